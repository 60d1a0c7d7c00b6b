/*
 * Builds the main screen shell: a CustomScaffold padded away from the system bars, with the
 * caller's fragment container as content and an optional GlassBottomBar. The preview renders this
 * shell with an empty container and no selected item.
 */
package com.briritia.app.ui.home

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.home.component.GlassBottomBar
import com.briritia.app.ui.theme.JiringTheme

@LightAndDarkPreview
@Composable
private fun MainComposableLayoutPreview() {
    JiringTheme() {
        MainComposeLayout(
            fragmentContainer = {},
            onNavigate = {},
            selectedItem = null,
            isVisible = true
        )
    }
}

@Composable
fun MainComposeLayout(
    modifier: Modifier = Modifier,
    fragmentContainer: @Composable () -> Unit,
    onNavigate: (NavigationItem) -> Unit,
    selectedItem: NavigationItem?,
    isVisible: Boolean
) {
    CustomScaffold(
        modifier = modifier.systemBarsPadding(),
        bottomBar = {
            if (isVisible) GlassBottomBar(
                selectedItem = selectedItem,
                onNavItemChanged = onNavigate
            )
        }
    ) {
        fragmentContainer()
    }
}
