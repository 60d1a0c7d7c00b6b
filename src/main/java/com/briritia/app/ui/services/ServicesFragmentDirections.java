/*
 * Static factories that hand the services screen navigation directions to global destinations
 * without it naming MainNavGraphDirections itself. Each method either delegates to a
 * MainNavGraphDirections factory (campaign, inbox, rate-us, wallet) or constructs a nested
 * MainNavGraphDirections action class from its arguments. No method keeps state, so calls may come
 * in any order and each returns its own result.
 */
package com.briritia.app.ui.services;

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

public class ServicesFragmentDirections {
  /**
   * The private constructor blocks instances; the class is used only through its static methods.
   */
  private ServicesFragmentDirections() {
  }

  /**
   * The return type is plain NavDirections, so callers see no action-specific type here, unlike
   * the inbox and wallet methods.
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    // Returns MainNavGraphDirections.toCampaign(), the campaign direction.
    return MainNavGraphDirections.toCampaign();
  }

  /**
   * Returns the typed inbox action from the factory, so callers can use members of
   * ActionGlobalInboxFragment that NavDirections lacks.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.toInbox();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int totalTransactions, @NonNull PayBatchBillRequest vRequest) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(totalTransactions, vRequest);
  }

  /**
   * Wraps the detail response in a new action object on every call; the response itself is passed
   * as is.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse resp) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(resp);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse resp) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(resp);
  }

  /**
   * Takes the no-detail inquiry response rather than the detail response, so the two car fine
   * result actions cannot be mixed up at compile time.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse carFineResp) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(carFineResp);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse resp) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(resp);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse imageResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(imageResponse);
  }

  /**
   * Same pattern as the car fine no-detail action, but it takes the motorcycle inquiry response
   * type.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse motorcycleInquiryResp) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(motorcycleInquiryResp);
  }

  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    // Returns MainNavGraphDirections.toRateUs(), the rate-us direction.
    return MainNavGraphDirections.toRateUs();
  }

  /**
   * Takes no arguments and delegates to toWallet, returning the typed wallet action.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment(
      ) {
    return MainNavGraphDirections.toWallet();
  }

  /**
   * The title comes first and the URL second; both are Strings, so swapped arguments would still
   * compile and would send the URL as the title.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String vPageTitle, @NonNull String vUrl) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(vPageTitle, vUrl);
  }
}
