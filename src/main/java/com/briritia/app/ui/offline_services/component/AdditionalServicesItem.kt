/*
 * Shows one offline service as a square, circular blue button. Its label is built as a single
 * annotated string: the bold title, then the service code in smaller left-to-right text below it.
 * The preview stacks three such buttons so the titles can be compared.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briritia.app.R
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.offline_services.main_page.OfflineService
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun AdditionalServicesItem(
    modifier: Modifier = Modifier,
    service: OfflineService,
    onClick: () -> Unit
) {
    // The caller's modifier is extended with aspectRatio(1f), so the button is square, and
    // CircleShape then makes it a circle. Any size the caller gives is therefore kept square.
    CustomButton(
        modifier = modifier.aspectRatio(1f),
        annotatedText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                )
            ) {
                // A non-null titleId takes precedence and is resolved through stringResource. Only
                // when it is null does the plain title string appear on the button.
                append(service.titleId?.let { stringResource(id = it) } ?: service.title)
            }
            // Wrapping the code in a ParagraphStyle puts it in its own paragraph with
            // left-to-right direction. A numeric code such as "99" therefore keeps its reading
            // order even under a right-to-left layout. The 6.sp line height keeps that line tight
            // under the title.
            withStyle(
                style = ParagraphStyle(
                    textDirection = TextDirection.Ltr,
                    lineHeight = 6.sp,
                )
            ) {
                withStyle(
                    style = SpanStyle(
                        fontSize = 12.sp
                    )
                ) {
                    // The newline is added in front of the code, so for code "99" the text after
                    // the title becomes "\n99". It is drawn at 12.sp inside the paragraph above.
                    append("\n${service.code}")
                }
            }
        },
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.button_blue)
        ),
        shape = CircleShape,
        textAlign = TextAlign.Center,
        onClick = onClick
    )
}

@LightAndDarkPreview
@Composable
private fun AdditionalServicesItemPreview() {
    // All three sample services share code "99" and differ only in their title resource. This
    // shows how titles of different lengths wrap inside the same circular button, spaced 16.dp
    // apart.
    JiringTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            AdditionalServicesItem(
                service = OfflineService(
                    titleId = R.string.offline_services_name_closing_private_industry,
                    code = "99"
                ),
                onClick = { }
            )
            AdditionalServicesItem(
                service = OfflineService(
                    titleId = R.string.offline_services_name_closing_working_days_gt53,
                    code = "99"
                ),
                onClick = { }
            )
            AdditionalServicesItem(
                service = OfflineService(
                    titleId = R.string.offline_services_name_shortage_bank_deduction,
                    code = "99"
                ),
                onClick = { }
            )
        }
    }
}
