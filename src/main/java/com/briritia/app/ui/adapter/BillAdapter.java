/*
 * Binds Bill items into item_bill rows. A boolean chosen at construction switches every row
 * between two forms: saved rows show the delete icon and hide the amount, and other rows show the
 * add icon plus the amount formatted for the fa-IR locale with a toman suffix. Each row also shows
 * the bill name on a chip with its type's icon, the optional message, and either a phone number or
 * a bill id depending on the type.
 */
package com.briritia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.chip.Chip;
import com.briritia.app.R;
import com.briritia.app.data.model.Bill;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class BillAdapter extends BaseQuickAdapter<Bill, BaseViewHolder> {

    /**
     * Fixed for the lifetime of the adapter, so every row it binds uses the same saved or unsaved
     * form.
     */
    private final boolean isSaved;
    /**
     * Formats amounts with the grouping conventions of the fa-IR locale. One instance is reused
     * for every row.
     */
    private final NumberFormat currencyFormat = NumberFormat.getInstance(new Locale("fa", "IR"));

    public BillAdapter(boolean isSaved) {
        super(R.layout.item_bill, new ArrayList<>());
        this.isSaved = isSaved;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Bill bill) {
        holder
                .setGone(R.id.imgAddConvenience, !isSaved)
                .setVisible(R.id.imgDeleteConvenience, isSaved)
                .setGone(R.id.txtAmount, isSaved)
                .setText(R.id.txtAmount, isSaved ? null : currencyFormat.format(bill.getAmount()) + " " + getContext().getString(R.string.toman))
                .setGone(R.id.txtMessage, bill.getMessage() == null) // If not null -> set Message
                .setText(R.id.txtMessage, bill.getMessage()) // If not null -> set Message
                .setText(R.id.chipBillName, bill.getName()) // Set Bill name
        ;

        // set chip icon
        Chip chip = (Chip) holder.getView(R.id.chipBillName);
        // The chip icon comes from the bill type, so a bill with a null type throws
        // NullPointerException here.
        chip.setChipIconResource(bill.getType().getIconDrawableRes());

        // set label
        switch (bill.getType()) {
            // The five phone-based types label the row with the phone number. Every other type
            // falls through to default and shows the bill id.
            case FIX_LINE_BILL:
            case MCI_MOBILE_BILL:
            case MTN_MOBILE_BILL:
            case RIGHTEL_MOBILE_BILL:
            case SHATEL_MOBILE_BILL:
                holder.setText(R.id.txtTraceNumber, getContext().getString(R.string.phone) + ": " + bill.getPhone());
                break;

            default:
                holder.setText(R.id.txtTraceNumber, getContext().getString(R.string.traceNumber) + ": " + bill.getBillId());
        }

    }
}
