/*
 * Collects static factory methods for the navigation actions reachable from the scanner screen,
 * each delegating to MainNavGraphDirections. Methods with arguments construct a new action object
 * from the given values. Those without arguments return whatever the matching
 * MainNavGraphDirections factory gives. The private constructor keeps the class from being
 * instantiated.
 */
package com.briritia.app.ui.fragment.java;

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

public class ScannerFragmentDirections {
  private ScannerFragmentDirections() {
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse noDetailResponse) {
    // A new action is built on every call, carrying the given response as its argument.
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(noDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse imageResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(imageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse carFineDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse noDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(noDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(motorcycleFineImageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String url, @NonNull String title) {
    // The url is passed first and the title second, the order the action constructor takes them
    // in.
    return new MainNavGraphDirections.ActionGlobalWebActivity(url, title);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment(
      ) {
    // Takes no arguments and simply forwards the result of the shared factory.
    return MainNavGraphDirections.actionGlobalToWalletFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    // Declared as the NavDirections interface rather than a dedicated action class, unlike the
    // wallet and inbox factories.
    return MainNavGraphDirections.actionGlobalToRateUs();
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    return MainNavGraphDirections.actionGlobalCampaignFragment();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.actionGlobalInboxFragment();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse motorcycleDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest request) {
    // totalTransactions comes before the request, matching the action constructor's parameter
    // order.
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, request);
  }
}
