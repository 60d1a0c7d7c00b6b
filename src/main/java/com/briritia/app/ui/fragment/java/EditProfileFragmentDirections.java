/*
 * Builds the navigation directions available from the profile screen as static factories. Only
 * actionProfileFragmentToDatePickerFragment has its own action type; every other factory returns
 * directions from MainNavGraphDirections, passing its arguments through unchanged. The date picker
 * action collects optional arguments through chained setters into a map. When navigation asks for
 * getArguments, it turns them into a Bundle, using a default for each one left unset. Its equals,
 * hashCode and toString read the same four values through the getters, so those defaults apply
 * there as well.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.briritia.app.MainNavGraphDirections;
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest;
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse;
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse;
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse;

import java.util.HashMap;

public class EditProfileFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private EditProfileFragmentDirections() {
  }

  @NonNull
  public static ActionProfileFragmentToDatePickerFragment actionProfileFragmentToDatePickerFragment(
      ) {
    // Starts with no arguments set, so every value falls back to its default until a setter is
    // called.
    return new ActionProfileFragmentToDatePickerFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    // Returns the graph's toCampaign directions unchanged.
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.toInbox();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int sessionId, @NonNull PayBatchBillRequest request) {
    // The session id and request go straight to the graph-wide action's constructor; nothing here
    // checks them.
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(sessionId, request);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse data) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse data) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse data) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse data) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse data) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse data) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(data);
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    // Returns the graph's toRateUs directions unchanged.
    return MainNavGraphDirections.toRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment(
      ) {
    return MainNavGraphDirections.toWallet();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String url, @NonNull String title) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(url, title);
  }

  /**
   * Directions from the profile screen to the date picker, carrying InitialDate, VisibleDayPicker,
   * typeTravel and isActiveFuture; EditProfileFragment sets only InitialDate and isActiveFuture.
   */
  public static class ActionProfileFragmentToDatePickerFragment implements NavDirections {
    /**
     * Holds only arguments whose setter was called. A missing key means the default applies, which
     * getArguments and the getters supply, and equals treats a missing key as different from an
     * explicit value.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToDatePickerFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFragmentToDatePickerFragment setInitialDate(long InitialDate) {
      // Setters return this so calls chain; calling one again overwrites the earlier value.
      this.arguments.put("InitialDate", InitialDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFragmentToDatePickerFragment setVisibleDayPicker(boolean VisibleDayPicker) {
      this.arguments.put("VisibleDayPicker", VisibleDayPicker);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFragmentToDatePickerFragment setTypeTravel(@Nullable String typeTravel) {
      // Storing null still adds the key, so setTypeTravel(null) counts as set in equals, although
      // getTypeTravel returns null either way.
      this.arguments.put("typeTravel", typeTravel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFragmentToDatePickerFragment setIsActiveFuture(boolean isActiveFuture) {
      this.arguments.put("isActiveFuture", isActiveFuture);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All four keys are always written, so the receiver sees every argument. Example: with only
      // setInitialDate(5L) called, the Bundle holds InitialDate=5, VisibleDayPicker=true,
      // typeTravel=null and isActiveFuture=true.
      Bundle __result = new Bundle();
      if (arguments.containsKey("InitialDate")) {
        long InitialDate = (long) arguments.get("InitialDate");
        __result.putLong("InitialDate", InitialDate);
      } else {
        __result.putLong("InitialDate", 0L);
      }
      if (arguments.containsKey("VisibleDayPicker")) {
        boolean VisibleDayPicker = (boolean) arguments.get("VisibleDayPicker");
        __result.putBoolean("VisibleDayPicker", VisibleDayPicker);
      } else {
        __result.putBoolean("VisibleDayPicker", true);
      }
      if (arguments.containsKey("typeTravel")) {
        String typeTravel = (String) arguments.get("typeTravel");
        __result.putString("typeTravel", typeTravel);
      } else {
        __result.putString("typeTravel", null);
      }
      if (arguments.containsKey("isActiveFuture")) {
        boolean isActiveFuture = (boolean) arguments.get("isActiveFuture");
        __result.putBoolean("isActiveFuture", isActiveFuture);
      } else {
        __result.putBoolean("isActiveFuture", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; NavController.navigate(NavDirections)
      // reads it together with getArguments.
      return com.briritia.app.R.id.action_profile_fragment_to_datePickerFragment;
    }

    @SuppressWarnings("unchecked")
    public long getInitialDate() {
      // The 0 default matches the one getArguments writes.
      if (!arguments.containsKey("InitialDate")) {
        return 0L;
      }
      return (long) arguments.get("InitialDate");
    }

    @SuppressWarnings("unchecked")
    public boolean getVisibleDayPicker() {
      if (!arguments.containsKey("VisibleDayPicker")) {
        return true;
      }
      return (boolean) arguments.get("VisibleDayPicker");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTypeTravel() {
      // Needs no containsKey check, because HashMap.get returns null for a missing key and null is
      // also this argument's default.
      return (String) arguments.get("typeTravel");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsActiveFuture() {
      if (!arguments.containsKey("isActiveFuture")) {
        return true;
      }
      return (boolean) arguments.get("isActiveFuture");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToDatePickerFragment that = (ActionProfileFragmentToDatePickerFragment) object;
      // Each argument is compared first by presence, then by value. Example: an instance built
      // with setIsActiveFuture(true) and one with nothing set both report true, yet they are
      // unequal because only one holds the key.
      if (arguments.containsKey("InitialDate") != that.arguments.containsKey("InitialDate")) {
        return false;
      }
      if (getInitialDate() != that.getInitialDate()) {
        return false;
      }
      if (arguments.containsKey("VisibleDayPicker") != that.arguments.containsKey("VisibleDayPicker")) {
        return false;
      }
      if (getVisibleDayPicker() != that.getVisibleDayPicker()) {
        return false;
      }
      if (arguments.containsKey("typeTravel") != that.arguments.containsKey("typeTravel")) {
        return false;
      }
      if (getTypeTravel() != null ? !getTypeTravel().equals(that.getTypeTravel()) : that.getTypeTravel() != null) {
        return false;
      }
      if (arguments.containsKey("isActiveFuture") != that.arguments.containsKey("isActiveFuture")) {
        return false;
      }
      if (getIsActiveFuture() != that.getIsActiveFuture()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the getter values with factor 31 and ignores key presence; this stays consistent
      // with equals, because equal objects always have equal values. Example with nothing set: 1,
      // then 31, 962, 29822 and 924483, giving 924483*31 plus the action id.
      int result = 1;
      // Folds the 64-bit date into 32 bits by XOR of its high and low halves, as Long.hashCode
      // does; a date of 0 contributes 0.
      result = 31 * result + (int)(getInitialDate() ^ (getInitialDate() >>> 32));
      result = 31 * result + (getVisibleDayPicker() ? 1 : 0);
      result = 31 * result + (getTypeTravel() != null ? getTypeTravel().hashCode() : 0);
      result = 31 * result + (getIsActiveFuture() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter values, so unset arguments show their defaults, such as InitialDate=0.
      return "ActionProfileFragmentToDatePickerFragment(actionId=" + getActionId() + "){"
          + "InitialDate=" + getInitialDate()
          + ", VisibleDayPicker=" + getVisibleDayPicker()
          + ", typeTravel=" + getTypeTravel()
          + ", isActiveFuture=" + getIsActiveFuture()
          + "}";
    }
  }
}
