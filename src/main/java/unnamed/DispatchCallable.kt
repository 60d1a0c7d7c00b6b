/*
 * Packs one of several fixed calls into a Callable, chosen by kind and fed target and argument
 * cast to that call's types, so it can be handed to an executor. Kinds 0 to 5 forward straight to
 * library functions, and any other kind runs a block while a per-thread flag is set.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.parser.moshi.JsonReader
import com.fingerprintjs.android.fingerprint.tools.threading.safe.Safe
import com.google.firebase.messaging.FcmBroadcastProcessor
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

class DispatchCallable(val kind: Int, val target: Any?, val argument: Any?) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? = when (kind) {
        // A target or argument of the wrong type throws ClassCastException only when call runs,
        // not when the object is built.
        0 -> FcmBroadcastProcessor.b(target as Context, argument as Intent)
        1 -> LottieAnimationView.a(target as LottieAnimationView, argument as String)
        2 -> LottieCompositionFactory.d(target as InputStream, argument as String)
        3 -> LottieCompositionFactory.g(target as JSONObject, argument as String)
        4 -> LottieCompositionFactory.n(target as String, argument as String)
        5 -> LottieCompositionFactory.o(target as JsonReader, argument as String)
        else -> {
            // Marks the current thread while the block runs and publishes it to the holder.
            val holder = target as AtomicReference<Thread>
            val block = argument as () -> Any?
            Safe.a.set(true)
            holder.set(Thread.currentThread())
            try {
                block()
            } finally {
                // Runs even if the block throws, so the flag does not outlive the call; the holder
                // still keeps the thread reference afterwards.
                Safe.a.remove()
            }
        }
    }
}
