/*
 * Binds LabeledIcon items to rows that show a title and an icon on a FloatingActionButton. The
 * constructor picks a vertical or horizontal item layout once. Each bind loads the icon in one of
 * two ways: a drawable resource id stored as text, or a Glide load of the icon string with a
 * fallback image on failure.
 */
package com.briritia.app.ui.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briritia.app.R;
import com.briritia.app.data.model.LabeledIcon;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class LabeledIconAdapter extends BaseQuickAdapter<LabeledIcon, BaseViewHolder> {

    private final boolean offlineIcon;
    /**
     * A value of 0 means no tint, and the two-argument constructor passes 0.
     */
    private final int iconTint;

    public LabeledIconAdapter(Orientation orientation, boolean offlineIcon) {
        this(orientation, offlineIcon, 0);
    }

    public LabeledIconAdapter(Orientation orientation, boolean offlineIcon, @ColorInt int iconTint) {
        // A null orientation, like HORIZONTAL, fails the equality test and gets the horizontal
        // layout.
        super(orientation == Orientation.VERTICAL ?
                        R.layout.item_labeled_icon_vertical :
                        R.layout.item_labeled_icon_horizontal,
                new ArrayList<>());
        this.offlineIcon = offlineIcon;
        this.iconTint = iconTint;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LabeledIcon labeledIcon) {
        holder.setText(R.id.idTextViewLabel, labeledIcon.getTitle());
        // The tint is set on every bind only when it is non-zero; otherwise the button keeps the
        // tint from its layout.
        if (iconTint != 0) {
            ((FloatingActionButton) holder.getView(R.id.idFabIcon)).setSupportImageTintList(ColorStateList.valueOf(iconTint));
        }
        // Integer.parseInt throws NumberFormatException unless the icon string is a decimal
        // integer, so offline adapters need numeric icon values.
        if (offlineIcon) {
            // Offline icons carry a drawable resource id as text
            ((FloatingActionButton) holder.getView(R.id.idFabIcon)).setImageResource(Integer.parseInt(labeledIcon.getIcon()));
        } else {
            // Glide ties the request to the adapter's context and shows R.drawable.no_image if
            // loading fails.
            Glide.with(getContext())
                    .load(labeledIcon.getIcon())
                    .error(R.drawable.no_image)
                    .into((ImageView) holder.getView(R.id.idFabIcon));
        }
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }
}
