/*
 * Shows an update alert whose body is a message followed by one button per update link, plus a
 * single bottom button. `UpdateDialog` builds the dialog. `getConfirmButtonText` and
 * `getUpdateMessage` pick the texts from `forceUpdate` and the deadline. A link button passes its
 * link string to `onUpdateClick`. The bottom button and any dismiss request call `onExitClick`
 * when the update is forced, otherwise `onUpdateLaterClicked`.
 */
package com.briritia.app.ui.routing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.routing.UpdateLink
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.toLocalDateTime2
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * `forceUpdate` defaults to true, so callers that omit it get the exit behaviour.
 * `forceUpdateDeadlineDate` is read as epoch milliseconds through `java.util.Date` and may be
 * null.
 */
@Composable
fun UpdateDialog(
    updateLinks: List<UpdateLink>,
    forceUpdate: Boolean = true,
    forceUpdateDeadlineDate: Long?,
    onUpdateClick: (String) -> Unit,
    onUpdateLaterClicked: () -> Unit,
    onExitClick: () -> Unit,
) {
    // Clicking outside is disabled by the dialog properties, so a dismiss request here comes from
    // back press. It follows the same forced or optional rule as the bottom button.
    AlertDialog(onDismissRequest = {
        if (forceUpdate) onExitClick() else onUpdateLaterClicked()
    }, confirmButton = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The button's label and its action are both chosen from `forceUpdate`, keeping the
            // "Exit" text paired with `onExitClick`.
            CustomButton(
                modifier = Modifier.fillMaxWidth(),
                text = getConfirmButtonText(forceUpdate),
                onClick = {
                    if (forceUpdate) onExitClick() else onUpdateLaterClicked()
                },
            )
        }
    }, title = {
        Text(text = stringResource(R.string.update_title))
    }, text = {
        LazyColumn {
            // The message and its spacer form one fixed item placed before the link buttons, so
            // they scroll with the list.
            item {
                CustomText(
                    getUpdateMessage(
                        forceUpdate = forceUpdate,
                        forceUpdateDeadlineDate = forceUpdateDeadlineDate
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Each key combines the link with its position in the list
            itemsIndexed(
                items = updateLinks,
                key = { index, item ->
                    item.toString() + "_" + index
                }
            ) { _, updateLink ->
                CustomButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(updateLink.titleId),
                    iconId = updateLink.iconResourceId,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.secondary,
                        contentColor = MaterialTheme.colorScheme.onSecondary,
                        disabledContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                        disabledContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    ),
                    onClick = {
                        onUpdateClick(updateLink.link)
                    }
                )
            }

        }

    },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
    )
}

/**
 * Returns the exit label when forced and the dismiss label otherwise, matching the action wired in
 * `UpdateDialog`.
 */
@Composable
private fun getConfirmButtonText(forceUpdate: Boolean) = stringResource(
    if (forceUpdate) R.string.exit else R.string.dismiss
)

@Composable
internal fun getUpdateMessage(forceUpdate: Boolean, forceUpdateDeadlineDate: Long?): AnnotatedString {
    val localDateTimeNow = Date(System.currentTimeMillis()).toLocalDateTime2()
    // A null deadline becomes epoch 0, which is in the past. An optional update with no deadline
    // therefore gets the old-version message. This local shadows the parameter of the same name.
    val forceUpdateDeadlineDate = Date(forceUpdateDeadlineDate ?: 0L).toLocalDateTime2()

    // The difference is positive only when the deadline lies after the current time.
    val diffMills = ChronoUnit.MILLIS.between(localDateTimeNow, forceUpdateDeadlineDate)
    // Integer division truncates. For example, 129,600,000 ms (1.5 days) gives 1 day, and anything
    // under a full day gives 0 days while still showing the countdown.
    val diffDays = diffMills / 1000 / 60 / 60 / 24
    // `forceUpdate` is tested first, so the deadline is ignored entirely for forced updates.
    val updateMessageString = when {
        forceUpdate -> AnnotatedString(stringResource(id = R.string.update_message_force_update))
        diffMills > 0 -> {
            val daysStringAnnotated = "$diffDays " + stringResource(id = R.string.days)
            val localizedString = stringResource(
                id = R.string.update_message,
                daysStringAnnotated
            )

            // Highlight the remaining days inside the message
            val spannableString = buildAnnotatedString {
                append(localizedString)
                // This finds the first occurrence of the day text inside the formatted string. If
                // a translation formats it differently, `indexOf` returns -1.
                val startIndex = localizedString.indexOf(daysStringAnnotated, 0)
                val endIndex = startIndex + daysStringAnnotated.length
                // When the day text is not found, styling is skipped and the plain message is
                // still shown.
                if (startIndex >= 0 && endIndex <= localizedString.length) {
                    addStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                        ),
                        start = startIndex,
                        end = endIndex
                    )
                }
            }
            spannableString
        }
        else -> AnnotatedString(stringResource(id = R.string.update_message_old_version))
    }
    return updateMessageString
}

/**
 * The preview relies on the default `forceUpdate = true`, an empty link list and a null deadline.
 * It shows the forced message with only the exit button.
 */
@LightAndDarkPreview
@Composable
private fun UpdateDialogPreview() {
    JiringTheme {
        UpdateDialog(
            updateLinks = emptyList(),
            forceUpdateDeadlineDate = null,
            onUpdateClick = {},
            onUpdateLaterClicked = {},
            onExitClick = {},
        )
    }
}
