/*
 * Runs one deferred call, picked by an integer kind, on values captured when the runnable was
 * built. ArgPairRunnable keeps a kind plus two untyped values, target and argument. It casts them
 * to the types the chosen branch needs only when run is called. Each branch hands both values to
 * one static helper or instance method, mostly from camera, lifecycle, window, database, location
 * and messaging libraries. The caller must pair every kind with values of matching types, because
 * nothing checks that pairing until the runnable executes.
 */
package unnamed

import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.Typeface
import android.location.Location
import android.view.View
import android.webkit.WebView
import android.widget.Toast

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.Preview
import androidx.camera.core.SessionConfig
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup
import androidx.camera.core.imagecapture.RequestWithCallback
import androidx.camera.core.imagecapture.TakePictureManagerImpl
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.utils.MappingRedirectableLiveData
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.processing.SurfaceProcessorWithExecutor
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoOutput
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.util.Consumer
import androidx.lifecycle.LiveData
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.messaging.ImageDownload
import com.briritia.app.util.MessageHelper
import com.microsoft.clarity.k.M

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

/**
 * Target and argument are stored as Any? and only cast inside run, so a wrong pairing surfaces
 * there as a ClassCastException on the executing thread rather than where the runnable was
 * created; a nullable cast lets null through to the helper, while a non-null cast throws on null.
 */
class ArgPairRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * Each call evaluates exactly one branch, and calling run again repeats that same call with
     * the same two values.
     */
    override fun run() {
        when (kind) {
            0 -> ImageDownload.a(target as ImageDownload?, argument as TaskCompletionSource<*>?)
            // Passing false to jobFinished tells JobScheduler the job does not need rescheduling;
            // the non-null cast means a null target throws here instead of reaching the service.
            1 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters?, false)
            }
            2 -> LifecycleCamera.a(target as ResolvedFeatureGroup?, argument as SessionConfig?)
            // Kinds 3 to 5 all go to LiveDataObservable helpers, but kind 5 expects a Map.Entry as
            // its target rather than the observable itself.
            3 -> LiveDataObservable.f(
                target as LiveDataObservable<*>?,
                argument as Observable.Observer<*>?
            )
            4 -> LiveDataObservable.g(
                target as LiveDataObservable<*>?,
                argument as CallbackToFutureAdapter.Completer<*>?
            )
            5 -> LiveDataObservable.b(
                target as Map.Entry<*, *>?,
                argument as LiveDataObservable.Result<*>?
            )
            6 -> LocationManagerCompat.a(
                target as Consumer<Location>?,
                argument as Location?
            )
            7 -> M.b(target as WebView?, argument as M?)
            8 -> MappingRedirectableLiveData.a(
                target as MappingRedirectableLiveData<*>?,
                argument as LiveData<*>?
            )
            // Both casts are non-null, so this kind needs a MessageHelper target and a non-null
            // String argument; Toast.makeText needs a thread with a Looper, so this runnable is
            // meant to be posted to such a thread.
            9 -> Toast.makeText(
                (target as MessageHelper).context,
                argument as String,
                Toast.LENGTH_LONG
            ).show()
            10 -> MetadataImageReader.a(
                target as MetadataImageReader?,
                argument as ImageReaderProxy.OnImageAvailableListener?
            )
            11 -> `MultiInstanceInvalidationClient$callback$1`.T(
                target as MultiInstanceInvalidationClient?,
                argument as Array<String?>?
            )
            12 -> Preview.c(target as Preview.SurfaceProvider?, argument as SurfaceRequest?)
            13 -> Preview.b(
                target as Preview?,
                argument as CameraInternal?
            )
            // The value order is reversed here: the argument is read as the Runnable and passed
            // first, while the target is read as the Executor, so kind 14 must be built with the
            // executor as target.
            14 -> Recorder.p(argument as Runnable?, target as Executor?)
            15 -> Recorder.g(
                target as Recorder?,
                argument as VideoOutput.SourceState?
            )
            16 -> ResourcesCompat.FontCallback.a(
                target as ResourcesCompat.FontCallback?,
                argument as Typeface?
            )
            17 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper?,
                argument as WindowLayoutInfo?
            )
            18 -> SurfaceProcessorWithExecutor.b(
                target as SurfaceProcessorWithExecutor?,
                argument as SurfaceRequest?
            )
            19 -> SurfaceProcessorWithExecutor.a(
                target as SurfaceProcessorWithExecutor?,
                argument as SurfaceOutput?
            )
            20 -> TakePictureManagerImpl.a(
                target as TakePictureManagerImpl?,
                argument as RequestWithCallback?
            )
            // Kinds 21 to 24 all take a TakePictureRequest target and differ only in the argument
            // type: an ImageProxy, a Bitmap, saved-file results or a capture exception.
            21 -> TakePictureRequest.c(target as TakePictureRequest?, argument as ImageProxy?)
            22 -> TakePictureRequest.d(
                target as TakePictureRequest?,
                argument as Bitmap?
            )
            23 -> TakePictureRequest.b(
                target as TakePictureRequest?,
                argument as ImageCapture.OutputFileResults?
            )
            24 -> TakePictureRequest.a(target as TakePictureRequest?, argument as ImageCaptureException?)
            25 -> Threads.a(target as Runnable?, argument as CountDownLatch?)
            26 -> TransactionExecutor.a(target as Runnable?, argument as TransactionExecutor?)
            27 -> UserMetadata.b(target as UserMetadata?, argument as List<*>?)
            // Kind 28 is the last explicit case; every other value, including negatives and
            // anything above 28, falls through to the ViewTransition branch below, so an
            // unexpected kind runs that call instead of failing.
            28 -> VideoCapture.d(
                target as VideoCapture<*>?,
                argument as DeferrableSurface?
            )
            else -> ViewTransition.a(target as ViewTransition?, argument as Array<View>?)
        }
    }
}
