/*
 * Renders SeparatorItem with its default arguments and no input.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.runtime.Composable

@Composable
fun SeparatorItemSample() {
    SeparatorItem()
}
