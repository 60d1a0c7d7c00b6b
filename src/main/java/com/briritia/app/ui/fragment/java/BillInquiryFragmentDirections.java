/*
 * Supplies the NavDirections the bill inquiry screen can navigate with. Two actions are local to
 * this screen, each a nested class holding its optional arguments in a map. The rest are global
 * actions delegated to MainNavGraphDirections, either through its static factories or by
 * constructing its nested action classes with the given arguments. A local action is obtained from
 * its static factory and configured with chained setters. Navigation then reads its getActionId()
 * and getArguments(). The class cannot be instantiated, so all access goes through its static
 * methods.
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

public class BillInquiryFragmentDirections {
  private BillInquiryFragmentDirections() {
  }

  @NonNull
  public static ActionBillInquiryFragmentToScannerFragment actionBillInquiryFragmentToScannerFragment(
      ) {
    // Starts with no arguments set; getArguments() then writes the defaults, true for IsSquare and
    // null for Regex.
    return new ActionBillInquiryFragmentToScannerFragment();
  }

  @NonNull
  public static ActionBillInquiryFragmentToBillDetailFragment actionBillInquiryFragmentToBillDetailFragment(
      ) {
    // Starts with neither BillInquiryRequest nor Bill set; getArguments() then writes both keys
    // with null values.
    return new ActionBillInquiryFragmentToBillDetailFragment();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.actionGlobalInboxFragment();
  }

  /**
   * Declared as plain NavDirections, so callers see only the action id and Bundle, not a concrete
   * action class with setters.
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.actionGlobalCampaignFragment();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String webUrl,
      @NonNull String title) {
    // Actions that take arguments construct MainNavGraphDirections' nested classes directly and
    // pass the values through unchanged; this method adds no checks of its own.
    return new MainNavGraphDirections.ActionGlobalWebActivity(webUrl, title);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse detailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(detailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse imageResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(imageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse inquiryResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(inquiryResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse detailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(detailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse imageResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(imageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse inquiryResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(inquiryResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactionCount, @NonNull PayBatchBillRequest payBatchBillRequest) {
    // The count is a primitive int, so unlike the object arguments it cannot be null; both values
    // are passed to the constructor in this order.
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactionCount, payBatchBillRequest);
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.actionGlobalToRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.actionGlobalToWalletFragment();
  }

  /**
   * Scanner action with optional IsSquare and Regex arguments. Both have defaults that apply when
   * the Bundle is built; the IsSquare getter applies its default as well.
   */
  public static class ActionBillInquiryFragmentToScannerFragment implements NavDirections {
    /**
     * Holds only the arguments the caller set; an unset key means the default applies, which is
     * why getArguments and getIsSquare test containsKey first.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBillInquiryFragmentToScannerFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBillInquiryFragmentToScannerFragment setIsSquare(boolean IsSquare) {
      // Stored boxed; once set, the key counts as present for equals even when the value equals
      // the default true.
      this.arguments.put("IsSquare", IsSquare);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBillInquiryFragmentToScannerFragment setRegex(@Nullable String Regex) {
      // A null regex is still stored, so setRegex(null) marks the key present, while getArguments
      // writes null either way.
      this.arguments.put("Regex", Regex);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("IsSquare")) {
        boolean IsSquare = (boolean) arguments.get("IsSquare");
        __result.putBoolean("IsSquare", IsSquare);
      } else {
        // When IsSquare is unset, true is written. The getter applies the same default; nothing is
        // ever put into the map for it.
        __result.putBoolean("IsSquare", true);
      }
      if (arguments.containsKey("Regex")) {
        String Regex = (String) arguments.get("Regex");
        __result.putString("Regex", Regex);
      } else {
        // Regex defaults to null, written explicitly so the Bundle always contains the key.
        __result.putString("Regex", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // Identifies the action in the navigation graph, and it is also part of equals and hashCode.
      return R.id.action_billInquiryFragment_to_scannerFragment;
    }

    public boolean getIsSquare() {
      // Reads as true when unset. For example, a fresh action returns true, and after
      // setIsSquare(false) it returns false.
      return !arguments.containsKey("IsSquare") || (boolean) arguments.get("IsSquare");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRegex() {
      return (String) arguments.get("Regex");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBillInquiryFragmentToScannerFragment that = (ActionBillInquiryFragmentToScannerFragment) object;
      // Presence is compared as well as value, so a fresh action and one given setIsSquare(true)
      // are unequal, although both report IsSquare true and both write true to the Bundle.
      if (arguments.containsKey("IsSquare") != that.arguments.containsKey("IsSquare")) {
        return false;
      }
      if (getIsSquare() != that.getIsSquare()) {
        return false;
      }
      if (arguments.containsKey("Regex") != that.arguments.containsKey("Regex")) {
        return false;
      }
      if (getRegex() != null ? !getRegex().equals(that.getRegex()) : that.getRegex() != null) {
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
      // Presence is left out of the hash, so the two actions in that example hash alike, which the
      // equals contract allows. For a fresh action the result is 31·(31·(31+1)+0)+actionId = 30752
      // + actionId.
      result = 31 * result + (getIsSquare() ? 1 : 0);
      result = 31 * result + (getRegex() != null ? getRegex().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBillInquiryFragmentToScannerFragment(actionId=" + getActionId() + "){"
          + "IsSquare=" + getIsSquare()
          + ", Regex=" + getRegex()
          + "}";
    }
  }

  /**
   * Action to the bill detail screen with two optional, nullable arguments; both, one or neither
   * may be set, and nothing here requires either.
   */
  public static class ActionBillInquiryFragmentToBillDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBillInquiryFragmentToBillDetailFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBillInquiryFragmentToBillDetailFragment setBillInquiryRequest(
        @Nullable BillInquiryRequest BillInquiryRequest) {
      // Stores even a null value, which makes the key present and so makes equals tell this action
      // apart from one where the argument was never set.
      this.arguments.put("BillInquiryRequest", BillInquiryRequest);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBillInquiryFragmentToBillDetailFragment setBill(@Nullable Bill Bill) {
      this.arguments.put("Bill", Bill);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("BillInquiryRequest")) {
        BillInquiryRequest billInquiryRequest = (BillInquiryRequest) arguments.get("BillInquiryRequest");
        // Parcelable is tried first; an explicitly set null also goes through putParcelable, since
        // casting null succeeds.
        if (Parcelable.class.isAssignableFrom(BillInquiryRequest.class) || billInquiryRequest == null) {
          __result.putParcelable("BillInquiryRequest", (Parcelable) Parcelable.class.cast(billInquiryRequest));
        } else if (Serializable.class.isAssignableFrom(BillInquiryRequest.class)) {
          __result.putSerializable("BillInquiryRequest", (Serializable) Serializable.class.cast(billInquiryRequest));
        } else  {
            throw new UnsupportedOperationException(BillInquiryRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument is still written, as a null Serializable, so the destination always
        // finds the key.
        __result.putSerializable("BillInquiryRequest", null);
      }
      if (arguments.containsKey("Bill")) {
        Bill bill = (Bill) arguments.get("Bill");
        if (Parcelable.class.isAssignableFrom(Bill.class) || bill == null) {
          __result.putParcelable("Bill", (Parcelable) Parcelable.class.cast(bill));
        } else if (Serializable.class.isAssignableFrom(Bill.class)) {
          __result.putSerializable("Bill", (Serializable) Serializable.class.cast(bill));
        } else  {
            throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("Bill", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_billInquiryFragment_to_billDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BillInquiryRequest getBillInquiryRequest() {
      // Returns null both when the argument is unset and when it was set to null; equals tells the
      // two apart by key presence.
      return (BillInquiryRequest) arguments.get("BillInquiryRequest");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionBillInquiryFragmentToBillDetailFragment that = (ActionBillInquiryFragmentToBillDetailFragment) object;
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
      // Hash with multiplier 31 over request, bill and action id, using 0 for null values. With
      // both arguments unset it is 31·(31·(31+0)+0)+actionId = 29791 + actionId.
      result = 31 * result + (getBillInquiryRequest() != null ? getBillInquiryRequest().hashCode() : 0);
      result = 31 * result + (getBill() != null ? getBill().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBillInquiryFragmentToBillDetailFragment(actionId=" + getActionId() + "){"
          + "BillInquiryRequest=" + getBillInquiryRequest()
          + ", Bill=" + getBill()
          + "}";
    }
  }
}
