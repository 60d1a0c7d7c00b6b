/*
 * Layout callback whose onGlobalLayout throws a NullPointerException, through throw null, each
 * time it runs.
 */
package com.briritia.app.util;

import android.view.ViewTreeObserver;

class ScreenShotUtilsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {
        throw null;
    }
}
