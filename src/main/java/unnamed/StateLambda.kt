/*
 * Turns a MutableState into a one-argument lambda whose kind picks which setter gets the value:
 * each branch casts value to the type that setter expects and forwards it with the state. Kind 1
 * writes the state itself, and any kind outside 0 to 6 goes to storeBoxSize.
 */
package unnamed

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import com.briritia.app.ui.authentication.component.setFingerPrintText
import com.briritia.app.ui.campaign.spin_wheel.component.storeBoxSize
import com.briritia.app.ui.car_service.car_fine.VehicleFineType
import com.briritia.app.ui.car_service.car_fine.main_page.setSelectedFineType
import com.briritia.app.ui.component.onDefaultSizeChanged
import com.briritia.app.ui.offline_services.enter_phone_number.setNumberValid
import com.briritia.app.ui.offline_services.enter_phone_number.setPhoneNumber
import com.briritia.app.ui.sms.SmsReader

class StateLambda(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> setSelectedFineType(state, value as VehicleFineType)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<IntSize>).value = (value as LayoutCoordinates).size
                Unit
            }
            2 -> setPhoneNumber(state, value as String)
            3 -> setNumberValid(state, value as Boolean)
            4 -> setFingerPrintText(state, value as String)
            5 -> onDefaultSizeChanged(state, value as IntSize)
            6 -> SmsReader.onConsentIntentChanged(state, value as Intent)
            else -> storeBoxSize(state, value as IntSize)
        }
    }
}
