/*
 * Records a coroutine scope, a pager state and a target page. Invoking it later asks one of two
 * scrollToPage handlers to move that pager to that page.
 */
package com.briritia.app.ui.component;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// One class for several lambdas; variant picks which body runs.
public final class PagerActionFunction0 implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int page;

    /**
     * variant comes last here although it is the first field. page is stored as given, with no
     * range check against the pager.
     */
    public PagerActionFunction0(CoroutineScope scope, PagerState state, int page, int variant) {
        this.variant = variant;
        this.scope = scope;
        pagerState = state;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            // 0 uses the handler from CustomTabPager$2$1, and every other value uses the one from
            // CustomTabPager$2$2.
            case 0:
                return CustomTabPagerKt$CustomTabPager$2$1.scrollToPage(pagerState, scope, page);
            default:
                return CustomTabPagerKt$CustomTabPager$2$2.scrollToPage(pagerState, scope, page);
        }
    }
}
