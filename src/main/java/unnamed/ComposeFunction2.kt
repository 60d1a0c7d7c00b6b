/*
 * Packs many small two-argument operations into one Function2 whose kind, fixed at construction,
 * selects what each invoke does. Many kinds pass an Int and an item to a key function. Kinds 4, 5,
 * 19, 20 and 21 are fold steps over CoroutineContext elements that carry an accumulator. Others
 * compare, pair or format their arguments. Arguments arrive untyped and are cast per kind, so a
 * caller passing another type gets a ClassCastException.
 */
package unnamed

import androidx.camera.camera2.internal.compat.workaround.EncoderProfilesProviderFallback
import androidx.camera.core.impl.Quirks
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.data.remote.hamrahi_packages.response.HamrahiPackage
import com.briritia.app.data.remote.inquriy_result_history.response.InquiryResultHistoryResponse
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.domain.model.RecentPhone
import com.briritia.app.ui.card_to_card.component.cardKey
import com.briritia.app.ui.component.operator.recentPhoneKey
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.recentPhoneItemKey
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.packageItemKey
import com.briritia.app.ui.inquiry_result_history.itemKey
import com.briritia.app.ui.invitation_code.Friend
import com.briritia.app.ui.invitation_code.friendItemKey
import com.briritia.app.ui.offline_services.component.mainServiceItemKey
import com.briritia.app.ui.offline_services.main_page.OfflineService
import com.briritia.app.ui.offline_services.operator.OperatorType
import com.briritia.app.ui.offline_services.operator.operatorItemKey
import com.briritia.app.ui.offline_services.select_charge_price.ChargeTypePrice
import com.briritia.app.ui.offline_services.select_charge_price.chargeTypePriceKey
import com.briritia.app.ui.offline_services.select_charge_type.ChargeType
import com.briritia.app.ui.offline_services.select_charge_type.chargeTypeKey
import com.briritia.app.ui.pre_receipt.component.receiptDetailKey
import com.briritia.app.ui.transaction_history.component.itemKeyWithIndex
import com.briritia.app.ui.transaction_history_filter.TransactionFilterItemData
import com.briritia.app.ui.transaction_history_filter.filterItemKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement

class ComposeFunction2(val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(acc: Any?, element: Any?): Any? {
        when (this.kind) {
            // Kinds 0, 1, 2, 7, 8, 10, 12, 13, 15, 16, 17, 18 and 22 all hand the Int first
            // argument and the typed item straight to a key function and return its result
            // unchanged.
            0 -> return cardKey(acc as Int, element as BankCardInfo)

            1 -> return chargeTypeKey(acc as Int, element as ChargeType)

            2 -> return chargeTypePriceKey(acc as Int, element as ChargeTypePrice)

            // The element is ignored, so a fold with this kind returns its initial value.
            3 -> return acc
            4 -> {
                val found = acc as Boolean
                val contextElement = element as CoroutineContext.Element
                // Becomes true once any element is a CopyableThreadContextElement; folding from
                // false over a Job and one copyable element gives true.
                return found || contextElement is CopyableThreadContextElement<*>
            }

            5 -> {
                val context = acc as CoroutineContext
                val contextElement = element as CoroutineContext.Element
                // Builds up a context element by element, adding each copyable element's
                // copyForChild() result in its place and every other element as it is.
                return if (contextElement is CopyableThreadContextElement<*>) context.plus(contextElement.copyForChild()) else context.plus(
                    contextElement
                )
            }

            6 -> return EncoderProfilesProviderFallback.a(acc as String, element as Quirks)

            7 -> return recentPhoneItemKey(acc as Int, element as RecentPhone)

            8 -> return itemKeyWithIndex(acc as Int, element as String)

            9 -> return acc == element
            10 -> return packageItemKey(acc as Int, element as HamrahiPackage)

            11 -> {
                val transaction = acc as HttpTransaction?
                val content = element as HttpTransaction?
                val changed: Boolean
                // The result is true when the first transaction is null or has the same content as
                // the second, and false only when a present first transaction differs.
                if (transaction != null && !transaction.hasTheSameContent(content)) changed = true else changed = false
                return !changed
            }

            12 -> return itemKey(acc as Int, element as InquiryResultHistoryResponse)

            13 -> return friendItemKey(acc as Int, element as Friend)

            14 -> return Pair(acc, element)

            15 -> return mainServiceItemKey(acc as Int, element as OfflineService)

            16 -> return operatorItemKey(acc as Int, element as OperatorType)

            17 -> return receiptDetailKey(acc as Int, element as ReceiptDetail)

            18 -> return recentPhoneKey(acc as Int, element as RecentPhone)

            19 -> {
                val count = acc as Int
                element as CoroutineContext.Element
                // Counts elements: folding from 0 over three elements returns 3, and the cast only
                // checks each element's type.
                return count + 1
            }

            20 -> {
                val contextElement = element as CoroutineContext.Element
                var spender = acc
                if (contextElement is ThreadContextElement<*>) {
                    val count = acc as? Int
                    val countValue: Int
                    if (count != null) countValue = count else countValue = 1

                    // Only ThreadContextElements count. Starting from 0, one such element leaves
                    // the element itself as the accumulator. A second makes 2, because the
                    // accumulator is no longer an Int and 1 is used. A third makes 3. Other
                    // elements pass the accumulator through.
                    spender = if (countValue == 0) contextElement else countValue + 1
                }

                return spender
            }

            21 -> {
                val found = acc as ThreadContextElement<*>?
                val contextElement = element as CoroutineContext.Element
                // Keeps the first ThreadContextElement met, so a fold from null over a context
                // without one returns null.
                return if (found != null) found else if (contextElement is ThreadContextElement<*>) contextElement else null
            }

            22 -> return filterItemKey(acc as Int, element as TransactionFilterItemData)

            23 -> {
                val tx = acc as HttpTransaction?
                val showTimeInPath = element as Boolean
                // A null transaction gives an empty string. Otherwise the result is the method and
                // the path, joined by one space, with the Boolean passed on to getFormattedPath.
                return if (tx != null) tx.method + " " + tx.getFormattedPath(showTimeInPath) else ""
            }
        }

        val first = acc as Boolean
        val second = element as Boolean
        // Reached for every kind outside 0 to 23. It is false only when both Booleans are true, so
        // (true, true) gives false and (true, false) gives true.
        return !first || !second
    }
}
