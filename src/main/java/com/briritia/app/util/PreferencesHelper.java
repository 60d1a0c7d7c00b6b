package com.briritia.app.util;

import android.content.Context;
import android.graphics.Color;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.briritia.app.R;
import com.briritia.app.data.model.FastChargePackage;
import com.briritia.app.data.model.LabeledIcon;
import com.briritia.app.data.model.Operator;
import com.briritia.app.data.remote.update.response.UpdateResponse;
import com.briritia.app.data.remote.user.User;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The app's stored values, kept in Hawk. The user and the update info are kept as Gson JSON text
 * under "User" and "Update"; the inquiry fee under "najiInquiryAmount", as the settings give it.
 */
public class PreferencesHelper {
    private static final String KEY_USER = "User";
    private static final String KEY_UPDATE = "Update";
    private static final String KEY_NAJI_INQUIRY_AMOUNT = "najiInquiryAmount";
    private static final String KEY_FAST_CHARGE_PACKAGE = "fastChargePackage";

    public final HawkStorage hawkStorage = new HawkStorage();
    public final HawkStorage storage = hawkStorage;

    private final Gson gson = new Gson();

    /** Reads and writes through Hawk, which App builds before any screen runs. */
    public interface PreferenceStorage {
        default <T> T get(String key, T defaultValue) {
            return Hawk.get(key, defaultValue);
        }

        default <T> boolean put(String key, T value) {
            return Hawk.put(key, value);
        }
    }

    /** Thrown when a value that must have been stored is missing. */
    public static class StorageException extends RuntimeException {
        public StorageException(String message) {
            super(message);
        }
    }

    public <T> T get(String key, T defaultValue) {
        return hawkStorage.get(key, defaultValue);
    }

    public <T> boolean put(String key, T value) {
        return hawkStorage.put(key, value);
    }

    /** Null until a user is saved, e.g. before the first sign-in. */
    public User getUser() {
        String json = get(KEY_USER, null);
        return json == null ? null : gson.fromJson(json, User.class);
    }

    public void setUser(User user) {
        if (user == null) Hawk.delete(KEY_USER);
        else put(KEY_USER, gson.toJson(user));
    }

    public void saveUser(User user) {
        setUser(user);
    }

    /** The last update info the routing screen fetched. */
    public UpdateResponse getUpdateResponse() {
        String json = get(KEY_UPDATE, null);
        UpdateResponse update = json == null ? null : gson.fromJson(json, UpdateResponse.class);
        if (update == null) throw new StorageException("No update info stored");
        return update;
    }

    public UpdateResponse getUpdate() {
        return getUpdateResponse();
    }

    public Long getNajiInquiryAmount() {
        return get(KEY_NAJI_INQUIRY_AMOUNT, null);
    }

    /** The car inquiries through NAJI cost the NAJI inquiry fee. */
    public Long getInquiryAmount() {
        return getNajiInquiryAmount();
    }

    public Long getMotorcycleFineInquiryPrice() {
        return getNajiInquiryAmount();
    }

    public FastChargePackage getFastChargePackage() {
        return get(KEY_FAST_CHARGE_PACKAGE, null);
    }

    /** The three operators with the first three digits of their numbers. */
    public Map<Operator.Type, Operator> createOperators(Context context) {
        Map<Operator.Type, Operator> operators = new EnumMap<>(Operator.Type.class);
        operators.put(Operator.Type.MCI, new Operator(context.getString(R.string.mci_operator),
                new String[]{"091", "099"}, Color.parseColor("#0099D8"),
                R.drawable.ic_mci_sim_100px, R.drawable.ic_mci_sim_100px));
        operators.put(Operator.Type.MTN, new Operator(context.getString(R.string.mtn_operator),
                new String[]{"090", "093", "094"}, Color.parseColor("#FFBE00"),
                R.drawable.ic_mtn_sim_100px, R.drawable.ic_mtn_sim_100px));
        operators.put(Operator.Type.RIGHTEL, new Operator(context.getString(R.string.rightel_operator),
                new String[]{"092"}, Color.parseColor("#8F1E83"),
                R.drawable.ic_rightel_sim_100px, R.drawable.ic_rightel_sim_100px));
        return operators;
    }

    /**
     * The bill types in the order BillFragment's positions expect: mobile, fixed line, water,
     * electricity, gas, then a bill by its ids. Each icon is a drawable id written as text.
     */
    public List<LabeledIcon> createLabeledIcons(Context context) {
        int[][] items = {
                {R.string.transactions_mobile_bill_label, R.drawable.bill_ic},
                {R.string.transactions_fix_line_bill_label, R.drawable.ic_phone_fixed},
                {R.string.transactions_water_bill_label, R.drawable.ic_water},
                {R.string.transactions_electric_bill_label, R.drawable.icon_electricity},
                {R.string.transactions_gas_bill_label, R.drawable.icon_gas},
                {R.string.bill_payment, R.drawable.ic_bill_payment},
        };
        List<LabeledIcon> icons = new ArrayList<>();
        for (int[] item : items) {
            icons.add(new LabeledIcon(context.getString(item[0]), String.valueOf(item[1])));
        }
        return icons;
    }
}
