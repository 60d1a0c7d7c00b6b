/*
 * Draws a divider Drawable under or beside the items of a RecyclerView. It can draw the divider at
 * every item, only at listed adapter positions, only under odd positions, or only under positions
 * passing a fixed arithmetic test. The nested Builder collects the settings and build() passes
 * them to the private constructor, which resolves the drawable (falling back to the theme's
 * listDivider), checks the orientation and stores the rest. RecyclerView calls getItemOffsets,
 * which reserves space only for listed positions, and onDraw, which hands off to drawVertical or
 * drawHorizontal. Only the vertical path applies the position, odd and bill filters.
 */
package com.briritia.app.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.sentry.android.core.SentryLogcatAdapter;

public class LineDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Equal to the LinearLayout constants, so setOrientation accepts exactly these two values.
     */
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;

    public static final int VERTICAL = LinearLayout.VERTICAL;

    private static final String TAG = "DividerItem";

    /**
     * When false, the last attached child is skipped in the unfiltered, odd and bill passes and in
     * horizontal drawing; the positions pass ignores it.
     */
    private boolean mIsShowInLastItem = true;

    private Drawable mDivider = null;

    private int mOrientation;

    /**
     * Holds a single attribute, so index 0 in setDrawable reads listDivider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public TypedArray typedArray;

    private final Context context;

    /**
     * When non-null, takes priority over odd and bill in drawVertical and is the only case that
     * reserves space in getItemOffsets.
     */
    private int[] positions = null;

    private boolean odd = false;

    private boolean bill = false;


    private LineDividerItemDecoration(Builder builder) {
        this.context = Builder.getContext(builder);
        this.mOrientation = Builder.getOrientation(builder);
        // Must be obtained before setDrawable, whose null branch reads index 0, and recycled only
        // after it.
        typedArray = context.obtainStyledAttributes(ATTRS);
        this.odd = Builder.getOdd(builder);
        this.bill = Builder.getBill(builder);
        setDrawable(Builder.getDrawable(builder));
        if (mDivider == null) {
            SentryLogcatAdapter.w(TAG,
                    "@android:attr/listDivider was not set in the theme used for this "
                            + "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        typedArray.recycle();
        // Throws for any value other than HORIZONTAL or VERTICAL, so a bad orientation fails at
        // build().
        setOrientation(this.mOrientation);
        this.positions = Builder.getPositions(builder);
        this.mIsShowInLastItem = Builder.getShowInLastItem(builder);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With no divider nothing is reserved and onDraw draws nothing.
        if (mDivider == null) {
            outRect.setEmpty();
            return;
        }

        // Outside the positions mode no space is reserved, so those dividers are drawn over the
        // bottom edge of the item rather than in a gap.
        if (positions != null) {
            int position = parent.getChildAdapterPosition(view);

            if (position != RecyclerView.NO_POSITION) {

                int adapterCount = positions.length - 1;
                for (int i = 0; i < positions.length; i++) {

                    if (adapterCount >= i && position == positions[i]) {

                        // Example: a divider 2 px tall reserves 2 px under a listed item, and
                        // drawVertical then paints the band from the decorated bottom minus 2 px
                        // to the decorated bottom, which is that gap.
                        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Decorated bounds come from the layout manager, so nothing can be placed without one.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }

        // setOrientation has already limited the value, so anything but VERTICAL is HORIZONTAL.
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // Saved so the padding clip below is undone by the restore at the end.
        c.save();
        final int left;
        final int right;
        final int childCount;
        // When the list clips to its padding, the divider spans only the content width and is
        // clipped out of the padding.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        // Counts attached children, so false drops the last child on screen, not the adapter's
        // last item.
        if (mIsShowInLastItem) {
            childCount = parent.getChildCount();
        } else {
            childCount = parent.getChildCount() - 1;
        }

        if (positions == null) {
            if (odd) {
                // divider only under items at odd adapter positions
                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);

                    // Matches adapter positions 1, 3, 5 and so on.
                    if (parent.getChildAdapterPosition(child) % 2 != 0) {
                        // Adding the translation keeps the divider with an item while it animates.
                        final int bottom = parent.getLayoutManager().getDecoratedBottom(child) +
                                Math.round(child.getTranslationY());
                        final int top = bottom - mDivider.getIntrinsicHeight();
                        mDivider.setBounds(left, top, right, bottom);
                        mDivider.draw(c);
                    }
                }
            } else if (bill) {
                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);

                    // Quotient minus remainder of position/3 equals 1 only at positions 3, 7 and
                    // 11 among non-negative positions: for example 7 gives 2 - 1 = 1, while 8
                    // gives 2 - 2 = 0.
                    if (parent.getChildAdapterPosition(child) != 0 &&
                            parent.getChildAdapterPosition(child) / 3 - parent.getChildAdapterPosition(child) % 3 == 1) {
                        final int bottom = parent.getLayoutManager().getDecoratedBottom(child) +
                                Math.round(child.getTranslationY());
                        final int top = bottom - mDivider.getIntrinsicHeight();
                        mDivider.setBounds(left, top, right, bottom);
                        mDivider.draw(c);
                    }
                }
            } else {
                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);

                    final int bottom = parent.getLayoutManager().getDecoratedBottom(child) +
                            Math.round(child.getTranslationY());
                    final int top = bottom - mDivider.getIntrinsicHeight();
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }

            }

        } else {

            // Every attached child is scanned regardless of mIsShowInLastItem, and the scan stops
            // at the first child with no adapter position.
            for (int m = 0; m < parent.getChildCount(); m++) {

                View view = parent.getChildAt(m);

                int position = parent.getChildAdapterPosition(view);

                if (position == RecyclerView.NO_POSITION) {
                    break;
                }

                int adapterCount = positions.length - 1;

                // A position listed twice draws the same band twice at the same bounds.
                for (int i = 0; i < positions.length; i++) {

                    if (adapterCount >= i && position == positions[i]) {

                        final int bottom = parent.getLayoutManager().getDecoratedBottom(view) +
                                Math.round(view.getTranslationY());
                        final int top = bottom - mDivider.getIntrinsicHeight();
                        mDivider.setBounds(left, top, right, bottom);
                        mDivider.draw(c);
                    }
                }
            }
        }
        c.restore();
    }

    /**
     * Draws a band of intrinsic width ending at each child's decorated right edge; no position
     * filter applies here.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        c.save();
        final int top;
        final int bottom;
        final int childCount;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        if (mIsShowInLastItem) {
            childCount = parent.getChildCount();
        } else {
            childCount = parent.getChildCount() - 1;
        }
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int right = parent.getLayoutManager()
                    .getDecoratedRight(child) + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
        c.restore();
    }

    /**
     * A null drawable falls back to the theme's listDivider, which may itself be null.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        if (drawable == null) {
            mDivider = typedArray.getDrawable(0);
        } else {
            mDivider = drawable;
        }
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    /**
     * Context and orientation are required; all other options default to a divider under every
     * item, including the last.
     */
    public static class Builder {

        private final Context context;
        private final int mOrientation;
        private boolean mIsShowInLastItem = true;
        private int[] positions = null;
        private Drawable mDivider = null;
        private boolean odd = false;
        private boolean bill = false;

        public Builder(Context context, int orientation) {
            this.context = context;
            this.mOrientation = orientation;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static Drawable getDrawable(Builder builder) {
            return builder.mDivider;
        }

        public static boolean getShowInLastItem(Builder builder) {
            return builder.mIsShowInLastItem;
        }

        public static int[] getPositions(Builder builder) {
            return builder.positions;
        }

        public static int getOrientation(Builder builder) {
            return builder.mOrientation;
        }

        public static boolean getOdd(Builder builder) {
            return builder.odd;
        }

        public static boolean getBill(Builder builder) {
            return builder.bill;
        }

        public Builder withIsShowInLastItem(boolean mIsShowInLastItem) {
            this.mIsShowInLastItem = mIsShowInLastItem;
            return this;
        }

        public Builder withDrawable(Drawable mDivider) {
            this.mDivider = mDivider;
            return this;
        }

        public Builder withPositions(int[] positions) {
            this.positions = positions;
            return this;
        }

        /**
         * Ignored when positions are set; checked before bill, so odd wins if both are true.
         */
        public Builder withOddItem(boolean odd) {
            this.odd = odd;
            return this;
        }

        public Builder withBillItem(boolean bill) {
            this.bill = bill;
            return this;
        }


        /**
         * Orientation is checked and the drawable resolved only here, inside the decoration's
         * constructor.
         */
        public LineDividerItemDecoration build() {
            return new LineDividerItemDecoration(this);
        }
    }
}
