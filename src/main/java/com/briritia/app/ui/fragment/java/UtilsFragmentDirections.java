/*
 * Provides static factories for the navigation actions that leave the utils screen. Local actions
 * carry their own action ids, while global ones forward to MainNavGraphDirections and pass through
 * any required arguments. The inbox action is the one local action with an argument. It therefore
 * has its own NavDirections class, which keeps an optional message id in a map and writes it into
 * the argument bundle, defaulting to 0.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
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

import java.util.HashMap;

public class UtilsFragmentDirections {
  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private UtilsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUtilsFragmentToAboutUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_utilsFragment_to_aboutUsFragment);
  }

  /**
   * Returns the concrete type so callers can chain setMessageId before navigating; without that
   * call the message id is 0.
   */
  @NonNull
  public static ActionUtilsFragmentToInboxFragment actionUtilsFragmentToInboxFragment(
      ) {
    return new ActionUtilsFragmentToInboxFragment();
  }

  @NonNull
  public static NavDirections actionUtilsFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_utilsFragment_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionUtilsFragmentToReferralCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_utilsFragment_to_referralCodeFragment);
  }

  @NonNull
  public static NavDirections actionUtilsFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_utilsFragment_to_settingsFragment);
  }

  /**
   * Global actions can be taken from any destination in the graph; these wrappers only forward to
   * MainNavGraphDirections.
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment(
      ) {
    return MainNavGraphDirections.toInbox();
  }

  /**
   * Both arguments are required and go straight to the action's constructor.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest fullRequest) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, fullRequest);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse response) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse response) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse response) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse response) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse response) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse response) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(response);
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.toRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment(
      ) {
    return MainNavGraphDirections.toWallet();
  }

  /**
   * Opens the web destination with the given title and url, both non-null.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String title, @NonNull String url) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }

  public static class ActionUtilsFragmentToInboxFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionUtilsFragmentToInboxFragment() {
    }

    @NonNull
    public ActionUtilsFragmentToInboxFragment setMessageId(int messageId) {
      arguments.put("MessageId", messageId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // MessageId is always written, so the destination reads 0 when none was set. For example,
      // setMessageId(5) yields MessageId=5, and no call yields 0.
      Bundle __result = new Bundle();
      if (arguments.containsKey("MessageId")) {
        // The cast relies on setMessageId being the only writer, and it stores an int.
        int messageId = (int) arguments.get("MessageId");
        __result.putInt("MessageId", messageId);
      } else {
        __result.putInt("MessageId", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_utilsFragment_to_inboxFragment;
    }

    @SuppressWarnings("unchecked")
    public int getMessageId() {
      // An unset id reads as 0, matching the default in getArguments.
      if (!arguments.containsKey("MessageId")) {
        return 0;
      }
      return (int) arguments.get("MessageId");
    }

    @Override
    public boolean equals(Object object) {
      // Equal only when the set/unset state, message id and action id all match. An explicit
      // setMessageId(0) therefore differs from an unset id, though both read 0.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUtilsFragmentToInboxFragment that = (ActionUtilsFragmentToInboxFragment) object;
      if (arguments.containsKey("MessageId") != that.arguments.containsKey("MessageId")) {
        return false;
      }
      if (getMessageId() != that.getMessageId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines message id and action id with the 31 multiplier. An unset id and an explicit 0
      // hash alike, which stays consistent with equals because equal objects still share a hash.
      int result = 1;
      result = 31 * result + (getMessageId());
      result = 31 * result + (getActionId());
      return result;
    }

    @Override
    public String toString() {
      // Prints the effective message id, so an unset value shows as 0.
      return "ActionUtilsFragmentToInboxFragment(actionId=" + getActionId() + "){"
          + "MessageId=" + getMessageId()
          + "}";
    }
  }
}
