// Small replacement for compose-persian-date (com.razaghimahdi.compose_persian_date), written for this project.
package com.razaghimahdi.compose_persian_date

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController
import com.razaghimahdi.compose_persian_date.util.Tools
import saman.zamani.persiandate.PersianDate

private val MONTHS = listOf(
    "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
    "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند",
)

/**
 * A dialog to pick a Jalali date with the controller: year, month and day each step with ▲ and ▼,
 * the year within 100 years of the controller's reference year.
 * Every step updates the controller and reports (year, month, day) to onDateChanged; the confirm
 * button hands the controller to onSelected. Back press or an outside tap (as the properties
 * allow) closes the dialog.
 */
@Composable
fun a(
    controller: PersianDatePickerController,
    modifier: Modifier,
    onSelected: (PersianDatePickerController) -> Unit,
    onDateChanged: (year: Int, month: Int, day: Int) -> Unit,
    title: String,
    textStyle: TextStyle,
    shape: Shape,
    accentColor: Color,
    onAccentColor: Color,
    properties: DialogProperties,
) {
    var open by remember { mutableStateOf(true) }
    if (!open) return
    val date = controller.a.value
    val pick = { year: Int, month: Int, day: Int ->
        controller.f(year, month, day)
        onDateChanged(controller.d(), controller.c(), controller.b())
    }
    Dialog(onDismissRequest = { open = false }, properties = properties) {
        Surface(modifier = modifier, shape = shape) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, style = textStyle)
                Row(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Stepper(Tools.a(date.b.toString()), textStyle) { step ->
                        pick((date.b + step).coerceIn(controller.d.value - 100, controller.d.value + 100), date.c, date.d)
                    }
                    Stepper(MONTHS[date.c - 1], textStyle) { step ->
                        pick(date.b, Math.floorMod(date.c - 1 + step, 12) + 1, date.d)
                    }
                    Stepper(Tools.a(date.d.toString()), textStyle) { step ->
                        val length = PersianDate.monthLength(date.b, date.c)
                        pick(date.b, date.c, Math.floorMod(date.d - 1 + step, length) + 1)
                    }
                }
                Button(
                    onClick = { onSelected(controller) },
                    colors = ButtonDefaults.buttonColors(containerColor = accentColor, contentColor = onAccentColor),
                ) {
                    Text("تایید", style = textStyle)
                }
            }
        }
    }
}

@Composable
private fun Stepper(value: String, textStyle: TextStyle, onStep: (Int) -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        TextButton(onClick = { onStep(1) }) { Text("▲") }
        Text(value, style = textStyle)
        TextButton(onClick = { onStep(-1) }) { Text("▼") }
    }
}
