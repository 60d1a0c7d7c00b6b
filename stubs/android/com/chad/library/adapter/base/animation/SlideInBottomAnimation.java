// Small replacement for BaseRecyclerViewAdapterHelper 3 (BRVAH), written for this project.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/** Slides the row up from its own height below. */
public class SlideInBottomAnimation implements BaseAnimation {
    @Override
    public Animator[] animators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f)};
    }
}
