/*
 * Supplies the navigation actions that leave the saved-bills screen. It offers the same global
 * actions as the save-bill screen, each delegating to MainNavGraphDirections, plus two local
 * actions to the bill-detail and save-bill screens. Each local action is a mutable builder: its
 * factory returns an empty instance, setters store values in a HashMap under the argument names,
 * and getArguments turns that map into a Bundle at navigation time. Unset arguments and arguments
 * set to null both reach the Bundle as null, while equals still tells them apart.
 * SavedBillsFragment chains setBill or setBillInquiryRequest onto these instances before calling
 * navigate.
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
import java.util.HashMap;

public class SavedBillsFragmentDirections {
  /**
   * Private, so only the static factories below are used.
   */
  private SavedBillsFragmentDirections() {
  }

  /**
   * These global factories return the same values as their counterparts in
   * SaveBillFragmentDirections, since both delegate to MainNavGraphDirections with identical
   * arguments.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.toInbox();
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    // Yields the campaign direction here and the rate-us direction below.
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.toRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse detailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(detailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse detailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(detailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.toWallet();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse imageResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(imageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse imageResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(imageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String title,
      @NonNull String url) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse carFineInquiryNoDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineInquiryNoDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleInquiryNoDetailResponse);
  }

  /**
   * billCount travels as a separate int next to the request and is not computed from it here.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int billCount, @NonNull PayBatchBillRequest payBatchBillRequest) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(billCount, payBatchBillRequest);
  }

  /**
   * Starts with neither argument set; callers add them through the chained setters before
   * navigating.
   */
  @NonNull
  public static ActionSavedBillsFragmentToBillDetailFragment actionSavedBillsFragmentToBillDetailFragment(
      ) {
    return new ActionSavedBillsFragmentToBillDetailFragment();
  }

  /**
   * Starts with no Bill set; navigating without calling setBill still puts the key "Bill" with a
   * null value into the Bundle.
   */
  @NonNull
  public static ActionSavedBillsFragmentToSaveBillFragment actionSavedBillsFragmentToSaveBillFragment(
      ) {
    return new ActionSavedBillsFragmentToSaveBillFragment();
  }

  /**
   * Carries two optional arguments to the bill-detail destination; the saved-bills screen sets
   * only BillInquiryRequest, so Bill stays unset there.
   */
  public static class ActionSavedBillsFragmentToBillDetailFragment implements NavDirections {
    /**
     * Maps each argument name to its value; containsKey separates a setter called with null from a
     * setter never called.
     */
    private final HashMap arguments = new HashMap();

    private ActionSavedBillsFragmentToBillDetailFragment() {
    }

    @NonNull
    public ActionSavedBillsFragmentToBillDetailFragment setBillInquiryRequest(
        @Nullable BillInquiryRequest billInquiryRequest) {
      // Uses the same key that getArguments and the getter read; calling the setter again
      // overwrites the earlier value.
      this.arguments.put("BillInquiryRequest", billInquiryRequest);
      return this;
    }

    @NonNull
    public ActionSavedBillsFragmentToBillDetailFragment setBill(@Nullable Bill bill) {
      this.arguments.put("Bill", bill);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each argument is encoded by its declared type. A Parcelable type or a null value goes in
      // through putParcelable. Otherwise a Serializable type goes in through putSerializable. Any
      // other type throws UnsupportedOperationException when navigation asks for the Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("BillInquiryRequest")) {
        BillInquiryRequest billInquiryRequest = (BillInquiryRequest) arguments.get("BillInquiryRequest");
        // The interface check is made on the declared class, not the runtime value, so every call
        // with a non-null value takes the same branch; the null test lets a null through without
        // either interface.
        if (Parcelable.class.isAssignableFrom(BillInquiryRequest.class) || billInquiryRequest == null) {
          __result.putParcelable("BillInquiryRequest", Parcelable.class.cast(billInquiryRequest));
        } else if (Serializable.class.isAssignableFrom(BillInquiryRequest.class)) {
          __result.putSerializable("BillInquiryRequest", Serializable.class.cast(billInquiryRequest));
        } else {
          throw new UnsupportedOperationException(BillInquiryRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument still gets its key, with a null value, so the destination reads null
        // rather than finding the key missing.
        __result.putSerializable("BillInquiryRequest", null);
      }
      // Bill follows the same three-way encoding as the request above, under the key "Bill".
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
      // The action id is what NavController uses to find the destination in the graph.
      return R.id.action_savedBillsFragment_to_billDetailFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public BillInquiryRequest getBillInquiryRequest() {
      // Returns null both when the argument was never set and when it was set to null.
      return (BillInquiryRequest) arguments.get("BillInquiryRequest");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bill getBill() {
      return (Bill) arguments.get("Bill");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal when they have the same keys present, equal values and the same
      // action id. Because containsKey is compared first, an unset argument differs from one set
      // to null, even though both getters return null.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSavedBillsFragmentToBillDetailFragment that = (ActionSavedBillsFragmentToBillDetailFragment) object;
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
      // The hash ignores key presence, so an unset argument and a null one hash alike; equal
      // objects still get equal hashes. Example: with both arguments null, result goes 1 → 31 →
      // 961 → 29791 + actionId.
      result = 31 * result + (getBillInquiryRequest() != null ? getBillInquiryRequest().hashCode() : 0);
      result = 31 * result + (getBill() != null ? getBill().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric action id and both values; a null value appears as the text "null"
      // through string concatenation.
      return "ActionSavedBillsFragmentToBillDetailFragment(actionId=" + getActionId() + "){" +
          "BillInquiryRequest=" + getBillInquiryRequest() +
          ", Bill=" + getBill() +
          "}";
    }
  }

  /**
   * Uses the same builder pattern with one optional Bill argument; the edit click in the
   * saved-bills screen sets it to the tapped bill.
   */
  public static class ActionSavedBillsFragmentToSaveBillFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSavedBillsFragmentToSaveBillFragment() {
    }

    @NonNull
    public ActionSavedBillsFragmentToSaveBillFragment setBill(@Nullable Bill bill) {
      this.arguments.put("Bill", bill);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Uses the same encoding as the detail action: Parcelable when the type allows it or the
      // value is null, otherwise Serializable, otherwise UnsupportedOperationException when
      // navigating.
      Bundle __result = new Bundle();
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
      // Points at the graph action to the save-bill screen, which is the screen that can hand an
      // "UpdateBill" result back to the saved-bills screen.
      return R.id.action_savedBillsFragment_to_saveBillFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Bill getBill() {
      // Returns null both when setBill was never called and when it was called with null.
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
      ActionSavedBillsFragmentToSaveBillFragment that = (ActionSavedBillsFragmentToSaveBillFragment) object;
      // As in the detail action, a Bill set to null is not equal to a Bill left unset.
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
      // With a null Bill the result goes 1 → 31 → 961 + actionId, so two such actions always hash
      // alike.
      result = 31 * result + (getBill() != null ? getBill().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the Bill's own toString, or "null" when no bill is present.
      return "ActionSavedBillsFragmentToSaveBillFragment(actionId=" + getActionId() + "){" +
          "Bill=" + getBill() +
          "}";
    }
  }
}
