package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * radius and borderWidth are taken as dp, not pixels.
 */
fun roundedBorder(radius: Float, modifier: Modifier, borderWidth: Float, color: Color): Modifier {
    return modifier.border(borderWidth.dp, color, RoundedCornerShape(radius.dp))
}
