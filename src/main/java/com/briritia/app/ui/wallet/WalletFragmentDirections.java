/*
 * Static factories for the navigation actions available from the wallet screen. Most delegate to
 * MainNavGraphDirections, through either its static methods or its action constructors, and add no
 * checks of their own. The one action built here, ActionCashInFragmentToWebActivity, stores URL,
 * Title and an optional IsCameraNeeded flag in a HashMap and rejects null strings. It turns them
 * into a Bundle for NavController and carries the fixed action id
 * R.id.action_cashInFragment_to_webActivity, and its equals and hashCode cover every argument plus
 * that id.
 */
package com.briritia.app.ui.wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.briritia.app.R;
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest;
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse;
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse;
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse;

import java.util.HashMap;

public class WalletFragmentDirections {
  /**
   * Private, so the class is only used through its static methods.
   */
  private WalletFragmentDirections() {
  }

  /**
   * URL and title must not be null, or the constructor throws IllegalArgumentException;
   * IsCameraNeeded starts unset, which every reader treats as true.
   */
  @NonNull
  public static ActionCashInFragmentToWebActivity actionCashInFragmentToWebActivity(@NonNull String URL,
      @NonNull String title) {
    return new ActionCashInFragmentToWebActivity(URL, title);
  }

  /**
   * Returns the global campaign action exactly as MainNavGraphDirections.toCampaign builds it,
   * typed only as NavDirections.
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return com.briritia.app.MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static com.briritia.app.MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment(
      ) {
    return com.briritia.app.MainNavGraphDirections.toInbox();
  }

  /**
   * totalAmount is an int here and goes, with the request, straight to the MainNavGraphDirections
   * constructor.
   */
  @NonNull
  public static com.briritia.app.MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalAmount, @NonNull PayBatchBillRequest payBatchBillRequest) {
    return new com.briritia.app.MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalAmount, payBatchBillRequest);
  }

  /**
   * This and the other fine and image actions below each wrap their response object unchanged in
   * the matching MainNavGraphDirections constructor.
   */
  @NonNull
  public static com.briritia.app.MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse carFineDetailResponse) {
    return new com.briritia.app.MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetailResponse);
  }

  @NonNull
  public static com.briritia.app.MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse carFineImageResponse) {
    return new com.briritia.app.MainNavGraphDirections.ActionGlobalToCarFineImageFragment(carFineImageResponse);
  }

  @NonNull
  public static com.briritia.app.MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse carFineInquiryNoDetailResponse) {
    return new com.briritia.app.MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineInquiryNoDetailResponse);
  }

  @NonNull
  public static com.briritia.app.MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse motorcycleFineDetailResponse) {
    return new com.briritia.app.MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleFineDetailResponse);
  }

  @NonNull
  public static com.briritia.app.MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
    return new com.briritia.app.MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(motorcycleFineImageResponse);
  }

  @NonNull
  public static com.briritia.app.MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse) {
    return new com.briritia.app.MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleInquiryNoDetailResponse);
  }

  /**
   * Like actionGlobalCampaignFragment, exposed only as NavDirections, so callers cannot set
   * arguments on it through this type.
   */
  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return com.briritia.app.MainNavGraphDirections.toRateUs();
  }

  @NonNull
  public static com.briritia.app.MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment(
      ) {
    return com.briritia.app.MainNavGraphDirections.toWallet();
  }

  /**
   * Takes the same URL and title as actionCashInFragmentToWebActivity but returns the global
   * action type from MainNavGraphDirections instead of the local class.
   */
  @NonNull
  public static com.briritia.app.MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String URL, @NonNull String title) {
    return new com.briritia.app.MainNavGraphDirections.ActionGlobalWebActivity(URL, title);
  }

  public static class ActionCashInFragmentToWebActivity implements NavDirections {
    /**
     * Keys double as the Bundle keys; the title is stored under "Title" with a capital T, so the
     * destination must read it with that spelling.
     */
    private final HashMap arguments = new HashMap();

    private ActionCashInFragmentToWebActivity(@NonNull String URL, @NonNull String title) {
      if (URL == null) {
        throw new IllegalArgumentException("Argument \"URL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("URL", URL);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"Title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Title", title);
    }

    /**
     * setURL and setTitle replace the value after the same null check and return this for
     * chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCashInFragmentToWebActivity setURL(@NonNull String URL) {
      if (URL == null) {
        throw new IllegalArgumentException("Argument \"URL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("URL", URL);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCashInFragmentToWebActivity setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"Title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCashInFragmentToWebActivity setIsCameraNeeded(boolean isCameraNeeded) {
      this.arguments.put("IsCameraNeeded", isCameraNeeded);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override()
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call. URL and Title are written when present, which the
      // constructor guarantees, and IsCameraNeeded is always written, as true when unset.
      Bundle __result = new Bundle();
      if (arguments.containsKey("URL")) {
        String URL = (String) arguments.get("URL");
        __result.putString("URL", URL);
      }
      if (arguments.containsKey("Title")) {
        String title = (String) arguments.get("Title");
        __result.putString("Title", title);
      }
      if (arguments.containsKey("IsCameraNeeded")) {
        boolean isCameraNeeded = (boolean) arguments.get("IsCameraNeeded");
        __result.putBoolean("IsCameraNeeded", isCameraNeeded);
      } else {
        __result.putBoolean("IsCameraNeeded", true);
      }
      return __result;
    }

    @Override()
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionCashInFragmentToWebActivity that = (ActionCashInFragmentToWebActivity) object;
      if (arguments.containsKey("URL") != that.arguments.containsKey("URL")) {
        return false;
      }
      if (getURL() != null ? !getURL().equals(that.getURL()) : that.getURL() != null) {
        return false;
      }
      if (arguments.containsKey("Title") != that.arguments.containsKey("Title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // Presence is compared before value, so setIsCameraNeeded(true) makes args unequal to ones
      // with the flag unset, though both read true.
      if (arguments.containsKey("IsCameraNeeded") != that.arguments.containsKey("IsCameraNeeded")) {
        return false;
      }
      if (getIsCameraNeeded() != that.getIsCameraNeeded()) {
        return false;
      }
      // Both sides are the same class here, so this compares the same constant and never fails.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override()
    public int hashCode() {
      int result = 1;
      // Null strings count as 0 and the flag adds 1 for true or 0 for false. Equal args therefore
      // hash the same, and an explicit true collides with an unset flag.
      result = 31 * result + (getURL() != null ? getURL().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getIsCameraNeeded() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getURL() {
      return (String) arguments.get("URL");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Same guarantee as getURL, from the constructor and setTitle.
      return (String) arguments.get("Title");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCameraNeeded() {
      if (!arguments.containsKey("IsCameraNeeded")) {
        return true;
      }
      return (boolean) arguments.get("IsCameraNeeded");
    }

    /**
     * The action id NavController looks up in the graph when navigating with these directions.
     */
    @Override()
    public int getActionId() {
      return R.id.action_cashInFragment_to_webActivity;
    }

    @SuppressWarnings("unchecked")
    @Override()
    public String toString() {
      return "ActionCashInFragmentToWebActivity(actionId=" + getActionId() + "){"
          + "URL=" + getURL()
          + ", Title=" + getTitle()
          + ", IsCameraNeeded=" + getIsCameraNeeded()
          + "}";
    }
  }
}
