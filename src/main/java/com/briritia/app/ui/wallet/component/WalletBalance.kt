/*
 * Shows the wallet balance in a card, with a label above the amount, both centered in a column.
 * The balance string is parsed to an Int and animated toward each new value. Each animation frame
 * gives a new animatedBalance, which reformats the amount text and recomposes the amount line, so
 * the number appears to count up or down.
 */
package com.briritia.app.ui.wallet.component

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.receipt.components.getReceiptColorPalette
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

@Composable
fun WalletBalance(balance: String) {
	// A balance that is empty, non-numeric, has a decimal part or is beyond Int range parses as 0,
	// so the card then animates toward zero instead of failing.
	val balanceInt = balance.toIntOrNull() ?: 0
	// When balance changes, for example from "1000" to "2500", the shown number passes through the
	// values in between over 500 ms, moving fast at first and slowing near 2500.
	val animatedBalance by animateIntAsState(
		targetValue = balanceInt,
		animationSpec = tween(
			durationMillis = 500,
			easing = FastOutSlowInEasing
		),
		label = "wallet_balance_animation"
	)
	// Keyed on the animated value, so formatting reruns only when the displayed integer changes
	// and is reused on other recompositions.
	val persianFormattedAmount = remember(animatedBalance) {
		CurrencyFormatter.formatCurrency(animatedBalance.toString(), false)
	}
	CustomCard(
		modifier = Modifier
			.fillMaxWidth()
	) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(16.dp),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			CustomText(
				text = stringResource(R.string.wallet_balance_label),
				style = MaterialTheme.typography.headlineSmall,
			)
			Spacer(modifier = Modifier.height(8.dp))
			// The formatted amount fills the currency_unit_short string resource, and its color
			// comes from the receipt palette picked by the system dark-mode setting.
			CustomText(
				text = stringResource(R.string.currency_unit_short, persianFormattedAmount),
				style = MaterialTheme.typography.displayMedium.copy(fontWeight = FontWeight.Bold),
				color = getReceiptColorPalette(isSystemInDarkTheme(), true).priceContainerColor
			)
		}
	}
}

@PreviewLightDark
@Composable
private fun WalletBalancePreview() {
	JiringTheme {
	}
}
