/*
 * Adapts one stored triple of objects (target, second and third) to many callback interfaces at
 * once, so a single instance can be handed to a listener API and pass the callback on to a static
 * helper together with the triple. Each override casts the fields to the types its helper needs.
 * An instance therefore only works for the interfaces its triple was built for, and a mismatched
 * cast throws ClassCastException when the callback fires. kind matters only in attachCompleter and
 * receive, where it picks between helpers with different argument types; every other override
 * ignores it.
 */
package unnamed

import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.transition.FragmentTransitionSupport
import androidx.transition.Transition
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks
import com.google.mlkit.vision.common.InputImage
import com.briritia.app.data.datastore.DataReceiver
import com.briritia.app.data.datastore.dto.CardActivationInfo
import com.briritia.app.ui.card_to_card.enter_data.CardToCardViewModel
import com.briritia.app.ui.custom.camera.FrameProcessorBase
import com.briritia.app.ui.custom.camera.GraphicOverlay
import com.briritia.app.ui.fragment.java.SignInFragment
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.okhttp.SentryOkHttpInterceptor
import io.sentry.util.network.NetworkBody
import io.sentry.util.network.NetworkDetailCaptureUtils
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl
import okhttp3.Request

class CallbackDispatcher(
    val target: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?
) : DataReceiver, Continuation<Any?, Any?>, SynchronizationGuard.CriticalSection<Any?>, CallbackToFutureAdapter.Resolver<Any?>, CancellationSignal.OnCancelListener, OnSuccessListener<Any?>, Scope.IWithTransaction, NetworkDetailCaptureUtils.NetworkBodyExtractor<Any?> {
    override fun accept(transaction: ITransaction?) {
        SentryGestureListener.b(this.target as SentryGestureListener, this.second as IScope?, this.third as ITransaction?, transaction)
    }

    /**
     * kind 3 routes to DefaultSurfaceProcessor and any other value routes to DualSurfaceProcessor.
     * Both take the same dynamic range, map and completer, and the helper's return value goes back
     * to the adapter unchanged.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (this.kind) {
            3 -> {
                return DefaultSurfaceProcessor.i(this.target as DefaultSurfaceProcessor, this.second as DynamicRange?, this.third as Map<*, *>?, completer)
            }
            else -> {
                return DualSurfaceProcessor.i(this.target as DualSurfaceProcessor, this.second as DynamicRange?, this.third as Map<*, *>?, completer)
            }
        }
    }

    /**
     * Only kinds 0 and 7 are handled explicitly. Any other kind treats target as a SignInFragment
     * and value as a String.
     */
    override fun receive(value: Any?) {
        when (this.kind) {
            0 -> {
                CardToCardViewModel.handleShaparakKeyActivation(this.target as CardToCardViewModel, this.second as String?, this.third as String?, value as CardActivationInfo?)
            }
            7 -> {
                val url = this.target as HttpUrl
                @Suppress("UNCHECKED_CAST")
                val matched = this.second as AtomicReference<Boolean>
                // The latch is counted down exactly once per call, after the whole list has been
                // scanned. This happens whether or not any path matched, and also for an empty
                // list. If the cast of value to a List throws, the latch is left untouched.
                val latch = this.third as CountDownLatch
                // Flags the request when its URL equals a listed endpoint or is an ID path below it
                for (path in value as List<String>) {
                    val fullUrl = StringUtil.join("https://newapi.sampleapp.example/", path)
                    // Both strings are uppercased with the same default locale, so the /ID/ test
                    // also catches a lowercase /id/. startsWith has no ignoreCase here, so the
                    // prefix test needs fullUrlUpper, while the equality test already ignores
                    // case.
                    val requestUrl = url.i.uppercase(Locale.getDefault())
                    val fullUrlUpper = fullUrl.uppercase(Locale.getDefault())
                    // For a listed path whose joined URL is U, a request URL equal to U ignoring
                    // case matches. A request URL that merely starts with U matches only if it
                    // also contains /ID/ somewhere; otherwise this path is skipped.
                    if (!requestUrl.equals(fullUrl, ignoreCase = true) &&
                        (!requestUrl.contains("/ID/") || !requestUrl.startsWith(fullUrlUpper))
                    ) {
                        continue
                    }
                    // matched is only ever set to true, never reset, and the loop keeps going
                    // after a hit, so later paths cannot undo an earlier match.
                    matched.set(true)
                }
                latch.countDown()
            }
            else -> {
                SignInFragment.handleSignInResult(this.target as SignInFragment, this.second as String?, this.third as String?, value as String?)
            }
        }
    }

    /**
     * Hands the context and event to scheduler.d.i0 first, then calls scheduler.a.a with the same
     * context and 1. kind is not consulted, and the critical section always yields null.
     */
    override fun execute(): Any? {
        val scheduler = this.target as DefaultScheduler
        val transportContext = this.second as TransportContext
        val event = this.third as EventInternal
        scheduler.d.i0(transportContext, event)
        scheduler.a.a(transportContext, 1)
        return null
    }

    override fun extract(value: Any?): NetworkBody? {
        return SentryOkHttpInterceptor.d(this.target as Request.Builder, this.second as Ref.ObjectRef<Any?>?, this.third as SentryOkHttpInterceptor, value as Request)
    }

    override fun onCancel() {
        FragmentTransitionSupport.a(this.target as Runnable, this.second as Transition?, this.third as Runnable?)
    }

    override fun onSuccess(result: Any?) {
        FrameProcessorBase.onBarcodesScanned(this.target as FrameProcessorBase, this.second as InputImage, this.third as GraphicOverlay?, result)
    }

    override fun then(task: Task<Any?>): Any? {
        return CrashlyticsTasks.a(this.target as TaskCompletionSource<Boolean?>, this.second as AtomicBoolean, this.third as CancellationTokenSource?, task)
    }
}
