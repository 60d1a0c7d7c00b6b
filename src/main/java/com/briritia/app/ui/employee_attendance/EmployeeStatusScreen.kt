/*
 * Renders a daily employee attendance screen in Jetpack Compose. It shows a header with a title,
 * the filtered count, a search field and a date chip. Below the header it shows either a progress
 * spinner or a paged list of employee cards. EmployeeStatusScreen collects EmployeeStatusState
 * from the Hilt view model and sends every UI event back through the model's onEvent, while the
 * content composables only read that state. Each card works out presence, an open session and
 * total worked time from up to three check-in/check-out string pairs, where sanitize treats the
 * literal text "null" as missing. The date picker is composed only while the state's
 * showDatePicker flag is set.
 */
package com.briritia.app.ui.employee_attendance

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.data.remote.employee_attendance.response.EmployeeInfoResponse
import com.briritia.app.data.remote.employee_attendance.response.EmployeeStatusType
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.date_picker.PersianDatePicker
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.NumberUtils
import com.briritia.app.util.formatDuration
import com.briritia.app.util.formatTimeFromMillis
import com.razaghimahdi.compose_persian_date.core.rememberPersianDatePicker

/**
 * Clickable pill that shows the selected date next to a calendar icon. The header passes the
 * state's Persian date string, and the click sends ShowDatePicker.
 */
@Composable
private fun DateChip(
    date: String,
    onClick: () -> Unit
) {
    val primaryColor = colorResource(R.color.custom_primary)
    // Because the Surface takes onClick, the whole chip is the touch target, not just the text.
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(10.dp),
        color = primaryColor,
        contentColor = Color.White
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 11.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Icon(
                Icons.Default.CalendarMonth,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.White
            )
            CustomText(
                text = date,
                style = TextStyle(fontSize = 13.sp),
                color = Color.White
            )
        }
    }
}

/**
 * Builds one employee card: the name and a StatusBadge on top, optional ID/extension and
 * description lines, one row per recorded session, and a work-time total. Every derived value is
 * recomputed from the response on each recomposition, because nothing here is remembered.
 */
@Composable
internal fun EmployeeItem(employee: EmployeeInfoResponse) {
    // Only PRESENT and ONLINE count as present. Every other status, including null, gives the
    // absent badge.
    val isPresent = when (employee.status) {
        EmployeeStatusType.PRESENT, EmployeeStatusType.ONLINE -> true
        else -> false
    }

    // Active while the latest check-in has no check-out yet
    val isActive = isPresent && when {
        // The branches run from the third slot down, so the latest existing check-in decides. For
        // example, a complete first pair plus a second check-in with no check-out gives true. A
        // third check-in holding the text "null" is treated as missing, so the check falls through
        // to the second pair.
        employee.thirdCheckIn?.sanitize() != null -> employee.thirdCheckOut?.sanitize() == null
        employee.secondCheckIn?.sanitize() != null -> employee.secondCheckOut?.sanitize() == null
        employee.firstCheckIn?.sanitize() != null -> employee.firstCheckOut?.sanitize() == null
        else -> false
    }

    val lastCheckOut = employee.thirdCheckOut?.sanitize()
        ?: employee.secondCheckOut?.sanitize()
        ?: employee.firstCheckOut?.sanitize()

    // Only completed sessions are summed. An open session adds nothing, so the badge shows time up
    // to the last check-out.
    val workTimeMs = computeEmployeeWorkMs(employee)

    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomText(
                    text = employee.name.orEmpty(),
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
                )
                StatusBadge(
                    isPresent = isPresent,
                    isActive = isActive,
                    workTimeMs = workTimeMs
                )
            }

            // Joins the personnel code and the extension, adding the separator only when both
            // exist. For example, code 12 and extension 305 give "<id label>: 12  |  <ext label>:
            // 305". isNotEmpty checks the builder's own content, so a lone extension gets no
            // leading separator.
            val infoParts = buildString {
                employee.personnelCode?.let {
                    append("${stringResource(R.string.employee_id)}: $it")
                }
                employee.extension?.let {
                    if (isNotEmpty()) append("  |  ")
                    append("${stringResource(R.string.ext_number)}: $it")
                }
            }
            // An employee with neither field gets no spacer and no line, so the card stays
            // shorter.
            if (infoParts.isNotEmpty()) {
                Spacer(Modifier.height(4.dp))
                CustomText(
                    text = infoParts,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }

            // A null description hides the line completely. Any other value is shown after the
            // label as it is.
            employee.description?.let {
                Spacer(Modifier.height(2.dp))
                CustomText(
                    text = "${stringResource(R.string.description)}: $it",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }

            // Pairs are kept in first-to-third order, and only when the check-in is present, so a
            // check-out without a check-in is dropped. Because listOfNotNull compacts the list,
            // the row label follows the position in this list, not the original slot: if only the
            // second slot has a check-in, it is labelled 1.
            val timestamps = listOfNotNull(
                employee.firstCheckIn?.sanitize()?.let { ci -> ci to employee.firstCheckOut?.sanitize() },
                employee.secondCheckIn?.sanitize()?.let { ci -> ci to employee.secondCheckOut?.sanitize() },
                employee.thirdCheckIn?.sanitize()?.let { ci -> ci to employee.thirdCheckOut?.sanitize() },
            )

            if (timestamps.isNotEmpty()) {
                val successColor = colorResource(R.color.color_status_success)
                Spacer(Modifier.height(8.dp))
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f))
                Spacer(Modifier.height(6.dp))
                // Each entry is destructured into its check-in and check-out strings. Rows are
                // only displayed here, so a check-in that does not parse as a number still gets a
                // row but adds nothing to workTimeMs.
                timestamps.forEachIndexed { index, (checkIn, checkOut) ->
                    // The open session of an active employee is highlighted
                    val isCurrent = isActive && index == timestamps.lastIndex && checkOut == null
                    // Spacing goes only between rows, never before the first one.
                    if (index > 0) {
                        Spacer(Modifier.height(4.dp))
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (isCurrent) {
                                Box(
                                    modifier = Modifier
                                        .size(6.dp)
                                        .background(successColor, CircleShape)
                                )
                            }
                            CustomText(
                                text = "${stringResource(R.string.check_in)} ${index + 1}: ${formatTimeFromMillis(checkIn)}",
                                style = MaterialTheme.typography.bodySmall,
                                color = if (isCurrent) successColor else MaterialTheme.colorScheme.onSurface
                            )
                        }
                        // The check-out column is drawn for open sessions too, with the null value
                        // passed to formatTimeFromMillis.
                        CustomText(
                            text = "${stringResource(R.string.check_out)} ${index + 1}: ${formatTimeFromMillis(checkOut)}",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }

                // The total row appears only when the completed sessions sum to more than zero. It
                // sits inside the timestamps check, so a card with no sessions never reaches it.
                if (workTimeMs > 0L) {
                    Spacer(Modifier.height(6.dp))
                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f))
                    Spacer(Modifier.height(4.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CustomText(
                            text = stringResource(R.string.work_time),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                        CustomText(
                            text = formatDuration(workTimeMs),
                            style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
                            color = successColor
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adds checkOut minus checkIn for every slot where both values parse as Long, and skips the pair
 * otherwise. Example: the pairs 1000/4000, 5000/null and null/9000 give 3000, because only the
 * first pair is complete. The result is passed to formatDuration as milliseconds.
 */
private fun computeEmployeeWorkMs(employee: EmployeeInfoResponse): Long {
    val timestamps = listOf(
        employee.firstCheckIn to employee.firstCheckOut,
        employee.secondCheckIn to employee.secondCheckOut,
        employee.thirdCheckIn to employee.thirdCheckOut,
    )
    var total = 0L
    for ((checkIn, checkOut) in timestamps) {
        // A "null" string or a non-numeric check-in skips the slot instead of throwing. continue
        // moves on to the next pair.
        val clean = checkIn?.sanitize() ?: continue
        val ci = clean.toLongOrNull() ?: continue
        // A missing or unparseable check-out drops the whole pair, so open sessions contribute
        // zero.
        val co = checkOut?.sanitize()?.toLongOrNull() ?: continue
        total += co - ci
    }
    return total
}

// ─── Content ────────────────────────────────────────────────────────────────

@Composable
fun EmployeeStatusContent(
    state: EmployeeStatusState,
    onEvent: (EmployeeStatusEvent) -> Unit
) {
    // The header is always drawn. Below it comes either a full-size spinner while loading, or the
    // current page of employees followed by pagination.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EmployeeStatusHeader(
            state = state,
            onEvent = onEvent
        )

        if (state.loading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator() }
        } else {

            // weight(1f) gives the list the leftover height, which keeps the pagination row at the
            // bottom below it.
            LazyColumn(
                modifier = Modifier.weight(1f),
            ) {
                // Only state.currentPageEmployees is rendered, so slicing the list into pages
                // happens outside this composable.
                items(state.currentPageEmployees) { employee ->
                    EmployeeItem(employee)
                }
                // A trailing spacer keeps the last card clear of the divider or the screen edge.
                item { Spacer(Modifier.height(8.dp)) }
            }

            // The pagination row and its divider are hidden when there is one page or none.
            if (state.totalPages > 1) {
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                PaginationRow(
                    currentPage = state.currentPage,
                    totalPages = state.totalPages,
                    onPrevious = { onEvent(EmployeeStatusEvent.PreviousPage) },
                    onNext = { onEvent(EmployeeStatusEvent.NextPage) }
                )
            }
        }
    }
}

/**
 * Draws the title row, then the search field and date chip. The final divider sits outside the
 * padded Column so it spans the full width.
 */
@Composable
private fun EmployeeStatusHeader(
    state: EmployeeStatusState,
    onEvent: (EmployeeStatusEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomText(
                text = stringResource(R.string.employees_status),
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
            )
            // The count appears only after loading, and only when the full list is non-empty. It
            // reports filteredEmployees, so a search with no matches shows 0 instead of hiding the
            // count.
            if (!state.loading && state.employees.isNotEmpty()) {
                // The suffix after the number is a fixed literal, not a string resource.
                CustomText(
                    text = "${state.filteredEmployees.size} نفر",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }

        Spacer(Modifier.height(12.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every keystroke sends SearchQueryChanged. The filtered list comes back through
            // state.
            SearchField(
                query = state.searchQuery,
                onQueryChanged = { onEvent(EmployeeStatusEvent.SearchQueryChanged(it)) },
                modifier = Modifier.weight(1f)
            )

            // Date chip (opens picker)
            DateChip(
                date = state.selectedDatePersian,
                onClick = { onEvent(EmployeeStatusEvent.ShowDatePicker) }
            )
        }
    }
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
}

// ─── Preview ────────────────────────────────────────────────────────────────

@LightAndDarkPreview
@Composable
private fun EmployeeStatusPreview(
    @PreviewParameter(EmployeeStatusStatePreviewProvider::class) state: EmployeeStatusState
) {
    // The preview renders the stateless content with states from
    // EmployeeStatusStatePreviewProvider and a no-op event handler.
    JiringTheme {
        EmployeeStatusContent(state, onEvent = {})
    }
}


/**
 * Entry point that wires the Hilt view model's state and events to the stateless content and the
 * date picker.
 */
@Composable
fun EmployeeStatusScreen(
    navController: NavController,
    model: EmployeeStatusViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause while the screen is stopped.
    val state by model.state.collectAsStateWithLifecycle()
    // The controller is remembered outside the if, so it keeps its state while the picker closes
    // and reopens.
    val datePickerController = rememberPersianDatePicker()
    if (state.showDatePicker) {
        // The picker is composed only while showDatePicker is true. Its controller change sends
        // DateSelected with the value read from datePickerController.
        PersianDatePicker(
            controller = datePickerController,
            onControllerChanged = { model.onEvent(EmployeeStatusEvent.DateSelected(datePickerController.e())) },
            onDateChanged = { year, month, day -> datePickerController.f(year, month, day) }
        )
    }
    // The content is always drawn, and the picker is composed before it.
    EmployeeStatusContent(state, onEvent = model::onEvent)
}

/**
 * Shows "current / total" between previous and next buttons. currentPage is zero-based and shown
 * one-based, so page 0 of 3 reads "1 / 3". Previous is disabled at 0 and next at totalPages - 1. A
 * disabled arrow switches from the primary colour to onSurface.
 */
@Composable
private fun PaginationRow(
    currentPage: Int,
    totalPages: Int,
    onPrevious: () -> Unit,
    onNext: () -> Unit
) {
    val primaryColor = colorResource(R.color.custom_primary)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Previous uses a right-pointing chevron and next a left-pointing one, so the arrows
        // follow right-to-left order.
        IconButton(onClick = onPrevious, enabled = currentPage > 0) {
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = null,
                tint = if (currentPage > 0) primaryColor else MaterialTheme.colorScheme.onSurface
            )
        }
        CustomText(
            text = "${currentPage + 1} / $totalPages",
            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
            textAlign = TextAlign.Center
        )
        IconButton(onClick = onNext, enabled = currentPage < totalPages - 1) {
            Icon(
                imageVector = Icons.Default.ChevronLeft,
                contentDescription = null,
                tint = if (currentPage < totalPages - 1) primaryColor else MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Composable
private fun SearchField(
    query: String,
    onQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val primaryColor = colorResource(R.color.custom_primary)
    // The source is remembered so it survives recomposition. The same instance is passed to
    // BasicTextField, so collectIsFocusedAsState sees that field's focus events.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // On focus the border thickens from 1dp to 1.5dp and switches to the primary colour.
    val borderWidth = if (isFocused) 1.5.dp else 1.dp
    val borderColor = if (isFocused) primaryColor else MaterialTheme.colorScheme.outline.copy(alpha = 0.5f)
    BasicTextField(
        value = query,
        onValueChange = { raw -> onQueryChanged(NumberUtils.convertPersianDigitsToEnglish(raw)) },
        modifier = modifier
            .border(borderWidth, borderColor, RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 11.dp),
        singleLine = true,
        textStyle = TextStyle(
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            textAlign = TextAlign.Right
        ),
        interactionSource = interactionSource,
        cursorBrush = SolidColor(primaryColor),
        decorationBox = { innerTextField ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = if (isFocused) primaryColor else MaterialTheme.colorScheme.onSurface
                )
                // weight(1f) gives the text the width left between the search and clear icons.
                Box(modifier = Modifier.weight(1f)) { innerTextField() }
                // The clear icon appears only when there is text. Tapping it sends an empty string
                // through the same callback, which needs no digit conversion.
                if (query.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier
                            .size(18.dp)
                            .clickable { onQueryChanged("") },
                        tint = primaryColor
                    )
                }
            }
        }
    )
}

/**
 * Colours come from isPresent, and only the dot's pulse depends on isActive. A present employee
 * sees formatted worked time, even formatDuration(0) when no session is complete. An absent one
 * sees the absent label.
 */
@Composable
private fun StatusBadge(isPresent: Boolean, isActive: Boolean, workTimeMs: Long) {
    val activeColor = colorResource(R.color.color_status_success)
    val inactiveColor = colorResource(R.color.color_entity_leaving_station)
    val badgeColor = if (isPresent) activeColor else inactiveColor
    val label = if (isPresent) formatDuration(workTimeMs) else stringResource(R.string.absent)
    // The badge background is the status colour at 12% alpha, while the dot and text use it at
    // full strength.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(badgeColor.copy(alpha = 0.12f))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StatusDot(isActive = isActive, color = badgeColor)
            CustomText(
                text = label,
                style = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold),
                color = badgeColor
            )
        }
    }
}

/**
 * An active dot scales between 0.85 and 1.25 over 900 ms, reversing forever. An inactive dot is
 * drawn static at the same 10dp.
 */
@Composable
private fun StatusDot(isActive: Boolean, color: Color) {
    if (isActive) {
        // The transition is created only inside the active branch, so inactive dots run no
        // animation.
        val infiniteTransition = rememberInfiniteTransition(label = "pulse")
        val scale by infiniteTransition.animateFloat(
            initialValue = 0.85f,
            targetValue = 1.25f,
            animationSpec = infiniteRepeatable(
                animation = tween(900),
                repeatMode = RepeatMode.Reverse
            ),
            label = "dotPulse"
        )
        Box(
            modifier = Modifier
                .size(10.dp)
                .scale(scale)
                .background(color, CircleShape)
        )
    } else {
        Box(
            modifier = Modifier
                .size(10.dp)
                .background(color, CircleShape)
        )
    }
}

/**
 * Turns the literal text "null" into Kotlin null and returns any other string unchanged. Every
 * check-in and check-out read goes through it first.
 */
private fun String.sanitize(): String? = takeIf { it != "null" }
