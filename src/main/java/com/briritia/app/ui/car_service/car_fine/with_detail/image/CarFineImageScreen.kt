/*
 * Shows a car fine's plate number with its plate and vehicle images, and passes download requests
 * out to the caller. CarFineImageScreen reads state from the Hilt view model and hands it to
 * CarFineImageContent. Clicks on either image go back to the view model's onEvent as
 * DownloadImageClick. Separately, each DownloadImage event the view model emits on eventFlow is
 * passed to the downloadImage callback.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.image

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.ui.car_service.car_fine.with_detail.image.component.CarFineImageItem
import com.briritia.app.ui.car_service.components.PlateNumberView
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.theme.JiringTheme

/**
 * Renders the content with a default CarFineImageState and a handler that ignores every event, in
 * both light and dark themes.
 */
@LightAndDarkPreview
@Composable
private fun CarFineDetailPreview() {
    JiringTheme {
        CarFineImageContent(
            state = CarFineImageState(),
            onEvent = {}
        )
    }
}

@Composable
private fun CarFineImageContent(state: CarFineImageState, onEvent: (CarFineImageEvent) -> Unit) {
    CustomScaffold(
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    // Nothing is shown until a plate number is available
                    val car = state.carFineImageResponse?.generatePlateNumber() ?: return@item
                    PlateNumberView(
                        plateNumber = car
                    )
                }
                item {
                    // The url is passed as null while no response is loaded, and whatever value
                    // the item hands to onClick is wrapped unchanged in DownloadImageClick.
                    CarFineImageItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        url = state.carFineImageResponse?.plateImageUrl,
                        title = stringResource(id = R.string.car_fine_plate_image),
                        onClick = { onEvent(CarFineImageEvent.DownloadImageClick(it)) }
                    )
                }
                // Same layout and click path as the plate image; only the url and title differ.
                item {
                    CarFineImageItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        url = state.carFineImageResponse?.vehicleImageUrl,
                        title = stringResource(id = R.string.car_fine_vehicle_image),
                        onClick = { onEvent(CarFineImageEvent.DownloadImageClick(it)) }
                    )
                }
            }
        }
    )
}


@Composable
fun CarFineImageScreen(
    viewModel: CarFineImageViewModel = hiltViewModel(),
    downloadImage: (String) -> Unit
) {
    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves, and recomposition does not restart it. The downloadImage captured on that first
    // composition stays in use.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { uiEvent ->
            when (uiEvent) {
                is CarFineImageViewModel.UiEvent.DownloadImage -> downloadImage(uiEvent.link)
            }
        }
    }

    // Collects only while the lifecycle is at least STARTED, so state updates pause in the
    // background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    CarFineImageContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}
