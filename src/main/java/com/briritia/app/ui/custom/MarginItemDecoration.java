/*
 * Adds spacing between RecyclerView items according to the layout manager: between neighbours in a
 * horizontal list, between rows in a vertical list, and between cells in a grid, with none at the
 * outer edges. The mode is resolved from the layout manager on the first getItemOffsets call and
 * then cached in displayMode. Each inner side gets the same spacing, so two neighbours leave twice
 * that gap between them.
 */
package com.briritia.app.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briritia.app.R;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;
    private final int spacing;
    /**
     * Stays -1 when the layout manager is neither grid nor linear; then no case matches, outRect
     * keeps its values, and resolution is tried again on the next call.
     */
    private int displayMode;

    public MarginItemDecoration(Context context, int left) {
        // left is halved with integer division before the dp-to-pixel conversion, so 5 gives 2 dp
        // per side, about 4 dp between items.
        this((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left / 2, context.getResources().getDisplayMetrics()), -1);
    }

    public MarginItemDecoration(Context context) {
        // The item_space dimension, read in pixels, is divided by 8 and the result is passed to
        // applyDimension as a dp value.
        this((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, context.getResources().getDimension(R.dimen.item_space) / 8f, context.getResources().getDisplayMetrics()), -1);
    }

    private MarginItemDecoration(int spacing, int displayMode) {
        this.spacing = spacing;
        this.displayMode = displayMode;
    }

    /**
     * GridLayoutManager is tested first because it extends LinearLayoutManager; with the checks
     * reversed, a grid would be taken for a vertical list.
     */
    private int resolveDisplayMode(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return MarginItemDecoration.GRID;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                return MarginItemDecoration.HORIZONTAL;
            }
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                return MarginItemDecoration.VERTICAL;
            }
        }
        return -1;
    }

    private void setSpacingForDirection(Rect outRect, RecyclerView parent, int position, int itemCount) {
        // Resolve display mode automatically
        if (displayMode == -1) {
            displayMode = resolveDisplayMode(parent.getLayoutManager());
        }
        // Every activity is forced right-to-left (BaseActivity sets the decor view RTL), so position 0
        // and column 0 sit at the right edge: their right side is the outer one.
        switch (displayMode) {
            case HORIZONTAL:
                outRect.left = position == itemCount - 1 ? 0 : spacing;
                outRect.right = position == 0 ? 0 : spacing;
                outRect.top = 0;
                outRect.bottom = 0;
                break;

            case VERTICAL:
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = position == 0 ? 0 : spacing;
                outRect.bottom = position == itemCount - 1 ? 0 : spacing;
                break;

            case GRID:
                int cols = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                // Ceiling division: 3 columns and 7 items give 3 rows.
                int rows = (itemCount + cols - 1) / cols;
                // Column and row come from the position alone, one cell per item. With 3 columns
                // and 7 items, position 6 is column 0 of the last row, so right and bottom are 0
                // while left and top get spacing.
                outRect.left = position % cols == cols - 1 ? 0 : spacing;
                outRect.right = position % cols == 0 ? 0 : spacing;
                outRect.top = position / cols == 0 ? 0 : spacing;
                outRect.bottom = position / cols == rows - 1 ? 0 : spacing;
                break;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first and last checks use the item count from the layout state, not from the
        // adapter.
        setSpacingForDirection(outRect, parent, parent.getChildViewHolder(view).getAdapterPosition(), state.getItemCount());
    }
}
