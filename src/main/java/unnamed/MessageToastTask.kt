/*
 * Runnable that shows a long toast from the helper's context: kind 0 shows tampered_message and
 * any other kind shows login_error.
 */
package unnamed

import android.widget.Toast
import com.briritia.app.R
import com.briritia.app.util.MessageHelper

class MessageToastTask (val helper: MessageHelper, val kind: Int) : Runnable {
  
  override fun run() {
    when (kind) {
      0 -> {
        Toast.makeText(helper.context, helper.context.getString(R.string.tampered_message), Toast.LENGTH_LONG).show()
      }
      else -> {
        Toast.makeText(helper.context, helper.context.getString(R.string.login_error), Toast.LENGTH_LONG).show()
      }
    }
  }
}
