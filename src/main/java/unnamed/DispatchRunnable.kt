/*
 * Defers one of eleven calls behind a single Runnable type. The constructor captures four untyped
 * values and an integer selector, and run() casts those values to the types the chosen branch
 * expects before making the call. Most branches pass the four values, in order, to a static
 * helper. Two branches have their own logic: one schedules a transport event, the other emits a
 * deduplicated LiveData value. A value of the wrong type fails as a ClassCastException when run()
 * executes, not when the runnable is built.
 */
package unnamed

import android.app.Activity
import android.graphics.Canvas
import android.view.View
import android.view.Window

import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MediatorLiveData

import com.chuckerteam.chucker.internal.support.LiveDataUtilsKt
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.firebase.crashlytics.internal.metadata.UserMetadata

import io.sentry.ILogger
import io.sentry.IScopes
import io.sentry.SentryOptions
import io.sentry.android.core.BuildInfoProvider
import io.sentry.android.core.EnvelopeFileObserverIntegration
import io.sentry.android.core.ScreenshotEventProcessor
import io.sentry.android.core.internal.util.ScreenshotUtils

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

/**
 * Runnable holding four captured values; [kind] selects which call is run with them.
 */
class DispatchRunnable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : Runnable {
    /**
     * Nothing is type-checked before this point, so the caller must match each selector with the
     * argument order its branch reads; for example, kind 3 needs an ImageCapture, its output file
     * options, an executor and a saved-image callback.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val backend = first as DefaultScheduler
                val transportContext = second as TransportContext
                val transportScheduleCallback = third as TransportScheduleCallback
                val eventInternal = fourth as EventInternal
                val message: String
                try {
                    // Looks up the backend named by the transport context; a missing registration
                    // is reported to the callback as an IllegalArgumentException instead of being
                    // thrown.
                    val transportBackend = backend.backendRegistry.get(transportContext.backendName)
                    if (transportBackend == null) {
                        message = "Transport backend '" + transportContext.backendName + "' is not registered"
                        DefaultScheduler.LOGGER.warning(message)
                        transportScheduleCallback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decoratedEvent = transportBackend.decorate(eventInternal)
                        // The decorated event is handed to a CallbackDispatcher with selector 2
                        // and run inside the guard's critical section. Success is reported only
                        // after that section returns, so a failure inside it reaches the callback
                        // through the catch below.
                        backend.guard.runCriticalSection(CallbackDispatcher(
                            backend, transportContext, 2, decoratedEvent))
                        transportScheduleCallback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // An exception from lookup, decoration or the critical section is logged and
                    // passed to the callback instead of escaping run().
                    DefaultScheduler.LOGGER.warning("Error scheduling event " + e.message)
                    transportScheduleCallback.onSchedule(e)
                }
            }
            1 -> {
                DefaultSurfaceProcessor.d(first as DefaultSurfaceProcessor, second as DynamicRange, third as Map<*, *>,
                    fourth as CallbackToFutureAdapter.Completer<*>)
            }
            2 -> {
                DualSurfaceProcessor.h(first as DualSurfaceProcessor, second as DynamicRange, third as Map<*, *>,
                    fourth as CallbackToFutureAdapter.Completer<*>)
            }
            3 -> {
                ImageCapture.f(first as ImageCapture, second as ImageCapture.OutputFileOptions, third as Executor,
                    fourth as ImageCapture.OnImageSavedCallback)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = first as Ref.ObjectRef<Any?>
                @Suppress("UNCHECKED_CAST")
                val equality = second as (Any?, Any?) -> Boolean
                val t = third
                @Suppress("UNCHECKED_CAST")
                val mediatorLiveData = fourth as MediatorLiveData<Any?>
                // ref keeps the last emitted value between runs. With an equality that compares by
                // value, a previous 5 followed by t = 5 posts nothing, while t = 6 stores 6 and
                // posts it.
                val previous = ref.element
                // Only emit when nothing was emitted yet or the value actually changed.
                if (previous === LiveDataUtilsKt.a || !equality.invoke(previous, t)) {
                    // The reference is updated before posting, so the next comparison already uses
                    // the new value even though postValue delivers it to observers later on the
                    // main thread.
                    ref.element = t
                    mediatorLiveData.postValue(t)
                }
            }
            5 -> {
                MlKitAnalyzer.b(first as MlKitAnalyzer, second as Map<*, *>, third as ImageProxy, fourth as Map<*, *>)
            }
            6 -> {
                UserMetadata.c(first as UserMetadata, second as String, third as Map<*, *>, fourth as List<*>)
            }
            7 -> {
                EnvelopeFileObserverIntegration.a(first as io.sentry.android.core.EnvelopeFileObserverIntegration, second as IScopes, third as SentryOptions, fourth as String)
            }
            8 -> {
                ScreenshotEventProcessor.b(first as ScreenshotEventProcessor, second as AtomicReference<*>, third as Activity,
                    fourth as CountDownLatch)
            }
            9 -> {
                io.sentry.android.core.internal.util.FirstDrawDoneListener.b(
                    first as Window, second as Window.Callback, third as Runnable, fourth as BuildInfoProvider)
            }
            else -> {
                // Every selector outside 0 to 9, including negative ones, lands here.
                ScreenshotUtils.a(first as View, second as Canvas, third as ILogger, fourth as CountDownLatch)
            }
        }
    }
}
