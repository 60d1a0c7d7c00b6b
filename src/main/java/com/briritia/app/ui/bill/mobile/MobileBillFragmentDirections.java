/*
 * Navigation directions available from the mobile bill screen. The global actions repeat those
 * offered to other screens and forward to MainNavGraphDirections unchanged. The one
 * screen-specific action, ActionMobileBillFragmentToBillDetailFragment, collects an optional bill
 * inquiry request and an optional bill through chained setters, then turns them into a Bundle when
 * getArguments is called. That action keeps no state beyond its private map, so the setters may be
 * called in any order, or not at all, before navigating.
 */
package com.briritia.app.ui.bill.mobile;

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
import java.util.HashMap;

public class MobileBillFragmentDirections {
  /**
   * Private so that only the static methods are used.
   */
  private MobileBillFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.toInbox();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest payBatchBillRequest) {
    // totalTransactions and the request are forwarded as given, and no check happens here.
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, payBatchBillRequest);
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
      @NonNull CarFineInquiryNoDetailResponse carFineInquiryNoDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineInquiryNoDetailResponse);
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
      @NonNull MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleInquiryNoDetailResponse);
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    // Returns the factory's action unchanged, and no arguments are involved.
    return MainNavGraphDirections.toRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.toWallet();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String title,
      @NonNull String url) {
    // title must come before url; because both are Strings, swapping them still compiles.
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }

  @NonNull
  public static ActionMobileBillFragmentToBillDetailFragment actionMobileBillFragmentToBillDetailFragment(
      ) {
    // Starts with neither argument set. If the setters are never called, getArguments still writes
    // both keys with null values.
    return new ActionMobileBillFragmentToBillDetailFragment();
  }

  public static class ActionMobileBillFragmentToBillDetailFragment implements NavDirections {
    /**
     * Holds only the arguments the caller has set. A key stays absent until its setter runs, and
     * then it counts as present even when the value set is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionMobileBillFragmentToBillDetailFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMobileBillFragmentToBillDetailFragment setBillInquiryRequest(
        @Nullable BillInquiryRequest billInquiryRequest) {
      // Storing null still marks the key as present. That matters to equals but not to
      // getArguments, because both paths put null into the Bundle.
      this.arguments.put("BillInquiryRequest", billInquiryRequest);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMobileBillFragmentToBillDetailFragment setBill(@Nullable Bill bill) {
      this.arguments.put("Bill", bill);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The type test uses the declared class, not the runtime value, so a non-null value always
      // takes the same branch. A null value goes down the Parcelable path, which stores null.
      if (arguments.containsKey("BillInquiryRequest")) {
        BillInquiryRequest billInquiryRequest = (BillInquiryRequest) arguments.get("BillInquiryRequest");
        if (Parcelable.class.isAssignableFrom(BillInquiryRequest.class) || billInquiryRequest == null) {
          __result.putParcelable("BillInquiryRequest", Parcelable.class.cast(billInquiryRequest));
        } else if (Serializable.class.isAssignableFrom(BillInquiryRequest.class)) {
          __result.putSerializable("BillInquiryRequest", Serializable.class.cast(billInquiryRequest));
        } else {
          // Reached only if BillInquiryRequest implements neither Parcelable nor Serializable. The
          // exception is then thrown from getArguments whenever this argument has been set to a
          // non-null value.
          throw new UnsupportedOperationException(BillInquiryRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writing an explicit null means the resulting Bundle contains the key whether or not the
        // setter was called.
        __result.putSerializable("BillInquiryRequest", null);
      }
      // Applies the same three-way choice as above to Bill.
      if (arguments.containsKey("Bill")) {
        Bill bill = (Bill) arguments.get("Bill");
        if (Parcelable.class.isAssignableFrom(Bill.class) || bill == null) {
          __result.putParcelable("Bill", Parcelable.class.cast(bill));
        } else if (Serializable.class.isAssignableFrom(Bill.class)) {
          __result.putSerializable("Bill", Serializable.class.cast(bill));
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
      // Identifies this action in the navigation graph resources, and equals and hashCode include
      // it too.
      return R.id.action_mobileBillFragment_to_billDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BillInquiryRequest getBillInquiryRequest() {
      return (BillInquiryRequest) arguments.get("BillInquiryRequest");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bill getBill() {
      return (Bill) arguments.get("Bill");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMobileBillFragmentToBillDetailFragment that = (ActionMobileBillFragmentToBillDetailFragment) object;
      // Presence is compared before values, so an action whose argument was explicitly set to null
      // differs from one that was never given it.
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
      // Both sides return the same resource id, so this check never fails between two instances of
      // this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With result starting at 1, request hash r, bill hash b and action id a, the result is
      // (31*(31 + r) + b)*31 + a. The int arithmetic may wrap, and null values contribute 0.
      result = 31 * result + (getBillInquiryRequest() != null ? getBillInquiryRequest().hashCode() : 0);
      result = 31 * result + (getBill() != null ? getBill().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and both arguments, and unset arguments show as null.
      return "ActionMobileBillFragmentToBillDetailFragment(actionId=" + getActionId() + "){"
          + "BillInquiryRequest=" + getBillInquiryRequest()
          + ", Bill=" + getBill()
          + "}";
    }
  }
}
