/*
 * Produces navigation requests for the screen behind action ids named billFragment. Each static
 * factory returns an object whose getActionId gives a resource id and whose getArguments gives a
 * Bundle, the two values the androidx NavDirections interface exposes to the navigation library.
 * Actions with arguments use the three nested classes here, which keep values in a name-keyed map,
 * reject nulls on construction and in setters, and copy the map into a fresh Bundle on each
 * getArguments call. Global actions are passed on to MainNavGraphDirections, either through its
 * static factories or by building its nested classes directly.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.briritia.app.MainNavGraphDirections;
import com.briritia.app.R;
import com.briritia.app.data.model.Bill;
import com.briritia.app.data.model.ServiceFunction;
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest;
import com.briritia.app.data.remote.bill.request.UserBillType;
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse;
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse;
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse;

import java.io.Serializable;
import java.util.HashMap;

public class BillFragmentDirections {
  /**
   * The private constructor blocks instantiation, so every member is reached statically.
   */
  private BillFragmentDirections() {
  }

  /**
   * Both arguments must be given here because the destination has no defaults for them; a null for
   * either makes the constructor throw IllegalArgumentException before any object is returned.
   */
  @NonNull
  public static ActionBillFragmentToOperatorFragment actionBillFragmentToOperatorFragment(
      @NonNull ServiceFunction Function, @NonNull String ToolbarTitle) {
    return new ActionBillFragmentToOperatorFragment(Function, ToolbarTitle);
  }

  @NonNull
  public static ActionBillFragmentToMobileBillFragment actionBillFragmentToMobileBillFragment(
      @NonNull String ToolbarTitle) {
    return new ActionBillFragmentToMobileBillFragment(ToolbarTitle);
  }

  /**
   * All three arguments are required; the constructor checks them in the order Type, ToolbarTitle,
   * TypeRecently and throws on the first null.
   */
  @NonNull
  public static ActionBillFragmentToBillInquiryFragment actionBillFragmentToBillInquiryFragment(
      @NonNull Bill.Type Type, @NonNull String ToolbarTitle, @NonNull UserBillType TypeRecently) {
    return new ActionBillFragmentToBillInquiryFragment(Type, ToolbarTitle, TypeRecently);
  }

  /**
   * An action with no arguments needs no custom class: ActionOnlyNavDirections carries only the id
   * and yields an empty Bundle from getArguments.
   */
  @NonNull
  public static NavDirections actionBillFragmentToBillWithIdFragment() {
    return new ActionOnlyNavDirections(R.id.action_billFragment_to_billWithIdFragment);
  }

  @NonNull
  public static NavDirections actionBillFragmentToGroupBillsFragment() {
    return new ActionOnlyNavDirections(R.id.action_billFragment_to_groupBillsFragment);
  }

  @NonNull
  public static NavDirections actionBillFragmentToSavedBillsFragment() {
    return new ActionOnlyNavDirections(R.id.action_billFragment_to_savedBillsFragment);
  }

  /**
   * This global action is offered here so callers holding this class need not import
   * MainNavGraphDirections; the returned object is exactly what that class returns.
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
   * Both values are passed straight to the MainNavGraphDirections nested class, so any null
   * checking on request happens in that class, not here.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int resultCode, @NonNull PayBatchBillRequest request) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(resultCode, request);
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
    return MainNavGraphDirections.actionGlobalToRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.actionGlobalToWalletFragment();
  }

  /**
   * Both strings go unchanged to MainNavGraphDirections.ActionGlobalWebActivity; this method adds
   * no checks of its own.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String url, @NonNull String title) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(url, title);
  }

  /**
   * Carries the ServiceFunction and toolbar title for the operator action; the builder returns it,
   * callers may chain setters, and the navigation library reads it through getActionId and
   * getArguments.
   */
  public static class ActionBillFragmentToOperatorFragment implements NavDirections {
    /**
     * The raw map stores each argument under the same string that later becomes its Bundle key, so
     * renaming a key here also means changing the matching key in getArguments and the getters;
     * the getters cast values back, which is why they carry unchecked suppressions.
     */
    private final HashMap arguments = new HashMap();

    private ActionBillFragmentToOperatorFragment(@NonNull ServiceFunction Function,
        @NonNull String ToolbarTitle) {
      // Each argument is checked before it is put, so a null never reaches the map; if the first
      // check passes and the second fails, the partly filled object is discarded with the
      // exception.
      if (Function == null) {
        throw new IllegalArgumentException("Argument \"Function\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Function", Function);
      if (ToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", ToolbarTitle);
    }

    /**
     * Replaces the stored value and returns this for chaining; for example, a builder call with
     * title "A" followed by setToolbarTitle("B") yields a Bundle whose ToolbarTitle is "B".
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBillFragmentToOperatorFragment setFunction(@NonNull ServiceFunction Function) {
      if (Function == null) {
        throw new IllegalArgumentException("Argument \"Function\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Function", Function);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBillFragmentToOperatorFragment setToolbarTitle(@NonNull String ToolbarTitle) {
      if (ToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", ToolbarTitle);
      return this;
    }

    /**
     * The id is a fixed resource constant rather than a map entry, so setters cannot change it and
     * two instances of this class always agree on it.
     */
    @Override
    public int getActionId() {
      return R.id.action_billFragment_to_operatorFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to a returned Bundle never flow back
      // into this object or into later calls.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("Function")) {
        ServiceFunction Function = (ServiceFunction) arguments.get("Function");
        // The branch is chosen from the declared type at run time: Parcelable is tried first, then
        // Serializable. A Java enum implements Serializable, so an enum type that is not
        // Parcelable takes the putSerializable branch.
        if (Parcelable.class.isAssignableFrom(ServiceFunction.class) || Function == null) {
          __outBundle.putParcelable("Function", Parcelable.class.cast(Function));
        } else if (Serializable.class.isAssignableFrom(ServiceFunction.class)) {
          __outBundle.putSerializable("Function", Serializable.class.cast(Function));
        } else {
          // A type that is neither Parcelable nor Serializable fails only here, when the Bundle is
          // requested, not when the object is built, so such an error appears at navigation time.
          throw new UnsupportedOperationException(ServiceFunction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("ToolbarTitle")) {
        String ToolbarTitle = (String) arguments.get("ToolbarTitle");
        // Strings need no type test and go in directly with putString under the same key.
        __outBundle.putString("ToolbarTitle", ToolbarTitle);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceFunction getFunction() {
      // The constructor always stores this key and the setter refuses null, so through the shown
      // paths this cast yields a non-null value.
      return (ServiceFunction) arguments.get("Function");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToolbarTitle() {
      return (String) arguments.get("ToolbarTitle");
    }

    /**
     * Equality covers each argument's presence, its value and the action id, so two objects built
     * from equal arguments compare equal even if they are separate instances.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBillFragmentToOperatorFragment that = (ActionBillFragmentToOperatorFragment) object;
      // Key presence is compared before value, so an absent key and a present key are told apart.
      // Here both keys are set in the constructor, so presence always matches between two
      // instances.
      if (arguments.containsKey("Function") != that.arguments.containsKey("Function")) {
        return false;
      }
      if (getFunction() != null ? !getFunction().equals(that.getFunction()) : that.getFunction() != null) {
        return false;
      }
      if (arguments.containsKey("ToolbarTitle") != that.arguments.containsKey("ToolbarTitle")) {
        return false;
      }
      if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
        return false;
      }
      // The id is checked last; for two objects of this same class it is the same constant, so
      // this test never decides the result here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash mixes the values in equals order: with hashes f and t and id d, the result is
      // 31*(31*(31*1+f)+t)+d, i.e. 29791+961f+31t+d with int overflow wrapping. Equal objects give
      // equal hashes because the same fields feed both.
      int result = 1;
      result = 31 * result + (getFunction() != null ? getFunction().hashCode() : 0);
      result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the class name, the numeric action id and each argument through its own
      // toString, in map key order as listed here.
      return "ActionBillFragmentToOperatorFragment(actionId=" + getActionId() + "){"
          + "Function=" + getFunction()
          + ", ToolbarTitle=" + getToolbarTitle()
          + "}";
    }
  }

  /**
   * Carries only the toolbar title for the mobile bill action; it follows the same map, validation
   * and Bundle rules as the operator class.
   */
  public static class ActionBillFragmentToMobileBillFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The title is required; passing null throws IllegalArgumentException and no object is
     * produced.
     */
    private ActionBillFragmentToMobileBillFragment(@NonNull String ToolbarTitle) {
      if (ToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", ToolbarTitle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBillFragmentToMobileBillFragment setToolbarTitle(@NonNull String ToolbarTitle) {
      if (ToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", ToolbarTitle);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_billFragment_to_mobileBillFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Only the title is copied, so the resulting Bundle holds exactly one entry under
      // "ToolbarTitle".
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("ToolbarTitle")) {
        String ToolbarTitle = (String) arguments.get("ToolbarTitle");
        __outBundle.putString("ToolbarTitle", ToolbarTitle);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToolbarTitle() {
      return (String) arguments.get("ToolbarTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBillFragmentToMobileBillFragment that = (ActionBillFragmentToMobileBillFragment) object;
      // With one argument, equality reduces to presence, title value and action id.
      if (arguments.containsKey("ToolbarTitle") != that.arguments.containsKey("ToolbarTitle")) {
        return false;
      }
      if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With title hash t and id d the result is 31*(31+t)+d, i.e. 961+31t+d with int overflow.
      int result = 1;
      result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBillFragmentToMobileBillFragment(actionId=" + getActionId() + "){"
          + "ToolbarTitle=" + getToolbarTitle()
          + "}";
    }
  }

  /**
   * Carries the bill type, toolbar title and a UserBillType for the inquiry action; each value is
   * stored, converted and compared by the same rules as in the other two classes.
   */
  public static class ActionBillFragmentToBillInquiryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBillFragmentToBillInquiryFragment(@NonNull Bill.Type Type,
        @NonNull String ToolbarTitle, @NonNull UserBillType TypeRecently) {
      if (Type == null) {
        throw new IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Type", Type);
      if (ToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", ToolbarTitle);
      if (TypeRecently == null) {
        throw new IllegalArgumentException("Argument \"TypeRecently\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeRecently", TypeRecently);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBillFragmentToBillInquiryFragment setType(@NonNull Bill.Type Type) {
      if (Type == null) {
        throw new IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Type", Type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBillFragmentToBillInquiryFragment setToolbarTitle(@NonNull String ToolbarTitle) {
      if (ToolbarTitle == null) {
        throw new IllegalArgumentException("Argument \"ToolbarTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ToolbarTitle", ToolbarTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBillFragmentToBillInquiryFragment setTypeRecently(@NonNull UserBillType TypeRecently) {
      if (TypeRecently == null) {
        throw new IllegalArgumentException("Argument \"TypeRecently\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TypeRecently", TypeRecently);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_billFragment_to_billInquiryFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("Type")) {
        Bill.Type Type = (Bill.Type) arguments.get("Type");
        // Bill.Type goes through the same Parcelable-then-Serializable test, so its class must
        // implement one of them or be an enum for getArguments to succeed.
        if (Parcelable.class.isAssignableFrom(Bill.Type.class) || Type == null) {
          __outBundle.putParcelable("Type", Parcelable.class.cast(Type));
        } else if (Serializable.class.isAssignableFrom(Bill.Type.class)) {
          __outBundle.putSerializable("Type", Serializable.class.cast(Type));
        } else {
          throw new UnsupportedOperationException(Bill.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("ToolbarTitle")) {
        String ToolbarTitle = (String) arguments.get("ToolbarTitle");
        __outBundle.putString("ToolbarTitle", ToolbarTitle);
      }
      // TypeRecently is converted independently by the same rule; if UserBillType failed the test,
      // the exception would be thrown after Type and ToolbarTitle were already put in the
      // discarded Bundle.
      if (arguments.containsKey("TypeRecently")) {
        UserBillType TypeRecently = (UserBillType) arguments.get("TypeRecently");
        if (Parcelable.class.isAssignableFrom(UserBillType.class) || TypeRecently == null) {
          __outBundle.putParcelable("TypeRecently", Parcelable.class.cast(TypeRecently));
        } else if (Serializable.class.isAssignableFrom(UserBillType.class)) {
          __outBundle.putSerializable("TypeRecently", Serializable.class.cast(TypeRecently));
        } else {
          throw new UnsupportedOperationException(UserBillType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The Bundle holds up to three entries, one for each key present in the map; the constructor
      // sets all three.
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bill.Type getType() {
      return (Bill.Type) arguments.get("Type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToolbarTitle() {
      return (String) arguments.get("ToolbarTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserBillType getTypeRecently() {
      return (UserBillType) arguments.get("TypeRecently");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBillFragmentToBillInquiryFragment that = (ActionBillFragmentToBillInquiryFragment) object;
      // Each of the three arguments is compared in turn, presence then value, and the first
      // difference returns false.
      if (arguments.containsKey("Type") != that.arguments.containsKey("Type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("ToolbarTitle") != that.arguments.containsKey("ToolbarTitle")) {
        return false;
      }
      if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
        return false;
      }
      if (arguments.containsKey("TypeRecently") != that.arguments.containsKey("TypeRecently")) {
        return false;
      }
      if (getTypeRecently() != null ? !getTypeRecently().equals(that.getTypeRecently()) : that.getTypeRecently() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The three argument hashes and the id are folded by the same 31-multiplier scheme:
      // 31*(31*(31*(31+a)+b)+c)+d for hashes a, b, c and id d.
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
      result = 31 * result + (getTypeRecently() != null ? getTypeRecently().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and all three arguments in declaration order so instances can be told
      // apart in logs.
      return "ActionBillFragmentToBillInquiryFragment(actionId=" + getActionId() + "){"
          + "Type=" + getType()
          + ", ToolbarTitle=" + getToolbarTitle()
          + ", TypeRecently=" + getTypeRecently()
          + "}";
    }
  }
}
