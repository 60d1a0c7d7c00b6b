/*
 * Provides static factories for the main navigation graph's global actions as seen from the car
 * fine image screen, each delegating to MainNavGraphDirections. Actions without arguments return
 * the result of MainNavGraphDirections' own to… methods. Actions with a payload construct the
 * matching nested action class directly from the given response or request. The private
 * constructor prevents instances, so callers use only these static methods.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.image;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.briritia.app.MainNavGraphDirections;
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest;
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse;
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse;
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse;
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse;
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse;

public class CarFineImageFragmentDirections {
   private CarFineImageFragmentDirections() {
   }

   /**
    * The destination is whatever toCampaign returns.
    */
   @NonNull
   public static NavDirections actionGlobalCampaignFragment() {
      return MainNavGraphDirections.toCampaign();
   }

   /**
    * Inbox and wallet keep their specific action types, while campaign and rate-us are exposed
    * only as NavDirections.
    */
   @NonNull
   public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
      return MainNavGraphDirections.toInbox();
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(int value, @NonNull PayBatchBillRequest request) {
      return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(value, request);
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(@NonNull CarFineDetailResponse response) {
      return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(response);
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(@NonNull CarFineImageResponse response) {
      // Builds an action toward the car fine image destination with a new CarFineImageResponse,
      // the same type CarFineImageFragmentArgs carries.
      return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(response);
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(@NonNull CarFineInquiryNoDetailResponse response) {
      return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(response);
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(@NonNull MotorcycleFineDetailResponse response) {
      return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(response);
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(@NonNull MotorcycleFineImageResponse response) {
      return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(response);
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(@NonNull MotorcycleInquiryNoDetailResponse response) {
      return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(response);
   }

   /**
    * The destination is whatever toRateUs returns.
    */
   @NonNull
   public static NavDirections actionGlobalToRateUs() {
      return MainNavGraphDirections.toRateUs();
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
      return MainNavGraphDirections.toWallet();
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String first, @NonNull String second) {
      return new MainNavGraphDirections.ActionGlobalWebActivity(first, second);
   }
}
