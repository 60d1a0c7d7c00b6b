/*
 * Builds the navigation actions that leave the pre-receipt screen, each as a NavDirections value
 * pairing a fixed action id with an argument Bundle. Static factory methods are the only entry
 * points: actions local to this screen are built as nested classes, and global actions are
 * delegated to MainNavGraphDirections. Each nested action keeps its arguments in a private map and
 * turns them into a Bundle only when getArguments is called. A caller creates an action through a
 * factory, may chain setters to replace or add values, and then hands the object to the navigation
 * controller, which reads getActionId and getArguments.
 */
package com.briritia.app.ui.pre_receipt;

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

public class PreReceiptFragmentDirections {
    /**
     * Private so the class cannot be instantiated; every member that callers use is static.
     */
    private PreReceiptFragmentDirections() {
    }

    /**
     * Wraps the car fine detail response in a local action; a null response is rejected by the
     * nested constructor with IllegalArgumentException, not by this method.
     */
    @NonNull
    public static ActionPreReceiptFragmentToCarFineDetailFragment actionPreReceiptFragmentToCarFineDetailFragment(
            @NonNull CarFineDetailResponse carFineByDetailResponse) {

        return new ActionPreReceiptFragmentToCarFineDetailFragment(
                carFineByDetailResponse);
    }

    /**
     * Only the required response is taken here; the optional carName can be added afterwards
     * through setCarName on the returned object.
     */
    @NonNull
    public static ActionPreReceiptFragmentToCarFineNoDetailInquiryResultFragment actionPreReceiptFragmentToCarFineNoDetailInquiryResultFragment(
            @NonNull CarFineInquiryNoDetailResponse
                    carFineNoDetailResponse) {

        return new ActionPreReceiptFragmentToCarFineNoDetailInquiryResultFragment(
                carFineNoDetailResponse);
    }

    /**
     * Same pattern as the car detail factory, but the value is stored under the key
     * "byDetailResponse".
     */
    @NonNull
    public static ActionPreReceiptFragmentToMotorcycleFineDetailFragment actionPreReceiptFragmentToMotorcycleFineDetailFragment(
            @NonNull MotorcycleFineDetailResponse byDetailResponse) {

        return new ActionPreReceiptFragmentToMotorcycleFineDetailFragment(
                byDetailResponse);
    }

    /**
     * The optional motorName is not a parameter; callers chain setMotorName on the result when
     * they need it.
     */
    @NonNull
    public static ActionPreReceiptFragmentToMotorcycleNoDetailInquiryResult actionPreReceiptFragmentToMotorcycleNoDetailInquiryResult(
            @NonNull MotorcycleInquiryNoDetailResponse
                    motorcycleNoDetailInquiryResponse) {

        return new ActionPreReceiptFragmentToMotorcycleNoDetailInquiryResult(
                motorcycleNoDetailInquiryResponse);
    }

    /**
     * Takes the same arguments as actionGlobalToBillBatchPaymentResultFragment below but returns
     * the local action type, whose id comes from this screen's own action rather than the global
     * one.
     */
    @NonNull
    public static ActionPreReceiptFragmentToBillBatchPaymentResultFragment actionPreReceiptFragmentToBillBatchPaymentResultFragment(
            int totalTransactions,
            @NonNull PayBatchBillRequest failedRequest) {

        return new ActionPreReceiptFragmentToBillBatchPaymentResultFragment(
                totalTransactions,
                failedRequest);
    }

    /**
     * Pure delegation: the returned object and its argument handling belong to
     * MainNavGraphDirections, so it is reachable from this screen with the same call shape as the
     * local variant.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
            int totalTransactions,
            @NonNull PayBatchBillRequest failedRequest) {

        return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(
                totalTransactions,
                failedRequest);
    }

    /**
     * Takes no arguments and returns whatever plain NavDirections MainNavGraphDirections builds,
     * so callers get no typed setters from it.
     */
    @NonNull
    public static NavDirections actionGlobalCampaignFragment() {
        return MainNavGraphDirections.actionGlobalCampaignFragment();
    }

    @NonNull
    public static NavDirections actionGlobalToRateUs() {
        return MainNavGraphDirections.actionGlobalToRateUs();
    }

    /**
     * Returns the MainNavGraphDirections nested type rather than plain NavDirections, so any
     * setters it declares stay available to the caller.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
        return MainNavGraphDirections.actionGlobalInboxFragment();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
        return MainNavGraphDirections.actionGlobalToWalletFragment();
    }

    /**
     * The factories from here on each forward one response object unchanged to the matching
     * MainNavGraphDirections constructor; any checks on it happen there.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
            @NonNull CarFineDetailResponse carFineByDetailResponse) {

        return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(
                carFineByDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
            @NonNull CarFineImageResponse carFineImageResponse) {

        return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(
                carFineImageResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
            @NonNull CarFineInquiryNoDetailResponse
                    carFineNoDetailResponse) {

        return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(
                carFineNoDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
            @NonNull MotorcycleFineDetailResponse identityNoByDetailResponse) {

        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(
                identityNoByDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
            @NonNull MotorcycleFineImageResponse identityNoImageResponse) {

        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(
                identityNoImageResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
            @NonNull MotorcycleInquiryNoDetailResponse
                    identityNoNoDetailInquiryResponse) {

        return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(
                identityNoNoDetailInquiryResponse);
    }

    /**
     * Both strings are passed in this order, url first, to the MainNavGraphDirections constructor;
     * swapping them would not be caught by the type system.
     */
    @NonNull
    public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
            @NonNull String url, @NonNull String title) {

        return new MainNavGraphDirections.ActionGlobalWebActivity(
                url,
                title);
    }

    /**
     * Local action to the car fine detail screen carrying one required value stored under the key
     * "carFineByDetailResponse".
     */
    public static class ActionPreReceiptFragmentToCarFineDetailFragment implements NavDirections {
        /**
         * Raw map from Bundle key to value; containsKey is used throughout to tell a key that was
         * never written from one written with null.
         */
        private final HashMap arguments = new HashMap();

        private ActionPreReceiptFragmentToCarFineDetailFragment(
                @NonNull CarFineDetailResponse carFineByDetailResponse) {
            // The @NonNull annotation is not enforced at run time, so this explicit check is what
            // makes a null argument fail at construction.
            if (carFineByDetailResponse == null) {
                throw new IllegalArgumentException(
                        "Argument \"carFineByDetailResponse\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("carFineByDetailResponse", carFineByDetailResponse);
        }

        /**
         * Replaces the stored value and returns this so calls can be chained; the same null check
         * as the constructor applies.
         */
        @NonNull
        public ActionPreReceiptFragmentToCarFineDetailFragment setCarFineByDetailResponse(
                @NonNull CarFineDetailResponse carFineByDetailResponse) {
            if (carFineByDetailResponse == null) {
                throw new IllegalArgumentException(
                        "Argument \"carFineByDetailResponse\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("carFineByDetailResponse", carFineByDetailResponse);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so a setter used after one call only shows up
            // in the next one.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("carFineByDetailResponse")) {
                CarFineDetailResponse carFineByDetailResponse = (CarFineDetailResponse) arguments.
                        get("carFineByDetailResponse");
                // The branch is chosen from the declared class CarFineDetailResponse, not the
                // runtime object; a null value also takes the Parcelable branch, where
                // Parcelable.class.cast(null) returns null and a null entry is written.
                if (Parcelable.class.isAssignableFrom(CarFineDetailResponse.class)
                        || carFineByDetailResponse
                        == null) {
                    __outArguments.putParcelable("carFineByDetailResponse", (Parcelable)
                            Parcelable.class.cast(carFineByDetailResponse));
                } else
                    if (Serializable.class.isAssignableFrom(CarFineDetailResponse.class)) {
                    __outArguments.putSerializable("carFineByDetailResponse", (Serializable)
                            Serializable.class.cast(carFineByDetailResponse));
                } else {
                    // Reached only if the declared type implements neither interface, so the
                    // failure surfaces when the arguments are read, not when the action is built.
                    throw new UnsupportedOperationException(CarFineDetailResponse.class.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            // Constant resource id naming the action in the navigation graph; it is the same for
            // every instance of this class.
            return R.id.action_preReceiptFragment_to_carFineDetailFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CarFineDetailResponse getCarFineByDetailResponse() {
            // Unchecked cast of the stored value; it cannot be null here because the constructor
            // and setter both reject null.
            return (CarFineDetailResponse) arguments.get("carFineByDetailResponse");
        }

        @Override
        public boolean equals(Object object) {
            // Equality checks identity, then exact class, then that both maps hold the key, then
            // value equality, and finally the action id, which always matches once the classes do.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPreReceiptFragmentToCarFineDetailFragment that =
                    (ActionPreReceiptFragmentToCarFineDetailFragment) object;
            if (arguments.containsKey("carFineByDetailResponse") !=
                    that.arguments.containsKey("carFineByDetailResponse")) {
                return false;
            }
            if (getCarFineByDetailResponse() != null ? !getCarFineByDetailResponse().
                    equals(that.getCarFineByDetailResponse()) :
                    that.getCarFineByDetailResponse() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the response hash with the action id using the 31 multiplier: with response
            // hash h and id a the result is 31*(31*1+h)+a, that is 961+31h+a, wrapping on int
            // overflow.
            int result = 1;
            result = 31 * result + (getCarFineByDetailResponse() != null ?
                    getCarFineByDetailResponse().hashCode() :
                    0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The text lists the action id and the stored response, using the response's own
            // toString.
            return "ActionPreReceiptFragmentToCarFineDetailFragment(actionId="
                    + getActionId() + "){"
                    + "carFineByDetailResponse=" + getCarFineByDetailResponse()
                    + "}";
        }
    }

    /**
     * Local action to the car fine no-detail result screen: one required response under the key
     * "CarFineNoDetailResponse" and an optional carName string.
     */
    public static class ActionPreReceiptFragmentToCarFineNoDetailInquiryResultFragment implements
            NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPreReceiptFragmentToCarFineNoDetailInquiryResultFragment(
                @NonNull CarFineInquiryNoDetailResponse
                        carFineNoDetailResponse) {
            if (carFineNoDetailResponse == null) {
                throw new IllegalArgumentException(
                        "Argument \"CarFineNoDetailResponse\" is marked as non-null but was passed a null value.");
            }
            // The Bundle key is this capitalised string, not the parameter name, so whoever reads
            // the Bundle must use exactly "CarFineNoDetailResponse".
            this.arguments.put("CarFineNoDetailResponse", carFineNoDetailResponse);
        }

        @NonNull
        public ActionPreReceiptFragmentToCarFineNoDetailInquiryResultFragment
        setCarFineNoDetailResponse(
                @NonNull CarFineInquiryNoDetailResponse
                        carFineNoDetailResponse) {
            if (carFineNoDetailResponse == null) {
                throw new IllegalArgumentException(
                        "Argument \"CarFineNoDetailResponse\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("CarFineNoDetailResponse", carFineNoDetailResponse);
            return this;
        }

        /**
         * Accepts null and still puts the key into the map, so after this call
         * containsKey("carName") is true even for a null name.
         */
        @NonNull
        public ActionPreReceiptFragmentToCarFineNoDetailInquiryResultFragment setCarName(
                @Nullable String carName) {
            this.arguments.put("carName", carName);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // Same Parcelable-then-Serializable choice as the other actions, decided from the
            // declared class CarFineInquiryNoDetailResponse.
            if (arguments.containsKey("CarFineNoDetailResponse")) {
                CarFineInquiryNoDetailResponse carFineNoDetailResponse =
                        (CarFineInquiryNoDetailResponse) arguments.
                                get("CarFineNoDetailResponse");
                if (Parcelable.class.isAssignableFrom(CarFineInquiryNoDetailResponse.class)
                        || carFineNoDetailResponse
                        == null) {
                    __outArguments.putParcelable("CarFineNoDetailResponse", (Parcelable)
                            Parcelable.class.cast(carFineNoDetailResponse));
                } else
                    if (Serializable.class.isAssignableFrom(CarFineInquiryNoDetailResponse.class)) {
                    __outArguments.putSerializable("CarFineNoDetailResponse", (Serializable)
                            Serializable.class.cast(carFineNoDetailResponse));
                } else {
                    throw new UnsupportedOperationException(
                            CarFineInquiryNoDetailResponse.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum" +
                                    ".");
                }
            }
            // carName is written in both branches, so the Bundle always holds the key, with a null
            // value when the setter was never called.
            if (arguments.containsKey("carName")) {
                __outArguments.putString("carName", (String) arguments.get("carName"));
            } else {
                __outArguments.putString("carName", null);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_preReceiptFragment_to_carFineNoDetailInquiryResultFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CarFineInquiryNoDetailResponse getCarFineNoDetailResponse() {
            // Non-null because the constructor and setter reject null values for this key.
            return (CarFineInquiryNoDetailResponse) arguments.get("CarFineNoDetailResponse");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getCarName() {
            // Returns null both when carName was never set and when it was set to null; only the
            // map's containsKey tells these apart.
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
            ActionPreReceiptFragmentToCarFineNoDetailInquiryResultFragment that =
                    (ActionPreReceiptFragmentToCarFineNoDetailInquiryResultFragment) object;
            if (arguments.containsKey("CarFineNoDetailResponse")
                    != that.arguments.containsKey("CarFineNoDetailResponse")) {
                return false;
            }
            if (getCarFineNoDetailResponse() != null ? !getCarFineNoDetailResponse().equals(that.
                    getCarFineNoDetailResponse()) :
                    that.getCarFineNoDetailResponse() != null) {
                return false;
            }
            // Because key presence is compared, an instance whose carName was set to null is not
            // equal to one where it was never set, although both write the same null into the
            // Bundle.
            if (arguments.containsKey("carName") != that.arguments.containsKey("carName")) {
                return false;
            }
            if (getCarName() != null ? !getCarName().equals(that.getCarName()) :
                    that.getCarName() != null) {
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
            result = 31 * result + (getCarFineNoDetailResponse() != null ?
                    getCarFineNoDetailResponse().hashCode() :
                    0);
            // A null carName contributes 0, so the set-to-null and never-set cases share a hash;
            // that is allowed, since equal hashes do not require equality.
            result = 31 * result + (getCarName() != null ? getCarName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id, the response and carName, which prints as "null" when absent.
            return "ActionPreReceiptFragmentToCarFineNoDetailInquiryResultFragment(actionId="
                    + getActionId() + "){"
                    + "CarFineNoDetailResponse=" + getCarFineNoDetailResponse()
                    + ", carName=" + getCarName()
                    + "}";
        }
    }

    /**
     * Local action to the motorcycle fine detail screen with one required response stored under
     * the key "byDetailResponse".
     */
    public static class ActionPreReceiptFragmentToMotorcycleFineDetailFragment implements
            NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPreReceiptFragmentToMotorcycleFineDetailFragment(
                @NonNull MotorcycleFineDetailResponse byDetailResponse) {
            // Explicit run-time check, since the @NonNull annotation alone does not stop a null
            // being passed.
            if (byDetailResponse == null) {
                throw new IllegalArgumentException(
                        "Argument \"byDetailResponse\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("byDetailResponse", byDetailResponse);
        }

        /**
         * Overwrites the single stored value and returns this for chaining; null is rejected the
         * same way as in the constructor.
         */
        @NonNull
        public ActionPreReceiptFragmentToMotorcycleFineDetailFragment setByDetailResponse(
                @NonNull MotorcycleFineDetailResponse byDetailResponse) {
            if (byDetailResponse == null) {
                throw new IllegalArgumentException(
                        "Argument \"byDetailResponse\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("byDetailResponse", byDetailResponse);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("byDetailResponse")) {
                MotorcycleFineDetailResponse byDetailResponse =
                        (MotorcycleFineDetailResponse) arguments.
                                get("byDetailResponse");
                // The serialization path depends only on whether MotorcycleFineDetailResponse
                // implements Parcelable or Serializable; with neither, the throw below fires on
                // every getArguments call.
                if (Parcelable.class.isAssignableFrom(MotorcycleFineDetailResponse.class)
                        || byDetailResponse
                        == null) {
                    __outArguments.putParcelable("byDetailResponse", (Parcelable)
                            Parcelable.class.cast(byDetailResponse));
                } else
                    if (Serializable.class.isAssignableFrom(MotorcycleFineDetailResponse.class)) {
                    __outArguments.putSerializable("byDetailResponse", (Serializable)
                            Serializable.class.cast(byDetailResponse));
                } else {
                    throw new UnsupportedOperationException(
                            MotorcycleFineDetailResponse.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum" +
                                    ".");
                }
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            // Fixed resource id for this screen's action to the motorcycle detail destination.
            return R.id.action_preReceiptFragment_to_motorcycleFineDetailFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MotorcycleFineDetailResponse getByDetailResponse() {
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
            ActionPreReceiptFragmentToMotorcycleFineDetailFragment that =
                    (ActionPreReceiptFragmentToMotorcycleFineDetailFragment) object;
            // Key presence is always equal here because the constructor writes the key, but it is
            // compared before the value anyway.
            if (arguments.containsKey("byDetailResponse") !=
                    that.arguments.containsKey("byDetailResponse")) {
                return false;
            }
            if (getByDetailResponse() != null ? !getByDetailResponse().equals(that.
                    getByDetailResponse()) :
                    that.getByDetailResponse() != null) {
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
            // Same 31-based combination as the other actions: a null response would add 0, then
            // the action id is added last.
            result = 31 * result + (getByDetailResponse() != null ? getByDetailResponse().
                    hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPreReceiptFragmentToMotorcycleFineDetailFragment(actionId="
                    + getActionId() + "){"
                    + "byDetailResponse=" + getByDetailResponse()
                    + "}";
        }
    }

    /**
     * Local action to the motorcycle no-detail result screen: a required response under the key
     * "NoDetailResponse" and an optional motorName.
     */
    public static class ActionPreReceiptFragmentToMotorcycleNoDetailInquiryResult implements
            NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPreReceiptFragmentToMotorcycleNoDetailInquiryResult(
                @NonNull MotorcycleInquiryNoDetailResponse
                        noDetailResponse) {
            // The message and key use "NoDetailResponse" with a capital N, which is the exact
            // string read back by getNoDetailResponse and written into the Bundle.
            if (noDetailResponse == null) {
                throw new IllegalArgumentException(
                        "Argument \"NoDetailResponse\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("NoDetailResponse", noDetailResponse);
        }

        @NonNull
        public ActionPreReceiptFragmentToMotorcycleNoDetailInquiryResult setNoDetailResponse(
                @NonNull MotorcycleInquiryNoDetailResponse
                        noDetailResponse) {
            if (noDetailResponse == null) {
                throw new IllegalArgumentException(
                        "Argument \"NoDetailResponse\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("NoDetailResponse", noDetailResponse);
            return this;
        }

        /**
         * Stores the name even when it is null, which makes the motorName key present for equals.
         */
        @NonNull
        public ActionPreReceiptFragmentToMotorcycleNoDetailInquiryResult setMotorName(
                @Nullable String motorName) {
            this.arguments.put("motorName", motorName);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("NoDetailResponse")) {
                MotorcycleInquiryNoDetailResponse noDetailResponse =
                        (MotorcycleInquiryNoDetailResponse) arguments.
                                get("NoDetailResponse");
                // The choice between putParcelable and putSerializable is fixed by the declared
                // class MotorcycleInquiryNoDetailResponse, not by the object passed in.
                if (Parcelable.class.isAssignableFrom(MotorcycleInquiryNoDetailResponse.class)
                        || noDetailResponse
                        == null) {
                    __outArguments.putParcelable("NoDetailResponse", (Parcelable)
                            Parcelable.class.cast(noDetailResponse));
                } else
                    if (Serializable.class.isAssignableFrom(MotorcycleInquiryNoDetailResponse.class))
                    {
                    __outArguments.putSerializable("NoDetailResponse", (Serializable)
                            Serializable.class.cast(noDetailResponse));
                } else {
                    throw new UnsupportedOperationException(
                            MotorcycleInquiryNoDetailResponse.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum" +
                                    ".");
                }
            }
            // motorName is always written, with null when unset, so the Bundle has the same set of
            // keys whether or not the setter was used.
            if (arguments.containsKey("motorName")) {
                __outArguments.putString("motorName", (String) arguments.get("motorName"));
            } else {
                __outArguments.putString("motorName", null);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            // Constant id for this screen's action to the motorcycle no-detail result destination.
            return R.id.action_preReceiptFragment_to_motorcycleNoDetailInquiryResult;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MotorcycleInquiryNoDetailResponse getNoDetailResponse() {
            return (MotorcycleInquiryNoDetailResponse) arguments.get("NoDetailResponse");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getMotorName() {
            // Null means either never set or explicitly set to null; the getter cannot tell which.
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
            ActionPreReceiptFragmentToMotorcycleNoDetailInquiryResult that =
                    (ActionPreReceiptFragmentToMotorcycleNoDetailInquiryResult) object;
            if (arguments.containsKey("NoDetailResponse") !=
                    that.arguments.containsKey("NoDetailResponse")) {
                return false;
            }
            if (getNoDetailResponse() != null ? !getNoDetailResponse().equals(that.
                    getNoDetailResponse()) :
                    that.getNoDetailResponse() != null) {
                return false;
            }
            // Set-to-null and never-set motorName make two instances unequal, even though their
            // Bundles match.
            if (arguments.containsKey("motorName") != that.arguments.containsKey("motorName")) {
                return false;
            }
            if (getMotorName() != null ? !getMotorName().equals(that.getMotorName()) :
                    that.getMotorName() != null) {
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
            result = 31 * result + (getNoDetailResponse() != null ? getNoDetailResponse().
                    hashCode() : 0);
            // Null motorName hashes as 0 before the action id is folded in.
            result = 31 * result + (getMotorName() != null ? getMotorName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPreReceiptFragmentToMotorcycleNoDetailInquiryResult(actionId="
                    + getActionId() + "){"
                    + "NoDetailResponse=" + getNoDetailResponse()
                    + ", motorName=" + getMotorName()
                    + "}";
        }
    }

    /**
     * Local action to the batch payment result screen with an int count and a required request
     * object, stored under "TotalTransactions" and "FailedRequest".
     */
    public static class ActionPreReceiptFragmentToBillBatchPaymentResultFragment implements
            NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPreReceiptFragmentToBillBatchPaymentResultFragment(int totalTransactions,
                @NonNull PayBatchBillRequest failedRequest) {
            // The int is boxed to Integer in the map; it is written before the null check, but a
            // thrown exception discards the whole half-built object.
            this.arguments.put("TotalTransactions", totalTransactions);
            if (failedRequest == null) {
                throw new IllegalArgumentException(
                        "Argument \"FailedRequest\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FailedRequest", failedRequest);
        }

        @NonNull
        public ActionPreReceiptFragmentToBillBatchPaymentResultFragment setTotalTransactions(
                int totalTransactions) {
            // No range check is made, so zero or negative counts are stored and passed on as they
            // are.
            this.arguments.put("TotalTransactions", totalTransactions);
            return this;
        }

        @NonNull
        public ActionPreReceiptFragmentToBillBatchPaymentResultFragment setFailedRequest(
                @NonNull PayBatchBillRequest failedRequest) {
            // Only the request object is null-checked; a primitive int cannot be null.
            if (failedRequest == null) {
                throw new IllegalArgumentException(
                        "Argument \"FailedRequest\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FailedRequest", failedRequest);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("TotalTransactions")) {
                // The stored Integer is cast back and unboxed for putInt; the key always exists
                // because the constructor writes it.
                __outArguments.putInt("TotalTransactions", (Integer) arguments.
                        get("TotalTransactions"));
            }
            if (arguments.containsKey("FailedRequest")) {
                PayBatchBillRequest failedRequest = (PayBatchBillRequest) arguments.
                        get("FailedRequest");
                // Decided from the declared class PayBatchBillRequest; a null value would take the
                // Parcelable branch and be written as null.
                if (Parcelable.class.isAssignableFrom(PayBatchBillRequest.class) || failedRequest ==
                        null) {
                    __outArguments.putParcelable("FailedRequest", (Parcelable)
                            Parcelable.class.cast(failedRequest));
                } else
                    if (Serializable.class.isAssignableFrom(PayBatchBillRequest.class)) {
                    __outArguments.putSerializable("FailedRequest", (Serializable)
                            Serializable.class.cast(failedRequest));
                } else {
                    throw new UnsupportedOperationException(
                            PayBatchBillRequest.class.getName() +
                                    " must implement Parcelable or Serializable or must be an Enum" +
                                    ".");
                }
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            // Constant id for this screen's own action, distinct from the global batch result
            // action returned by the factory above.
            return R.id.action_preReceiptFragment_to_billBatchPaymentResultFragment;
        }

        @SuppressWarnings("unchecked")
        public int getTotalTransactions() {
            // Casting the stored Object to int unboxes it as an Integer; it cannot be null since
            // the constructor always stores the count.
            return (int) arguments.get("TotalTransactions");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PayBatchBillRequest getFailedRequest() {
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
            ActionPreReceiptFragmentToBillBatchPaymentResultFragment that =
                    (ActionPreReceiptFragmentToBillBatchPaymentResultFragment) object;
            if (arguments.containsKey("TotalTransactions") !=
                    that.arguments.containsKey("TotalTransactions")) {
                return false;
            }
            // Plain int comparison, so two counts are equal only when they match exactly.
            if (getTotalTransactions() != that.getTotalTransactions()) {
                return false;
            }
            if (arguments.containsKey("FailedRequest") !=
                    that.arguments.containsKey("FailedRequest")) {
                return false;
            }
            if (getFailedRequest() != null ? !getFailedRequest().equals(that.getFailedRequest())
                    :
                            that.getFailedRequest() != null) {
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
            // Worked example: with count 3, request hash h and action id a, result goes 1 to
            // 31*1+3=34, then to 31*34+h=1054+h, then to 31*(1054+h)+a=32674+31h+a, wrapping on
            // int overflow.
            result = 31 * result + getTotalTransactions();
            result = 31 * result + (getFailedRequest() != null ? getFailedRequest().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id, the count and the request using its own toString.
            return "ActionPreReceiptFragmentToBillBatchPaymentResultFragment(actionId="
                    + getActionId() + "){"
                    + "TotalTransactions=" + getTotalTransactions()
                    + ", FailedRequest=" + getFailedRequest()
                    + "}";
        }
    }
}
