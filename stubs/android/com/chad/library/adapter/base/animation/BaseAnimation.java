// Small replacement for BaseRecyclerViewAdapterHelper 3 (BRVAH), written for this project.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/** Animators run on a row when it first appears. */
public interface BaseAnimation {
    Animator[] animators(View view);
}
