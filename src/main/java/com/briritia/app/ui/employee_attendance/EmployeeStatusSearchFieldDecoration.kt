/*
 * Draws the decoration around a text field's inner editor, in one row: a clear icon while there is
 * text, then the editor over a placeholder while it is empty, then a search icon. The caller
 * supplies the current query, the change callback, the focus state and the accent color. Clearing
 * sends an empty string through the same callback used for typing, so what the row shows follows
 * whatever query is passed in next.
 */
package com.briritia.app.ui.employee_attendance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText

private class EmployeeStatusSearchFieldDecoration(
    private val query: String,
    private val onQueryChanged: (String) -> Unit,
    private val primaryRed: Color,
    private val isFocused: State<Boolean>
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The clear icon shows only for a non-empty query; indication = null means a tap shows
            // no ripple, and the remembered interaction source lasts across recompositions.
            if (query.isNotEmpty()) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(
                            interactionSource = remember { androidx.compose.foundation.interaction.MutableInteractionSource() },
                            indication = null,
                            onClick = { onQueryChanged("") }
                        ),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
            // weight(1f) gives the editor all the width the icons leave, which keeps the search
            // icon at the far end of the row.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The placeholder and the editor share this Box; the editor is drawn second, so it
                // sits on top, and the placeholder goes away once the query has text.
                if (query.isEmpty()) {
                    CustomText(
                        text = stringResource(R.string.search_placeholder),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(fontSize = 14.sp),
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }
                innerTextField()
            }
            // Reading isFocused.value here makes a focus change recompose this decoration, which
            // switches the icon between primaryRed and onSurface.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = if (isFocused.value) primaryRed else MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
