/*
 * Handles menu clicks for two screens chosen by kind: 0 treats target as a TransactionActivity and
 * updates its view model, and any other value treats it as a TransactionPayloadFragment and starts
 * an export. Both paths report the click as handled.
 */
package unnamed

import android.view.MenuItem
import android.widget.Toast
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.PayloadType
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionViewModel

class MenuClickListener(val target: Any, val kind: Int) : MenuItem.OnMenuItemClickListener {

  override fun onMenuItemClick(item: MenuItem): Boolean {
    when (kind) {
      0 -> {
        with ((this.target as TransactionActivity)) {
          val model: TransactionViewModel = l()
          // The new a depends only on b, not on a's old value, and !! throws if b holds null.
          model.a.value = !model.b.value!!
        }
      }
      else -> {
        with((this.target as TransactionPayloadFragment)) {
          // A null transaction skips the body check and goes straight to the export.
          val transaction = e().f.value as HttpTransaction?
          if (transaction != null) {
            val type = d()
            // Payload types other than REQUEST and RESPONSE always export.
            if ((type == PayloadType.REQUEST && transaction.requestBody == null)
              || (type == PayloadType.RESPONSE && transaction.responseBody == null))
            { Toast.makeText(activity, R.string.chucker_export_no_body_message, Toast.LENGTH_SHORT).show()
              return true
            }
          }
          
          // The millisecond suffix gives each export its own default name.
          c.launch("chucker-export-" + System.currentTimeMillis())
        }
      }
    }
    return true
  }
}
