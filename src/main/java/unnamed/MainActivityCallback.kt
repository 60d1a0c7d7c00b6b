/*
 * Carries two MainActivity reactions: kind 0 opens TransactionActivity for a transaction id, and
 * any other kind shows a new list of transactions. Both return Unit.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.chuckerteam.chucker.internal.ui.MainActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity

class MainActivityCallback(val target:MainActivity, val kind:Int):(Any?)->Any? {
    override fun invoke(value: Any?): Any? {
        when(this.kind){
            0->{ 
                // open transactionId
                val transactionId = value as Long
                val intent = Intent(target, TransactionActivity::class.java).apply {
                    putExtra("transaction_id", transactionId)
                }
                target.startActivity(intent)
            }
            else ->{ // submitList
                @Suppress("UNCHECKED_CAST")
                val immutableItems = value as List<Nothing>
                 target.transactionsAdapter.submitList(immutableItems)

                // An empty list shows the tutorial group and a non-empty one hides it,
                // re-evaluated on every submission.
                target.mainBinding.tutorialGroup.setVisibility(
                    if (immutableItems.isEmpty()) View.VISIBLE else View.GONE
                )
            }
        }
        return Unit
    }
}
