/*
 * Shows MotorcycleFineContent in the Compose preview using sample motorcycles, with the first one
 * selected.
 */
package com.briritia.app.ui.motorcycle_fine.main_page

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.data.remote.motorcycle.list.Motorcycle

@Preview
@Composable
private fun MotorcycleFineMainScreenPreview() {
  val previewData = Motorcycle.sampleData
  // Both callbacks are no-ops, so events and navigation do nothing in the preview.
  MotorcycleFineContent(
    state = MotorcycleFineState(
      selectedMotorcycle = Motorcycle.sampleData.first(),
      savedMotorcycles = previewData,
    ),
    najiInquiryAmount = 1000000L,
    onEvent = {}, navigateToInquiryResult = {},
  )
}
