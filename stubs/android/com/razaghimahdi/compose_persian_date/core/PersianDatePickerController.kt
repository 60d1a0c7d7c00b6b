// Small replacement for compose-persian-date (com.razaghimahdi.compose_persian_date), written for this project.
package com.razaghimahdi.compose_persian_date.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import saman.zamani.persiandate.PersianDate

/** Holds the picked Jalali date (today at first). */
class PersianDatePickerController {
    /** The picked date. */
    @JvmField
    val a: MutableState<PersianDate> = mutableStateOf(PersianDate())

    /** The year the picker's year list is built around (this year at first). */
    @JvmField
    val d: MutableState<Int> = mutableStateOf(a.value.b)

    /** The picked date. */
    fun a(): PersianDate = a.value

    /** Picked day of month. */
    fun b(): Int = a.value.d

    /** Picked month (1-12). */
    fun c(): Int = a.value.c

    /** Picked year. */
    fun d(): Int = a.value.b

    /** The picked date (at the controller's time of day) in milliseconds since the epoch. */
    fun e(): Long = a.value.time

    /** Picks a date; the month is kept within 1-12 and the day within the month. */
    fun f(year: Int, month: Int, day: Int) {
        val m = month.coerceIn(1, 12)
        a.value = PersianDate(a.value.time).apply {
            b = year
            c = m
            d = day.coerceIn(1, PersianDate.monthLength(year, m))
        }
    }

    companion object {
        /** Picks a date, keeping the current year, month or day where bit 1, 2 or 4 of mask is set. */
        @JvmStatic
        fun g(controller: PersianDatePickerController, year: Int?, month: Int?, day: Int?, mask: Int) {
            controller.f(
                if (mask and 1 != 0) controller.d() else year!!,
                if (mask and 2 != 0) controller.c() else month!!,
                if (mask and 4 != 0) controller.b() else day!!,
            )
        }
    }
}

/** A controller remembered across recompositions. */
@Composable
fun rememberPersianDatePicker(): PersianDatePickerController = remember { PersianDatePickerController() }
