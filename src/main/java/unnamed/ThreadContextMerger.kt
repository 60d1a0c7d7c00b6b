package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

// Folds one element into the accumulated context; copyable thread-context elements are copied for the
// child or merged with the element of the same key still left in contextRef.
class ThreadContextMerger(
    val contextRef: Ref.ObjectRef<CoroutineContext>,
    val copyChildren: Boolean,
) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Other elements are added unchanged; plus replaces any earlier element in acc that has
        // the same key.
        if (element !is CopyableThreadContextElement<*>) return acc + element

        val overwriteKey = element.key
        // contextRef must already hold a context when the fold runs, or the !! throws.
        val original = contextRef.element!![overwriteKey]
        if (original == null) {
            return acc + if (copyChildren) element.copyForChild() else element
        }

        // Removing the matched key leaves in contextRef only elements that found no counterpart
        // during the fold.
        contextRef.element = contextRef.element!!.minusKey(overwriteKey)
        @Suppress("UNCHECKED_CAST")
        return acc + (element as CopyableThreadContextElement<Any>).mergeForChild(original)
    }
}
