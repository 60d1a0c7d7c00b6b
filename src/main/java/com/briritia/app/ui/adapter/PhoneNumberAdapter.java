/*
 * Shows phone entries as contact rows with an operator SIM icon; each entry's key is the number
 * and its value the contact name. With the CHARGE service function, a row whose key equals the
 * stored fast-charge package's formatted mobile shows a tag and the number in an alternate view.
 * Other rows show the name, hidden when null, and the number. The package is read once in the
 * constructor and re-read by clearFastChargeTags, which rebinds every row.
 */
package com.briritia.app.ui.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.briritia.app.R;
import com.briritia.app.data.model.FastChargePackage;
import com.briritia.app.data.model.Operator;
import com.briritia.app.data.model.ServiceFunction;
import com.briritia.app.util.PreferencesProvider;
import com.briritia.app.util.input.Normalizer;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PhoneNumberAdapter extends BaseQuickAdapter<PhoneNumberAdapter.PhoneNumberAdapterModel, BaseViewHolder> {

    /**
     * Snapshot of the stored fast-charge package; while it is null, no row gets the tag.
     */
    FastChargePackage mFastChargePackage;
    ServiceFunction mServiceFunction;

    public PhoneNumberAdapter(List<PhoneNumberAdapterModel> data, ServiceFunction serviceFunction) {
        super(R.layout.item_contact, data);
        mFastChargePackage = PreferencesProvider.getInstance().getFastChargePackage();
        mServiceFunction = serviceFunction;
    }

    /**
     * Checks MCI, then MTN, then RIGHTEL, and returns the icon of the first operator whose prefix
     * list contains the number's first three characters, or the unknown icon. The operators are
     * rebuilt from PreferencesProvider for each check. A number shorter than three characters
     * makes substring throw StringIndexOutOfBoundsException.
     */
    private int detectOperator(String phoneNumber) {
        String prefix = phoneNumber.substring(0, 3);
        if (Arrays.asList(PreferencesProvider.getInstance()
                .createOperators(getContext())
                .get(Operator.Type.MCI).getPrefix()).contains(prefix)) {
            return R.drawable.ic_mci_sim_100px;
        } else if (Arrays.asList(PreferencesProvider.getInstance()
                .createOperators(getContext())
                .get(Operator.Type.MTN).getPrefix()).contains(prefix)) {
            return R.drawable.ic_mtn_sim_100px;
        } else if (Arrays.asList(PreferencesProvider.getInstance()
                .createOperators(getContext())
                .get(Operator.Type.RIGHTEL).getPrefix()).contains(prefix)) {
            return R.drawable.ic_rightel_sim_100px;
        }
        return R.drawable.ic_unknown_sim_100px;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearFastChargeTags() {
        // The package is re-read rather than set to null, so tags disappear only if the stored
        // package was cleared or changed before this call.
        mFastChargePackage = PreferencesProvider.getInstance().getFastChargePackage();
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PhoneNumberAdapterModel model) {

        // The raw key is compared with getFormattedMobile, while the text shown is the key after
        // Normalizer.toLocalNumber.
        if (mServiceFunction == ServiceFunction.CHARGE && mFastChargePackage != null &&
                mFastChargePackage.getFormattedMobile().equals(model.phone.getKey())) {
            holder.setVisible(R.id.tagTextView, true)
                    .setVisible(R.id.contactNumberEnText, true)
                    .setGone(R.id.contactNameTextView, true)
                    .setGone(R.id.contactNumberFaText, true);

            holder.setText(R.id.contactNumberEnText, Normalizer.toLocalNumber(model.phone.getKey()));
        } else {
            // Both branches set all four views because rows are recycled. Leaving one out would
            // carry the other branch's visibility onto a reused row.
            holder.setGone(R.id.contactNameTextView, model.phone.getValue() == null)
                    .setGone(R.id.tagTextView, true)
                    .setGone(R.id.contactNumberEnText, true)
                    .setVisible(R.id.contactNumberFaText, true)
                    .setText(R.id.contactNameTextView, model.phone.getValue())
                    .setText(R.id.contactNumberFaText, Normalizer.toLocalNumber(model.phone.getKey()));
        }

        // Operator detection sees the normalized local form, so its first three characters decide
        // the icon.
        holder.setImageResource(R.id.idImageView,
                detectOperator(Normalizer.toLocalNumber(model.phone.getKey())));
    }

    public static class PhoneNumberAdapterModel {
        Map.Entry<String, String> phone;
        boolean isFastCharge;

        public PhoneNumberAdapterModel(Map.Entry<String, String> phone, boolean isFastCharge) {
            this.phone = phone;
            this.isFastCharge = isFastCharge;
        }

        public Map.Entry<String, String> getPhone() {
            return phone;
        }

        public boolean isFastCharge() {
            return isFastCharge;
        }

        public void setFastCharge(boolean fastCharge) {
            isFastCharge = fastCharge;
        }

        public void setPhone(Map.Entry<String, String> phone) {
            this.phone = phone;
        }
    }

}
