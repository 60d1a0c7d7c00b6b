// Small replacement for BaseRecyclerViewAdapterHelper 3 (BRVAH), written for this project.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/** Fades the row in. */
public class AlphaInAnimation implements BaseAnimation {
    @Override
    public Animator[] animators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
    }
}
