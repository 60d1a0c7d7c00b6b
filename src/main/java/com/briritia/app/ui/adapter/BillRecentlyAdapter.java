/*
 * Binds UserBillHistory entries into item_recently_bill rows showing the bill id and name. Every
 * row gets the same icon, picked from the UserBillType given at construction.
 */
package com.briritia.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.briritia.app.R;
import com.briritia.app.data.remote.bill.request.UserBillType;
import com.briritia.app.data.remote.bill.response.UserBillHistory;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BillRecentlyAdapter extends BaseQuickAdapter<UserBillHistory, BaseViewHolder> {

    /**
     * Applies to every row: the icon depends on this adapter-wide type, not on the individual
     * entry.
     */
    private final UserBillType userBillType;

    public BillRecentlyAdapter(@Nullable List<UserBillHistory> data, UserBillType userBillType) {
        super(R.layout.item_recently_bill, data);
        this.userBillType = userBillType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserBillHistory userBillHistory) {
        holder.setText(R.id.text1, userBillHistory.getBillId());
        holder.setText(R.id.txtDescription, userBillHistory.getName());

        // Six types map to an icon. For any other constant, imgBiller is left unchanged. A null
        // type makes the switch throw NullPointerException.
        switch (userBillType) {
            case ELECTRIC_BILL: {
                holder.setImageResource(R.id.imgBiller, R.drawable.ic_light);
                break;
            }
            case GAS_BILL: {
                holder.setImageResource(R.id.imgBiller, R.drawable.ic_fire);
                break;
            }
            case FIX_LINE_BILL: {
                holder.setImageResource(R.id.imgBiller, R.drawable.ic_phone_fixed);
                break;
            }
            case TRAFFIC_FINES_BILL: {
                holder.setImageResource(R.id.imgBiller, R.drawable.ic_car);
                break;
            }
            case WATER_BILL: {
                holder.setImageResource(R.id.imgBiller, R.drawable.ic_water);
                break;
            }
            case MOBILE_BILL: {
                holder.setImageResource(R.id.imgBiller, R.drawable.ic_mobile);
                break;
            }
        }
    }
}
