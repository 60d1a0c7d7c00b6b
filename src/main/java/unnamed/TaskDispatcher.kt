/*
 * Packs many deferred actions into one Runnable: the constructor stores a kind and up to three
 * untyped arguments, and run() later casts them and performs the action that kind selects. Most
 * kinds forward the three arguments, in a fixed order, to a static helper in a camera, audio,
 * database, messaging or telemetry library. Kinds 4, 6, 7 and 13 carry their own logic for
 * clipboard card numbers, dialogs and a stored install referrer. Nothing happens at construction,
 * so the work runs on whatever thread or executor finally calls run().
 */
package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProcessor
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraPresenceProvider
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.room.QueryInterceptorDatabase
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.briritia.app.ui.activity.BaseActivity
import com.briritia.app.ui.custom.JiringDialog
import com.briritia.app.ui.fragment.java.ClipboardBottomSheet
import com.briritia.app.util.ClipboardHelper
import com.briritia.app.util.ValidationHelper
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.a.G
import com.microsoft.clarity.g.Z
import com.orhanobut.hawk.Hawk
import io.sentry.IScope
import io.sentry.ReplayRecording
import io.sentry.SentryOptions
import io.sentry.SpanContext
import io.sentry.android.ndk.NdkScopeObserver
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.screenshot.PixelCopyStrategy
import io.sentry.android.replay.util.ExecutorsKt
import io.sentry.android.replay.util.PersistableLinkedList
import io.sentry.cache.PersistingScopeObserver
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import org.matomo.sdk.Matomo
import org.matomo.sdk.extra.InstallReferrerReceiver
import timber.log.Timber

class TaskDispatcher : Runnable {
    /**
     * The meaning of subject, extra and callback depends on kind; kind 3, for example, keeps a
     * String in callback.
     */
    val subject: Any?
    val extra: Any?
    val kind: Int
    val callback: Any?

    constructor(
        subject: Any?,
        extra: Any?,
        kind: Int,
        callback: Any?
    ) {
        this.kind = kind
        this.subject = subject
        this.extra = extra
        this.callback = callback
    }

    /**
     * Each branch casts the fields to the types its target takes. A field of another type throws
     * ClassCastException, while a null passes the nullable casts and is handed on.
     */
    override fun run() {
        when (this.kind) {
            0 -> AudioSource.b(
                this.subject as AudioSource?,
                this.extra as Executor?,
                this.callback as AudioSource.AudioSourceCallback?
            )

            // Unlike kind 0, this passes the callback before the executor held in extra.
            1 -> BufferedAudioStream.e(
                this.subject as BufferedAudioStream?,
                this.callback as AudioStream.AudioStreamCallback?,
                this.extra as Executor?
            )

            2 -> Camera2CameraControlImpl.j(
                this.subject as Camera2CameraControlImpl?,
                this.extra as Executor?,
                this.callback as CameraCaptureCallback?
            )

            3 -> CameraPresenceProvider.c(
                this.subject as ArrayList<*>?,
                this.extra as Observer<*>?,
                this.callback as String?
            )

            4 -> {
                // Only the first item of the primary clip is read. Text that is absent or all
                // whitespace leaves clipText null, and then nothing happens. helper must be
                // non-null, or the !! throws.
                val helper = this.subject as ClipboardHelper?
                val manager = this.extra as FragmentManager?
                val listener = this.callback as ClipboardBottomSheet.ClipboardListener?
                val clipboard = helper!!.context.getSystemService("clipboard") as ClipboardManager?
                var clipText: String? = null
                if (clipboard != null && clipboard.hasPrimaryClip()) {
                    val primaryClip = clipboard.primaryClip
                    if (primaryClip != null && primaryClip.itemCount > 0) {
                        val text = primaryClip.getItemAt(0).text
                        if (text != null && text.toString().any { !Character.isWhitespace(it) }) {
                            clipText = text.toString()
                        }
                    }
                }
                if (clipText != null) {
                    // Card numbers written as 4x4 digit groups or as 16 plain digits
                    val cardNumbers = ArrayList<String>()
                    // For example, from "pay 1234-5678-9012-3456 now" the match is stripped of
                    // dashes and spaces to 1234567890123456. When several numbers match, only the
                    // first is used.
                    val matcher = Pattern.compile("\\b(?:\\d{4}[- ]){3}\\d{4}\\b|\\b\\d{16}\\b").matcher(clipText)
                    while (matcher.find()) {
                        cardNumbers.add(matcher.group().replace(Regex("[- ]"), ""))
                    }
                    // With no regex match, cardNumber is empty, yet the sheet can still appear.
                    // Showing depends on ValidationHelper.containsCardNumber over the whole clip
                    // text, not on the regex.
                    val cardNumber = if (cardNumbers.isEmpty()) "" else cardNumbers[0]
                    if (ValidationHelper.containsCardNumber(clipText)) {
                        // The sheet is shown only once for the same copied card number
                        if (Hawk.get("isClipboardSheetShown", false)) {
                            // Both stored values matter: a different number shows the sheet again
                            // even after the flag is set, and the flag never blocks the first
                            // showing.
                            if (cardNumber == Hawk.get("lastCopiedCardNumber", "")) {
                                return
                            }
                        }
                        // A sheet still registered under the same tag is dismissed first, so this
                        // path keeps at most one. manager must be non-null here.
                        val existingSheet = manager!!.findFragmentByTag("ClipboardBottomSheet") as ClipboardBottomSheet?
                        existingSheet?.dismiss()
                        val sheet = ClipboardBottomSheet()
                        val bundle = Bundle()
                        // The number is handed to the new sheet as the clipboardData argument, and
                        // the listener is attached before the sheet is added.
                        bundle.putString("clipboardData", cardNumber)
                        sheet.arguments = bundle
                        sheet.setListener(listener)
                        val transaction = manager.beginTransaction()
                        transaction.add(sheet, "ClipboardBottomSheet")
                        // commitAllowingStateLoss lets the add go through even after the activity
                        // has saved its state, so the sheet may not come back when that state is
                        // restored.
                        transaction.commitAllowingStateLoss()
                        // The number is recorded only after the sheet is committed, so the next
                        // run for the same number returns early.
                        Hawk.put("isClipboardSheetShown", true)
                        Hawk.put("lastCopiedCardNumber", cardNumber)
                    }
                }
            }

            5 -> DefaultSurfaceProcessor.m(
                this.subject as DefaultSurfaceProcessor?,
                this.extra as Runnable?,
                this.callback as Runnable?
            )

            // The error dialog is shown only while the activity is at least RESUMED and the
            // manager has not saved its state. Otherwise it is dropped, and this runnable does not
            // retry it.
            6 -> {
                val activity = this.subject as FragmentActivity
                val manager = this.extra as FragmentManager
                val dialog = this.callback as JiringDialog?
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !manager.isStateSaved) dialog!!.show(
                    manager,
                    "ErrorDialog"
                )
            }

            // Uses the same guard as kind 6, under the tag CustomDialog, but every argument is
            // nullable and unwrapped with !!. A null activity throws at once; a null manager or
            // dialog throws when the check reaches it.
            7 -> {
                val activity = this.subject as BaseActivity?
                val manager = this.extra as FragmentManager?
                val dialog = this.callback as JiringDialog?
                if (activity!!.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !manager!!.isStateSaved) dialog!!.show(
                    manager,
                    "CustomDialog"
                )
            }

            8 -> DualSurfaceProcessor.a(
                this.subject as DualSurfaceProcessor?,
                this.extra as Runnable?,
                this.callback as Runnable?
            )

            9 -> EncoderImpl.p(
                this.subject as EncoderImpl?,
                this.extra as ArrayList<*>?,
                this.callback as Runnable?
            )

            10 -> EnhancedIntentService.a(
                this.subject as EnhancedIntentService?,
                this.extra as Intent?,
                this.callback as TaskCompletionSource<*>?
            )

            11 -> G.a(
                this.subject as Application?,
                this.extra as ClarityConfig?,
                this.callback as com.microsoft.clarity.k.f?
            )

            12 -> ImageCapture.d(
                this.subject as ImageCapture?,
                this.extra as Executor?,
                this.callback as ImageCapture.OnImageCapturedCallback?
            )

            // Writes the referrer under referrer.extras through an edit().putString().apply()
            // chain on an object obtained for the application context, then logs the value.
            13 -> {
                val context = this.subject as Context?
                val referrer = this.extra as String?
                val pendingResult = this.callback as BroadcastReceiver.PendingResult?
                Matomo.a(context!!.applicationContext).c
                    .edit()
                    .putString("referrer.extras", referrer)
                    .apply()
                Timber.Forest.c(InstallReferrerReceiver.a)
                Timber.Forest.d("Stored Google Play referrer extras: %s", referrer)
                // The pending broadcast result is finished last, after the write and the logging;
                // a null one throws at the !!.
                pendingResult!!.finish()
            }

            14 -> InternalImageProcessor.b(
                this.subject as InternalImageProcessor?,
                this.extra as ImageProcessor.Request?,
                this.callback as CallbackToFutureAdapter.Completer<*>?
            )

            // Kinds 15 and 16 both carry a String in extra. Kind 15 adds an array of arguments,
            // and kind 16 adds a list.
            15 -> QueryInterceptorDatabase.l(
                this.subject as QueryInterceptorDatabase?,
                this.extra as String?,
                this.callback as Array<Any?>?
            )

            16 -> QueryInterceptorDatabase.d(
                this.subject as QueryInterceptorDatabase?,
                this.extra as String?,
                this.callback as List<*>?
            )

            17 -> SurfaceProcessorNode.a(
                this.subject as SurfaceProcessorNode?,
                this.extra as SurfaceEdge?,
                this.callback as Map.Entry<*, *>?
            )

            // Here subject is an AtomicBoolean, not the VideoCapture whose helper is called.
            18 -> VideoCapture.f(
                this.subject as AtomicBoolean?,
                this.extra as SessionConfig.Builder?,
                this.callback as CameraCaptureCallback?
            )

            19 -> Z.b(
                this.subject as Function0<*>?,
                this.extra as Function1<*, *>?,
                this.callback as Function0<*>?
            )

            20 -> NdkScopeObserver.h(
                this.subject as NdkScopeObserver?,
                this.extra as ByteArray?,
                this.callback as String?
            )

            21 -> PixelCopyStrategy.e(
                this.subject as PixelCopyStrategy?,
                this.extra as View?,
                this.callback as List<*>?
            )

            22 -> ExecutorsKt.a(
                this.subject as Runnable?,
                this.extra as SentryOptions?,
                this.callback as String?
            )

            // Any kind not listed, including negatives and values above 23, falls to the else
            // branch after this one.
            23 -> PersistableLinkedList.a(
                this.subject as PersistableLinkedList?,
                this.extra as ReplayRecording?,
                this.callback as ReplayCache?
            )

            else -> PersistingScopeObserver.b(
                this.subject as PersistingScopeObserver?,
                this.extra as SpanContext?,
                this.callback as IScope?
            )
        }
    }

    /**
     * Fills kind 1 directly. The callback is the second parameter here but is stored in callback,
     * while the executor lands in extra, which matches how run() reads kind 1.
     */
    constructor(
        subject: BufferedAudioStream?,
        callback: AudioStream.AudioStreamCallback?,
        executor: Executor?
    ) {
        this.kind = 1
        this.subject = subject
        this.extra = executor
        this.callback = callback
    }
}
