/*
 * Binds BillExtraInfoList key/value pairs into item_detail_bill rows, showing "-" in place of a
 * null or empty value.
 */
package com.briritia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.briritia.app.R;
import com.briritia.app.data.model.BillExtraInfoList;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class DetailBillAdapter extends BaseQuickAdapter<BillExtraInfoList, BaseViewHolder> {

    public DetailBillAdapter() {
        super(R.layout.item_detail_bill, new ArrayList<>());
    }

    @Override public void convert(@NotNull BaseViewHolder holder, BillExtraInfoList billExtraInfoList) {
        // A value of "" and a null value both display as "-". Any non-empty text, including
        // whitespace, is shown as it is.
        if (billExtraInfoList.getValue() != null && !billExtraInfoList.getValue().isEmpty()) {
            this.value = billExtraInfoList.getValue();
        } else {
            this.value = "-";
        }

        holder
                .setText(R.id.billKinds, billExtraInfoList.getKey())
                .setText(R.id.text1, value); // bill info
    }

    /**
     * Scratch space for the current bind only: it is overwritten before each use and carries
     * nothing from one row to the next.
     */
    private String value;
}
