/*
 * Acts as a no-argument callback whose behavior is fixed by kind: kinds 0 to 2 pass the captured
 * boolean state and the fine-type callback to an imported handler, while the other kinds set the
 * state themselves and then report a fine type.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.briritia.app.ui.car_service.car_fine.VehicleFineType
import com.briritia.app.ui.car_service.car_fine.main_page.sendInquiryClicked
import com.briritia.app.ui.card_to_card.enter_data.onEditCardClosed
import com.briritia.app.ui.card_to_card.enter_data.onEditCardEdited

class ChoiceAction(
    val kind: Int,
    val capturedVar: MutableState<Boolean>,
    val f: (VehicleFineType) -> Unit,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> sendInquiryClicked(capturedVar, f)
            1 -> onEditCardEdited(capturedVar, f)
            2 -> onEditCardClosed(capturedVar, f)
            3 -> {
                capturedVar.value = true
                f(VehicleFineType.WithDetail)
            }

            else -> {
                capturedVar.value = false
                f(VehicleFineType.WithoutDetail)
            }
        }
    }
}
