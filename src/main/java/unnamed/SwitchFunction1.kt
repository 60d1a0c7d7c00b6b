/*
 * Maps one argument to a result chosen by kind, mostly by casting it to the type a named handler
 * takes and returning that handler's result. A few kinds work inline. Kinds 13 and 20 are safe
 * casts that yield null instead of throwing, 16 and 17 return a SensitiveData copy with one field
 * cleared, and 22 returns the argument unchanged. Kind 23 formats a key=value pair and 27 branches
 * on the text it receives. Any kind not listed, including negatives, goes to noOpStringConsumer.
 */
package unnamed

import android.os.Parcelable
import android.text.TextUtils
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.chuckerteam.chucker.internal.data.repository.RepositoryProvider
import com.briritia.app.data.datastore.dto.SensitiveData
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.data.remote.car_status.inquiry.response.CarStatusInquiryResponse
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailRequest
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.ui.authentication.component.ignoreFailure
import com.briritia.app.ui.campaign.main.CampaignEvent
import com.briritia.app.ui.campaign.main.ignoreCampaignEvent
import com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp.defaultNavigate
import com.briritia.app.ui.car_service.car_fine.with_detail.image.component.consumeString
import com.briritia.app.ui.car_service.car_status_screen.enter_otp.ignoreCarStatusResponse
import com.briritia.app.ui.card_to_card.card_list.CardListState
import com.briritia.app.ui.card_to_card.card_list.CardListViewModel
import com.briritia.app.ui.card_to_card.component.ignoreBankLongPress
import com.briritia.app.ui.card_to_card.component.ignoreMoreClick
import com.briritia.app.ui.card_to_card.component.ignoreStarClick
import com.briritia.app.ui.card_to_card.component.itemKey
import com.briritia.app.ui.card_to_card.component.noOpCardSelected
import com.briritia.app.ui.card_to_card.enter_data.CardToCardDetailsState
import com.briritia.app.ui.card_to_card.enter_data.CardToCardViewModel
import com.briritia.app.ui.component.onDotSelectedNoOp
import com.briritia.app.ui.component.plate.ignoreBoolean
import com.briritia.app.ui.home.NavigationItem
import com.briritia.app.ui.home.component.drawChipDividers
import com.briritia.app.ui.home.component.ignoreNavItem
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryEvent
import com.briritia.app.ui.inquiry_result_history.ignoreEvent
import com.briritia.app.ui.inquiry_result_history.ignoreParcelable
import com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp.ignoreFineDetailRequest
import com.briritia.app.ui.motorcycle_fine.with_detail.image.component.noOpStringConsumer
import com.briritia.app.ui.offline_services.enter_phone_number.ignoreInput
import com.briritia.app.ui.sheba_inquiry.component.ignoreAccountNumberChange
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class SwitchFunction1(
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> ignoreAccountNumberChange(p1 as String)
            1 -> ignoreBoolean(p1 as Boolean)
            2 -> drawChipDividers(p1 as DrawScope)
            3 -> ignoreMoreClick(p1 as BankCardInfo)
            4 -> ignoreStarClick(p1 as BankCardInfo)
            5 -> ignoreCampaignEvent(p1 as CampaignEvent)
            6 -> defaultNavigate(p1 as CarFineDetailRequest)
            7 -> consumeString(p1 as String)
            8 -> ignoreCarStatusResponse(p1 as CarStatusInquiryResponse)
            9 -> CardListViewModel.Companion.toCardListSummary(p1 as CardListState)
            10 -> CardToCardViewModel.Companion.toSuggestionPair(p1 as CardToCardDetailsState)
            11 -> CardToCardViewModel.Companion.ignoreMessage(p1 as String)
            12 -> noOpCardSelected(p1 as BankCardInfo)
            // as? yields null for a value of another type or for null, so this branch never
            // throws.
            13 -> p1 as? CoroutineDispatcher
            14 -> ignoreBankLongPress(p1 as BankDetails)
            15 -> itemKey(p1 as Int)
            // copy leaves the argument untouched and returns a new instance with only
            // randomHashCode set to null.
            16 -> (p1 as SensitiveData).copy(randomHashCode = null)
            17 -> (p1 as SensitiveData).copy(aesKey = null)
            18 -> onDotSelectedNoOp(p1 as Int)
            19 -> ignoreInput(p1 as String)
            20 -> p1 as? ExecutorCoroutineDispatcher
            21 -> ignoreFailure(p1 as String)
            22 -> p1
            23 -> {
                val button = p1 as String
                // Splits on every '=': "name=a%20b" gives ["name", "a%20b"], so joinKeyValue
                // receives "name", ": " and "a b"; with more than one '=' only the text between
                // the first two is used, and with none the value is empty.
                val parts = button.split("=")
                create.joinKeyValue(
                    parts[0],
                    ": ",
                    if (parts.size > 1) {
                        // URLDecoder turns '+' into a space and %XX escapes into UTF-8 characters,
                        // and throws IllegalArgumentException on a malformed escape such as a
                        // trailing '%'.
                        URLDecoder.decode(parts[1], "UTF-8")
                    } else {
                        ""
                    }
                )
            }

            24 -> ignoreNavItem(p1 as NavigationItem)
            25 -> ignoreParcelable(p1 as Parcelable)
            26 -> ignoreEvent(p1 as InquiryResultHistoryEvent)
            27 -> {
                val otpCode = p1 as String?
                val con = RepositoryProvider.b()
                // Null, empty or whitespace-only input takes this branch, and none of the text is
                // passed on.
                if (otpCode.isNullOrBlank()) {
                    con.a.a().c()
                } else {
                    // TextUtils.isDigitsOnly checks every character with Character.isDigit. The
                    // text goes in the first argument when all characters are digits and in the
                    // second otherwise, with the other argument left empty; "1234" gives ("1234",
                    // "") and "ab12" gives ("", "ab12").
                    if (TextUtils.isDigitsOnly(otpCode)) {
                        con.a(otpCode, "")
                    } else {
                        con.a("", otpCode)
                    }
                }
            }

            28 -> ignoreFineDetailRequest(p1 as MotorcycleFineDetailRequest)
            else -> noOpStringConsumer(p1 as String)
        }
    }
}
