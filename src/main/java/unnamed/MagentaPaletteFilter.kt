package unnamed

import androidx.palette.graphics.Palette

class MagentaPaletteFilter : Palette.Filter {
    /**
     * Alpha is part of the match, so magenta with any other alpha still passes.
     */
    override fun isAllowed(color: Int, hsl: FloatArray): Boolean {
        // -65281 is opaque magenta (0xFFFF00FF)
        return color != -65281
    }
}
