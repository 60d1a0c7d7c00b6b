/*
 * Shows the internet packages for one operator in a modal bottom sheet, with one tab per package
 * group. The public composable asks the view model to load packages for the operator and forwards
 * its navigation events to the pre-receipt callback. It also hands the lifecycle-aware state to a
 * stateless content composable. Tapping a package sends a selection event back to the view model,
 * which may answer with a navigation event. Dismissing the sheet pops the back stack.
 */
package com.briritia.app.ui.internet.internet_packages

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.packages.response.InternetPackage
import com.briritia.app.ui.component.CustomTabPager
import com.briritia.app.ui.internet.internet_packages.component.InternetPackageItem
import kotlinx.coroutines.flow.collectLatest

@Composable
fun InternetPackagesBottomSheet(
    model: InternetPackagesViewModel = hiltViewModel(),
    navController: NavController,
    navigateToPreReceipt: (PackagePaymentRequest, OperatorDto, InternetPackage) -> Unit,
    operator: OperatorDto,
) {
    // Keyed on the operator, so packages are requested again whenever a different operator is
    // passed in.
    LaunchedEffect(operator) {
        model.getInternetPackages(operator)
    }
    // Keyed on Unit, so the collector starts once and lives as long as this composable stays in
    // the composition. collectLatest cancels handling of an earlier event if a newer one arrives.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is InternetPackagesViewModel.UIEvent.NavigateToPreReceipt -> {
                    navigateToPreReceipt(event.request, event.operator, event.internetPackage)
                }
            }
        }
    }
    // Collection pauses while the lifecycle is below STARTED, so the state is not updated in the
    // background.
    val state by model.state.collectAsStateWithLifecycle()
    InternetPackagesBottomSheetContent(
        state = state,
        onEvent = model::onEvent,
        operator = operator,
        onDismiss = {
            navController.popBackStack()
        }
    )
}

@Composable
private fun InternetPackagesBottomSheetContent(
    state: InternetPackagesState,
    onEvent: (InternetPackagesEvent) -> Unit,
    operator: OperatorDto,
    onDismiss: () -> Unit = {}
) {
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = MaterialTheme.colorScheme.surfaceBright,
        contentColor = MaterialTheme.colorScheme.onBackground,
        tonalElevation = 8.dp,
        dragHandle = {},
    ) {
        // The pager is two thirds of the screen height. For example, a 900 dp screen gives 900 × 2
        // / 3 = 600 dp.
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        // Each entry of state.packages becomes one tab, labelled from the entry's key. Its value
        // is the list shown on that page.
        CustomTabPager(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 8.dp)
                .height(screenHeight * 2 / 3),
            pagerModifier = Modifier.fillMaxSize(),
            items = state.packages,
            tabLabelMapper = { it.key.resolveComposable() }
        ) { internetPackageMap ->
            LazyColumn(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxSize()
            ) {
                items(internetPackageMap.value) { ip ->
                    InternetPackageItem(
                        internetPackage = ip,
                        operator = operator,
                        onClick = {
                            onEvent(InternetPackagesEvent.OnPackageSelected(ip))
                        }
                    )
                    // The spacer follows every item, including the last one, so the list also ends
                    // with a 12 dp gap.
                    Spacer(Modifier.height(12.dp))
                }
            }
        }
    }
}
