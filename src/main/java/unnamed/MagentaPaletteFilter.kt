/*
 * Palette filter that rejects only the exact opaque magenta ARGB int and ignores the HSL array, so
 * magenta at any other alpha passes.
 */
package unnamed

import android.graphics.Color
import androidx.palette.graphics.Palette

class MagentaPaletteFilter : Palette.Filter {
    override fun isAllowed(color: Int, hsl: FloatArray): Boolean {
        // Color.MAGENTA is opaque magenta (0xFFFF00FF)
        return color != Color.MAGENTA
    }
}
