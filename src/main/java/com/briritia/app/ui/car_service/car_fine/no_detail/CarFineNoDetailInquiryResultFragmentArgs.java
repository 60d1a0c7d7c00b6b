/*
 * Navigation arguments for the car fine no-detail result screen, kept in a string-keyed map. The
 * map holds a required CarFineInquiryNoDetailResponse under "CarFineNoDetailResponse" and an
 * optional carName string. fromBundle and fromSavedStateHandle read instances in, Builder
 * assembles them, and toBundle and toSavedStateHandle write them back out. Both readers throw when
 * the response is absent or null, and they store a missing carName as null, so parsed instances
 * hold both keys. Builder copies its map into every instance it builds, so the builder and the
 * built instances never share state.
 */
package com.briritia.app.ui.car_service.car_fine.no_detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class CarFineNoDetailInquiryResultFragmentArgs implements NavArgs {
   /**
    * Whether a key is present matters apart from its value: equals compares presence, while the
    * getters return null both for a missing key and for a stored null.
    */
   private final HashMap arguments;

   /**
    * Starts with an empty map, which only the two static readers fill.
    */
   private CarFineNoDetailInquiryResultFragmentArgs() {
      this.arguments = new HashMap();
   }

   /**
    * Copies the incoming map, so later changes to the caller's map do not reach this instance.
    */
   private CarFineNoDetailInquiryResultFragmentArgs(HashMap map) {
      HashMap copy = new HashMap();
      this.arguments = copy;
      copy.putAll(map);
   }

   /**
    * The int parameter is unused; this constructor only delegates to the copying constructor.
    */
   public CarFineNoDetailInquiryResultFragmentArgs(HashMap map, int i) {
      this(map);
   }

   /**
    * Returns the live map, not a copy. Builder reads it through this accessor and copies it
    * immediately.
    */
   public static HashMap getArguments(CarFineNoDetailInquiryResultFragmentArgs args) {
      return args.arguments;
   }

   @NonNull
   public static CarFineNoDetailInquiryResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
      CarFineNoDetailInquiryResultFragmentArgs args = new CarFineNoDetailInquiryResultFragmentArgs();
      // Presence is tested through ShapeEncoderUtils.containsKeyWithClassLoader rather than
      // bundle.containsKey. When it reports the key as absent, the else branch throws, because the
      // argument has no default.
      if(ShapeEncoderUtils.containsKeyWithClassLoader(CarFineNoDetailInquiryResultFragmentArgs.class, bundle, "CarFineNoDetailResponse")) {
         // This checks the declared class, not the bundle's contents, so a response class that is
         // neither Parcelable nor Serializable would make every read fail here.
         if(!Parcelable.class.isAssignableFrom(CarFineInquiryNoDetailResponse.class) && !Serializable.class.isAssignableFrom(CarFineInquiryNoDetailResponse.class)) {
            throw new UnsupportedOperationException(CarFineInquiryNoDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // A stored value of another type throws ClassCastException at this cast.
         CarFineInquiryNoDetailResponse response = (CarFineInquiryNoDetailResponse)bundle.get("CarFineNoDetailResponse");
         // A key mapped to null counts as present but is still rejected, because the response is
         // required.
         if(response == null) {
            throw new IllegalArgumentException("Argument \"CarFineNoDetailResponse\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("CarFineNoDetailResponse", response);
         String carName;
         // When carName is absent, it is stored as an explicit null, so every parsed instance
         // holds the key.
         if(bundle.containsKey("carName")) {
            carName = bundle.getString("carName");
            args.arguments.put("carName", carName);
         } else {
            args.arguments.put("carName", (Object)null);
         }
      } else {
         throw new IllegalArgumentException("Required argument \"CarFineNoDetailResponse\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   @NonNull
   public static CarFineNoDetailInquiryResultFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle handle) {
      // Follows the same rules as fromBundle, but reads from a SavedStateHandle: the response is
      // required and non-null, and carName defaults to null. This path makes no Parcelable or
      // Serializable check on the response class.
      CarFineNoDetailInquiryResultFragmentArgs args = new CarFineNoDetailInquiryResultFragmentArgs();
      if(handle.contains("CarFineNoDetailResponse")) {
         CarFineInquiryNoDetailResponse response = (CarFineInquiryNoDetailResponse)handle.get("CarFineNoDetailResponse");
         if(response == null) {
            throw new IllegalArgumentException("Argument \"CarFineNoDetailResponse\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("CarFineNoDetailResponse", response);
         String carName;
         if(handle.contains("carName")) {
            // If carName was stored as something other than a String, this cast throws
            // ClassCastException.
            carName = (String)handle.get("carName");
            args.arguments.put("carName", carName);
         } else {
            args.arguments.put("carName", (Object)null);
         }
      } else {
         throw new IllegalArgumentException("Required argument \"CarFineNoDetailResponse\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   @Override
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         CarFineNoDetailInquiryResultFragmentArgs other = (CarFineNoDetailInquiryResultFragmentArgs)object;
         if(this.arguments.containsKey("CarFineNoDetailResponse") != other.arguments.containsKey("CarFineNoDetailResponse")) {
            return false;
         } else if(this.getCarFineNoDetailResponse() != null) {
            if(!this.getCarFineNoDetailResponse().equals(other.getCarFineNoDetailResponse())) {
               return false;
            }
         } else if(other.getCarFineNoDetailResponse() != null) {
            return false;
         }

         boolean result;
         // Presence is compared before the values because getCarName alone cannot tell a missing
         // key from a stored null.
         if(this.arguments.containsKey("carName") != other.arguments.containsKey("carName")) {
            result = false;
         } else {
            if(this.getCarName() != null) {
               if(!this.getCarName().equals(other.getCarName())) {
                  return false;
               }

               result = true;
            } else {
               if(other.getCarName() != null) {
                  return false;
               }

               result = true;
            }

            return result;
         }

         return result;
      } else {
         return false;
      }
   }

   @NonNull
   public CarFineInquiryNoDetailResponse getCarFineNoDetailResponse() {
      return (CarFineInquiryNoDetailResponse)this.arguments.get("CarFineNoDetailResponse");
   }

   @Nullable
   public String getCarName() {
      return (String)this.arguments.get("carName");
   }

   @Override
   public int hashCode() {
      byte zero = 0;
      int result;
      if(this.getCarFineNoDetailResponse() != null) {
         result = this.getCarFineNoDetailResponse().hashCode();
      } else {
         result = 0;
      }

      result = (result + 31) * 31;
      int carNameHash = zero;
      if(this.getCarName() != null) {
         carNameHash = this.getCarName().hashCode();
      }

      return result + carNameHash;
   }

   @NonNull
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      if(this.arguments.containsKey("CarFineNoDetailResponse")) {
         CarFineInquiryNoDetailResponse response = (CarFineInquiryNoDetailResponse)this.arguments.get("CarFineNoDetailResponse");
         // A null response takes the Parcelable path, because Parcelable.class.cast(null) returns
         // null. Only a non-null value of a class that is not Parcelable reaches the Serializable
         // branch.
         if(Parcelable.class.isAssignableFrom(CarFineInquiryNoDetailResponse.class) || response == null) {
            bundle.putParcelable("CarFineNoDetailResponse", (Parcelable)Parcelable.class.cast(response));
         } else {
            if(!Serializable.class.isAssignableFrom(CarFineInquiryNoDetailResponse.class)) {
               throw new UnsupportedOperationException(CarFineInquiryNoDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("CarFineNoDetailResponse", (Serializable)Serializable.class.cast(response));
         }
      }

      // A missing carName still produces a key holding null, which matches how the readers
      // normalise it.
      if(this.arguments.containsKey("carName")) {
         bundle.putString("carName", (String)this.arguments.get("carName"));
      } else {
         bundle.putString("carName", (String)null);
      }

      return bundle;
   }

   @NonNull
   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle handle = new SavedStateHandle();
      if(this.arguments.containsKey("CarFineNoDetailResponse")) {
         CarFineInquiryNoDetailResponse response = (CarFineInquiryNoDetailResponse)this.arguments.get("CarFineNoDetailResponse");
         if(Parcelable.class.isAssignableFrom(CarFineInquiryNoDetailResponse.class) || response == null) {
            handle.set("CarFineNoDetailResponse", (Parcelable)Parcelable.class.cast(response));
         } else {
            if(!Serializable.class.isAssignableFrom(CarFineInquiryNoDetailResponse.class)) {
               throw new UnsupportedOperationException(CarFineInquiryNoDetailResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            handle.set("CarFineNoDetailResponse", (Serializable)Serializable.class.cast(response));
         }
      }

      if(this.arguments.containsKey("carName")) {
         handle.set("carName", (String)this.arguments.get("carName"));
      } else {
         handle.set("carName", (String)null);
      }

      return handle;
   }

   @Override
   public String toString() {
      // This uses the getters, so a missing carName and a stored null both print as null.
      return "CarFineNoDetailInquiryResultFragmentArgs{CarFineNoDetailResponse=" + this.getCarFineNoDetailResponse() + ", carName=" + this.getCarName() + "}";
   }

   /**
    * A mutable builder that starts from a required response, or from a copy of an existing
    * instance, and can set carName. build copies the map, so setter calls made after build do not
    * change instances already built.
    */
   public static final class Builder {
      private final HashMap arguments;

      public Builder(@NonNull CarFineInquiryNoDetailResponse response) {
         this.arguments = new HashMap();
         if(response == null) {
            throw new IllegalArgumentException("Argument \"CarFineNoDetailResponse\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("CarFineNoDetailResponse", response);
         }
      }

      /**
       * Copies the other instance's map, keeping whether carName is present at all, not just its
       * value.
       */
      public Builder(@NonNull CarFineNoDetailInquiryResultFragmentArgs args) {
         this.arguments = new HashMap();
         this.arguments.putAll(CarFineNoDetailInquiryResultFragmentArgs.getArguments(args));
      }

      @NonNull
      public CarFineNoDetailInquiryResultFragmentArgs build() {
         // The 0 is ignored by the constructor it selects, and that constructor copies the map.
         return new CarFineNoDetailInquiryResultFragmentArgs(this.arguments, 0);
      }

      @NonNull
      public CarFineInquiryNoDetailResponse getCarFineNoDetailResponse() {
         return (CarFineInquiryNoDetailResponse)this.arguments.get("CarFineNoDetailResponse");
      }

      @Nullable
      public String getCarName() {
         return (String)this.arguments.get("carName");
      }

      @NonNull
      public CarFineNoDetailInquiryResultFragmentArgs.Builder setCarFineNoDetailResponse(@NonNull CarFineInquiryNoDetailResponse response) {
         if(response == null) {
            throw new IllegalArgumentException("Argument \"CarFineNoDetailResponse\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("CarFineNoDetailResponse", response);
            return this;
         }
      }

      @NonNull
      public CarFineNoDetailInquiryResultFragmentArgs.Builder setCarName(@Nullable String carName) {
         // The key is stored even when carName is null, so after this call equals treats carName
         // as present.
         this.arguments.put("carName", carName);
         return this;
      }
   }
}
