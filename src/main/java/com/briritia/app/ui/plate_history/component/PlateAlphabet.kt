/*
 * Describes one selectable plate character as display text with an optional drawable, and keeps a
 * fixed, ordered catalogue of these options in the companion object.
 */
package com.briritia.app.ui.plate_history.component

import androidx.annotation.DrawableRes
import com.briritia.app.R

/**
 * Data class equality compares both fields, so two entries with the same text and icon are equal;
 * iconRes stays null unless an entry supplies a drawable.
 */
data class PlateAlphabet(
    val text: String,
    @DrawableRes val iconRes: Int? = null,
) {
    companion object {
        /**
         * Built once, when the companion object is first accessed, and shared by all callers. It
         * holds 26 entries ending with the Latin D and S, and only one entry sets iconRes, to
         * R.drawable.ic_wheelchair.
         */
        val plateAlphabets =
            listOf(
                PlateAlphabet(text = "\u0627\u0644\u0641"),
                PlateAlphabet(text = "\u0628"),
                PlateAlphabet(text = "\u067e"),
                PlateAlphabet(text = "\u062a"),
                PlateAlphabet(text = "\u062b"),
                PlateAlphabet(text = "\u062c"),
                PlateAlphabet(text = "\u062f"),
                PlateAlphabet(text = "\u0632"),
                PlateAlphabet(text = "\u0633"),
                PlateAlphabet(text = "\u0634"),
                PlateAlphabet(text = "\u0635"),
                PlateAlphabet(text = "\u0637"),
                PlateAlphabet(text = "\u0639"),
                PlateAlphabet(text = "\u0641"),
                PlateAlphabet(text = "\u0642"),
                PlateAlphabet(text = "\u06a9"),
                PlateAlphabet(text = "\u06af"),
                PlateAlphabet(text = "\u0644"),
                PlateAlphabet(text = "\u0645"),
                PlateAlphabet(text = "\u0646"),
                PlateAlphabet(text = "\u0648"),
                PlateAlphabet(text = "\u0647"),
                PlateAlphabet(text = "\u06cc"),
                PlateAlphabet(
                    text = "\u0645\u0639\u0644\u0648\u0644\u06cc\u0646",
                    iconRes = R.drawable.ic_wheelchair,
                ),
                PlateAlphabet(text = "D"),
                PlateAlphabet(text = "S"),
            )
    }
}
