/*
 * Shows a warning dialog before an offline service runs, and lets the user confirm only after
 * ticking an agreement checkbox. MCIWarningDialog reads the USSD code from
 * OfflineServicesViewModel's state flow and passes it to the stateless MCIWarningDialogContent. It
 * also passes a back-stack pop as the dismiss action and the view model's onEvent for
 * confirmation. The content keeps the checkbox state locally and reports confirmation as
 * OfflineServicesEvent.WarningDialogConfirmed carrying that state. getWarningText builds the body
 * text with one configured phrase in bold.
 */
package com.briritia.app.ui.offline_services.confirm_dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.offline_services.OfflineServicesEvent
import com.briritia.app.ui.offline_services.OfflineServicesViewModel
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun MCIWarningDialog(navController: NavController, viewModel: OfflineServicesViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // dialog picks up the latest ussd value only while it is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Dismissing the dialog pops its destination off the navigation back stack, while confirmation
    // is sent to the view model through onEvent.
    MCIWarningDialogContent(
        ussdCode = state.ussd,
        onDismiss = { navController.popBackStack() },
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun MCIWarningDialogContent(
    ussdCode: String?,
    onDismiss: () -> Unit = {},
    onEvent: (OfflineServicesEvent) -> Unit,
) {
    // The checkbox state is held only by remember, so it starts unchecked each time the dialog
    // enters composition and is not kept across configuration changes.
    var isChecked by remember { mutableStateOf(false) }

    // Back press and outside taps both call onDismiss, the same callback the Cancel button uses.
    AlertDialog(
        onDismissRequest = onDismiss,
        properties =
            DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            ),
        modifier = Modifier.fillMaxWidth(),
        containerColor = MaterialTheme.colorScheme.surface,
        title = {
            CustomText(
                text = stringResource(R.string.offline_sevices_mci_warning_title),
            )
        },
        text = {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CustomText(
                    text = getWarningText(),
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // With a null code the USSD line is left out, and only the two spacers separate
                // the warning from the checkbox row.
                if (ussdCode != null) {
                    // The code's characters are inserted into the format string in reverse order,
                    // e.g. "*123#" becomes "#321*".
                    CustomText(
                        text = stringResource(R.string.offline_services_ussd, ussdCode.reversed()),
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(
                        checked = isChecked,
                        onCheckedChange = { isChecked = it },
                        colors =
                            CheckboxDefaults.colors(
                                checkedColor = MaterialTheme.colorScheme.primary,
                                uncheckedColor = MaterialTheme.colorScheme.onSurface,
                            ),
                    )
                    CustomText(
                        text = stringResource(R.string.offline_sevices_agreement),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        },
        confirmButton = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                CustomButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.offline_sevices_cancel),
                    onClick = { onDismiss() },
                )
                // isChecked is passed both as the enabled flag and inside the event, so the event
                // carries the checkbox value at the moment of the click.
                CustomButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.offline_sevices_proceed),
                    onClick = { onEvent(OfflineServicesEvent.WarningDialogConfirmed(isChecked)) },
                    enabled = isChecked,
                )
            }
        },
    )
}

/**
 * Splits the warning on the emphasised phrase and rebuilds it with that phrase in bold. For
 * example, warning "Read A carefully" and phrase "A" give parts ["Read ", " carefully"], which
 * yield "Read " + bold "A" + " carefully". If the phrase is absent, split returns one part and the
 * text comes back unstyled.
 */
@Composable
private fun getWarningText(): AnnotatedString {
    val warningText = stringResource(R.string.offline_sevices_mci_warning_txt)
    // The phrase is wrapped in an array so it can be spread into split's vararg delimiters and
    // also iterated when appending.
    val redWarningText = arrayOf(stringResource(R.string.offline_sevices_mci_warning_red_part))
    val parts = warningText.split(*redWarningText)

    return if (parts.size > 1) {
        buildAnnotatedString {
            append(parts[0])
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                redWarningText.forEach { redText ->
                    append(redText)
                }
            }
            append(parts[1])
        }
    } else {
        buildAnnotatedString {
            append(warningText)
        }
    }
}

@LightAndDarkPreview
@Composable
fun MCIWarningDialogPreview() {
    // The preview passes a null code, so the USSD line is not drawn, and relies on the no-op
    // default for onDismiss.
    JiringTheme {
        MCIWarningDialogContent(
            ussdCode = null,
            onEvent = {},
        )
    }
}
