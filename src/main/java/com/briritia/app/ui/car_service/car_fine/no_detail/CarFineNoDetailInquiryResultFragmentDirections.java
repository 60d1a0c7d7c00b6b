/*
 * The navigation directions reachable from the car fine no-detail result screen. Each method
 * forwards to MainNavGraphDirections. Destinations without arguments reuse its static factories,
 * while destinations with arguments construct the matching nested action class from the
 * parameters. The class holds no state, and its private constructor prevents instantiation.
 */
package com.briritia.app.ui.car_service.car_fine.no_detail;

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

public class CarFineNoDetailInquiryResultFragmentDirections {
   private CarFineNoDetailInquiryResultFragmentDirections() {
   }

   @NonNull
   public static NavDirections actionGlobalCampaignFragment() {
      return MainNavGraphDirections.toCampaign();
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
      return MainNavGraphDirections.toInbox();
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(int status, @NonNull PayBatchBillRequest request) {
      return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(status, request);
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(@NonNull CarFineDetailResponse response) {
      return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(response);
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(@NonNull CarFineImageResponse response) {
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

   @NonNull
   public static NavDirections actionGlobalToRateUs() {
      return MainNavGraphDirections.toRateUs();
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
      return MainNavGraphDirections.toWallet();
   }

   @NonNull
   public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String url, @NonNull String title) {
      return new MainNavGraphDirections.ActionGlobalWebActivity(url, title);
   }
}
