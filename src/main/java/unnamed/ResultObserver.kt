/*
 * Binds LiveData emissions to screens: kind picks which fragment, camera helper, menu or Chucker
 * view receives each value, and target holds that receiver for the observer's whole life. Kinds 0
 * to 7 forward target and value to a static handler. The last four kinds update views directly,
 * including a full redraw of the transaction overview from a pair of a transaction and the
 * encodeUrl flag. Values and targets are cast per branch, so a mismatched observer fails on its
 * first emission.
 */
package unnamed

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.MappingRedirectableLiveData
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.chuckerteam.chucker.databinding.ChuckerActivityTransactionBinding
import com.chuckerteam.chucker.databinding.ChuckerFragmentTransactionOverviewBinding
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionOverviewFragment
import com.briritia.app.data.remote.MainModel
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.fragment.java.BillFragment
import com.briritia.app.ui.fragment.java.ForceNationalCodeFragment
import com.briritia.app.ui.fragment.java.GroupBillsFragment
import com.briritia.app.ui.fragment.java.InboxFragment
import com.briritia.app.ui.fragment.java.SaveBillFragment

class ResultObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (this.kind) {
            0 -> {
                BaseFragment.dispatchLoginSuccess(this.target as BaseFragment, value as Boolean?)
            }
            1 -> {
                BillFragment.updatePayableCount(this.target as BillFragment, value as LinkedHashMap<*, *>?)
            }
            2 -> {
                ForceNationalCodeFragment.onModelState(this.target as ForceNationalCodeFragment, value as MainModel?)
            }
            3 -> {
                GroupBillsFragment.onBillsUpdated(this.target as GroupBillsFragment, value as LinkedHashMap<*, *>?)
            }
            4 -> {
                InboxFragment.onMessageResult(this.target as InboxFragment, value as MainModel?)
            }
            5 -> {
                LiveDataObservable.a(this.target as LiveDataObservable, value as LiveDataObservable.Result<Any?>?)
            }
            6 -> {
                MappingRedirectableLiveData.b(this.target as CameraProviderSource, value)
            }
            7 -> {
                SaveBillFragment.onModelState(this.target as SaveBillFragment, value as MainModel?)
            }
            8 -> {
                val activity = this.target as TransactionActivity
                val title = value as String?
                val binding: ChuckerActivityTransactionBinding = activity.transactionBinding
                binding.b.setText(title)
            }
            9 -> {
                val item = this.target as MenuItem
                val active = value as Boolean
                // The emitted flag picks one of two drawables for the item. The value must be a
                // non-null Boolean or the cast throws.
                item.setIcon(if (active) 2131230868 else 2131230866)
            }
            10 -> {
                val menu = this.target as Menu
                val visible = value as Boolean
                // findItem returns null when the menu has no item with this id, and the call then
                // throws instead of skipping.
                menu.findItem(2131362191).setVisible(visible)
            }
            else -> {
                val fragment = this.target as TransactionOverviewFragment
                val pair = value as Pair<*, *>
                val transaction = pair.first as HttpTransaction?
                val encodeUrl = pair.second as Boolean
                val binding: ChuckerFragmentTransactionOverviewBinding = fragment.overviewBinding
                val sslValue: TextView = binding.m
                val sslGroup: Group = binding.l
                // A null transaction still reaches every setText below with null. n then shows the
                // text null, because toString is called on a null status.
                binding.r.setText(transaction?.getFormattedUrl(encodeUrl))
                binding.e.setText(transaction?.method)
                binding.f.setText(transaction?.protocol)
                binding.n.setText(transaction?.status.toString())
                binding.i.setText(transaction?.responseSummaryText)
                // The SSL row is hidden while the scheme is unknown
                when (transaction?.isSsl) {
                    null -> {
                        sslGroup.visibility = View.GONE
                    }
                    true -> {
                        sslGroup.visibility = View.VISIBLE
                        // Each known scheme writes its own string resource into sslValue. The else
                        // branch covers only false, since null is handled above.
                        sslValue.setText(2132017407)
                    }
                    else -> {
                        sslGroup.visibility = View.VISIBLE
                        sslValue.setText(2132017363)
                    }
                }
                // The TLS version and cipher rows are only ever switched to VISIBLE here and never
                // hidden again. After one emission that carries these values, the rows stay
                // visible and keep their old text for later emissions, even if the fields become
                // null.
                if (transaction?.responseTlsVersion != null) {
                    binding.p.setText(transaction.responseTlsVersion)
                    binding.o.visibility = View.VISIBLE
                }
                if (transaction?.responseCipherSuite != null) {
                    binding.c.setText(transaction.responseCipherSuite)
                    binding.b.visibility = View.VISIBLE
                }
                // The timing and size fields are rewritten on every emission, so they follow the
                // latest transaction in the pair.
                binding.h.setText(transaction?.requestDateString)
                binding.k.setText(transaction?.responseDateString)
                binding.d.setText(transaction?.durationString)
                binding.g.setText(transaction?.requestSizeString)
                binding.j.setText(transaction?.responseSizeString)
                binding.q.setText(transaction?.totalSizeString)
            }
        }
    }
}
