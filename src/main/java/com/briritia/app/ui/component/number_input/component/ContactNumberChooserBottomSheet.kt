/*
 * Shows a modal bottom sheet that lists each phone number of one contact as a tappable card, under
 * a title that is the contact's name or a fallback label when the name is null. Tapping a card
 * passes that number to onNumberSelected and then calls onDismiss. Swiping the sheet away or
 * tapping outside it calls only onDismiss. If the contact has no numbers, the sheet shows just the
 * title. A preview renders the sheet in light and dark themes with a sample contact.
 */
package com.briritia.app.ui.component.number_input.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.contact.Contact

/**
 * Bottom sheet that lets the user pick one of a contact's phone numbers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactNumberChooserBottomSheet(
    contact: Contact,
    onDismiss: () -> Unit,
    onNumberSelected: (String) -> Unit
) {
    // Read once from the theme where the sheet is called and reused as the text colour of every
    // number row.
    val contentColor = MaterialTheme.colorScheme.onBackground

    // Only the top corners are rounded because the sheet is anchored to the bottom edge; a dismiss
    // request from the sheet itself goes straight to the caller's onDismiss.
    ModalBottomSheet(
        onDismissRequest = onDismiss, shape = RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp
        ),
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // The 12dp horizontal and bottom padding frames both the title and the number cards.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(bottom = 12.dp)
        ) {
            // Title
            CustomText(
                contact.name ?: stringResource(R.string.label_unnamed_contact),
                Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(8.dp))

            // List of numbers
            contact.numbers.forEach { number ->
                CustomCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .clickable {
                            // The number is reported before the dismiss call, so the caller has
                            // the choice before it closes the sheet.
                            onNumberSelected(number)
                            onDismiss()
                        },
                    shape = RoundedCornerShape(16.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Phone icon on the start
                        Icon(
                            painterResource(R.drawable.ic_register_phone_16x16),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary,
                        )

                        Spacer(Modifier.weight(1f))
                        // Keep phone numbers left-to-right
                        val textStyle = MaterialTheme.typography.bodyLarge.copy(
                            textDirection = TextDirection.ContentOrLtr
                        )
                        // ContentOrLtr takes the direction from the first strong character and
                        // falls back to left-to-right, so a number made only of digits is never
                        // reversed in a right-to-left locale. TextAlign.Left is absolute, so it
                        // stays on the left whatever the layout direction.
                        CustomText(
                            text = number,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Left,
                            style = textStyle,
                            color = contentColor,
                        )
                    }
                }
            }
        }
    }
}

@Composable
@PreviewLightDark
private fun ContactNumberChooserBottomSheetPreview() {
    JiringTheme {
        // Both callbacks are no-ops, so tapping in the preview neither selects a number nor closes
        // the sheet.
        ContactNumberChooserBottomSheet(
            contact = Contact(
                "Jane Doe",
                listOf("09120000000", "09990000000")
            ),
            onDismiss = {},
            onNumberSelected = {}
        )
    }
}
