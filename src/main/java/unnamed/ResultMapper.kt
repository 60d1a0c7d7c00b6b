/*
 * Supplies stateless one-argument lambdas selected by kind. Most branches forward a typed value to
 * a mapper, extension or scope helper; the rest compute a small result inline from a regex match
 * or an HttpTransaction, or return Unit. Each branch casts the value to the type it needs, so an
 * instance must be paired with values of that type. Generic casts such as the transition scope
 * check only the raw type.
 */
package unnamed

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse
import com.briritia.app.data.remote.plate_history.response.PlateHistoryResponse
import com.briritia.app.data.remote.sheba_inquiry.response.CardToShebaResponse
import com.briritia.app.data.remote.sheba_inquiry.response.ShebaToAccountResponse
import com.briritia.app.ui.card_to_card.transfer.component.identityOffset
import com.briritia.app.ui.card_to_card.transfer.component.identityOffsetOut
import com.briritia.app.ui.card_to_card.transfer.component.negateOffset
import com.briritia.app.ui.card_to_card.transfer.component.negateOffsetOut
import com.briritia.app.ui.card_to_card.transfer.component.timerContentTransform
import com.briritia.app.ui.component.button.drawPressButtonOverlay
import com.briritia.app.ui.component.date_picker.acceptController
import com.briritia.app.ui.ocr.TextRecognitionAnalyzer
import com.briritia.app.ui.pre_receipt.viewmodel.PaymentHandlerImpl
import com.briritia.app.ui.receipt.sayyad_color_guide.SayyadColorsGuideEvent
import com.briritia.app.ui.receipt.sayyad_color_guide.component.addShimmerItems
import com.briritia.app.ui.receipt.sayyad_color_guide.consumeSayyadColorsGuideEvent
import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController
import kotlin.text.MatchResult

class ResultMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return PaymentHandlerImpl.mapCarFineImageResponse(value as CarFineImageResponse)
            }

            1 -> {
                return PaymentHandlerImpl.mapShebaToAccountResponse(value as ShebaToAccountResponse)
            }

            2 -> {
                return PaymentHandlerImpl.mapPlateHistoryResponse(value as PlateHistoryResponse)
            }

            3 -> {
                return PaymentHandlerImpl.mapCardToShebaResponse(value as CardToShebaResponse)
            }

            4 -> {
                return acceptController(value as PersianDatePickerController)
            }

            5 -> {
                return drawPressButtonOverlay(value as DrawScope)
            }

            6 -> {
                return ProcessCameraProvider.Companion.b(value as Void?)
            }

            7 -> {
                return consumeSayyadColorsGuideEvent(value as SayyadColorsGuideEvent)
            }

            8 -> {
                val result = value as MatchResult
                // Returns the start index of the match. For example, the pattern \d+ against ab12
                // gives the range 2..3, so the result is 2.
                return result.range.first
            }
            9 -> {
                return addShimmerItems(value as LazyListScope)
            }
            10 -> {
                return TextRecognitionAnalyzer.matchValue(value as MatchResult)
            }

            11 -> {
                return TextRecognitionAnalyzer.removeCardSeparators(value as MatchResult)
            }

            12 -> {
                return TextRecognitionAnalyzer.trimAccountNumber(value as MatchResult)
            }

            13 -> {
                return timerContentTransform(value as AnimatedContentTransitionScope<Int?>)
            }

            14 -> {
                // Kinds 14 to 17 each take an Int offset and hand it to a different transform
                // helper; a null or non-Int value throws at the cast.
                return identityOffset(value as Int)
            }

            15 -> {
                return negateOffsetOut(value as Int)
            }

            16 -> {
                return negateOffset(value as Int)
            }

            17 -> {
                return identityOffsetOut(value as Int)
            }

            18 -> {
                // Selecting a fine type has no effect here
                return Unit
            }
            19 -> {
                // True only for a non-null transaction whose getFormattedPath result differs
                // between the true and false arguments. A null transaction gives false without
                // calling it.
                val transaction = value as HttpTransaction?
                return transaction != null &&
                    transaction.getFormattedPath(true) != transaction.getFormattedPath(false)
            }
            else -> {
                val transaction = value as HttpTransaction?
                return transaction?.requestContentType?.contains("x-www-form-urlencoded", ignoreCase = true) ?: false
            }
        }
    }

}
