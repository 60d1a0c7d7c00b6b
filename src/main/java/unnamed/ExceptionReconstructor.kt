/*
 * Rebuilds a throwable as a new instance from a reflected constructor, keeping the original
 * reachable as its cause; variant must match that constructor's parameters or newInstance fails.
 */
package unnamed

import java.lang.reflect.Constructor

// Builds a new exception through one of four constructor shapes, keeping the original as its cause.
class ExceptionReconstructor(val exceptionConstructor: Constructor<*>, val variant: Int) : (Throwable) -> Throwable {

    override fun invoke(exception: Throwable): Throwable {
        return when (variant) {
            0 -> exceptionConstructor.newInstance(exception.message, exception) as Throwable
            1 -> {
                val throwable = exceptionConstructor.newInstance(exception.message) as Throwable
                // This constructor shape takes no cause, so it is attached afterwards; any variant
                // above 2 does the same with no message.
                throwable.initCause(exception)
                throwable
            }
            2 -> exceptionConstructor.newInstance(exception) as Throwable
            else -> {
                val throwable = exceptionConstructor.newInstance() as Throwable
                throwable.initCause(exception)
                throwable
            }
        }
    }
}
