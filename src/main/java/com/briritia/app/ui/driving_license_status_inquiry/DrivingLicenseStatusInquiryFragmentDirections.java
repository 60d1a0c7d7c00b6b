/*
 * Static entry points for navigating away from the driving license inquiry fragment, each
 * delegating to a global action on MainNavGraphDirections. The fragment gains no destinations of
 * its own here: campaign, rate-us, web page, fine image and result screens, batch bill result,
 * wallet and inbox are all reached through the main graph's shared actions, so changing a route
 * there changes it here too.
 */
package com.briritia.app.ui.driving_license_status_inquiry;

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

public class DrivingLicenseStatusInquiryFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private DrivingLicenseStatusInquiryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    // Parameterless global actions return whatever the main graph factory yields, with no
    // arguments to pass.
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    return MainNavGraphDirections.toRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String title, @NonNull String url) {
    // Title and url go to the action in that order; both are Strings, so swapping them at a call
    // site still compiles but shows the url as the title.
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse _imageModel) {
    // The image response is passed to the action unchanged as its navigation argument; the
    // motorcycle variant below does the same with its own response type.
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(_imageModel);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse _imageModel) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(_imageModel);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse _data) {
    // Each inquiry result and detail action carries its response object as the only argument to
    // the destination screen.
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(_data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse _data) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(_data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse _data) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(_data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse _data) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(_data);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest payBatchBillRequest) {
    // The transaction count is passed as given, with no range check, alongside the batch request.
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, payBatchBillRequest);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment(
      ) {
    // Unlike the campaign and rate-us actions, this returns the main graph's typed wallet action
    // rather than plain NavDirections.
    return MainNavGraphDirections.toWallet();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment(
      ) {
    // Returns the typed inbox action from the main graph, again with no arguments.
    return MainNavGraphDirections.toInbox();
  }
}
