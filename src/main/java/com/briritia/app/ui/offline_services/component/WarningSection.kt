/*
 * Shows the fixed generic warning string as centered text, passing the caller's modifier straight
 * to the text so the caller controls its size and placement.
 */
package com.briritia.app.ui.offline_services.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun WarningSection(
    modifier: Modifier = Modifier
) {
    CustomText(
        text = stringResource(R.string.warning_generic_message),
        modifier = modifier,
        textAlign = TextAlign.Center
    )
}

@LightAndDarkPreview
@Composable
private fun WarningSectionPreview() {
    // The preview wraps the section in the app theme so its text style resolves as it does at
    // runtime.
    JiringTheme {
        WarningSection()
    }
}
