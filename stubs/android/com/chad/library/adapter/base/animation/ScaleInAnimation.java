// Small replacement for BaseRecyclerViewAdapterHelper 3 (BRVAH), written for this project.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/** Grows the row from half size. */
public class ScaleInAnimation implements BaseAnimation {
    @Override
    public Animator[] animators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)};
    }
}
