/*
 * Shows a motorcycle fine's plate and two images, and passes download requests back to the caller.
 * MotorcycleFineImageScreen links the view model to the UI: state flows down into
 * MotorcycleFineImageContent, and taps flow up as DownloadImageClick events through onEvent. The
 * view model then answers with a DownloadImage event on its eventFlow. Because the content never
 * touches the view model, the preview can render it from a default state.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.motorcycle_fine.main_page.component.MotorcyclePlate
import com.briritia.app.ui.motorcycle_fine.with_detail.image.component.MotorcycleFineImageItem
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun MotorcycleFineImageScreen(
    model: MotorcycleFineImageViewModel = hiltViewModel(),
    downloadImage: (url: String) -> Unit,
) {
    // Keyed on Unit, the collector starts once when the screen enters composition. It is not
    // restarted by recompositions and is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        model.eventFlow.collect { event ->
            when (event) {
                is MotorcycleFineImageViewModel.UiEvent.DownloadImage -> {
                    // The download itself is left to the caller's downloadImage lambda.
                    downloadImage(event.link)
                }
            }
        }
    }

    MotorcycleFineImageContent(
        state = model.state.collectAsStateWithLifecycle().value,
        onEvent = model::onEvent
    )
}

@Composable
internal fun MotorcycleFineImageContent(
    state: MotorcycleFineImageState,
    onEvent: (MotorcycleFineImageEvent) -> Unit,
) = CustomScaffold {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            // The response is null until it arrives, so orEmpty passes empty strings instead of
            // null.
            MotorcyclePlate(
                modifier = Modifier.padding(12.dp),
                regionCode = state.motorcycleFineImageResponse?.upperPartDigit.orEmpty(),
                ownerIdNumber = state.motorcycleFineImageResponse?.lowerPartDigit.orEmpty()
            )
        }
        item {
            // The url may be null here; each image row sends the url its item passes back into the
            // same DownloadImageClick event.
            MotorcycleFineImageItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                url = state.motorcycleFineImageResponse?.plateImageUrl,
                title = stringResource(id = R.string.plate_image)
            ) { url ->
                onEvent(MotorcycleFineImageEvent.DownloadImageClick(url))
            }
        }
        item {
            MotorcycleFineImageItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                url = state.motorcycleFineImageResponse?.vehicleImageUrl,
                title = stringResource(id = R.string.vehicle_image)
            ) { url ->
                onEvent(MotorcycleFineImageEvent.DownloadImageClick(url))
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun MotorcycleFineDetailPreview() {
    JiringTheme {
        // A default MotorcycleFineImageState and a no-op onEvent let the layout render without a
        // view model.
        MotorcycleFineImageContent(
            state = MotorcycleFineImageState(),
            onEvent = {}
        )
    }
}
