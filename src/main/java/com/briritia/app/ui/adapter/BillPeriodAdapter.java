/*
 * Binds Bill periods into item_bill_period rows and keeps a single-choice selection across them in
 * selectedItemPosition, which getSelected reads. Each row shows the period name and the absolute
 * amount in fa-IR formatting with a toman suffix. A creditor bill gets an extra label and a
 * disabled radio button. Water, electric and gas bills replace the radio button with a paid chip,
 * a title and the payment date; other types keep the radio button and take part in the selection.
 */
package com.briritia.app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.briritia.app.R;
import com.briritia.app.data.model.Bill;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.VectorPathHelpers2;

public class BillPeriodAdapter extends BaseQuickAdapter<Bill, BaseViewHolder> {

    /**
     * Starts at 0, so the first row counts as selected until the user presses another row.
     */
    private int selectedItemPosition = 0;
    private final NumberFormat currencyFormat = NumberFormat.getInstance(new Locale("fa", "IR"));

    public BillPeriodAdapter() {
        super(R.layout.item_bill_period, new ArrayList<>());
    }

    public Bill getSelected() {
        return getItem(selectedItemPosition);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Bill bill) {
        Long billAmountLong = bill.getAmount();
        // Unboxing the Long throws NullPointerException when the bill has no amount. Math.abs then
        // drops the sign, so only the creditor label below distinguishes such a bill in the text.
        double amountDouble = (double) billAmountLong;
        boolean isCreditor = bill.isCreditor();
        String amount = currencyFormat.format(Math.abs(amountDouble)) + " " + getContext().getString(R.string.toman);

        if (isCreditor) {
            amount = VectorPathHelpers2.concatStrings(amount, " (بستانکار) ");
        }

        holder
                .setText(R.id.radioBillPeriod, bill.getPeriod().getNameStringRes())
                .setText(R.id.text1, amount);

        MaterialRadioButton radioButton = holder.getView(R.id.radioBillPeriod);
        radioButton.setEnabled(!isCreditor);

        // Types are matched by enum name. A null type falls through to the selectable branch.
        if (bill.getType() != null && (bill.getType().name().equals("WATER_BILL") || bill.getType().name().equals("ELECTRIC_BILL") || bill.getType().name().equals("GAS_BILL"))) {
            holder.getView(R.id.chipPaid).setVisibility(View.VISIBLE);
            holder.getView(R.id.txtTitle).setVisibility(View.VISIBLE);
            radioButton.setVisibility(View.GONE);
            holder.setText(R.id.txtTitle, R.string.lastPaid_bill);
            holder.setText(R.id.txtPaymentDate, bill.getPaymentDate());
        } else {
            // Rows are recycled, so the checked state is rebuilt from selectedItemPosition on
            // every bind. A disabled creditor row is never shown as checked, even when it sits at
            // the selected position.
            holder.getView(R.id.chipPaid).setVisibility(View.GONE);
            radioButton.setVisibility(View.VISIBLE);
            holder.getView(R.id.txtTitle).setVisibility(View.GONE);

            // restore default checked state
            radioButton.setChecked(holder.getAdapterPosition() == selectedItemPosition && radioButton.isEnabled());

            // A new listener replaces the old one on each bind, and it reads the holder's adapter
            // position at press time rather than at bind time.
            radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // react only to user presses, not programmatic changes
                if (compoundButton.isPressed() && isChecked) {
                    if (holder.getAdapterPosition() != selectedItemPosition) {
                        // The previous row is unchecked directly only when its view is currently
                        // bound. An off-screen row takes its unchecked state from the reset above
                        // when it is bound again.
                        MaterialRadioButton previousRadioButton = (MaterialRadioButton) getViewByPosition(selectedItemPosition, R.id.radioBillPeriod);
                        if (previousRadioButton != null) {
                            previousRadioButton.setChecked(false);
                        }
                        selectedItemPosition = holder.getAdapterPosition();
                    }
                }

            });
        }
    }
}
