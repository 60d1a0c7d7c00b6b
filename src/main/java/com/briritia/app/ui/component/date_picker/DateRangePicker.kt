/*
 * Shows two buttons that pick the start and end of a Persian-calendar date range, opening one
 * shared PersianDatePicker for whichever side was tapped. Each side keeps its own controller, a
 * saveable label and a saveable Long value, and keyed effects push the caller's initial dates into
 * them. When the picker reports a change, the tapped side is refreshed and the two controllers are
 * compared. Only an ordered pair reaches onDateSelected, and then the picker closes.
 */
package com.briritia.app.ui.component.date_picker

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.formatPersianDate
import com.razaghimahdi.compose_persian_date.core.rememberPersianDatePicker
import saman.zamani.persiandate.PersianDate

@Composable
fun DateRangePicker(
  modifier: Modifier = Modifier,
  initialStartDate: Long? = null,
  initialEndDate: Long? = null,
  onDateSelected: (Long, Long) -> Unit
) {
  val context = LocalContext.current
  // Plain remember, unlike the labels, so after recreation the picker is closed again.
  var showDatePicker by remember { mutableStateOf(false) }

  val startDatePickerController = rememberPersianDatePicker()
  val endDatePickerController = rememberPersianDatePicker()

  val fromDateInitialText = stringResource(R.string.date_range_picker_fromDate)
  val toDateInitialText = stringResource(R.string.date_range_picker_toDate)
  // Labels start as the resource texts and survive configuration changes through rememberSaveable.
  var fromDate by rememberSaveable { mutableStateOf(fromDateInitialText) }
  var toDate by rememberSaveable { mutableStateOf(toDateInitialText) }

  // Seeded from each controller's e() on first composition only; later updates come from the
  // effects and the picker callback.
  var fromDatePickerDateInMillis by rememberSaveable { mutableLongStateOf(startDatePickerController.e()) }
  var toDatePickerDateInMillis by rememberSaveable { mutableLongStateOf(endDatePickerController.e()) }

  // Reruns whenever initialStartDate changes. Null and 0L are skipped, so the label keeps the
  // resource text and the value keeps its e() seed.
  LaunchedEffect(initialStartDate) {
    if (initialStartDate != null && initialStartDate != 0L) {
      startDatePickerController.a.value = PersianDate(initialStartDate)
      fromDate = startDatePickerController.formatPersianDate()
      fromDatePickerDateInMillis = initialStartDate
    }
  }

  // Same as the start effect, for the end side, with the same skip for null and 0L.
  LaunchedEffect(initialEndDate) {
    if (initialEndDate != null && initialEndDate != 0L) {
      endDatePickerController.a.value = PersianDate(initialEndDate)
      toDate = endDatePickerController.formatPersianDate()
      toDatePickerDateInMillis = initialEndDate
    }
  }

  // Set by the button taps before showDatePicker opens the picker. It picks both the controller
  // being edited and the state the callback writes.
  var isFromDate by remember { mutableStateOf(true) }

  Row(
    modifier = modifier.fillMaxWidth().padding(4.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top
  ) {
        CustomButton(
          modifier = modifier.weight(1f),
          text = fromDate,
          onClick = {
            showDatePicker = true
            isFromDate = true
          },
          colors = getButtonColors(fromDate)
        )

    // Falls back to the resource text when toDate is empty, while the colors still follow the raw
    // toDate.
    CustomButton(
      modifier = modifier.weight(1f),
      text = toDate.ifEmpty { stringResource(R.string.date_range_picker_toDate) },
      onClick = {
        showDatePicker = true
        isFromDate = false
      },
      colors = getButtonColors(toDate)
    )
  }
  if (showDatePicker) {
    // One picker serves both sides; its controller switches with isFromDate.
    PersianDatePicker(
      modifier = modifier,
      controller = if (isFromDate) startDatePickerController else endDatePickerController,
      onControllerChanged = { persianDatePickerController ->
        if (isFromDate) {
          // The label and value are written before the order check, so a rejected choice still
          // shows on its button while the picker stays open.
          fromDate = startDatePickerController.formatPersianDate()
          fromDatePickerDateInMillis = startDatePickerController.e()
        } else {
          toDate = endDatePickerController.formatPersianDate()
          toDatePickerDateInMillis = endDatePickerController.e()
        }
        val yearsDiffer = startDatePickerController.a().b != endDatePickerController.a().b
        val monthsDiffer = startDatePickerController.a().c != endDatePickerController.a().c
        val dayDifference = startDatePickerController.a().d - endDatePickerController.a().d

          // The start date must not be after the end date: compare the first differing part
          if (yearsDiffer) {
            // Only the first differing part decides the order. Later parts are compared only when
            // all earlier ones are equal. Equal dates pass because dayDifference is then 0.
            if (startDatePickerController.a().b - endDatePickerController.a().b > 0) {
              // Example: start parts b=3, c=1 against end parts b=2, c=9 give yearsDiffer true and
              // 3-2=1>0. The toast shows and the c parts are never compared.
              Toast.makeText(
                context,
                context.getString(R.string.date_range_picker_error_date),
                Toast.LENGTH_SHORT
              ).show()
              // Leaves only this callback, so onDateSelected is skipped and showDatePicker stays
              // true for another try.
              return@PersianDatePicker
            }
          } else if (monthsDiffer) {
            if (startDatePickerController.a().c - endDatePickerController.a().c > 0) {
              Toast.makeText(
                context,
                context.getString(R.string.date_range_picker_error_date),
                Toast.LENGTH_SHORT
              ).show()
              return@PersianDatePicker
            }
          } else if (dayDifference > 0) {
            // Reached only when both b and c match. For example, d values 12 and 12 give 0 and
            // pass, while 15 and 12 give 3 and fail.
            Toast.makeText(
              context,
              context.getString(R.string.date_range_picker_error_date),
              Toast.LENGTH_SHORT
            ).show()
            return@PersianDatePicker
          }

        onDateSelected(fromDatePickerDateInMillis, toDatePickerDateInMillis)
        showDatePicker = false
      },
      onDateChanged = { year, month, day ->
        if (isFromDate) startDatePickerController.f(year, month, day)
        else endDatePickerController.f(year, month, day)
      }
    )
  }
}

/**
 * Uses the primary colors for any non-empty label and the secondary-container colors for an empty
 * one.
 */
@Composable
private fun getButtonColors(date: String): ButtonColors =
  if (date.isNotEmpty()) {
    ButtonDefaults.buttonColors(
      containerColor = MaterialTheme.colorScheme.primary,
      contentColor = MaterialTheme.colorScheme.onPrimary
    )
  } else {
    ButtonDefaults.buttonColors(
      containerColor = MaterialTheme.colorScheme.secondaryContainer,
      contentColor = MaterialTheme.colorScheme.onSecondaryContainer
    )
  }

@LightAndDarkPreview
@Composable
private fun DateRangePickerPreview() {
  JiringTheme {
    // No initial dates are passed, so both buttons show the resource texts, and the callback
    // ignores whatever is chosen.
    DateRangePicker(onDateSelected = { _, _ -> })
  }
}
