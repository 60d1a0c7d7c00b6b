/*
 * Draws one tappable row of a package list, with the title on the left and a rounded amount badge
 * on the right, followed by a divider. The caller supplies the text, the raw amount string and the
 * click action; theme colours are read during composition. The preview builds the row from sample
 * response data inside the app theme.
 */
package com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.data.remote.hamrahi_packages.response.HamrahiPackagesResponse
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.UiText

/**
 * The badge colour defaults to the accent colour resource, so callers only pass it to override it.
 */
@Composable
fun PackageItem(
    modifier: Modifier = Modifier,
    title: UiText,
    amount: String,
    onClick: () -> Unit,
    backgroundColor: Color = colorResource(id = R.color.colorAccent),
) {
    // These are read from the current theme on each composition, so the row follows light and dark
    // schemes.
    val rowBackgroundColor = MaterialTheme.colorScheme.background
    val onBackgroundColor = MaterialTheme.colorScheme.onBackground
    Column(modifier = modifier) {
        // Background comes before clickable, and clickable before padding, so the ripple draws
        // over the row colour and the padded edge is also tappable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(rowBackgroundColor)
                .clickable { onClick.invoke() }
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all width the badge leaves free, so a long title is
            // squeezed rather than the badge.
            CustomText(
                title.resolveComposable(), modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                color = onBackgroundColor
            )

            // The amount is formatted first and then placed into the label string resource;
            // maxLines = 1 keeps the badge on a single line.
            CustomText(
                text = stringResource(
                    R.string.pkg_list_item_amount_label,
                    CurrencyFormatter.format(amount, false)
                ),
                color = Color.White,
                modifier = Modifier
                    .background(
                        backgroundColor,
                        RoundedCornerShape(8.dp)
                    )
                    .padding(8.dp),
                maxLines = 1
            )

        }
        // The vertical padding spaces this item from the next one.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
        )
    }
}

@LightAndDarkPreview
@Composable
private fun PackageItemPreview() {
    JiringTheme {
        // first() throws if the sample list or its package list is empty.
        val pkg = HamrahiPackagesResponse.sampleData.first().packageList.first()
        PackageItem(
            title = UiText.DynamicString(pkg.name),
            amount = pkg.amountWithTax.toString(),
            onClick = {}
        )
    }
}
