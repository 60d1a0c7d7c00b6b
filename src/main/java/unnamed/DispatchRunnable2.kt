/*
 * Packs one deferred call into a Runnable as an integer selector plus two untyped operands, so a
 * single class can serve as the task for many unrelated executors and handlers. When run, the
 * selector picks one static helper and the operands are cast to the types that helper takes. A
 * mismatched kind or operand is not caught at construction; it surfaces as a ClassCastException
 * only when the task runs. The fields are read-only, so posting the same instance twice repeats
 * the same call.
 */
package unnamed

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.Camera2PresenceSource
import androidx.camera.core.CameraPresenceListener
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraPresenceProvider
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.Observable
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.camera.view.CameraController
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Observer
import androidx.window.embedding.ExtensionEmbeddingBackend
import com.zallador.talsec.security.G1
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.briritia.app.ui.crash.GlobalExceptionHandler
import info.hannes.logcat.Event
import info.hannes.timber.FileLoggingTree
import java.nio.charset.StandardCharsets

/**
 * kind selects the branch in run; target is normally the first operand handed to the helper and
 * argument the second, except in case 18, where the order is reversed.
 */
class DispatchRunnable2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    override fun run() {
        // Values 0 through 28 each have their own branch; any other value, negatives included,
        // falls to the final branch, which casts both operands to SafeCloseImageReaderProxy, so a
        // wrong kind shows up as a cast failure rather than a skipped call.
        when (kind) {
            // Cases 0 to 3 all go to AudioSource helpers and are told apart only by the argument
            // type: a BufferProvider, a Throwable, a future Completer or a callback.
            0 -> AudioSource.d(target as AudioSource, argument as BufferProvider<*>)
            1 -> AudioSource.c(target as AudioSource.AudioSourceCallback, argument as Throwable)
            2 -> AudioSource.f(target as AudioSource, argument as CallbackToFutureAdapter.Completer<*>)
            3 -> AudioSource.i(target as AudioSource, argument as AudioSource.AudioSourceCallback)
            4 -> Camera2CameraControlImpl.f(target as Camera2CameraControlImpl, argument as CameraCaptureCallback)
            5 -> Camera2PresenceSource.b(target as Camera2PresenceSource, argument as CallbackToFutureAdapter.Completer<*>)
            6 -> CameraController.d(target as CameraController, argument as CameraSelector)
            7 -> CameraPresenceProvider.g(target as CameraInternal, argument as Observer<*>)
            8 -> CameraPresenceProvider.h(target as CameraPresenceProvider, argument as CameraPresenceListener)
            9 -> CameraPresenceProvider.e(target as CameraInfoInternal, argument as DispatchingObserver)
            10 -> CameraRepository.a(target as CameraRepository, argument as CameraInternal)
            11 -> CameraX.b(target as CameraX, argument as CallbackToFutureAdapter.Completer<*>)
            12 -> ConstantObservable.a(target as ConstantObservable<*>, argument as Observable.Observer<*>)
            // Cases 13 and 14 share a CrashlyticsCore receiver and differ only in whether argument
            // is a Map or a String.
            13 -> CrashlyticsCore.i(target as CrashlyticsCore, argument as Map<*, *>)
            14 -> CrashlyticsCore.d(target as CrashlyticsCore, argument as String)
            15 -> DefaultSpecialEffectsController.c(target as DefaultSpecialEffectsController, argument as SpecialEffectsController.Operation)
            16 -> DefaultSurfaceProcessor.l(target as DefaultSurfaceProcessor, argument as SurfaceRequest)
            17 -> DefaultSurfaceProcessor.g(target as DefaultSurfaceProcessor, argument as SurfaceOutput)
            // argument, a String, goes first and target second, the reverse of the other branches.
            18 -> DeferrableSurface.c(argument as String, target as DeferrableSurface)
            19 -> DispatchQueue.a(target as DispatchQueue, argument as Runnable)
            20 -> DualSurfaceProcessor.g(target as DualSurfaceProcessor, argument as SurfaceRequest)
            21 -> DualSurfaceProcessor.f(target as DualSurfaceProcessor, argument as SurfaceOutput)
            22 -> EncoderImpl.m(target as EncoderImpl, argument as CallbackToFutureAdapter.Completer<*>)
            23 -> ExtensionEmbeddingBackend.SplitListenerWrapper.a(target as ExtensionEmbeddingBackend.SplitListenerWrapper, argument as ArrayList<*>)
            // The only branch that calls no static helper: the string is wrapped in a new Event
            // and handed to setValue on the FileLoggingTree's field.
            24 -> (target as FileLoggingTree).f.setValue(Event(argument as String))
            25 -> FragmentStrictMode.b(target as FragmentStrictMode.Policy, argument as Violation)
            // target is a String here rather than a receiver object, paired with the Violation.
            26 -> FragmentStrictMode.a(target as String, argument as Violation)
            27 -> {
                // target carries the key and argument the G1 instance that the key is removed from
                // at the end of this block.
                val key = target as String
                val registry = argument as G1
                val charset = StandardCharsets.UTF_8
                // The strings built here are not used; only the removal below has an effect.
                val bytes = byteArrayOf()
                G1.a(bytes, byteArrayOf())
                String(bytes, charset).intern()
                val bytes1 = byteArrayOf()
                G1.a(bytes1, byteArrayOf())
                String(bytes1, charset).intern()
                val bytes2 = byteArrayOf()
                G1.a(bytes2, byteArrayOf())
                String(bytes2, charset).intern()
                val bytes3 = byteArrayOf()
                G1.a(bytes3, byteArrayOf())
                String(bytes3, charset).intern()
                val bytes4 = byteArrayOf()
                G1.a(bytes4, byteArrayOf())
                String(bytes4, charset).intern()
                // Runs after the five calls above, so an exception thrown by any of them skips the
                // removal.
                registry.a.remove(key)
            }
            // Like case 1, this branch carries a Throwable, here handed to showToast with the
            // handler as receiver.
            28 -> GlobalExceptionHandler.showToast(target as GlobalExceptionHandler, argument as Throwable)
            else -> ImageAnalysis.a(target as SafeCloseImageReaderProxy, argument as SafeCloseImageReaderProxy)
        }
    }
}
