/*
 * Design-time preview of InternetContent with a default InternetState and an empty callback.
 */
package com.briritia.app.ui.internet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun InternetScreenPreview() {
    InternetContent(InternetState(), {})
}
