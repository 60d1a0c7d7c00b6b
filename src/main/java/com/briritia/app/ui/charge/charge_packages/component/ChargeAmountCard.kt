/*
 * Shows one charge amount as a clickable, centred text card with a border in the operator's
 * colour. CurrencyFormatter formats the amount from the detail's displayAmount. The modifier chain
 * adds the bounce click, then the border in the theme's medium shape, then inner padding. The
 * preview renders the card inside the theme with the first sample operator and the first detail of
 * the first sample package.
 */
package com.briritia.app.ui.charge.charge_packages.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.packages.response.ChargePackage
import com.briritia.app.data.remote.packages.response.ChargePackageDetail
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.bounceClick

@Composable
fun ChargeAmountCard(
    modifier: Modifier = Modifier,
    operator: OperatorDto,
    onClick: () -> Unit = {},
    chargePackageDetail: ChargePackageDetail,
) {
  // Color(Int) reads backgroundColorInt as a packed ARGB value.
  val borderColor = Color(operator.backgroundColorInt)
  CustomText(
      text = CurrencyFormatter.format(chargePackageDetail.displayAmount.toString(), false),
      modifier =
          modifier
              .bounceClick(onClick)
              .border(
                  width = 1.dp,
                  color = borderColor,
                  shape = MaterialTheme.shapes.medium,
              )
              .padding(12.dp),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.titleMedium,
  )
}

@LightAndDarkPreview
@Composable
private fun ChargeAmountCardPreview() {
  JiringTheme {
    ChargeAmountCard(
        operator = OperatorDto.sampleData.first(),
        chargePackageDetail =
            ChargePackage.sampleData
                .first()
                .chargePackageDetails
                ?.first() ?: emptyList<ChargePackageDetail>().first(),
    )
  }
}
