/*
 * Places an empty vertical gap of a given height in dp, adding that height to the end of the
 * caller's modifier chain.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An empty vertical gap of [height] dp.
 */
@Composable
fun VerticalSpacer(
  height: Int,
  modifier: Modifier
) {
  Spacer(modifier.height(height.dp))
}
