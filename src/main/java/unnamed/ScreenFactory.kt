/*
 * Produces one value per integer mode when invoked. Most modes call an imported no-argument
 * helper, five ask a nested screen object for its serializer, and modes 23 and 24 set fields on a
 * fresh GsonBuilder and return the result of its a(). The mode is fixed at construction, so each
 * instance takes the same branch on every call. Any mode outside 0 to 28, negative ones included,
 * falls to defaultOnClick.
 */
package unnamed

import com.chuckerteam.chucker.internal.support.JsonConverter
import com.google.gson.FormattingStyle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.briritia.app.ui.authentication.component.emptyAction
import com.briritia.app.ui.car_service.components.deleteCarDialogNoOpFirst
import com.briritia.app.ui.car_service.components.deleteCarDialogNoOpSecond
import com.briritia.app.ui.car_service.components.deleteCarDialogNoOpThird
import com.briritia.app.ui.component.createExitState
import com.briritia.app.ui.component.customDialogNoOpFirst
import com.briritia.app.ui.component.customDialogNoOpSecond
import com.briritia.app.ui.component.plate.noop
import com.briritia.app.ui.employee_attendance.EmployeeAttendanceScreens
import com.briritia.app.ui.employee_attendance.contentEmptyLambda
import com.briritia.app.ui.employee_attendance.screenEmptyLambda
import com.briritia.app.ui.energy_management.component.noOpUnitFirst
import com.briritia.app.ui.energy_management.component.noOpUnitSecond
import com.briritia.app.ui.energy_management.util.EnergyManagementScreens
import com.briritia.app.ui.hamrahi_packages.utli.HamrahiPackagesScreens
import com.briritia.app.ui.internet.internet_packages.component.emptyUnit as emptyUnitInternet
import com.briritia.app.ui.internet.internet_packages.noOp
import com.briritia.app.ui.internet.util.InternetScreens
import com.briritia.app.ui.motorcycle_fine.main_page.component.defaultOnCancel
import com.briritia.app.ui.motorcycle_fine.main_page.component.defaultOnConfirm
import com.briritia.app.ui.motorcycle_fine.main_page.component.defaultOnDismiss
import com.briritia.app.ui.motorcycle_fine.main_page.component.doNothing
import com.briritia.app.ui.motorcycle_fine.main_page.component.doNothingAlso
import com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp.emptyContentAction
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.defaultOnClick
import com.briritia.app.ui.offline_services.confirm_dialog.noOpContentAction
import com.briritia.app.ui.offline_services.enter_phone_number.emptyUnit as emptyUnitPhone
import java.util.Objects

/**
 * Typed as () -> Any?, so callers see only Any? whichever kind of value the chosen mode yields.
 */
class ScreenFactory(
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Modes 0 through 10, 14, 15, 17 to 21 and 25 to 28 pass no arguments and return the
        // helper's result directly.
        return when (mode) {
            0 -> {
                customDialogNoOpFirst()
            }
            1 -> {
                customDialogNoOpSecond()
            }
            2 -> {
                deleteCarDialogNoOpFirst()
            }
            3 -> {
                deleteCarDialogNoOpSecond()
            }
            4 -> {
                deleteCarDialogNoOpThird()
            }
            5 -> {
                defaultOnConfirm()
            }
            6 -> {
                defaultOnDismiss()
            }
            7 -> {
                defaultOnCancel()
            }
            8 -> {
                createExitState()
            }
            9 -> {
                screenEmptyLambda()
            }
            10 -> {
                contentEmptyLambda()
            }
            11 -> {
                // Modes 11, 12, 13, 16 and 22 call createSerializer on a nested screen object
                // instead of an imported helper.
                EmployeeAttendanceScreens.EmployeeStatus.createSerializer()
            }
            12 -> {
                EmployeeAttendanceScreens.Main.createSerializer()
            }
            13 -> {
                EnergyManagementScreens.UserInformation.createSerializer()
            }
            14 -> {
                emptyUnitPhone()
            }
            15 -> {
                emptyAction()
            }
            16 -> {
                HamrahiPackagesScreens.EnterPhoneNumber.createSerializer()
            }
            17 -> {
                noOpUnitFirst()
            }
            18 -> {
                noOpUnitSecond()
            }
            19 -> {
                noop()
            }
            20 -> {
                emptyUnitInternet()
            }
            21 -> {
                noOp()
            }
            22 -> {
                InternetScreens.InternetScreen.createSerializer()
            }
            23 -> {
                // A new builder is made on each call, so fields set in one invocation never carry
                // into another.
                val builder = GsonBuilder()
                builder.j = false
                val style = FormattingStyle.e
                // Throws NullPointerException before anything is stored in k if FormattingStyle.e
                // is null.
                Objects.requireNonNull(style)
                builder.k = style
                builder.a()
            }
            24 -> {
                // The cast throws ClassCastException if the value is not a Gson. GsonBuilder(gson)
                // starts from that instance's configuration, so g is the only field this branch
                // sets on top of it.
                val gson = JsonConverter.a.value as Gson
                val builder = GsonBuilder(gson)
                builder.g = true
                builder.a()
            }
            25 -> {
                noOpContentAction()
            }
            26 -> {
                doNothing()
            }
            27 -> {
                doNothingAlso()
            }
            28 -> {
                emptyContentAction()
            }
            else -> {
                defaultOnClick()
            }
        }
    }
}
