/*
 * Builds the navigation actions that the transaction history screen can take. Every global action
 * delegates to MainNavGraphDirections, either through its factory methods or by constructing its
 * nested action classes, so their ids and arguments are defined there. The one local action leads
 * to the filter screen. It is a NavDirections that keeps its filter request in a map and turns it
 * into a Bundle only when getArguments is called, with equals and hashCode based on that request
 * and the action id.
 */
package com.briritia.app.ui.transaction_history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.briritia.app.MainNavGraphDirections;
import com.briritia.app.R;
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest;
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse;
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse;
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse;
import com.briritia.app.data.remote.transaction.request.TransactionHistoryFilterRequest;

import java.io.Serializable;
import java.util.HashMap;

public class TransactionHistoryFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private TransactionHistoryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.toInbox();
  }

  /**
   * Both values go unchanged to the shared batch bill payment result action.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest failedRequest) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, failedRequest);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse args) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(args);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse args) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(args);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse args) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(args);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse args) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(args);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse args) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(args);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse args) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(args);
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.toRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.toWallet();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String url, @NonNull String title) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(url, title);
  }

  @NonNull
  public static ActionTransactionsFragmentToFilterTransactionsFragment actionTransactionsFragmentToFilterTransactionsFragment(
      @NonNull TransactionHistoryFilterRequest filterRequest) {
    // The extra 0 selects the public two-argument constructor, which ignores it and delegates to
    // the private constructor that rejects a null request.
    return new ActionTransactionsFragmentToFilterTransactionsFragment(filterRequest, 0);
  }

  /**
   * Navigation action to the filter screen that carries a single filter request argument and can
   * also be compared and hashed as a value.
   */
  public static class ActionTransactionsFragmentToFilterTransactionsFragment implements NavDirections {
    /**
     * Holds the arguments by name, and filterRequest is the only key; the constructor stores it
     * and setFilterRequest replaces it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * marker is never read, and the call goes straight to the private null-checking constructor.
     */
    public ActionTransactionsFragmentToFilterTransactionsFragment(
        TransactionHistoryFilterRequest filterRequest, int marker) {
      this(filterRequest);
    }

    private ActionTransactionsFragmentToFilterTransactionsFragment(
        @NonNull TransactionHistoryFilterRequest filterRequest) {
      // The @NonNull annotation alone does not stop a null from arriving, so the check is done at
      // runtime here and again in setFilterRequest.
      if (filterRequest == null) {
        throw new IllegalArgumentException("Argument \"filterRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filterRequest", filterRequest);
    }

    /**
     * Replaces the stored request and returns this so that calls can be chained; it refuses null
     * just as the constructor does.
     */
    @NonNull
    public ActionTransactionsFragmentToFilterTransactionsFragment setFilterRequest(
        @NonNull TransactionHistoryFilterRequest filterRequest) {
      if (filterRequest == null) {
        throw new IllegalArgumentException("Argument \"filterRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filterRequest", filterRequest);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a later setFilterRequest shows up in the next
      // result.
      Bundle __result = new Bundle();
      if (arguments.containsKey("filterRequest")) {
        TransactionHistoryFilterRequest filterRequest = (TransactionHistoryFilterRequest) arguments.get("filterRequest");
        // The request is stored as Parcelable if its class implements Parcelable, or if the value
        // is null, because putParcelable takes null; otherwise it is stored as Serializable. The
        // tests look at the class rather than the instance, so every non-null value takes the same
        // branch.
        if (Parcelable.class.isAssignableFrom(TransactionHistoryFilterRequest.class) || filterRequest == null) {
          __result.putParcelable("filterRequest", (Parcelable) Parcelable.class.cast(filterRequest));
        } else if (Serializable.class.isAssignableFrom(TransactionHistoryFilterRequest.class)) {
          __result.putSerializable("filterRequest", (Serializable) Serializable.class.cast(filterRequest));
        } else {
          // Reached only when the request class implements neither interface, and the message
          // names that class.
          throw new UnsupportedOperationException(TransactionHistoryFilterRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph, taken from R.
      return R.id.action_transactionsFragment_to_filterTransactionsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TransactionHistoryFilterRequest getFilterRequest() {
      // Both constructors store a checked non-null request, so this returns null only if the key
      // were never put.
      return (TransactionHistoryFilterRequest) arguments.get("filterRequest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTransactionsFragmentToFilterTransactionsFragment that = (ActionTransactionsFragmentToFilterTransactionsFragment) object;
      if (arguments.containsKey("filterRequest") != that.arguments.containsKey("filterRequest")) {
        return false;
      }
      // Compares the requests with equals and treats two nulls as equal, so actions built from
      // equal but distinct request objects are equal.
      if (getFilterRequest() != null ? !getFilterRequest().equals(that.getFilterRequest()) : that.getFilterRequest() != null) {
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
      // Hashes the same two values that equals compares, in a 31-based chain; for a request
      // hashing to 5 the result is (31*1+5)*31 + actionId = 1116 + actionId.
      result = 31 * result + (getFilterRequest() != null ? getFilterRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTransactionsFragmentToFilterTransactionsFragment(actionId=" + getActionId() + "){"
          + "filterRequest=" + getFilterRequest()
          + "}";
    }
  }
}
