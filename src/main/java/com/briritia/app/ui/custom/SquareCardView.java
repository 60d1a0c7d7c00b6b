/*
 * Card view whose height is measured under the same constraint as its width.
 */
package com.briritia.app.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

public class SquareCardView extends MaterialCardView
{
    public SquareCardView(Context context)
    {
        super(context);
    }

    public SquareCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareCardView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The height spec is replaced by the width spec, so an exact width of 200 px gives a card
        // 200 px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
