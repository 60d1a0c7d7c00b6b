/*
 * Renders the fine-image content in the IDE preview with sample response data and an empty
 * download callback, without any view model.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse

@Preview
@Composable
fun MotorcycleFineImageScreenPreview() {
    MotorcycleFineImageContent(
        MotorcycleFineImageState(
            motorcycleFineImageResponse = MotorcycleFineImageResponse.sampleData,
        ),
        {}
    )
}
