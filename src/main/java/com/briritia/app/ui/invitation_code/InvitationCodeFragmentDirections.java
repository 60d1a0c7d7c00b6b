/*
 * Lists the navigation actions that can be taken from the invitation code screen; every method
 * hands off to MainNavGraphDirections, so each destination and its arguments are defined there.
 * Actions without arguments come from its static factory methods, while actions with arguments are
 * built by calling the nested action class constructors with the values passed in. Arguments are
 * passed on unchanged, with no checks here.
 */
package com.briritia.app.ui.invitation_code;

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

public class InvitationCodeFragmentDirections {
  /**
   * Private and empty so the class is used only through its static methods.
   */
  private InvitationCodeFragmentDirections() {
  }

  /**
   * Declared as plain NavDirections, so callers get no action-specific type back, unlike the inbox
   * and wallet actions.
   */
  @NonNull
  public static NavDirections actionGlobalCampaignFragment() {
    // Returns MainNavGraphDirections.toCampaign(), not an action built here.
    return MainNavGraphDirections.toCampaign();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalInboxFragment actionGlobalInboxFragment() {
    return MainNavGraphDirections.toInbox();
  }

  /**
   * The int comes first and the request second, the same order the action constructor takes; the
   * annotation asks callers for a non-null request.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment actionGlobalToBillBatchPaymentResultFragment(
      int numOfTransaction, @NonNull PayBatchBillRequest payBillBatchResponse) {
    return new MainNavGraphDirections.ActionGlobalToBillBatchPaymentResultFragment(numOfTransaction, payBillBatchResponse);
  }

  /**
   * Each car and motorcycle fine action below takes one response object and wraps it in a new
   * action instance on every call.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineDetailFragment actionGlobalToCarFineDetailFragment(
      @NonNull CarFineDetailResponse carFineDetailResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineDetailFragment(carFineDetailResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineImageFragment actionGlobalToCarFineImageFragment(
      @NonNull CarFineImageResponse carFineImageResponse) {
    return new MainNavGraphDirections.ActionGlobalToCarFineImageFragment(carFineImageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment actionGlobalToCarFineNoDetailInquiryResultFragment(
      @NonNull CarFineInquiryNoDetailResponse key) {
    return new MainNavGraphDirections.ActionGlobalToCarFineNoDetailInquiryResultFragment(key);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment actionGlobalToMotorcycleFineDetailFragment(
      @NonNull MotorcycleFineDetailResponse motorcycleFineDetail) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineDetailFragment(motorcycleFineDetail);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment actionGlobalToMotorcycleFineImageFragment(
      @NonNull MotorcycleFineImageResponse motorcycleFineImageResponse) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleFineImageFragment(motorcycleFineImageResponse);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment actionGlobalToMotorcycleNoDetailInquiryResultFragment(
      @NonNull MotorcycleInquiryNoDetailResponse key) {
    return new MainNavGraphDirections.ActionGlobalToMotorcycleNoDetailInquiryResultFragment(key);
  }

  /**
   * Like actionGlobalCampaignFragment, the declared return type is only NavDirections.
   */
  @NonNull
  public static NavDirections actionGlobalToRateUs() {
    // Returns MainNavGraphDirections.toRateUs().
    return MainNavGraphDirections.toRateUs();
  }

  /**
   * The typed return means MainNavGraphDirections.toWallet() yields an
   * ActionGlobalToWalletFragment; no arguments are taken.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalToWalletFragment actionGlobalToWalletFragment(
      ) {
    return MainNavGraphDirections.toWallet();
  }

  /**
   * Both strings are required and passed in the same order to the web activity action; swapping
   * them would change what the action carries.
   */
  @NonNull
  public static MainNavGraphDirections.ActionGlobalWebActivity actionGlobalWebActivity(
      @NonNull String key, @NonNull String key2) {
    return new MainNavGraphDirections.ActionGlobalWebActivity(key, key2);
  }
}
