/*
 * Shows a modal bottom sheet where the user picks a charge package for a given operator, either by
 * tapping a preset amount card or by entering a custom amount. The route composable loads packages
 * from ChargePackagesViewModel whenever the operator changes, collects its state, and listens on
 * its one-off event flow for the navigation request. Every user action goes back to the model as a
 * ChargePackagesEvent, and the stateless content only renders ChargePackagesState. On
 * NavigateToPreReceipt the caller's callback runs first and then the back stack is popped, which
 * is also what dismissing the sheet does.
 */
package com.briritia.app.ui.charge.charge_packages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.packages.response.ChargePackage
import com.briritia.app.ui.charge.charge_packages.component.ChargeAmountCard
import com.briritia.app.ui.component.CustomTabPager
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.SteppableAmountInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.input.SupportingTextHelper.getPriceSupportingText
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ChargePackagesBottomSheet(
    model: ChargePackagesViewModel = hiltViewModel(),
    navController: NavController,
    navigateToPreReceipt: (PackagePaymentRequest, OperatorDto, ChargePackage) -> Unit,
    operator: OperatorDto,
) {
    // Keyed on operator, so the packages load on first composition and reload whenever a different
    // operator is passed in.
    LaunchedEffect(operator) {
        model.getChargePackages(operator)
    }

    // Keyed on Unit, so the collector starts once and stays active for as long as this composable
    // is in the composition.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is ChargePackagesViewModel.UIEvent.NavigateToPreReceipt -> {
                    navigateToPreReceipt(
                        event.request,
                        event.operator,
                        event.chargePackage,
                    )
                    // Runs only after the pre-receipt callback has received the request, operator
                    // and package.
                    navController.popBackStack()
                }
            }
        }
    }

    // Collection pauses while the lifecycle is below STARTED, and reading value makes each new
    // state recompose the sheet.
    val state = model.state.collectAsStateWithLifecycle().value
    val onEvent = model::onEvent

    // The content takes plain state and a callback, so the preview below can render it without a
    // ViewModel.
    ChargePackagesBottomSheetContent(
        state = state,
        onEvent = onEvent,
        operator = operator,
        onDismissAction = { navController.popBackStack() },
    )
}

@Composable
fun ChargePackagesBottomSheetContent(
    state: ChargePackagesState,
    onEvent: (ChargePackagesEvent) -> Unit,
    operator: OperatorDto,
    onDismissAction: () -> Unit = {},
) {
    // With partial expansion skipped, the sheet opens straight to full height and has no half-open
    // resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val bottomSheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)

    // Swiping the sheet down or tapping the scrim pops the back stack, the same as the route's
    // dismiss action.
    ModalBottomSheet(
        onDismissRequest = onDismissAction,
        sheetState = sheetState,
        shape = bottomSheetShape,
        containerColor = MaterialTheme.colorScheme.surfaceBright,
        contentColor = MaterialTheme.colorScheme.onBackground,
        tonalElevation = 8.dp,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // The pager is limited to half the height available to the sheet, and a package with a
        // null title gets an empty tab label. The grid below reads state.currentPackageDetails
        // rather than the page's own item, so changing tabs only changes the cards once the model
        // handles OnTabSelected.
        CustomTabPager(
            items = state.packages,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .fillMaxHeight(0.5f),
            pagerModifier = Modifier.fillMaxSize(),
            tabLabelMapper = { it.title.orEmpty() },
            onTabChanged = { index -> onEvent(ChargePackagesEvent.OnTabSelected(index)) }
        ) { chargePackage ->
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxSize()
            ) {
                CustomText(
                    text = chargePackage.description.orEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )

                // The same flag also controls the continue button further down, so the custom
                // amount input and its submit action appear together.
                if (state.showAmountInput) {
                    SteppableAmountInput(
                        value = state.amount,
                        minValue = state.minimumChargeAmount,
                        maxValue = state.maximumChargeAmount,
                        onValueChange = { amount -> onEvent(ChargePackagesEvent.AmountChanged(amount)) },
                        onIncrement = { onEvent(ChargePackagesEvent.IncreaseAmount) },
                        onDecrement = { onEvent(ChargePackagesEvent.DecreaseAmount) },
                        onValidationChange = { isValid -> onEvent(ChargePackagesEvent.AmountValidationChanged(isValid)) },
                        buttonSize = 44.dp,
                    )

                    // This is computed from the raw amount text and the minimum only. It is
                    // rebuilt on every recomposition, even when the amount is empty and the text
                    // is not shown.
                    val priceSupportText = getPriceSupportingText(
                        state.amount,
                        NumberType.PRICE,
                        state.minimumChargeAmount,
                        null,
                        null,
                        null,
                    )

                    // When the amount is empty, a fixed 12 dp spacer takes the place of the
                    // supporting text.
                    if (state.amount.isNotEmpty()) {
                        // isAmountValid is the value the input last reported through
                        // AmountValidationChanged and the model then stored.
                        val color = if (state.isAmountValid) {
                            MaterialTheme.colorScheme.onBackground
                        } else {
                            MaterialTheme.colorScheme.error
                        }
                        CustomText(priceSupportText, style = MaterialTheme.typography.bodySmall, color = color)
                    } else
                        Spacer(modifier = Modifier.height(12.dp))
                }

                // weight(1f) gives the fixed two-column grid whatever height remains after the
                // description, input and button. The cards then scroll inside that space, and the
                // button stays in view.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // A tap sends the whole detail object to the model. Any navigation that
                    // follows arrives later through the event flow.
                    items(state.currentPackageDetails) { chargePackageDetails ->
                        ChargeAmountCard(
                            operator = operator,
                            onClick = { onEvent(ChargePackagesEvent.OnPackageDetailSelected(chargePackageDetails)) },
                            chargePackageDetail = chargePackageDetails
                        )
                    }
                }

                if (state.showAmountInput) {
                    // Enabled only while the model considers the entered amount valid.
                    CustomButton(
                        text = stringResource(R.string.continue_action),
                        onClick = { onEvent(ChargePackagesEvent.ContinueClicked) },
                        enabled = state.isAmountValid,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun ChargePackagesBottomSheetPreview() {
    JiringTheme {
        // Default state and the first sample operator with a no-op handler, so no packages or input
        // are shown.
        ChargePackagesBottomSheetContent(
            state = ChargePackagesState(),
            onEvent = { },
            operator = OperatorDto.sampleData.first(),
        )
    }
}
