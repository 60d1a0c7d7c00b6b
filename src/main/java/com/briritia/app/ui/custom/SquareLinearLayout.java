/*
 * Linear layout whose height is measured with its width's constraint, which makes it square when
 * the width is exact.
 */
package com.briritia.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout
{
    public SquareLinearLayout(Context context)
    {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The parent's height spec is discarded in favour of the width spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
