package unnamed

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * The action a notification put in the "notificationAction" extra; null when the extra is missing
 * or of another type.
 */
inline fun <reified T : Parcelable> Intent.getNotificationAction(): T? =
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelableExtra("notificationAction", T::class.java)
  } else {
    getParcelableExtra<Parcelable>("notificationAction") as? T
  }
