/*
 * Adapts one captured object to many single-method callback interfaces, so one class can be handed
 * to camera, Play Services task, fragment, dialog, input and data-store APIs. Each instance holds
 * a captured target and a kind code, both fixed at construction. An incoming callback casts
 * captured to the type that callback expects and mostly forwards it, with the callback's own
 * arguments, to a helper function whose result it returns. Where one interface serves several call
 * sites, kind selects the helper, and every unmatched kind takes the else branch. The caller must
 * pair kind with a captured object of the matching type, because a mismatched cast throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.util.Range
import android.util.Size
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.Camera2PresenceSource
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.ZoomState
import androidx.camera.core.impl.AdapterCameraInfo
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.lifecycle.LifecycleCameraProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import com.airbnb.lottie.L
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.ui.MainActivity
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.briritia.app.data.datastore.DataReceiver
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.ui.activity.BaseActivity
import com.briritia.app.ui.card_to_card.enter_data.CardToCardViewModel
import com.briritia.app.ui.custom.JiringDialog
import com.briritia.app.ui.custom.camera.FrameProcessorBase
import com.briritia.app.ui.fragment.java.BillFragment
import com.briritia.app.ui.fragment.java.BillInquiryFragment
import com.briritia.app.ui.fragment.java.EditProfileFragment
import com.briritia.app.ui.fragment.java.GroupBillsFragment
import com.briritia.app.ui.transaction_history_filter.FilterResetLambda
import com.briritia.app.ui.transaction_history_filter.FilterViewModelLambda
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File

/**
 * Kind is read only by positiveButton, attachCompleter, apply, onItemChildClick, onActivityResult,
 * receive and then; every other override ignores it and depends on captured alone.
 */
class CallbackAdapter(val captured: Any, val kind: Int) : Function<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>, ActivityResultCallback<Any?>, OnItemChildClickListener, JiringDialog.JiringDialogInterface.Positive, AccessibilityViewCommand, CameraCharacteristicsProvider, DataReceiver, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, JiringDialog.JiringDialogInterface.Negative, Transformer<Any?, Any?>, FragmentResultListener, OnFailureListener, ImageAnalysis.Analyzer, ResolutionFilter, InputConnectionCompat.OnCommitContentListener, LottieNetworkCacheProvider {
    /**
     * Passes the captured Size, the candidate sizes and the rotation to ImageAnalysis.d and
     * returns that list as it comes back, so the filtering rule is decided there.
     */
    override fun filter(measures: List<Size>, rotationDegrees: Int): List<Size> {
        return ImageAnalysis.d(captured as Size, measures, rotationDegrees)
    }

    /**
     * Kind 4 opens app settings through BillInquiryFragment, so a dialog built with kind 4 must
     * capture that fragment; any other kind invokes captured as a FilterViewModelLambda.
     */
    override fun positiveButton() {
        when(kind) {
            4 -> BillInquiryFragment.openAppSettings(captured as BillInquiryFragment)
            else -> (captured as FilterViewModelLambda).invoke()
        }
    }

    /**
     * The failure goes straight to the captured FrameProcessorBase whatever the kind.
     */
    override fun onFailure(exception: Exception) {
        (captured as FrameProcessorBase).onFailure(exception)
    }

    /**
     * The chosen helper receives the completer, and its return value becomes the future's debug
     * tag. Kind 1 selects AudioSource, 9 CameraX, 8 CameraRepository and 7 Camera2PresenceSource;
     * any other kind, for example 5, casts captured to LiveDataObservable.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when(kind) {
            1 -> AudioSource.a(captured as AudioSource, completer)
            9 -> CameraX.d(captured as CameraX, completer)
            8 -> CameraRepository.b(captured as CameraRepository, completer)
            7 -> Camera2PresenceSource.c(captured as Camera2PresenceSource, completer)
            else -> LiveDataObservable.c(captured as LiveDataObservable<Any?>, completer)
        }
    }

    /**
     * The negative button ignores kind and always invokes captured as a FilterResetLambda, so only
     * instances capturing that type fit a Negative listener.
     */
    override fun negativeButton() {
        (captured as FilterResetLambda).invoke()
    }

    // Serves both Function.apply and Transformer.apply
    override fun apply(token: Any?): Any? {
        // The required type of token depends on kind. Kind 19 expects a SessionEvent for
        // EventGDTLogger, 18 a Long for EncoderImpl, and 0 a ZoomState paired with a captured
        // Range. Any other kind hands the token to a captured LambdaDispatcher2 through
        // LifecycleCameraProvider.
        return when(kind) {
            19 -> EventGDTLogger.a(captured as EventGDTLogger, token as SessionEvent)
            18 -> EncoderImpl.o(captured as EncoderImpl, token as Long)
            0 -> AdapterCameraInfo.b(captured as Range<*>, token as ZoomState)
            else -> LifecycleCameraProvider.Companion.b(captured as LambdaDispatcher2, token)
        }
    }

    /**
     * The captured two-argument function receives the request key and the result bundle through
     * FragmentKt.a.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.a(captured as Function2<Any, Any, Any>, requestKey, result)
    }

    override fun handle(deferred: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.b(captured as CrashlyticsNativeComponentDeferredProxy, deferred)
    }

    /**
     * The helper's Boolean is returned, telling the input connection whether the captured View
     * accepted the committed content.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a(captured as View, inputContentInfo, flags, opts)
    }

    /**
     * Kind 3 routes child clicks to BillFragment's bill-type handler, and every other kind goes to
     * GroupBillsFragment. Adapter, view and position are passed through unchanged.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(kind) {
            3 -> BillFragment.onBillTypeSelected(captured as BillFragment, adapter, view, position)
            else -> GroupBillsFragment.onGroupBillItemClick(captured as GroupBillsFragment, adapter, view, position)
        }
    }

    /**
     * Lottie's network cache directory is resolved by L.a from the captured Context.
     */
    override fun getCacheDir(): File {
        return L.a(captured as Context)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(captured as BottomSheetDragHandleView, view, arguments)
    }

    override fun analyze(image: ImageProxy) {
        ImageAnalysis.c(captured as ImageAnalysis.Analyzer, image)
    }

    /**
     * The result is cast to Boolean in both branches, so this callback suits only permission-style
     * contracts. Kind 2 defers to BaseActivity, and any other kind expects a MainActivity.
     */
    override fun onActivityResult(result: Any?) {
        when(kind) {
            2 -> BaseActivity.onPermissionResultCallback(captured as BaseActivity, result as Boolean)
            else -> {
                val context = captured as MainActivity
                val granted = result as Boolean
                // A grant needs no action. On denial, a long toast built with the application
                // context shows the string, and the same event is logged through Sentry's Logcat
                // adapter under the Chucker tag.
                if (!granted) {
                    val message = context.applicationContext.getString(R.string.chucker_notification_permission_denied)
                    Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
                    SentryLogcatAdapter.e("Chucker", "Notification permission denied. Can't show transactions info", null)
                }
            }
        }
    }

    /**
     * Characteristics are read through the captured compat wrapper rather than a raw
     * CameraCharacteristics.
     */
    override fun <T> get(key: CameraCharacteristics.Key<T>): T? {
        return (captured as CameraCharacteristicsCompat).get(key)
    }

    /**
     * Data is cast to String in all three branches. Kind 14 handles a token, 10 feeds
     * CardToCardViewModel, and any other kind loads an avatar into EditProfileFragment.
     */
    override fun receive(data: Any?) {
        when(kind) {
            14 -> {
                val provider = captured as DataStoreProvider
                val token = data as String
                // Only a token that passes isTokenValid is given to RetrofitSingleton; an invalid
                // one is never set.
                if (DataStoreProvider.isTokenValid(token)) {
                    RetrofitSingleton.setToken(token)
                }
                // This update runs whether or not the token was valid, with a null first argument
                // and a DataUpdateLambda of kind 16.
                provider.updateData(null, DataUpdateLambda(16))
            }
            10 -> CardToCardViewModel.onDataReceived(captured as CardToCardViewModel, data as String)
            else -> EditProfileFragment.loadAvatar(captured as EditProfileFragment, data as String)
        }
    }

    /**
     * Both branches pass the task to CrashlyticsWorker. Kind 12 goes through d with captured as a
     * Runnable, and any other kind goes through e with captured as a SuccessContinuation.
     */
    override fun then(task: Task<Any?>): Any? {
        return when(kind) {
            12 -> CrashlyticsWorker.d(captured as Runnable, task)
            else -> CrashlyticsWorker.e(captured as SuccessContinuation<Any?, Any?>, task)
        }
    }
}
