/*
 * Joins three values read from a() with slashes, padding the second and third to two digits when
 * they are below 10, so 1402, 7, 3 gives "1402/07/03".
 */
package com.briritia.app.util

import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController

fun PersianDatePickerController.formatPersianDate(): String {
	val year = a().b
	val month = a().c.let { month ->
		if (month < 10) "0$month"
		else month.toString()
	}
	val day = a().d.let { day ->
		if (day < 10) "0$day"
		else day.toString()
	}
	return "$year/$month/$day"
}
