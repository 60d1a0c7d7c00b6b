/*
 * Provides the navigation actions that can start from the operator screen. The global actions
 * delegate to MainNavGraphDirections. Two nested action classes handle the routes to the bill
 * detail and selectable-item screens: each keeps its arguments in a HashMap keyed by argument name
 * and turns them into a Bundle in getArguments. Each reports its destination through getActionId,
 * and builds equals, hashCode and toString from the same map and action id. Callers take a
 * factory's result, set any optional arguments on it, then hand it to a NavController.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.briritia.app.MainNavGraphDirections;
import com.briritia.app.R;
import com.briritia.app.data.model.Bill;
import com.briritia.app.data.remote.bill.request.BillInquiryRequest;
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest;
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse;
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse;
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class OperatorFragmentDirections {
    /**
     * The private constructor means the class is never instantiated; it is used only through its
     * static factories.
     */
    private OperatorFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalCampaignFragment() {
        // Navigates by the action that toCampaign returns.
        return MainNavGraphDirections.toCampaign();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
        // Unlike the campaign and rate-us factories, this one keeps the specific action type in
        // its return type instead of widening it to NavDirections.
        return MainNavGraphDirections.toInbox();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
            int totalBillCount, @NonNull PayBatchBillRequest payBatchBillRequest) {
        // Both the bill count and the batch request go straight into the action's constructor, so
        // they are required here rather than set afterward.
        return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalBillCount, payBatchBillRequest);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
            @NonNull CarFineDetailResponse carFineDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
            @NonNull CarFineImageResponse carFineImageResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(carFineImageResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
            @NonNull CarFineInquiryNoDetailResponse carFineNoDetailInquiryResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineNoDetailInquiryResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
            @NonNull MotorcycleFineDetailResponse motorcycleFineDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleFineDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
            @NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(motorcycleFineImageResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
            @NonNull MotorcycleInquiryNoDetailResponse motorcycleNoDetailInquiryResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleNoDetailInquiryResponse);
    }

    @NonNull
    public static NavDirections actionGlobalToRateUs() {
        // Navigates by the action that toRateUs returns.
        return MainNavGraphDirections.toRateUs();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
        return MainNavGraphDirections.toWallet();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
            @NonNull String url, @NonNull String title) {
        // The web screen gets both its address and its title at construction, and neither is
        // optional.
        return new MainNavGraphDirections.ActionGlobalWebActivity(url, title);
    }

    @NonNull
    public static ActionOperatorFragmentToBillDetailFragment actionOperatorFragmentToBillDetailFragment(
    ) {
        // This route has no required arguments. Bill and BillInquiryRequest can be attached
        // afterward through the chained setters, and getArguments still writes both keys if
        // neither is set.
        return new ActionOperatorFragmentToBillDetailFragment();
    }

    @NonNull
    public static ActionOperatorFragmentToSelectableItemFragment actionOperatorFragmentToSelectableItemFragment(
            int buttonTint, @NonNull ArrayList Items) {
        // The tint and the list are required, so they pass through the constructor, which rejects
        // a null list.
        return new ActionOperatorFragmentToSelectableItemFragment(buttonTint, Items);
    }

    /**
     * Carries the optional Bill and BillInquiryRequest for the bill detail route; both may be
     * null.
     */
    public static class ActionOperatorFragmentToBillDetailFragment implements NavDirections {
        /**
         * The key set records which setters were called. A key stored with a null value differs
         * from a missing key in equals, though both end up as null in the Bundle.
         */
        private final HashMap arguments = new HashMap();

        private ActionOperatorFragmentToBillDetailFragment() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOperatorFragmentToBillDetailFragment setBillInquiryRequest(
                @Nullable BillInquiryRequest billInquiryRequest) {
            // A null value is still stored, so after this call the key counts as present in
            // equals.
            this.arguments.put("BillInquiryRequest", billInquiryRequest);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOperatorFragmentToBillDetailFragment setBill(@Nullable Bill bill) {
            this.arguments.put("Bill", bill);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("BillInquiryRequest")) {
                BillInquiryRequest billInquiryRequest = (BillInquiryRequest) arguments.get("BillInquiryRequest");
                // The test looks at the declared class, not at the runtime value. A null value
                // always takes the Parcelable branch, and putParcelable then stores a null under
                // the key.
                if (Parcelable.class.isAssignableFrom(BillInquiryRequest.class) || billInquiryRequest == null) {
                    __result.putParcelable("BillInquiryRequest", (Parcelable) Parcelable.class.cast(billInquiryRequest));
                } else if (Serializable.class.isAssignableFrom(BillInquiryRequest.class)) {
                    __result.putSerializable("BillInquiryRequest", (Serializable) Serializable.class.cast(billInquiryRequest));
                } else {
                    // Reached only if BillInquiryRequest is neither Parcelable nor Serializable;
                    // the check runs on every call, not once.
                    throw new UnsupportedOperationException(BillInquiryRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset argument is still written as an explicit null, so the destination
                // always finds the key.
                __result.putSerializable("BillInquiryRequest", null);
            }
            if (arguments.containsKey("Bill")) {
                Bill bill = (Bill) arguments.get("Bill");
                // Same class-based choice as for BillInquiryRequest: Parcelable wins if Bill
                // implements it, otherwise Serializable is tried.
                if (Parcelable.class.isAssignableFrom(Bill.class) || bill == null) {
                    __result.putParcelable("Bill", (Parcelable) Parcelable.class.cast(bill));
                } else if (Serializable.class.isAssignableFrom(Bill.class)) {
                    __result.putSerializable("Bill", (Serializable) Serializable.class.cast(bill));
                } else {
                    throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("Bill", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This id links the object to the nav-graph action that names its destination; equals
            // and hashCode both include it.
            return R.id.action_operatorFragment_to_billDetailFragment;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public BillInquiryRequest getBillInquiryRequest() {
            return (BillInquiryRequest) arguments.get("BillInquiryRequest");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public Bill getBill() {
            return (Bill) arguments.get("Bill");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOperatorFragmentToBillDetailFragment that = (ActionOperatorFragmentToBillDetailFragment) object;
            // Key presence is compared before the values. An argument set to null on one side and
            // never set on the other makes the two unequal, even though both getters return null.
            if (arguments.containsKey("BillInquiryRequest") != that.arguments.containsKey("BillInquiryRequest")) {
                return false;
            }
            if (getBillInquiryRequest() != null ? !getBillInquiryRequest().equals(that.getBillInquiryRequest()) : that.getBillInquiryRequest() != null) {
                return false;
            }
            if (arguments.containsKey("Bill") != that.arguments.containsKey("Bill")) {
                return false;
            }
            if (getBill() != null ? !getBill().equals(that.getBill()) : that.getBill() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The hash covers the values and the action id but not key presence. For example, with
            // both values null: 31*1+0 = 31, then 31*31+0 = 961, then 31*961 + actionId = 29791 +
            // actionId.
            result = 31 * result + (getBillInquiryRequest() != null ? getBillInquiryRequest().hashCode() : 0);
            result = 31 * result + (getBill() != null ? getBill().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionOperatorFragmentToBillDetailFragment(actionId=" + getActionId() + "){"
                    + "BillInquiryRequest=" + getBillInquiryRequest()
                    + ", Bill=" + getBill()
                    + "}";
        }
    }

    /**
     * Carries the required button tint and item list for the selectable-item route.
     */
    public static class ActionOperatorFragmentToSelectableItemFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionOperatorFragmentToSelectableItemFragment(int buttonTint,
                @NonNull ArrayList Items) {
            // The null check is explicit because the NonNull annotation alone does not stop a null
            // at runtime.
            if (Items == null) {
                throw new IllegalArgumentException("Argument \"Items\" is marked as non-null but was passed a null value.");
            }
            // The int is boxed to an Integer in the map; getButtonTint unboxes it again.
            this.arguments.put("ButtonTint", buttonTint);
            this.arguments.put("Items", Items);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOperatorFragmentToSelectableItemFragment setButtonTint(int ButtonTint) {
            this.arguments.put("ButtonTint", ButtonTint);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionOperatorFragmentToSelectableItemFragment setItems(
                @NonNull ArrayList Items) {
            if (Items == null) {
                throw new IllegalArgumentException("Argument \"Items\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Items", Items);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores ButtonTint, so this branch always runs and the int
            // goes in with putInt.
            if (arguments.containsKey("ButtonTint")) {
                int ButtonTint = (int) arguments.get("ButtonTint");
                __result.putInt("ButtonTint", ButtonTint);
            }
            if (arguments.containsKey("Items")) {
                ArrayList Items = (ArrayList) arguments.get("Items");
                // ArrayList does not implement Parcelable, and Items is never null here because
                // the constructor and setItems reject null. The Serializable branch is therefore
                // the one taken.
                if (Parcelable.class.isAssignableFrom(ArrayList.class) || Items == null) {
                    __result.putParcelable("Items", (Parcelable) Parcelable.class.cast(Items));
                } else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
                    __result.putSerializable("Items", (Serializable) Serializable.class.cast(Items));
                } else {
                    throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_operatorFragment_to_SelectableItemFragment;
        }

        @SuppressWarnings("unchecked")
        public int getButtonTint() {
            // The key is always present from the constructor, so the unboxing cast always finds an
            // Integer.
            return (int) arguments.get("ButtonTint");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ArrayList getItems() {
            return (ArrayList) arguments.get("Items");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionOperatorFragmentToSelectableItemFragment that = (ActionOperatorFragmentToSelectableItemFragment) object;
            if (arguments.containsKey("ButtonTint") != that.arguments.containsKey("ButtonTint")) {
                return false;
            }
            // The tints are compared as plain ints, after the key-presence check above.
            if (getButtonTint() != that.getButtonTint()) {
                return false;
            }
            if (arguments.containsKey("Items") != that.arguments.containsKey("Items")) {
                return false;
            }
            if (getItems() != null ? !getItems().equals(that.getItems()) : that.getItems() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The tint enters the hash as its raw int. The list's own hashCode follows, then the
            // action id, each time multiplied by 31.
            result = 31 * result + getButtonTint();
            result = 31 * result + (getItems() != null ? getItems().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionOperatorFragmentToSelectableItemFragment(actionId=" + getActionId() + "){"
                    + "ButtonTint=" + getButtonTint()
                    + ", Items=" + getItems()
                    + "}";
        }
    }
}
