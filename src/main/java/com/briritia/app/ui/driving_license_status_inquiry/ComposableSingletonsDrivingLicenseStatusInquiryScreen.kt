package com.briritia.app.ui.driving_license_status_inquiry

import androidx.compose.runtime.Composable

/**
 * Holds composable lambdas in an object so each is built only once.
 */
public object ComposableSingletonsDrivingLicenseStatusInquiryScreen {
  // Content shown with the default state; events are ignored.
  internal val defaultStateContent: @Composable () -> Unit = {
    DrivingLicenseStatusInquiryContent(
      state = DrivingLicenseStatusInquiryState(),
      onEvent = {},
    )
  }
}
