/*
 * Holds one list, fixed at construction, and applies it to a single argument in the way kind
 * selects. Kinds 0 and 1 return an updated SensitiveData copy built from bank data. The other
 * kinds emit friends or receipt details into a LazyListScope.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import com.briritia.app.data.datastore.dto.SensitiveData
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails
import com.briritia.app.ui.invitation_code.Friend
import com.briritia.app.ui.invitation_code.populateFriendsList
import com.briritia.app.ui.pre_receipt.component.invokeReceiptInfoSection

class DataMappingFunction(val items: List<*>, val kind: Int) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lastItem: Any?): Any? {
        when (kind) {
            0 -> {
                lastItem as SensitiveData
                // Only the bank list is replaced; copy carries every other SensitiveData field
                // over.
                return lastItem.copy(bankList = items as List<BankDetails>)
            }

            1 -> {
                lastItem as SensitiveData
                // OTP regex of every bank that has a name, keyed by that name
                val namedBanks = items.filter { (it as BankDetails).bankName != null }
                // For a repeated bank name, associate keeps the last entry. The filter above
                // ensures the !! below sees a non-null name.
                val otpRegexByBank = namedBanks.associate {
                    val details = it as BankDetails
                    details.bankName!! to details.otpRegex
                }
                return lastItem.copy(bankOtpRegexes = otpRegexByBank)
            }

            2 -> return populateFriendsList(items as List<Friend>, lastItem as LazyListScope)
        }
        // Every kind other than 0, 1 or 2 lands here.
        return invokeReceiptInfoSection(items as List<ReceiptDetail>, lastItem as LazyListScope)
    }
}
