/*
 * Keeps two composable lambdas as object values, so each is created once and reused: a drag handle
 * in half-opacity onBackground colour, and sample sheet content.
 */
package com.briritia.app.ui.charge.charge_packages

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.packages.response.ChargePackage

internal object ComposableSingletonsChargePackagesBottomSheetKt {
  val lambda1: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
    )
  }
  /**
   * Shows the sheet in its loading state with sample packages and the first sample operator, and
   * ignores every event.
   */
  val lambda2: @Composable () -> Unit = {
    ChargePackagesBottomSheetContent(
        state =
            ChargePackagesState(
                packages = ChargePackage.sampleData,
                isLoading = true,
            ),
        onEvent = {},
        operator = OperatorDto.sampleData.first(),
    )
  }
}
