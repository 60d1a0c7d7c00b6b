/*
 * Supplies static factories for the global navigation actions that can be taken from the save-bill
 * screen, each one delegating to MainNavGraphDirections. Actions without arguments return whatever
 * the graph-level factory (toInbox, toWallet and so on) yields. Actions that carry data build a
 * new MainNavGraphDirections action object around the given response, URL or payment request. The
 * class keeps no state, and the returned NavDirections is what a NavController's navigate call
 * consumes.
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

public class SaveBillFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods.
   */
  private SaveBillFragmentDirections() {
  }

  /**
   * Actions without arguments take their instance from MainNavGraphDirections' own factory instead
   * of constructing one here.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.toInbox();
  }

  /**
   * Declared as plain NavDirections, so callers get no typed setters or getters from this factory,
   * unlike the inbox and wallet ones.
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    // Yields the campaign direction.
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    // Yields the rate-us direction.
    return MainNavGraphDirections.toRateUs();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse detailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(detailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse detailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(detailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment() {
    return MainNavGraphDirections.toWallet();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse imageResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(imageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse imageResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(imageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(@NonNull String title,
      @NonNull String url) {
    // title and url are passed by position, so swapping the two string arguments would still
    // compile and go unnoticed.
    return new MainNavGraphDirections.ActionGlobalWebActivity(title, url);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse carFineInquiryNoDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineInquiryNoDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse motorcycleInquiryNoDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleInquiryNoDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int billCount, @NonNull PayBatchBillRequest payBatchBillRequest) {
    // billCount is sent as its own int next to the request; this method does not derive it from
    // payBatchBillRequest.
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(billCount, payBatchBillRequest);
  }
}
