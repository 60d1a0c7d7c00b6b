/*
 * Holds fixed composable lambdas for the tab pager: three empty slots, a per-item text renderer,
 * and a sample scrollable pager of two string tabs built on that renderer.
 */
package com.briritia.app.ui.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable

/**
 * Holder class for Composable singleton lambdas in CustomTabPager.kt.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsCustomTabPagerKt {
    val lambda1: @Composable (() -> Unit) = {
    }
    val lambda2: @Composable TabIndicatorScope.() -> Unit = {
    }
    val lambda3: @Composable TabIndicatorScope.() -> Unit = {
    }
    /**
     * Receives each tab's String item and draws it with CustomText, serving as the pager's content
     * factory.
     */
    val lambda4: @Composable (String) -> Unit = { item ->
        CustomText(text = item)
    }
    /**
     * Labels map to themselves, so the tabs read "Tab 1" and "Tab 2"; tab changes are ignored.
     */
    val lambda5: @Composable () -> Unit = {
        CustomTabPager(
            contentFactory = lambda4,
            onTabChanged = {
            },
            items = listOf(
                "Tab 1",
                "Tab 2",
            ),
            tabLabelMapper = { it },
            isScrollable = true,
        )
    }
}
