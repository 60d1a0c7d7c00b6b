package com.briritia.app.ui.fragment.java;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.briritia.app.R;
import com.briritia.app.data.model.ReceiptDetail;
import com.briritia.app.ui.fragment.BaseBottomSheet;

/**
 * Bottom sheet with one button per item of Items (label/value rows), tinted with ButtonTint. A tap
 * stores the item's value under "SelectedItem" in the previous entry's saved state, then closes
 * the sheet.
 */
public class SelectableItemFragment extends BaseBottomSheet {
    private LinearLayout itemsContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        itemsContainer = (LinearLayout) inflater.inflate(R.layout.fragment_selectable_item, container, false);
        return itemsContainer;
    }

    @Override
    public void init() {
        SelectableItemFragmentArgs args = SelectableItemFragmentArgs.fromBundle(requireArguments());
        ColorStateList tint = ColorStateList.valueOf(args.getButtonTint());
        for (Object entry : args.getItems()) {
            ReceiptDetail item = (ReceiptDetail) entry;
            MaterialButton button = new MaterialButton(mContext);
            button.setText(item.getTitle());
            button.setBackgroundTintList(tint);
            button.setOnClickListener(v -> onItemClick(item));
            itemsContainer.addView(button, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void onItemClick(ReceiptDetail item) {
        // Set before navigateUp, while the previous entry is still the screen that opened this one.
        NavBackStackEntry previous = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        if (previous != null) {
            previous.getSavedStateHandle().set("SelectedItem", item.getValue());
        }
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        itemsContainer = null;
    }
}
