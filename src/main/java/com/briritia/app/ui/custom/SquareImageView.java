/*
 * Image view made square by measuring its height with the width constraint.
 */
package com.briritia.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView
{

    public SquareImageView(Context context)
    {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Passing the width spec for both dimensions ignores the height the parent offers, such as
        // layout_height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
