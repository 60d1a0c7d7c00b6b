/*
 * Builds the navigation actions that start from the motorcycle fine screen. Most factory methods
 * forward to MainNavGraphDirections, and two return action classes declared here that carry this
 * screen's own action ids. Each local action keeps its arguments in a private HashMap keyed by
 * argument name. The constructor and setters check those arguments on entry, and they are turned
 * into a Bundle only when getArguments is called. Equality and hashing cover the stored arguments
 * plus the action id, so two actions built with equal responses compare equal.
 */
package com.briritia.app.ui.motorcycle_fine.main_page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.io.Serializable;
import java.util.HashMap;

public class MotorcycleFineFragmentDirections {
  /**
   * Private, so the class is never instantiated and only holds static factory methods.
   */
  private MotorcycleFineFragmentDirections() {
  }

  /**
   * Each global method here forwards to MainNavGraphDirections and returns its result unchanged.
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.actionGlobalCampaignFragment();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.actionGlobalInboxFragment();
  }

  /**
   * Both arguments pass through in the same order to the global batch payment result action.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest request) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, request);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse byDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(byDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse response) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse NoDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(NoDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse byDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(byDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse response) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(response);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse NoDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(NoDetailResponse);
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
   * Title and url are both String, so swapping them would still compile but would send the url as
   * the title.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String title, @NonNull String url) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }

  /**
   * Unlike actionGlobalToMotorcycleFineDetailFragment, this returns the local action class, whose
   * getActionId is this screen's own detail action id, though both carry the same single detail
   * response.
   */
  @NonNull
  public static ActionMotorcycleFineFragmentToMotorcycleFineDetailFragment actionMotorcycleFineFragmentToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse byDetailResponse) {
    return new ActionMotorcycleFineFragmentToMotorcycleFineDetailFragment(byDetailResponse);
  }

  /**
   * The result can be chained with setMotorName before navigating; without that call the motor
   * name reaches the bundle as null.
   */
  @NonNull
  public static ActionMotorcycleFineFragmentToMotorcycleNoDetailInquiryResultFragment actionMotorcycleFineFragmentToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse NoDetailResponse) {
    return new ActionMotorcycleFineFragmentToMotorcycleNoDetailInquiryResultFragment(NoDetailResponse);
  }

  public static class ActionMotorcycleFineFragmentToMotorcycleFineDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to value; only the constructor and the setter write to it, always
     * under the key byDetailResponse.
     */
    private final HashMap arguments = new HashMap();

    private ActionMotorcycleFineFragmentToMotorcycleFineDetailFragment(
        @NonNull MotorcycleFineDetailResponse byDetailResponse) {
      // Rejects null at once, because the @NonNull annotation alone does not stop a Java caller
      // from passing null.
      if (byDetailResponse == null) {
        throw new IllegalArgumentException("Argument \"byDetailResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("byDetailResponse", byDetailResponse);
    }

    /**
     * Replaces the stored response under the same null rule as the constructor and returns this so
     * calls can be chained.
     */
    @NonNull
    public ActionMotorcycleFineFragmentToMotorcycleFineDetailFragment setByDetailResponse(
        @NonNull MotorcycleFineDetailResponse byDetailResponse) {
      if (byDetailResponse == null) {
        throw new IllegalArgumentException("Argument \"byDetailResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("byDetailResponse", byDetailResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so adding or removing keys in the returned bundle
      // leaves the stored arguments unchanged.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("byDetailResponse")) {
        MotorcycleFineDetailResponse byDetailResponse = (MotorcycleFineDetailResponse) arguments.get("byDetailResponse");
        // The check is on the declared class, not the value. If MotorcycleFineDetailResponse
        // implements Parcelable, the value goes in with putParcelable, and if it implements
        // Serializable, with putSerializable. Otherwise this call fails with
        // UnsupportedOperationException, which happens here rather than when the action was built.
        if (Parcelable.class.isAssignableFrom(MotorcycleFineDetailResponse.class) || byDetailResponse == null) {
          __outBundle.putParcelable("byDetailResponse", Parcelable.class.cast(byDetailResponse));
        } else if (Serializable.class.isAssignableFrom(MotorcycleFineDetailResponse.class)) {
          __outBundle.putSerializable("byDetailResponse", Serializable.class.cast(byDetailResponse));
        } else {
          throw new UnsupportedOperationException(MotorcycleFineDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_motorcycleFineFragment_to_motorcycleFineDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MotorcycleFineDetailResponse getByDetailResponse() {
      // Casts the value out of the raw map; the constructor always stores this key with a non-null
      // value, so the getter returns the last response given.
      return (MotorcycleFineDetailResponse) arguments.get("byDetailResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMotorcycleFineFragmentToMotorcycleFineDetailFragment that = (ActionMotorcycleFineFragmentToMotorcycleFineDetailFragment) object;
      // Key presence is compared before values, so a missing key and a key mapped to null count as
      // different.
      if (arguments.containsKey("byDetailResponse") != that.arguments.containsKey("byDetailResponse")) {
        return false;
      }
      // Null-aware comparison: the two are equal when both are null, or when this response's
      // equals accepts the other's.
      if (getByDetailResponse() != null ? !getByDetailResponse().equals(that.getByDetailResponse()) : that.getByDetailResponse() != null) {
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
      // Uses a 31 multiplier: with response hash h and action id a, the result is 31 * (31 + h) +
      // a, and a null response counts as h = 0.
      result = 31 * result + (getByDetailResponse() != null ? getByDetailResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMotorcycleFineFragmentToMotorcycleFineDetailFragment(actionId=" + getActionId() + "){"
          + "byDetailResponse=" + getByDetailResponse()
          + "}";
    }
  }

  /**
   * Carries a required inquiry-without-detail response and an optional motor name, which has no
   * constructor parameter and is set only through setMotorName.
   */
  public static class ActionMotorcycleFineFragmentToMotorcycleNoDetailInquiryResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMotorcycleFineFragmentToMotorcycleNoDetailInquiryResultFragment(
        @NonNull MotorcycleInquiryNoDetailResponse NoDetailResponse) {
      if (NoDetailResponse == null) {
        throw new IllegalArgumentException("Argument \"NoDetailResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NoDetailResponse", NoDetailResponse);
    }

    @NonNull
    public ActionMotorcycleFineFragmentToMotorcycleNoDetailInquiryResultFragment setNoDetailResponse(
        @NonNull MotorcycleInquiryNoDetailResponse NoDetailResponse) {
      if (NoDetailResponse == null) {
        throw new IllegalArgumentException("Argument \"NoDetailResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NoDetailResponse", NoDetailResponse);
      return this;
    }

    @NonNull
    public ActionMotorcycleFineFragmentToMotorcycleNoDetailInquiryResultFragment setMotorName(
        @Nullable String motorName) {
      // Accepts null and still stores the key, so after setMotorName(null) the map holds motorName
      // mapped to null.
      this.arguments.put("motorName", motorName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("NoDetailResponse")) {
        MotorcycleInquiryNoDetailResponse NoDetailResponse = (MotorcycleInquiryNoDetailResponse) arguments.get("NoDetailResponse");
        // Same declared-class rule as the detail action: Parcelable first, then Serializable, and
        // otherwise UnsupportedOperationException when the bundle is built.
        if (Parcelable.class.isAssignableFrom(MotorcycleInquiryNoDetailResponse.class) || NoDetailResponse == null) {
          __outBundle.putParcelable("NoDetailResponse", Parcelable.class.cast(NoDetailResponse));
        } else if (Serializable.class.isAssignableFrom(MotorcycleInquiryNoDetailResponse.class)) {
          __outBundle.putSerializable("NoDetailResponse", Serializable.class.cast(NoDetailResponse));
        } else {
          throw new UnsupportedOperationException(MotorcycleInquiryNoDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The bundle always gets a motorName entry. It holds the stored value when one was set, null
      // included, or null when setMotorName was never called.
      if (arguments.containsKey("motorName")) {
        String motorName = (String) arguments.get("motorName");
        __outBundle.putString("motorName", motorName);
      } else {
        __outBundle.putString("motorName", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_motorcycleFineFragment_to_motorcycleNoDetailInquiryResultFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MotorcycleInquiryNoDetailResponse getNoDetailResponse() {
      return (MotorcycleInquiryNoDetailResponse) arguments.get("NoDetailResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMotorName() {
      // Returns null both when no name was set and when null was set on purpose; only the map
      // tells the two apart.
      return (String) arguments.get("motorName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMotorcycleFineFragmentToMotorcycleNoDetailInquiryResultFragment that = (ActionMotorcycleFineFragmentToMotorcycleNoDetailInquiryResultFragment) object;
      if (arguments.containsKey("NoDetailResponse") != that.arguments.containsKey("NoDetailResponse")) {
        return false;
      }
      if (getNoDetailResponse() != null ? !getNoDetailResponse().equals(that.getNoDetailResponse()) : that.getNoDetailResponse() != null) {
        return false;
      }
      // Because key presence is compared, an action after setMotorName(null) is not equal to one
      // whose name was never set, even though both give the same bundle and the same hash code.
      if (arguments.containsKey("motorName") != that.arguments.containsKey("motorName")) {
        return false;
      }
      if (getMotorName() != null ? !getMotorName().equals(that.getMotorName()) : that.getMotorName() != null) {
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
      result = 31 * result + (getNoDetailResponse() != null ? getNoDetailResponse().hashCode() : 0);
      // With response hash h, name hash m and action id a, the result is 31 * (31 * (31 + h) + m)
      // + a; a missing or null name adds m = 0.
      result = 31 * result + (getMotorName() != null ? getMotorName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMotorcycleFineFragmentToMotorcycleNoDetailInquiryResultFragment(actionId=" + getActionId() + "){"
          + "NoDetailResponse=" + getNoDetailResponse()
          + ", motorName=" + getMotorName()
          + "}";
    }
  }
}
