/*
 * Renders a rounded elevated card in which the user picks one of two traffic-fine inquiry modes,
 * sees the amount formatted in riyals and confirms. The public composable owns the selection as
 * local state and passes the state holder down, so the content can both read and write it. Each
 * option click updates that state and reports the choice through onSelected, while the confirm
 * button only calls onClick.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.fine.InquiryOption
import com.briritia.app.ui.component.fine.getTrafficFineWithDetailTitle
import com.briritia.app.util.CurrencyFormatter

/**
 * selected seeds the state, with true meaning the with-detail option; amount is the raw value
 * shown in the summary line.
 */
@Composable
fun TrafficFineInquiryTypeSelection(
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    amount: Long,
    onSelected: (Boolean) -> Unit = {},
    onClick: () -> Unit
) {
    // Initial selection is only read on first composition.
    val isSelected = remember { mutableStateOf(selected) }
    ElevatedCard(modifier = modifier.padding(8.dp), colors = CardDefaults.elevatedCardColors(
        MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onBackground
    ), shape = RoundedCornerShape(16.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The MutableState itself, not its value, is passed down so the option clicks can
            // change it and trigger recomposition here.
            TrafficFineInquiryContent(amount, isSelected, onSelected, onClick)
        }
    }


}

@Composable
private fun ColumnScope.TrafficFineInquiryContent(
    amount: Long,
    isSelected: MutableState<Boolean>,
    onSelected: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    InquiryOption(getTrafficFineWithDetailTitle(), stringResource(R.string.possible_with_code_detail), isSelected.value, onClick = {
        isSelected.value = true
        onSelected.invoke(true)
    })
    // The second option's whole title is one bold span, and its flag is the negation of the state,
    // so exactly one of the two options appears selected at any time.
    InquiryOption(AnnotatedString(
        stringResource(R.string.inquiry_information_penalty_with_no_detail),
        SpanStyle(
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onBackground
        )
    ), stringResource(R.string.possible_with_out_code_detail), !isSelected.value, onClick = {
        isSelected.value = false
        onSelected.invoke(false)
    })
    CustomText(
        text = buildAnnotatedString {
            append(stringResource(R.string.inquiry_information_penalty_selected))
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Bold
                )
            ) {
                // The amount is turned into a string before formatting and padded with spaces so
                // it stays apart from the surrounding plain text; only this part is bold.
                append(" ${CurrencyFormatter.format(amount.toString(), false)} ")
            }
            append(stringResource(R.string.riyal))
        },
        color = MaterialTheme.colorScheme.onSurface,
        modifier = Modifier.padding(8.dp)
    )
    // Confirm reports no choice; callers learn the selection from the earlier onSelected calls.
    CustomButton(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
        text = stringResource(R.string.confirm),
        onClick = { onClick.invoke() })
}
