/*
 * Builds the requests for the app's global navigation actions. Each request pairs an action id
 * from R.id with a Bundle of arguments. Static factories return either an ActionOnlyNavDirections,
 * which has no arguments, or one of the nested action classes. Each nested class keeps its
 * arguments in a public HashMap keyed by argument name. Constructors reject null required values
 * and store them; getters read them back, supplying defaults for optional keys; getArguments
 * copies the map into a fresh Bundle, writing the same defaults. equals and hashCode compare which
 * keys are present and their values, so two requests built from equal inputs match.
 */
package com.briritia.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.briritia.app.data.remote.bill.request.PayBatchBillRequest;
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse;
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse;
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Has only static factories and no state of its own, so every call returns a new object, and two
 * calls with equal arguments return objects whose equals is true.
 */
public class MainNavGraphDirections {
  /**
   * Delegates to actionGlobalCampaignFragment, so either name gives a direction for the same
   * campaign action id with no arguments.
   */
  @NonNull
  public static ActionOnlyNavDirections toCampaign() {
    return actionGlobalCampaignFragment();
  }

  /**
   * Same pattern as toCampaign: both names lead to one action id, and the destination gets no
   * arguments from this direction.
   */
  @NonNull
  public static ActionOnlyNavDirections toRateUs() {
    return actionGlobalToRateUs();
  }

  /**
   * Same result as actionGlobalInboxFragment; instances from either method compare equal because
   * both start with an empty map.
   */
  @NonNull
  public static ActionGlobalInboxFragment toInbox() {
    // The returned instance has no MessageId entry; getArguments and getMessageId give 0.
    return new ActionGlobalInboxFragment();
  }

  /**
   * Nothing here stores an amount, so the returned direction reports 0L from getAmount and writes
   * 0L into its Bundle.
   */
  @NonNull
  public static ActionGlobalToWalletFragment toWallet() {
    return new ActionGlobalToWalletFragment();
  }

  /**
   * Builds a new action-only direction on each call; it carries the action id and nothing else.
   */
  @NonNull
  public static ActionOnlyNavDirections actionGlobalCampaignFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_campaignFragment);
  }

  /**
   * Action-only as well; no argument map or defaults apply to this destination.
   */
  @NonNull
  public static ActionOnlyNavDirections actionGlobalToRateUs() {
    return new ActionOnlyNavDirections(R.id.action_global_toRateUs);
  }

  /**
   * Alias of toInbox, kept as a separate entry point that returns an equal object.
   */
  @NonNull
  public static ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return new ActionGlobalInboxFragment();
  }

  /**
   * Alias of toWallet; the amount starts absent and reads as 0L.
   */
  @NonNull
  public static ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return new ActionGlobalToWalletFragment();
  }

  /**
   * Both strings must be non-null, and the constructor throws IllegalArgumentException otherwise.
   * URL is checked before Title, so a call with both null reports URL. IsCameraNeeded can't be
   * passed here and reads as true.
   */
  @NonNull
  public static ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String URL,
      @NonNull String Title) {
    return new ActionGlobalWebActivity(URL, Title);
  }

  /**
   * A null response makes the constructor throw IllegalArgumentException, so this method never
   * returns a direction without its image response.
   */
  @NonNull
  public static ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse CarFineImageResponse) {
    return new ActionGlobalToCarFineImageFragment(CarFineImageResponse);
  }

  /**
   * The parameter name becomes the map and Bundle key carFineByDetailResponse; the receiver must
   * read that exact key.
   */
  @NonNull
  public static ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse carFineByDetailResponse) {
    return new ActionGlobalToCarFineDetailFragment(carFineByDetailResponse);
  }

  /**
   * Only the response can be passed; carName stays absent, and getArguments then writes a null
   * string for it.
   */
  @NonNull
  public static ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse CarFineNoDetailResponse) {
    return new ActionGlobalToCarFineNoDetailInquiryResultFragment(CarFineNoDetailResponse);
  }

  /**
   * A null response is rejected in the constructor before anything is stored.
   */
  @NonNull
  public static ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse MotorcycleFineImageResponse) {
    return new ActionGlobalToMotorcycleFineImageFragment(MotorcycleFineImageResponse);
  }

  /**
   * The response is stored under the key byDetailResponse, taken from the parameter name rather
   * than the type name.
   */
  @NonNull
  public static ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse byDetailResponse) {
    return new ActionGlobalToMotorcycleFineDetailFragment(byDetailResponse);
  }

  /**
   * motorName can't be supplied through this method, so the resulting Bundle always holds
   * motorName mapped to null.
   */
  @NonNull
  public static ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse NoDetailResponse) {
    return new ActionGlobalToMotorcycleNoDetailInquiryResultFragment(NoDetailResponse);
  }

  /**
   * Action to the inbox with an optional int MessageId. The private constructor means it is only
   * obtained through toInbox() or actionGlobalInboxFragment().
   */
  public static class ActionGlobalInboxFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. It is public and has no setter, so MessageId is
     * present only if a caller puts an Integer under that key directly.
     */
    public final HashMap arguments = new HashMap();

    private ActionGlobalInboxFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // MessageId is always written, as 0 when absent, so the receiving Bundle never lacks the
      // key.
      if (arguments.containsKey("MessageId")) {
        // The stored value must be an Integer. The cast unboxes it, throwing ClassCastException
        // for another boxed type and NullPointerException for a stored null.
        int messageId = (int) arguments.get("MessageId");
        __outArguments.putInt("MessageId", messageId);
      } else {
        __outArguments.putInt("MessageId", 0);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_inboxFragment;
    }

    /**
     * Uses the same default of 0 as getArguments, so the getter and the Bundle report the same
     * value.
     */
    public int getMessageId() {
      if (!arguments.containsKey("MessageId")) {
        return 0;
      }
      return (int) arguments.get("MessageId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalInboxFragment that = (ActionGlobalInboxFragment) object;
      // Presence is compared before value. An instance holding MessageId 0 explicitly is therefore
      // unequal to one without the key, even though both getMessageId calls return 0 and both
      // hashCodes match.
      if (arguments.containsKey("MessageId") != that.arguments.containsKey("MessageId")) {
        return false;
      }
      if (getMessageId() != that.getMessageId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts from 1 and folds in each value with multiplier 31. With MessageId 0 the steps are
      // 31*1+0 = 31, then 31*31+actionId, giving 961+actionId.
      result = 31 * result + getMessageId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the effective MessageId, so an absent key shows as 0, just like an explicit 0.
      return "ActionGlobalInboxFragment(actionId=" + getActionId() + "){"
          + "MessageId=" + getMessageId()
          + "}";
    }
  }

  /**
   * Action to the wallet with an optional long amount. It is only obtained through toWallet() or
   * actionGlobalToWalletFragment().
   */
  public static class ActionGlobalToWalletFragment implements NavDirections {
    /**
     * Same layout as the inbox map. Only the key amount is read, and its value must be a Long.
     */
    public final HashMap arguments = new HashMap();

    private ActionGlobalToWalletFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // amount is always written to the Bundle, as 0L when the key is absent.
      if (arguments.containsKey("amount")) {
        // The cast requires a Long. An Integer stored under amount throws ClassCastException, so
        // values must be put as, for example, 5L rather than 5.
        long amount = (long) arguments.get("amount");
        __outArguments.putLong("amount", amount);
      } else {
        // The int literal 0 widens to long for putLong, matching getAmount's 0L.
        __outArguments.putLong("amount", 0);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_toWalletFragment;
    }

    /**
     * Shares the 0L default with getArguments, so an absent amount and a stored 0L read the same.
     */
    public long getAmount() {
      if (!arguments.containsKey("amount")) {
        return 0L;
      }
      return (long) arguments.get("amount");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToWalletFragment that = (ActionGlobalToWalletFragment) object;
      // An explicitly stored 0L and an absent amount compare unequal here, although getAmount and
      // hashCode treat them alike.
      if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
        return false;
      }
      if (getAmount() != that.getAmount()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit amount into an int by XOR of its high and low halves. Amount 5 gives 5,
      // so the result is 31*(31+5)+actionId = 1116+actionId. Amount 4294967296 (1L<<32) folds to
      // 1.
      result = 31 * result + (int) (getAmount() ^ (getAmount() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToWalletFragment(actionId=" + getActionId() + "){"
          + "amount=" + getAmount()
          + "}";
    }
  }

  /**
   * Direction to the batch bill payment result. It carries an int transaction count and a required
   * PayBatchBillRequest, and is built directly through its public constructor.
   */
  public static class ActionGlobalToBillBatchPaymentResultFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * totalTransactions is a primitive, so only failedRequest needs a null check. The constructor
     * always stores both keys, which lets the getters skip presence checks.
     */
    public ActionGlobalToBillBatchPaymentResultFragment(int totalTransactions,
        @NonNull PayBatchBillRequest failedRequest) {
      if (failedRequest == null) {
        throw new IllegalArgumentException("Argument \"FailedRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TotalTransactions", totalTransactions);
      this.arguments.put("FailedRequest", failedRequest);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Each key is copied only when present and gets no default. Because the constructor always
      // stores both, the Bundle normally holds both entries.
      if (arguments.containsKey("TotalTransactions")) {
        int totalTransactions = (int) arguments.get("TotalTransactions");
        __outArguments.putInt("TotalTransactions", totalTransactions);
      }
      if (arguments.containsKey("FailedRequest")) {
        PayBatchBillRequest failedRequest = (PayBatchBillRequest) arguments.get("FailedRequest");
        // The choice depends on the declared class, not the runtime object. A null value takes the
        // Parcelable branch because casting null succeeds. Serializable is the fallback, and a
        // type that is neither throws only when the Bundle is built, not at construction.
        if (Parcelable.class.isAssignableFrom(PayBatchBillRequest.class) || failedRequest == null) {
          __outArguments.putParcelable("FailedRequest", Parcelable.class.cast(failedRequest));
        } else if (Serializable.class.isAssignableFrom(PayBatchBillRequest.class)) {
          __outArguments.putSerializable("FailedRequest", Serializable.class.cast(failedRequest));
        } else {
          throw new UnsupportedOperationException(PayBatchBillRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_billBatchPaymentResultFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTotalTransactions() {
      // Unboxes with no presence check. It relies on the constructor having stored the key and
      // throws NullPointerException if the key was removed from the public map.
      return (int) arguments.get("TotalTransactions");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PayBatchBillRequest getFailedRequest() {
      // Non-null as long as the map holds what the constructor stored.
      return (PayBatchBillRequest) arguments.get("FailedRequest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToBillBatchPaymentResultFragment that = (ActionGlobalToBillBatchPaymentResultFragment) object;
      // Checks each argument in declaration order, first presence and then value. FailedRequest is
      // compared with its own equals, so equality follows whatever PayBatchBillRequest defines.
      if (arguments.containsKey("TotalTransactions") != that.arguments.containsKey("TotalTransactions")) {
        return false;
      }
      if (getTotalTransactions() != that.getTotalTransactions()) {
        return false;
      }
      if (arguments.containsKey("FailedRequest") != that.arguments.containsKey("FailedRequest")) {
        return false;
      }
      if (getFailedRequest() != null ? !getFailedRequest().equals(that.getFailedRequest()) : that.getFailedRequest() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // getTotalTransactions is called unconditionally, so hashing has the same precondition that
      // the key is present.
      result = 31 * result + getTotalTransactions();
      // A null request contributes 0, matching the null handling in equals.
      result = 31 * result + (getFailedRequest() != null ? getFailedRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // FailedRequest is shown through its own toString.
      return "ActionGlobalToBillBatchPaymentResultFragment(actionId=" + getActionId() + "){"
          + "TotalTransactions=" + getTotalTransactions()
          + ", FailedRequest=" + getFailedRequest()
          + "}";
    }
  }

  /**
   * Direction to a web screen with required URL and Title strings and an optional IsCameraNeeded
   * flag.
   */
  public static class ActionGlobalWebActivity implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionGlobalWebActivity(@NonNull String URL, @NonNull String Title) {
      // URL is stored before Title is checked. A null Title still throws before the constructor
      // returns, so no caller receives an instance holding only URL.
      if (URL == null) {
        throw new IllegalArgumentException("Argument \"URL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("URL", URL);
      if (Title == null) {
        throw new IllegalArgumentException("Argument \"Title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Title", Title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // URL and Title are copied as plain strings; the constructor guarantees both keys exist.
      if (arguments.containsKey("URL")) {
        String URL = (String) arguments.get("URL");
        __outArguments.putString("URL", URL);
      }
      if (arguments.containsKey("Title")) {
        String Title = (String) arguments.get("Title");
        __outArguments.putString("Title", Title);
      }
      // The constructor never sets IsCameraNeeded. The Bundle therefore gets true unless a Boolean
      // was put into the map, and a non-Boolean value there fails the cast.
      if (arguments.containsKey("IsCameraNeeded")) {
        boolean IsCameraNeeded = (boolean) arguments.get("IsCameraNeeded");
        __outArguments.putBoolean("IsCameraNeeded", IsCameraNeeded);
      } else {
        __outArguments.putBoolean("IsCameraNeeded", true);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_webActivity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      // Reads the upper-case key URL, which the constructor and getArguments also use; any rename
      // must change all three together.
      return (String) arguments.get("URL");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("Title");
    }

    /**
     * Defaults to true, the same value getArguments writes for the absent key.
     */
    public boolean getIsCameraNeeded() {
      if (!arguments.containsKey("IsCameraNeeded")) {
        return true;
      }
      return (boolean) arguments.get("IsCameraNeeded");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalWebActivity that = (ActionGlobalWebActivity) object;
      if (arguments.containsKey("URL") != that.arguments.containsKey("URL")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("Title") != that.arguments.containsKey("Title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // An explicit true and an absent flag compare unequal, though both read as true and hash
      // alike.
      if (arguments.containsKey("IsCameraNeeded") != that.arguments.containsKey("IsCameraNeeded")) {
        return false;
      }
      if (getIsCameraNeeded() != that.getIsCameraNeeded()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // The flag contributes 1 or 0, so the default true adds 1 before the final multiply by 31
      // and the action id.
      result = 31 * result + (getIsCameraNeeded() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalWebActivity(actionId=" + getActionId() + "){"
          + "URL=" + getUrl()
          + ", Title=" + getTitle()
          + ", IsCameraNeeded=" + getIsCameraNeeded()
          + "}";
    }
  }

  /**
   * Direction to the motorcycle inquiry result. It needs a no-detail response; motorName is an
   * optional string that no constructor parameter sets, so it reads as null.
   */
  public static class ActionGlobalToMotorcycleNoDetailInquiryResultFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionGlobalToMotorcycleNoDetailInquiryResultFragment(
        @NonNull MotorcycleInquiryNoDetailResponse NoDetailResponse) {
      // Rejects null up front, so the non-null getter contract holds for instances built here.
      if (NoDetailResponse == null) {
        throw new IllegalArgumentException("Argument \"NoDetailResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NoDetailResponse", NoDetailResponse);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("NoDetailResponse")) {
        MotorcycleInquiryNoDetailResponse NoDetailResponse = (MotorcycleInquiryNoDetailResponse) arguments.get("NoDetailResponse");
        // Parcelable is used when the declared response type implements it, then Serializable;
        // otherwise an exception is thrown while the Bundle is built.
        if (Parcelable.class.isAssignableFrom(MotorcycleInquiryNoDetailResponse.class) || NoDetailResponse == null) {
          __outArguments.putParcelable("NoDetailResponse", Parcelable.class.cast(NoDetailResponse));
        } else if (Serializable.class.isAssignableFrom(MotorcycleInquiryNoDetailResponse.class)) {
          __outArguments.putSerializable("NoDetailResponse", Serializable.class.cast(NoDetailResponse));
        } else {
          throw new UnsupportedOperationException(MotorcycleInquiryNoDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // motorName is always put, with a null value when absent. A receiver therefore finds the key
      // present but null rather than missing.
      if (arguments.containsKey("motorName")) {
        String motorName = (String) arguments.get("motorName");
        __outArguments.putString("motorName", motorName);
      } else {
        __outArguments.putString("motorName", null);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_toMotorcycleNoDetailInquiryResultFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MotorcycleInquiryNoDetailResponse getNoDetailResponse() {
      // Returns what the constructor stored, which is never null at construction.
      return (MotorcycleInquiryNoDetailResponse) arguments.get("NoDetailResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMotorName() {
      // Returns null for an absent key, because HashMap.get gives null, so @Nullable fits both a
      // missing key and a stored null.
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
      ActionGlobalToMotorcycleNoDetailInquiryResultFragment that = (ActionGlobalToMotorcycleNoDetailInquiryResultFragment) object;
      if (arguments.containsKey("NoDetailResponse") != that.arguments.containsKey("NoDetailResponse")) {
        return false;
      }
      if (getNoDetailResponse() != null ? !getNoDetailResponse().equals(that.getNoDetailResponse()) : that.getNoDetailResponse() != null) {
        return false;
      }
      // A stored null motorName and an absent one differ here on presence, even though both
      // getters return null.
      if (arguments.containsKey("motorName") != that.arguments.containsKey("motorName")) {
        return false;
      }
      if (getMotorName() != null ? !getMotorName().equals(that.getMotorName()) : that.getMotorName() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNoDetailResponse() != null ? getNoDetailResponse().hashCode() : 0);
      // A null motorName adds 0 to the hash, as in the null branch of equals.
      result = 31 * result + (getMotorName() != null ? getMotorName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToMotorcycleNoDetailInquiryResultFragment(actionId=" + getActionId() + "){"
          + "NoDetailResponse=" + getNoDetailResponse()
          + ", motorName=" + getMotorName()
          + "}";
    }
  }

  /**
   * Direction to the car fine detail screen. It has a single required response and no optional
   * arguments, so its Bundle has one entry.
   */
  public static class ActionGlobalToCarFineDetailFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionGlobalToCarFineDetailFragment(
        @NonNull CarFineDetailResponse carFineByDetailResponse) {
      // Validation happens before the put, so the map never receives a null response through this
      // constructor.
      if (carFineByDetailResponse == null) {
        throw new IllegalArgumentException("Argument \"carFineByDetailResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carFineByDetailResponse", carFineByDetailResponse);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("carFineByDetailResponse")) {
        CarFineDetailResponse carFineByDetailResponse = (CarFineDetailResponse) arguments.get("carFineByDetailResponse");
        // A null test stays in the condition, but it can only be reached if a null is placed in
        // the public map afterwards.
        if (Parcelable.class.isAssignableFrom(CarFineDetailResponse.class) || carFineByDetailResponse == null) {
          __outArguments.putParcelable("carFineByDetailResponse", Parcelable.class.cast(carFineByDetailResponse));
        } else if (Serializable.class.isAssignableFrom(CarFineDetailResponse.class)) {
          __outArguments.putSerializable("carFineByDetailResponse", Serializable.class.cast(carFineByDetailResponse));
        } else {
          throw new UnsupportedOperationException(CarFineDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_carFineDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CarFineDetailResponse getCarFineByDetailResponse() {
      // Non-null in practice, because the constructor rejects null.
      return (CarFineDetailResponse) arguments.get("carFineByDetailResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToCarFineDetailFragment that = (ActionGlobalToCarFineDetailFragment) object;
      if (arguments.containsKey("carFineByDetailResponse") != that.arguments.containsKey("carFineByDetailResponse")) {
        return false;
      }
      // Equality follows CarFineDetailResponse's own equals; with the default identity equals,
      // only the same object instance matches.
      if (getCarFineByDetailResponse() != null ? !getCarFineByDetailResponse().equals(that.getCarFineByDetailResponse()) : that.getCarFineByDetailResponse() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a response hashing to h, the result is 31*(31+h)+actionId, with int overflow wrapping
      // silently.
      result = 31 * result + (getCarFineByDetailResponse() != null ? getCarFineByDetailResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Embeds the response's own toString inside the braces.
      return "ActionGlobalToCarFineDetailFragment(actionId=" + getActionId() + "){"
          + "carFineByDetailResponse=" + getCarFineByDetailResponse()
          + "}";
    }
  }

  /**
   * Direction to the car inquiry result. It is parallel to the motorcycle version: a required
   * no-detail response plus an optional carName that defaults to null.
   */
  public static class ActionGlobalToCarFineNoDetailInquiryResultFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionGlobalToCarFineNoDetailInquiryResultFragment(
        @NonNull CarFineInquiryNoDetailResponse CarFineNoDetailResponse) {
      // The IllegalArgumentException message names the key CarFineNoDetailResponse, the same key
      // used in the map and the Bundle.
      if (CarFineNoDetailResponse == null) {
        throw new IllegalArgumentException("Argument \"CarFineNoDetailResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CarFineNoDetailResponse", CarFineNoDetailResponse);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("CarFineNoDetailResponse")) {
        CarFineInquiryNoDetailResponse CarFineNoDetailResponse = (CarFineInquiryNoDetailResponse) arguments.get("CarFineNoDetailResponse");
        // The Bundle method is chosen from the declared type CarFineInquiryNoDetailResponse, so
        // subclasses that are Parcelable don't change the branch.
        if (Parcelable.class.isAssignableFrom(CarFineInquiryNoDetailResponse.class) || CarFineNoDetailResponse == null) {
          __outArguments.putParcelable("CarFineNoDetailResponse", Parcelable.class.cast(CarFineNoDetailResponse));
        } else if (Serializable.class.isAssignableFrom(CarFineInquiryNoDetailResponse.class)) {
          __outArguments.putSerializable("CarFineNoDetailResponse", Serializable.class.cast(CarFineNoDetailResponse));
        } else {
          throw new UnsupportedOperationException(CarFineInquiryNoDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // carName is always written, as null when absent, so the destination's Bundle always
      // contains the key.
      if (arguments.containsKey("carName")) {
        String carName = (String) arguments.get("carName");
        __outArguments.putString("carName", carName);
      } else {
        __outArguments.putString("carName", null);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_carFineNoDetailInquiryResultFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CarFineInquiryNoDetailResponse getCarFineNoDetailResponse() {
      return (CarFineInquiryNoDetailResponse) arguments.get("CarFineNoDetailResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCarName() {
      // Null both when unset and when null was stored; only equals tells these apart, through
      // containsKey.
      return (String) arguments.get("carName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToCarFineNoDetailInquiryResultFragment that = (ActionGlobalToCarFineNoDetailInquiryResultFragment) object;
      if (arguments.containsKey("CarFineNoDetailResponse") != that.arguments.containsKey("CarFineNoDetailResponse")) {
        return false;
      }
      if (getCarFineNoDetailResponse() != null ? !getCarFineNoDetailResponse().equals(that.getCarFineNoDetailResponse()) : that.getCarFineNoDetailResponse() != null) {
        return false;
      }
      if (arguments.containsKey("carName") != that.arguments.containsKey("carName")) {
        return false;
      }
      // Null-aware string comparison: two null car names match, and a null never matches a
      // non-null name.
      if (getCarName() != null ? !getCarName().equals(that.getCarName()) : that.getCarName() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCarFineNoDetailResponse() != null ? getCarFineNoDetailResponse().hashCode() : 0);
      // A null carName contributes 0 to the hash.
      result = 31 * result + (getCarName() != null ? getCarName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints carName=null when the key is absent.
      return "ActionGlobalToCarFineNoDetailInquiryResultFragment(actionId=" + getActionId() + "){"
          + "CarFineNoDetailResponse=" + getCarFineNoDetailResponse()
          + ", carName=" + getCarName()
          + "}";
    }
  }

  /**
   * Direction to the motorcycle fine detail screen, carrying one required response under the key
   * byDetailResponse.
   */
  public static class ActionGlobalToMotorcycleFineDetailFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionGlobalToMotorcycleFineDetailFragment(
        @NonNull MotorcycleFineDetailResponse byDetailResponse) {
      // Checked before storing, so every constructed instance holds a non-null byDetailResponse.
      if (byDetailResponse == null) {
        throw new IllegalArgumentException("Argument \"byDetailResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("byDetailResponse", byDetailResponse);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("byDetailResponse")) {
        MotorcycleFineDetailResponse byDetailResponse = (MotorcycleFineDetailResponse) arguments.get("byDetailResponse");
        // The same Parcelable-then-Serializable choice, made against
        // MotorcycleFineDetailResponse's declared class each time the Bundle is built.
        if (Parcelable.class.isAssignableFrom(MotorcycleFineDetailResponse.class) || byDetailResponse == null) {
          __outArguments.putParcelable("byDetailResponse", Parcelable.class.cast(byDetailResponse));
        } else if (Serializable.class.isAssignableFrom(MotorcycleFineDetailResponse.class)) {
          __outArguments.putSerializable("byDetailResponse", Serializable.class.cast(byDetailResponse));
        } else {
          throw new UnsupportedOperationException(MotorcycleFineDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_motorcycleFineDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MotorcycleFineDetailResponse getByDetailResponse() {
      // The cast can't fail for values from the constructor, because the parameter type matches
      // the cast.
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
      ActionGlobalToMotorcycleFineDetailFragment that = (ActionGlobalToMotorcycleFineDetailFragment) object;
      if (arguments.containsKey("byDetailResponse") != that.arguments.containsKey("byDetailResponse")) {
        return false;
      }
      // Delegates to the response's equals after confirming both maps agree on whether the key
      // exists.
      if (getByDetailResponse() != null ? !getByDetailResponse().equals(that.getByDetailResponse()) : that.getByDetailResponse() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the response hash with the action id using the same seed of 1 and multiplier 31 as
      // the other classes.
      result = 31 * result + (getByDetailResponse() != null ? getByDetailResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToMotorcycleFineDetailFragment(actionId=" + getActionId() + "){"
          + "byDetailResponse=" + getByDetailResponse()
          + "}";
    }
  }

  /**
   * Direction to the car fine image screen with one required response; the key name repeats the
   * type name.
   */
  public static class ActionGlobalToCarFineImageFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionGlobalToCarFineImageFragment(@NonNull CarFineImageResponse CarFineImageResponse) {
      // Null is rejected here, so a direction built through this constructor always carries an
      // image response.
      if (CarFineImageResponse == null) {
        throw new IllegalArgumentException("Argument \"CarFineImageResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CarFineImageResponse", CarFineImageResponse);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("CarFineImageResponse")) {
        CarFineImageResponse CarFineImageResponse = (CarFineImageResponse) arguments.get("CarFineImageResponse");
        // A response type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException from this method, not from the constructor.
        if (Parcelable.class.isAssignableFrom(CarFineImageResponse.class) || CarFineImageResponse == null) {
          __outArguments.putParcelable("CarFineImageResponse", Parcelable.class.cast(CarFineImageResponse));
        } else if (Serializable.class.isAssignableFrom(CarFineImageResponse.class)) {
          __outArguments.putSerializable("CarFineImageResponse", Serializable.class.cast(CarFineImageResponse));
        } else {
          throw new UnsupportedOperationException(CarFineImageResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_carFineImageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CarFineImageResponse getCarFineImageResponse() {
      // Returns the stored reference itself; the Bundle holds the same value under the key
      // CarFineImageResponse.
      return (CarFineImageResponse) arguments.get("CarFineImageResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToCarFineImageFragment that = (ActionGlobalToCarFineImageFragment) object;
      if (arguments.containsKey("CarFineImageResponse") != that.arguments.containsKey("CarFineImageResponse")) {
        return false;
      }
      // Null-aware comparison; after the constructor check, both sides are normally non-null.
      if (getCarFineImageResponse() != null ? !getCarFineImageResponse().equals(that.getCarFineImageResponse()) : that.getCarFineImageResponse() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a response hashing to h, the result is 31*(31+h)+actionId.
      result = 31 * result + (getCarFineImageResponse() != null ? getCarFineImageResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the response, so two directions can be told apart when logged.
      return "ActionGlobalToCarFineImageFragment(actionId=" + getActionId() + "){"
          + "CarFineImageResponse=" + getCarFineImageResponse()
          + "}";
    }
  }

  /**
   * Direction to the motorcycle fine image screen, mirroring the car image class with a
   * MotorcycleFineImageResponse.
   */
  public static class ActionGlobalToMotorcycleFineImageFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionGlobalToMotorcycleFineImageFragment(
        @NonNull MotorcycleFineImageResponse MotorcycleFineImageResponse) {
      // Validation comes first, so a null argument leaves no partially filled instance.
      if (MotorcycleFineImageResponse == null) {
        throw new IllegalArgumentException("Argument \"MotorcycleFineImageResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("MotorcycleFineImageResponse", MotorcycleFineImageResponse);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("MotorcycleFineImageResponse")) {
        MotorcycleFineImageResponse MotorcycleFineImageResponse = (MotorcycleFineImageResponse) arguments.get("MotorcycleFineImageResponse");
        // The declared type decides between putParcelable and putSerializable; a null value would
        // go to putParcelable.
        if (Parcelable.class.isAssignableFrom(MotorcycleFineImageResponse.class) || MotorcycleFineImageResponse == null) {
          __outArguments.putParcelable("MotorcycleFineImageResponse", Parcelable.class.cast(MotorcycleFineImageResponse));
        } else if (Serializable.class.isAssignableFrom(MotorcycleFineImageResponse.class)) {
          __outArguments.putSerializable("MotorcycleFineImageResponse", Serializable.class.cast(MotorcycleFineImageResponse));
        } else {
          throw new UnsupportedOperationException(MotorcycleFineImageResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_motorcycleFineImageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MotorcycleFineImageResponse getMotorcycleFineImageResponse() {
      // Non-null for instances built through the constructor, which stores the checked response.
      return (MotorcycleFineImageResponse) arguments.get("MotorcycleFineImageResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToMotorcycleFineImageFragment that = (ActionGlobalToMotorcycleFineImageFragment) object;
      if (arguments.containsKey("MotorcycleFineImageResponse") != that.arguments.containsKey("MotorcycleFineImageResponse")) {
        return false;
      }
      // Equality rests on MotorcycleFineImageResponse.equals once key presence matches on both
      // sides.
      if (getMotorcycleFineImageResponse() != null ? !getMotorcycleFineImageResponse().equals(that.getMotorcycleFineImageResponse()) : that.getMotorcycleFineImageResponse() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The response hash comes first, then the action id, each step multiplying the running
      // result by 31.
      result = 31 * result + (getMotorcycleFineImageResponse() != null ? getMotorcycleFineImageResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the stored response using the response's own toString.
      return "ActionGlobalToMotorcycleFineImageFragment(actionId=" + getActionId() + "){"
          + "MotorcycleFineImageResponse=" + getMotorcycleFineImageResponse()
          + "}";
    }
  }
}
