/*
 * Renders a single KeyValueItem with fixed key and value strings.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.runtime.Composable

@Composable
fun KeyValueItemSample() {
    KeyValueItem(key = "Amount", value = "10000")
}
