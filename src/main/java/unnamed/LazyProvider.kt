/*
 * Defers one of several single-object computations until invoke is called: kind chooses the
 * computation and target supplies its only input. The branches cover view-model actions, a
 * datastore file, camera helpers, a notification PendingIntent and Chucker transaction screens.
 * Each branch casts target itself, so a target of the wrong type fails with ClassCastException
 * only when invoke runs.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.camera.core.featuregroup.GroupableFeature
import androidx.camera.video.internal.workaround.DefaultEncoderProfilesProvider
import androidx.datastore.dataStoreFile
import com.chuckerteam.chucker.internal.support.NotificationHelper
import com.chuckerteam.chucker.internal.ui.MainActivity
import com.chuckerteam.chucker.internal.ui.transaction.PayloadType
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionViewModelFactory
import com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp.CarFineEnterOTPViewModel
import com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp.onContinueClicked
import com.briritia.app.ui.energy_management.otp.enter_otp.EnergyManagementOtpViewModel
import com.briritia.app.ui.energy_management.otp.enter_otp.onConfirmOtpClicked
import com.briritia.app.ui.profile.ProfileViewModel
import com.briritia.app.ui.profile.onLogoutConfirmed
import java.io.Serializable

class LazyProvider(
    val target: Any,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                return onContinueClicked(this.target as CarFineEnterOTPViewModel)
            }
            1 -> {
                val context = this.target as Context
                // Returns the File that the datastore extension resolves for this fixed name from
                // the context; nothing is read or written here.
                return context.dataStoreFile("sampleapp_data_store.json")
            }
            2 -> {
                return DefaultEncoderProfilesProvider.a(this.target as DefaultEncoderProfilesProvider)
            }
            3 -> {
                return onConfirmOtpClicked(this.target as EnergyManagementOtpViewModel)
            }
            4 -> {
                return GroupableFeature.a(this.target as GroupableFeature)
            }
            5 -> {
                val context = (this.target as NotificationHelper).a
                val intent = Intent(context, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // FLAG_UPDATE_CURRENT reuses a matching PendingIntent with this request code and
                // replaces its extras. FLAG_IMMUTABLE keeps the sender from altering the intent,
                // and recent Android versions require either IMMUTABLE or MUTABLE to be set.
                return PendingIntent.getActivity(
                    context,
                    1138,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            6 -> {
                return onLogoutConfirmed(this.target as ProfileViewModel)
            }
            7 -> {
                val activity: Activity = this.target as TransactionActivity
                // A missing transaction_id extra yields 0L rather than failing.
                // MainActivityCallback kind 0 is the shown code that puts this extra.
                return TransactionViewModelFactory(activity.intent.getLongExtra("transaction_id", 0L))
            }
            else -> {
                val arguments: Bundle? = (this.target as TransactionPayloadFragment).arguments
                val serializable: Serializable? = arguments?.getSerializable("type")
                // This is a non-null cast, so it throws when the fragment has no arguments or no
                // type entry. It throws ClassCastException when the entry is some other
                // Serializable.
                return serializable as PayloadType
            }
        }
    }
}
