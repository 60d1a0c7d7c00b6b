/*
 * Routes a one-argument callback to one of many targets. An instance holds a captured object and a
 * kind code, and invoke casts captured and the argument to the types that kind expects before
 * calling the matching helper. Most branches return whatever the helper returns, while branches
 * run only for their side effects return Unit. The secondary constructor fixes kind at 23, which
 * has no branch of its own, so it reaches the else case and calls d(null) on the captured
 * MutexImpl. A kind paired with the wrong captured or argument type fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.view.Menu
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.camera.core.CameraX
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.utils.MappingRedirectableLiveData
import androidx.camera.lifecycle.LifecycleCameraProvider
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import com.zallador.talsec.security.h0
import com.chuckerteam.chucker.internal.support.TransactionDetailsSharable
import com.chuckerteam.chucker.internal.support.c
import com.fingerprintjs.android.fingerprint.DeviceIdResult
import com.briritia.app.R
import com.briritia.app.data.datastore.dto.CardActivationInfo
import com.briritia.app.data.datastore.dto.SensitiveData
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest
import com.briritia.app.data.remote.transaction.request.TransactionHistoryFilterRequest
import com.briritia.app.ui.camera.CameraLauncherHandler
import com.briritia.app.ui.campaign.main.component.drawConfetti
import com.briritia.app.ui.campaign.spin_wheel.SpinWheelController
import com.briritia.app.ui.campaign.spin_wheel.component.applyWheelRotation
import com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp.CarFineEnterOTPViewModel
import com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp.onOtpChanged
import com.briritia.app.ui.employee_attendance.EmployeeStatusState
import com.briritia.app.ui.employee_attendance.relayEmployeeStatusItems
import com.briritia.app.ui.energy_management.otp.enter_otp.EnergyManagementOtpViewModel
import com.briritia.app.ui.energy_management.otp.enter_otp.onOtpChanged
import com.briritia.app.ui.ocr.TextRecognitionAnalyzer
import com.briritia.app.ui.pre_receipt.viewmodel.PaymentHandlerImpl
import com.briritia.app.ui.profile.ProfileViewModel
import com.briritia.app.ui.profile.onUpdateClicked
import com.briritia.app.ui.receipt.components.onColumnPositioned
import com.briritia.app.ui.receipt.updateFooterHeight
import com.briritia.app.ui.sayyad_cheque_inquiry.InquirySayyadChequeViewModel
import com.briritia.app.ui.sayyad_cheque_inquiry.onChequeNumberChanged
import com.briritia.app.ui.sheba_inquiry.ShebaInquiryViewModel
import com.briritia.app.ui.sheba_inquiry.onScannerResult
import com.briritia.app.ui.transaction_history.TransactionHistoryFragment
import com.briritia.app.ui.wallet.WalletViewModel
import com.briritia.app.ui.wallet.onGiftCodeScanned
import kotlinx.coroutines.sync.MutexImpl

class LambdaDispatcher2(val captured: Any, val kind: Int) : Function1<Any?, Any?> {

    // Cancellation handler of a mutex lock request
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutex, 23)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            22 -> Unit.also {
                // Hands the device id over to the thread waiting on the latch
                val provider = captured as h0
                val result = p1 as DeviceIdResult
                // The result is stored before countDown, so a thread released by the latch in
                // field c finds it already in field a.
                provider.a = result
                provider.c.countDown()
            }
            21 -> onGiftCodeScanned(captured as WalletViewModel, p1 as String)
            // Shows or hides the share item in the captured Menu according to p1, then yields
            // Unit.
            20 -> {
                (captured as Menu).findItem(R.id.menu_details_item_share).setVisible(p1 as Boolean)
                Unit
            }
            // The argument order is reversed here: the sharable from p1 comes first and the
            // captured Context second.
            19 -> c(p1 as TransactionDetailsSharable, captured as Context)
            18 -> TransactionHistoryFragment.updateFilterFromRequest(captured as TransactionHistoryFragment, p1 as TransactionHistoryFilterRequest)
            17 -> TextRecognitionAnalyzer.closeProxyOnError(captured as ImageProxy, p1 as Throwable)
            16 -> applyWheelRotation(captured as SpinWheelController, p1 as GraphicsLayerScope)
            15 -> onScannerResult(captured as ShebaInquiryViewModel, p1 as String)
            14 -> updateFooterHeight(captured as MutableIntState, p1 as LayoutCoordinates)
            13 -> onColumnPositioned(captured as MutableFloatState, p1 as LayoutCoordinates)
            12 -> onUpdateClicked(captured as ProfileViewModel, p1 as String)
            // Here captured is the request and p1 the result list, the reverse of the ViewModel
            // branches, where captured is the receiver.
            11 -> PaymentHandlerImpl.processBatchBillResult(captured as PayBatchBillRequest, p1 as List<*>)
            10 -> MappingRedirectableLiveData.c(captured as MappingRedirectableLiveData<Any?>, p1)
            // Kinds 9 and 8 take a nullable Void, so p1 carries no value and only the captured
            // camera object matters.
            9 -> LifecycleCameraProviderImpl.b(captured as CameraX, p1 as Void?)
            8 -> LifecycleCameraProvider.Companion.a(captured as LifecycleCameraProviderImpl, p1 as Void?)
            7 -> onChequeNumberChanged(captured as InquirySayyadChequeViewModel, p1 as String)
            6 -> onOtpChanged(captured as EnergyManagementOtpViewModel, p1 as String)
            5 -> relayEmployeeStatusItems(captured as EmployeeStatusState, p1 as LazyListScope)
            // Returns the result of copy on the SensitiveData from p1 with cardActivationInfo set
            // to captured.
            4 -> (p1 as SensitiveData).copy(cardActivationInfo = captured as CardActivationInfo)
            // The launcher starts with a null input only when p1 is true; false returns Unit
            // without launching.
            3 -> {
                if (p1 as Boolean) (captured as ManagedActivityResultLauncher<Any?, *>).launch(null)
                Unit
            }
            2 -> drawConfetti(captured as SnapshotStateList<*>, p1 as DrawScope)
            1 -> onOtpChanged(captured as CarFineEnterOTPViewModel, p1 as String)
            0 -> CameraLauncherHandler.onPermissionResult(captured as CameraLauncherHandler, p1 as Boolean)
            else -> Unit.also { (captured as MutexImpl).d(null) }
        }
    }
}
