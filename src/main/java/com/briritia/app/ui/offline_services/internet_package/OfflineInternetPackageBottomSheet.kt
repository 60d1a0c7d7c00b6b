/*
 * Shows a modal bottom sheet of internet packages, grouped by package type into tabs, and reports
 * the user's choices as OfflineServicesEvent values. The stateful entry point reads
 * OfflineServicesState from the view model and passes it to a stateless content composable, with a
 * dismiss callback that pops the navigation back stack. Inside the content, one pager state drives
 * both the tab row and the horizontal pager, so a tab and its page always match. Each page either
 * lists that type's packages or, when it has none, offers a single button that selects the type's
 * USSD code with no package id.
 */
package com.briritia.app.ui.offline_services.internet_package

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.component.PackageItem
import com.briritia.app.ui.offline_services.OfflineServicesEvent
import com.briritia.app.ui.offline_services.OfflineServicesState
import com.briritia.app.ui.offline_services.OfflineServicesViewModel
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.launch

@Composable
fun OfflineInternetPackageBottomSheet(
    navController: NavController,
    viewModel: OfflineServicesViewModel,
) {
    // Collecting with the lifecycle stops updates while the screen is below the started state, so
    // the sheet recomposes only when it can be seen.
    val state by viewModel.state.collectAsStateWithLifecycle()

    InternetPackageBottomSheetSheetContent(
        state = state,
        onEvent = viewModel::onEvent,
        onDismiss = { navController.popBackStack() },
    )
}

/**
 * The content takes state and callbacks instead of the view model, so the preview below can render
 * it with an empty event handler.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun InternetPackageBottomSheetSheetContent(
    onEvent: (OfflineServicesEvent) -> Unit,
    onDismiss: () -> Unit = {},
    state: OfflineServicesState,
) {
    val data = state.internetTypes
    // initialPage is used only when the pager state is first created. Later changes to
    // selectedInternetPackageTabIndex do not move the pager; only tab clicks and swipes do.
    // pageCount is a lambda, so a changed list size is read again.
    val pagerState =
        rememberPagerState(
            initialPage = state.selectedInternetPackageTabIndex,
            pageCount = { data.size },
        )
    val coroutineScope = rememberCoroutineScope()
    // With skipHiddenState set to false, the sheet can be dragged fully down to hidden, which
    // triggers onDismissRequest.
    val sheetState =
        rememberStandardBottomSheetState(
            skipHiddenState = false,
        )

    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier,
        sheetState = sheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // The column takes half the height the sheet offers, so the tabs and pager share that
        // fixed space.
        Column(
            modifier = Modifier.fillMaxHeight(0.5f),
        ) {
            // The tab row and each tab read pagerState.currentPage rather than the state's index,
            // so a swipe moves the highlight too.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onBackground,
            ) {
                // Clicking a tab scrolls the pager in a coroutine and sends the event straight
                // away. The event goes out before the animation ends, and only tab clicks send it,
                // not swipes.
                data.forEachIndexed { index, type ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            coroutineScope.launch { pagerState.animateScrollToPage(index) }
                            onEvent(
                                OfflineServicesEvent.InternetTypeSelectedTabChanged(index),
                            )
                        },
                        text = {
                            CustomText(
                                text = type.packageType.title.asString(),
                                style = MaterialTheme.typography.titleSmall,
                            )
                        },
                    )
                }
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
            ) { page ->
                val type = data[page]
                // A type with no packages still gets a page. Its button sends the USSD code with a
                // null package id and leaves the sheet open.
                if (type.packages.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize().padding(24.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CustomButton(
                            text = stringResource(R.string.get_package),
                            onClick = {
                                onEvent(
                                    OfflineServicesEvent.InternetPackageSelected(
                                        type.ussdCode,
                                        null,
                                    ),
                                )
                            },
                        )
                    }
                } else {
                    LazyColumn(
                        modifier =
                            Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The key joins id and position, for example id 7 at index 2 gives "7_2",
                        // so two items with the same id in one list still get distinct keys.
                        itemsIndexed(
                            items = type.packages,
                            key = { index, item ->
                                "${item.id}_$index"
                            },
                        ) { _, item ->
                            PackageItem(
                                title = item.description,
                                amount = item.amount,
                                onClick = {
                                    onEvent(
                                        OfflineServicesEvent.InternetPackageSelected(
                                            type.ussdCode,
                                            item.id,
                                        ),
                                    )
                                    onDismiss()
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview renders the content with a default OfflineServicesState and no dismiss handler, so
 * it shows whatever tabs the default state holds.
 */
@LightAndDarkPreview
@Composable
fun OperatorsBottomSheetPreview() {
    JiringTheme {
        InternetPackageBottomSheetSheetContent(
            onEvent = {},
            state = OfflineServicesState(),
        )
    }
}
