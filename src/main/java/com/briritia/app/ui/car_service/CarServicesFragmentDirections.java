/*
 * Builds navigation directions leading out of the car services screen. Most static methods forward
 * to the graph-wide actions in MainNavGraphDirections, while two screen-local actions are defined
 * here as NavDirections classes that keep their arguments in a HashMap keyed by argument name.
 * Callers build an action, may adjust it through its chained setters, and NavDirections consumers
 * then read getActionId and getArguments. getArguments turns the map into a fresh Bundle, storing
 * each object argument as Parcelable or Serializable depending on its declared class.
 */
package com.briritia.app.ui.car_service;

import android.os.Bundle;
import android.os.Parcelable;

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

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class CarServicesFragmentDirections {
    private CarServicesFragmentDirections() {
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(@NonNull CarFineDetailResponse carFineByDetailResponse) {
        // Builds the graph-wide action, so navigation goes through the global action ID rather
        // than the screen-local one that actionCarServicesFragmentToCarFineDetailFragment builds
        // for the same response type.
        return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineByDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(@NonNull MotorcycleInquiryNoDetailResponse MotorcycleNoDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(MotorcycleNoDetailResponse);
    }

    @NonNull
    public static CarServicesFragmentDirections.ActionCarServicesFragmentToCarFineDetailFragment actionCarServicesFragmentToCarFineDetailFragment(@NonNull CarFineDetailResponse carFineByDetailResponse) {
        // Screen-local counterpart of actionGlobalToCarFineDetailFragment; the 0 only selects the
        // public two-argument constructor, which throws IllegalArgumentException on a null
        // response.
        return new CarServicesFragmentDirections.ActionCarServicesFragmentToCarFineDetailFragment(carFineByDetailResponse, 0);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(@NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(motorcycleFineImageResponse);
    }

    @NonNull
    public static CarServicesFragmentDirections.ActionCarServicesFragmentToCarFineNoDetailInquiryResultFragment actionCarServicesFragmentToCarFineNoDetailInquiryResultFragment(@NonNull CarFineInquiryNoDetailResponse CarNoDetailResponse) {
        // Screen-local action; carName starts unset and can be added afterwards with setCarName.
        return new CarServicesFragmentDirections.ActionCarServicesFragmentToCarFineNoDetailInquiryResultFragment(CarNoDetailResponse, 0);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(@NonNull CarFineInquiryNoDetailResponse CarNoDetailResponse) {
        // Takes the same response type as the screen-local no-detail action but builds the
        // graph-wide action instead.
        return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(CarNoDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(int numberOfBills, @NonNull PayBatchBillRequest payBatchBillRequest) {
        // numberOfBills is forwarded as given; nothing here checks its range or compares it with
        // the request.
        return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(numberOfBills, payBatchBillRequest);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String url, @NonNull String title) {
        // Both strings are marked non-null and passed on unchanged.
        return new MainNavGraphDirections.ActionGlobalWebActivity(url, title);
    }

    @NonNull
    public static NavDirections actionGlobalCampaignFragment() {
        // Takes no arguments and returns whatever the graph class builds for this action.
        return MainNavGraphDirections.actionGlobalCampaignFragment();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
        return MainNavGraphDirections.actionGlobalToWalletFragment();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(@NonNull MotorcycleFineDetailResponse motorcycleFineByDetailResponse) {
        return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleFineByDetailResponse);
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(@NonNull CarFineImageResponse carFineImageResponse) {
        return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(carFineImageResponse);
    }

    @NonNull
    public static NavDirections actionGlobalToRateUs() {
        return MainNavGraphDirections.actionGlobalToRateUs();
    }

    @NonNull
    public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
        return MainNavGraphDirections.actionGlobalInboxFragment();
    }

    /**
     * Screen-local action carrying one required argument, carFineByDetailResponse.
     */
    public static class ActionCarServicesFragmentToCarFineDetailFragment implements NavDirections {
        /**
         * Maps argument name to value; a key exists only once it has been written, and
         * getArguments and equals test key presence separately from the value.
         */
        private final HashMap arguments = new HashMap();

        // The int parameter is unused; it only gives this constructor a distinct signature.
        public ActionCarServicesFragmentToCarFineDetailFragment(CarFineDetailResponse carFineByDetailResponse, int i) {
            this(carFineByDetailResponse);
        }

        /**
         * Every construction path ends here, so a built action always holds a non-null
         * carFineByDetailResponse.
         */
        private ActionCarServicesFragmentToCarFineDetailFragment(@NonNull CarFineDetailResponse carFineByDetailResponse) {
            if (carFineByDetailResponse == null) {
                throw new IllegalArgumentException("Argument \"carFineByDetailResponse\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("carFineByDetailResponse", carFineByDetailResponse);
            }
        }

        @NonNull
        public CarServicesFragmentDirections.ActionCarServicesFragmentToCarFineDetailFragment setCarFineByDetailResponse(@NonNull CarFineDetailResponse carFineByDetailResponse) {
            if (carFineByDetailResponse == null) {
                throw new IllegalArgumentException("Argument \"carFineByDetailResponse\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("carFineByDetailResponse", carFineByDetailResponse);
                return this;
            }
        }

        @Override
        public int getActionId() {
            // Fixed ID for this action; equals and hashCode both include it.
            return 2131361884;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle on every call, so changes to it never reach the stored map.
            Bundle result = new Bundle();
            if (this.arguments.containsKey("carFineByDetailResponse")) {
                // The cast holds because only the constructor and the setter write this key, each
                // with a CarFineDetailResponse.
                CarFineDetailResponse carFineByDetailResponse = (CarFineDetailResponse)this.arguments.get("carFineByDetailResponse");
                // Parcelable is tested on the declared class, not on the value; a null value also
                // takes this branch because Class.cast accepts null.
                if (Parcelable.class.isAssignableFrom(CarFineDetailResponse.class) || carFineByDetailResponse == null) {
                    result.putParcelable("carFineByDetailResponse", (Parcelable)Parcelable.class.cast(carFineByDetailResponse));
                } else {
                    // Reached only for a non-null value of a non-Parcelable type; a type that is
                    // neither Parcelable nor Serializable throws UnsupportedOperationException
                    // when the arguments are read, not when the action is built.
                    if (!Serializable.class.isAssignableFrom(CarFineDetailResponse.class)) {
                        throw new UnsupportedOperationException(CarFineDetailResponse.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }

                    result.putSerializable("carFineByDetailResponse", (Serializable)Serializable.class.cast(carFineByDetailResponse));
                }
            }

            return result;
        }

        @NonNull
        public CarFineDetailResponse getCarFineByDetailResponse() {
            // Never null once built, since every writer of this key rejects null.
            return (CarFineDetailResponse)this.arguments.get("carFineByDetailResponse");
        }

        @Override
        public boolean equals(Object object) {
            // Equal only for the same concrete class with matching key presence, equal responses
            // and equal action IDs; two actions built from equal but distinct response objects
            // compare equal.
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                CarServicesFragmentDirections.ActionCarServicesFragmentToCarFineDetailFragment that = (CarServicesFragmentDirections.ActionCarServicesFragmentToCarFineDetailFragment)object;
                if (this.arguments.containsKey("carFineByDetailResponse") != that.arguments.containsKey("carFineByDetailResponse")) {
                    return false;
                } else if (this.getCarFineByDetailResponse() != null) {
                    // Relies on the response class's own equals, so action equality is only as
                    // strict as that method.
                    if (!this.getCarFineByDetailResponse().equals(that.getCarFineByDetailResponse())) {
                        return false;
                    }
                } else if (that.getCarFineByDetailResponse() != null) {
                    return false;
                }

                // Both sides return the same constant, so once the argument checks pass this is
                // true.
                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Starts at 1 and folds each field in with the multiplier 31, a null response adding
            // 0; a response with hash h gives (31 + h) * 31 + actionId, matching the fields equals
            // compares.
            int result = 1;
            result = 31 * result + (this.getCarFineByDetailResponse() != null ? this.getCarFineByDetailResponse().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCarServicesFragmentToCarFineDetailFragment(actionId=" + this.getActionId() + "){carFineByDetailResponse=" + this.getCarFineByDetailResponse() + "}";
        }
    }

    /**
     * Screen-local action carrying a required CarFineNoDetailResponse and an optional carName.
     */
    public static class ActionCarServicesFragmentToCarFineNoDetailInquiryResultFragment implements NavDirections {
        /**
         * Same keyed storage as the detail action; carName has no entry until setCarName is
         * called.
         */
        private final HashMap arguments = new HashMap();

        // The int parameter is unused; it only gives this constructor a distinct signature.
        public ActionCarServicesFragmentToCarFineNoDetailInquiryResultFragment(CarFineInquiryNoDetailResponse CarFineNoDetailResponse, int i) {
            this(CarFineNoDetailResponse);
        }

        /**
         * All construction ends here, so the response entry is always present and non-null.
         */
        private ActionCarServicesFragmentToCarFineNoDetailInquiryResultFragment(@NonNull CarFineInquiryNoDetailResponse CarFineNoDetailResponse) {
            if (CarFineNoDetailResponse == null) {
                throw new IllegalArgumentException("Argument \"CarFineNoDetailResponse\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("CarFineNoDetailResponse", CarFineNoDetailResponse);
            }
        }

        @NonNull
        public CarServicesFragmentDirections.ActionCarServicesFragmentToCarFineNoDetailInquiryResultFragment setCarFineNoDetailResponse(@NonNull CarFineInquiryNoDetailResponse CarFineNoDetailResponse) {
            if (CarFineNoDetailResponse == null) {
                throw new IllegalArgumentException("Argument \"CarFineNoDetailResponse\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("CarFineNoDetailResponse", CarFineNoDetailResponse);
                return this;
            }
        }

        @NonNull
        public CarServicesFragmentDirections.ActionCarServicesFragmentToCarFineNoDetailInquiryResultFragment setCarName(@Nullable String carName) {
            this.arguments.put("carName", carName);
            return this;
        }

        @Override
        public int getActionId() {
            // Fixed ID for this action, used by equals and hashCode.
            return 2131361885;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("CarFineNoDetailResponse")) {
                CarFineInquiryNoDetailResponse CarFineNoDetailResponse = (CarFineInquiryNoDetailResponse)this.arguments.get("CarFineNoDetailResponse");
                // Same Parcelable-or-Serializable choice as in the detail action, tested on the
                // declared response class.
                if (Parcelable.class.isAssignableFrom(CarFineInquiryNoDetailResponse.class) || CarFineNoDetailResponse == null) {
                    result.putParcelable("CarFineNoDetailResponse", (Parcelable)Parcelable.class.cast(CarFineNoDetailResponse));
                } else {
                    if (!Serializable.class.isAssignableFrom(CarFineInquiryNoDetailResponse.class)) {
                        throw new UnsupportedOperationException(CarFineInquiryNoDetailResponse.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }

                    result.putSerializable("CarFineNoDetailResponse", (Serializable)Serializable.class.cast(CarFineNoDetailResponse));
                }
            }

            // carName is written either way, as null when never set, so the Bundle always holds a
            // carName key.
            if (this.arguments.containsKey("carName")) {
                result.putString("carName", (String)this.arguments.get("carName"));
            } else {
                result.putString("carName", null);
            }

            return result;
        }

        @NonNull
        public CarFineInquiryNoDetailResponse getCarFineNoDetailResponse() {
            return (CarFineInquiryNoDetailResponse)this.arguments.get("CarFineNoDetailResponse");
        }

        @Nullable
        public String getCarName() {
            // Returns null both when carName was never set and when it was set to null.
            return (String)this.arguments.get("carName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                CarServicesFragmentDirections.ActionCarServicesFragmentToCarFineNoDetailInquiryResultFragment that = (CarServicesFragmentDirections.ActionCarServicesFragmentToCarFineNoDetailInquiryResultFragment)object;
                // For each argument, key presence is compared before the values, and the action
                // IDs last.
                if (this.arguments.containsKey("CarFineNoDetailResponse") != that.arguments.containsKey("CarFineNoDetailResponse")) {
                    return false;
                } else if (this.getCarFineNoDetailResponse() != null) {
                    if (!this.getCarFineNoDetailResponse().equals(that.getCarFineNoDetailResponse())) {
                        return false;
                    }
                } else if (that.getCarFineNoDetailResponse() != null) {
                    return false;
                }

                if (this.arguments.containsKey("carName") != that.arguments.containsKey("carName")) {
                    return false;
                } else if (this.getCarName() != null) {
                    if (!this.getCarName().equals(that.getCarName())) {
                        return false;
                    }
                } else if (that.getCarName() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Same 31-based scheme over response, carName and action ID, each null adding 0; an
            // unset carName and one set to null hash alike even though equals tells them apart,
            // which the hashCode contract allows.
            int result = 1;
            result = 31 * result + (this.getCarFineNoDetailResponse() != null ? this.getCarFineNoDetailResponse().hashCode() : 0);
            result = 31 * result + (this.getCarName() != null ? this.getCarName().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCarServicesFragmentToCarFineNoDetailInquiryResultFragment(actionId=" + this.getActionId() + "){CarFineNoDetailResponse=" + this.getCarFineNoDetailResponse() + ", carName=" + this.getCarName() + "}";
        }
    }
}
