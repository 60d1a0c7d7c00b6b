/*
 * Supplies the confirmation dialog's title as a composable lambda: a full-width column that
 * centers a single localized line of text styled as a large title.
 */
package com.briritia.app.ui.offline_services.confirm_dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText

internal val mciWarningDialogTitle: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column centers this text within the full width, while textAlign is passed for
        // centering the lines inside the text itself when a long title wraps.
        CustomText(
            text = stringResource(R.string.confirmUssd),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
