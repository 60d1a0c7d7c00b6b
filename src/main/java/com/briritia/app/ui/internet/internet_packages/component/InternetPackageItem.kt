/*
 * Renders one tappable row for an internet package, inside a card outlined in the operator's
 * colour. The row holds the operator icon, the package title and a bordered price tag. Colours and
 * the icon come from the OperatorDto, while the text comes from the InternetPackage. Taps anywhere
 * on the card go to onClick.
 */
package com.briritia.app.ui.internet.internet_packages.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.briritia.app.R
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.packages.response.InternetPackage
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.mixColors
import com.briritia.app.util.toColor

/**
 * Stateless: the caller supplies both data objects and decides what a tap does. The default
 * onClick does nothing, so the card still reacts to touch but has no effect.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun InternetPackageItem(
    modifier: Modifier = Modifier,
    internetPackage: InternetPackage,
    operator: OperatorDto,
    onClick: () -> Unit = {},
) {
    // Computed once so the card border and the price border share one colour. Compose reads the
    // Int as packed ARGB.
    val operatorColor = Color(operator.backgroundColorInt)
    // The medium theme shape here matches the price tag's border shape below.
    CustomCard(
        modifier = modifier
            .border(
                width = 1.dp,
                color = operatorColor,
                shape = MaterialTheme.shapes.medium
            )
            .clickable(onClick = onClick),
        containerColor = MaterialTheme.colorScheme.surfaceBright
    ) {

        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No content description is given. If the icon fails to load, the profile placeholder
            // drawable is shown instead.
            GlideImage(
                model = operator.icon,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        operator.backgroundColor?.toColor()?.let {
                            // The icon's circular fill uses the nullable backgroundColor string,
                            // not backgroundColorInt. It is converted and mixed with white. If the
                            // string or its conversion is null, the theme surface colour is used.
                            mixColors(
                                it,
                                Color.White
                            )
                        }
                            ?: MaterialTheme.colorScheme.surface, CircleShape
                    )
                    .padding(2.dp),
                contentScale = ContentScale.Crop,
                failure = placeholder(
                    R.drawable.profile_placeholder
                )
            )

            // A null title shows as empty text. The weight makes the title take the leftover
            // width, pushing the price to the row's end.
            CustomText(
                text = internetPackage.title ?: "",
                modifier = Modifier.weight(1f)
            )

            // With a null amount, the price tag is left out entirely. Otherwise the amount's
            // string form is formatted and inserted into the naira_amount resource.
            internetPackage.amount?.toString()?.let { amount ->
                CustomText(
                    text = stringResource(R.string.naira_amount, CurrencyFormatter.format(amount, false)),
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = operatorColor,
                            shape = MaterialTheme.shapes.medium
                        )
                        .padding(12.dp),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun InternetPackageItemPreview() {
    JiringTheme {
        // Uses the first sample entries of each type, with the default no-op onClick.
        InternetPackageItem(
            internetPackage = InternetPackage.sampleData.first(),
            operator = OperatorDto.sampleData.first()
        )
    }
}
