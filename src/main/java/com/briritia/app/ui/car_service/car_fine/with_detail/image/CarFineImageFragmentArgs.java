/*
 * Holds the navigation arguments of the car fine image screen: one required CarFineImageResponse
 * kept under the key "CarFineImageResponse" in a private HashMap. fromBundle and
 * fromSavedStateHandle create instances and reject a missing or null value. Builder applies the
 * same non-null rule on each write and copies its map into every instance it builds. toBundle and
 * toSavedStateHandle write the value back out, as Parcelable when the class implements it and
 * otherwise as Serializable. equals and hashCode look only at that one entry.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.image;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ShapeEncoderUtils;

public class CarFineImageFragmentArgs implements NavArgs {
   /**
    * Keyed by argument name; "CarFineImageResponse" is the only key any method here reads or
    * writes.
    */
   private final HashMap arguments;

   private CarFineImageFragmentArgs() {
      this.arguments = new HashMap();
   }

   /**
    * The map is copied so that a later setCarFineImageResponse on the Builder that supplied it
    * does not change this instance. The copy is shallow, so the response object itself is shared.
    */
   private CarFineImageFragmentArgs(HashMap map) {
      HashMap copy = new HashMap();
      this.arguments = copy;
      copy.putAll(map);
   }

   /**
    * The int parameter is ignored; this constructor only delegates to the copying constructor and
    * is the one Builder.build calls.
    */
   public CarFineImageFragmentArgs(HashMap map, int i) {
      this(map);
   }

   /**
    * Returns the live map, not a copy; Builder's copy constructor reads it and copies it right
    * away.
    */
   public static HashMap getArguments(CarFineImageFragmentArgs args) {
      return args.arguments;
   }

   @NonNull
   public static CarFineImageFragmentArgs fromBundle(@NonNull Bundle bundle) {
      CarFineImageFragmentArgs args = new CarFineImageFragmentArgs();
      // The presence check is delegated to ShapeEncoderUtils.containsKeyWithClassLoader; if it
      // reports false, the method throws before reading the bundle.
      if (!ShapeEncoderUtils.containsKeyWithClassLoader(CarFineImageFragmentArgs.class, bundle, "CarFineImageResponse")) {
         throw new IllegalArgumentException("Required argument \"CarFineImageResponse\" is missing and does not have an android:defaultValue");
      } else {
         // This tests the class, not the value, so the outcome is the same on every call: it
         // throws only if CarFineImageResponse implements neither Parcelable nor Serializable.
         if (!Parcelable.class.isAssignableFrom(CarFineImageResponse.class) && !Serializable.class.isAssignableFrom(CarFineImageResponse.class)) {
            throw new UnsupportedOperationException(CarFineImageResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         } else {
            CarFineImageResponse response = (CarFineImageResponse)bundle.get("CarFineImageResponse");
            // A key that is present but holds null is rejected, so an instance from fromBundle
            // never carries a null response.
            if (response == null) {
               throw new IllegalArgumentException("Argument \"CarFineImageResponse\" is marked as non-null but was passed a null value.");
            } else {
               args.arguments.put("CarFineImageResponse", response);
               return args;
            }
         }
      }
   }

   @NonNull
   public static CarFineImageFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle handle) {
      CarFineImageFragmentArgs args = new CarFineImageFragmentArgs();
      // Same presence and non-null checks as fromBundle, without the class-type test; the cast on
      // the next line throws ClassCastException if the stored object has another type.
      if (!handle.contains("CarFineImageResponse")) {
         throw new IllegalArgumentException("Required argument \"CarFineImageResponse\" is missing and does not have an android:defaultValue");
      } else {
         CarFineImageResponse response = (CarFineImageResponse)handle.get("CarFineImageResponse");
         if (response == null) {
            throw new IllegalArgumentException("Argument \"CarFineImageResponse\" is marked as non-null but was passed a null value.");
         } else {
            args.arguments.put("CarFineImageResponse", response);
            return args;
         }
      }
   }

   /**
    * Two instances are equal when neither has the key, or both have it with equal responses. The
    * getClass comparison rejects null and subclasses.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         CarFineImageFragmentArgs other = (CarFineImageFragmentArgs)o;
         boolean hasResponse = this.arguments.containsKey("CarFineImageResponse");
         if (hasResponse != other.arguments.containsKey("CarFineImageResponse")) {
            return false;
         } else {
            // This is reached only when both maps agree on whether the key is present, so here a
            // missing key and a null value both read as null.
            CarFineImageResponse response = this.getCarFineImageResponse();
            if (response != null) {
               if (!response.equals(other.getCarFineImageResponse())) {
                  return false;
               }
            } else if (other.getCarFineImageResponse() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @NonNull
   public CarFineImageResponse getCarFineImageResponse() {
      return (CarFineImageResponse)this.arguments.get("CarFineImageResponse");
   }

   @Override
   public int hashCode() {
      CarFineImageResponse response = this.getCarFineImageResponse();
      // Mirrors equals: 31 plus the response's hash code. For example, an absent or null response
      // gives 31 + 0 = 31.
      return 31 + (response != null ? response.hashCode() : 0);
   }

   @NonNull
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // With no key, the method returns an empty Bundle instead of throwing.
      if (this.arguments.containsKey("CarFineImageResponse")) {
         CarFineImageResponse response = (CarFineImageResponse)this.arguments.get("CarFineImageResponse");
         // Parcelable is tried first. A null response also takes the putParcelable branch, which
         // stores null under the key.
         if (!Parcelable.class.isAssignableFrom(CarFineImageResponse.class) && response != null) {
            if (Serializable.class.isAssignableFrom(CarFineImageResponse.class)) {
               bundle.putSerializable("CarFineImageResponse", (Serializable)Serializable.class.cast(response));
            } else {
               throw new UnsupportedOperationException(CarFineImageResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            bundle.putParcelable("CarFineImageResponse", (Parcelable)Parcelable.class.cast(response));
         }
      }

      return bundle;
   }

   @NonNull
   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle handle = new SavedStateHandle();
      if (this.arguments.containsKey("CarFineImageResponse")) {
         CarFineImageResponse response = (CarFineImageResponse)this.arguments.get("CarFineImageResponse");
         // Same branch order as toBundle, writing into a new SavedStateHandle; here too a null
         // response ends up stored through the Parcelable branch.
         if (!Parcelable.class.isAssignableFrom(CarFineImageResponse.class) && response != null) {
            if (Serializable.class.isAssignableFrom(CarFineImageResponse.class)) {
               handle.set("CarFineImageResponse", (Serializable)Serializable.class.cast(response));
            } else {
               throw new UnsupportedOperationException(CarFineImageResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            handle.set("CarFineImageResponse", (Parcelable)Parcelable.class.cast(response));
         }
      }

      return handle;
   }

   @Override
   public String toString() {
      return "CarFineImageFragmentArgs{CarFineImageResponse=" + this.getCarFineImageResponse() + "}";
   }

   /**
    * Mutable counterpart for building or changing the arguments. build copies the map each time,
    * so one Builder can produce several independent instances.
    */
   public static final class Builder {
      private final HashMap arguments;

      /**
       * Starts from a shallow copy of original's map, so later setters change only this Builder
       * and leave original as it was.
       */
      public Builder(@NonNull CarFineImageFragmentArgs original) {
         HashMap map = new HashMap();
         this.arguments = map;
         map.putAll(CarFineImageFragmentArgs.getArguments(original));
      }

      /**
       * Rejects null at construction, so a Builder made this way holds a non-null response from
       * the start.
       */
      public Builder(@NonNull CarFineImageResponse response) {
         HashMap map = new HashMap();
         this.arguments = map;
         if (response != null) {
            map.put("CarFineImageResponse", response);
         } else {
            throw new IllegalArgumentException("Argument \"CarFineImageResponse\" is marked as non-null but was passed a null value.");
         }
      }

      @NonNull
      public CarFineImageFragmentArgs build() {
         // Passes the Builder's own map; the target constructor copies it, so later setter calls
         // do not reach the returned instance.
         return new CarFineImageFragmentArgs(this.arguments, 0);
      }

      @NonNull
      public CarFineImageResponse getCarFineImageResponse() {
         return (CarFineImageResponse)this.arguments.get("CarFineImageResponse");
      }

      @NonNull
      public CarFineImageFragmentArgs.Builder setCarFineImageResponse(@NonNull CarFineImageResponse response) {
         // On null, the method throws and leaves the map unchanged; otherwise it replaces the
         // stored response and returns this so calls can be chained.
         if (response == null) {
            throw new IllegalArgumentException("Argument \"CarFineImageResponse\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("CarFineImageResponse", response);
            return this;
         }
      }
   }
}
