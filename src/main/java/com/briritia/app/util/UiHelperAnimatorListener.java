/*
 * Animator listener whose only override, onAnimationEnd, throws a NullPointerException through
 * throw null.
 */
package com.briritia.app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class UiHelperAnimatorListener extends AnimatorListenerAdapter {

    @Override
    public void onAnimationEnd(Animator animation) {
        throw null;
    }
}
