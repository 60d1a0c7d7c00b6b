/*
 * Runs one fixed action on the stored text when invoked, picked by kind. Kinds 0 to 2 assign the
 * text to a RetrofitSingleton key property and return Unit, kinds 3 and 4 build a date-picker
 * state from it, and any other kind returns the result of a SetPasswordViewModel check on it.
 */
package unnamed

import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.ui.authentication.set_password.SetPasswordViewModel
import com.briritia.app.ui.component.date_picker.createFromDateState
import com.briritia.app.ui.component.date_picker.createToDateState

class StringActionThunk(
    val text: String,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                RetrofitSingleton.rsaPrivateKey = text
            }

            1 -> {
                RetrofitSingleton.aesKey = text
            }

            2 -> {
                RetrofitSingleton.securityKey = text
            }

            3 -> createFromDateState(text)
            4 -> createToDateState(text)
            5 -> SetPasswordViewModel.checkPasswordMinLength(text)
            6 -> SetPasswordViewModel.checkPasswordHasUppercase(text)
            7 -> SetPasswordViewModel.checkPasswordHasLowercase(text)
            8 -> SetPasswordViewModel.checkPasswordHasNumber(text)
            else -> SetPasswordViewModel.checkPasswordHasSpecialChar(text)
        }
    }
}
