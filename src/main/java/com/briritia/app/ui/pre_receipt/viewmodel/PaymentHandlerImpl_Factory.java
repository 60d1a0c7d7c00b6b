/*
 * Builds PaymentHandlerImpl objects for a Dagger component from twenty-three use-case
 * dependencies. A factory is made once, through create or the constructor, and keeps one Provider
 * per dependency. Each get call then asks every provider for a value, in field order, and passes
 * the results by position to newInstance, which runs the PaymentHandlerImpl constructor. The
 * providers are the only state and are never reassigned. Nothing is cached here, so each get
 * returns a new handler, while the use cases inside it are whatever their own bindings yield at
 * that moment.
 */
package com.briritia.app.ui.pre_receipt.viewmodel;

import com.briritia.app.domain.use_case.ActivePlatesUseCase;
import com.briritia.app.domain.use_case.DrivingLicenseNegativePointUseCase;
import com.briritia.app.domain.use_case.DrivingLicenseStatusUseCase;
import com.briritia.app.domain.use_case.GetCarStatusOtpUseCase;
import com.briritia.app.domain.use_case.InquiryPlateHistoryUseCase;
import com.briritia.app.domain.use_case.PassportStatusUseCase;
import com.briritia.app.domain.use_case.PayPackageUseCase;
import com.briritia.app.domain.use_case.bill.PayBatchBillUseCase;
import com.briritia.app.domain.use_case.bill.PayBillUseCase;
import com.briritia.app.domain.use_case.car_services.CarDocumentsUseCase;
import com.briritia.app.domain.use_case.car_services.car_fine.CarFineDetailUseCase;
import com.briritia.app.domain.use_case.car_services.car_fine.CarFineInquiryByDetailImageUseCase;
import com.briritia.app.domain.use_case.car_services.car_fine.CarFineInquiryNoDetailUseCase;
import com.briritia.app.domain.use_case.car_services.car_fine.CarFinePaymentUseCase;
import com.briritia.app.domain.use_case.freeway_toll.PayFreewayTollUseCase;
import com.briritia.app.domain.use_case.motorcycle.MotorcycleFineDetailUseCase;
import com.briritia.app.domain.use_case.motorcycle.MotorcycleFineImageUseCase;
import com.briritia.app.domain.use_case.motorcycle.MotorcycleFinePaymentUseCase;
import com.briritia.app.domain.use_case.motorcycle.MotorcycleInquiryNoDetailUseCase;
import com.briritia.app.domain.use_case.sayyad_cheque_inquiry.InquirySayyadChequeUseCase;
import com.briritia.app.domain.use_case.sheba_inquiry.InquiryAccountToShebaUseCase;
import com.briritia.app.domain.use_case.sheba_inquiry.InquiryCardToShebaUseCase;
import com.briritia.app.domain.use_case.sheba_inquiry.InquiryShebaToAccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope and no qualifier recorded, the binding this factory serves is unscoped and
 * unqualified: the component asks for PaymentHandlerImpl by type alone, and this class keeps no
 * instance between requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentHandlerImpl_Factory implements Factory<PaymentHandlerImpl> {
  /**
   * All provider fields are final and set only in the constructor. The field order, the
   * constructor order, the create order and the newInstance order are the same, and that shared
   * order must match the PaymentHandlerImpl constructor, because values flow by position with no
   * names. Adding, removing or reordering a handler dependency means editing all of these lists
   * together.
   */
  private final Provider<InquiryPlateHistoryUseCase> inquiryPlateHistoryUseCaseProvider;

  private final Provider<PayPackageUseCase> payPackageUseCaseProvider;

  private final Provider<PayBillUseCase> payBillUseCaseProvider;

  private final Provider<PayFreewayTollUseCase> payFreewayTollUseCaseProvider;

  private final Provider<PayBatchBillUseCase> payBatchBillUseCaseProvider;

  /**
   * The driving-license, plate, car-document and passport providers here, and the motorcycle
   * providers that follow, are read only inside get. None is called from the constructor, so a
   * dependency that is costly to create costs nothing until a handler is requested.
   */
  private final Provider<DrivingLicenseNegativePointUseCase> drivingLicenseNegativePointUseCaseProvider;

  private final Provider<DrivingLicenseStatusUseCase> drivingLicenseStatusUseCaseProvider;

  private final Provider<ActivePlatesUseCase> activePlatesUseCaseProvider;

  private final Provider<CarDocumentsUseCase> carDocumentsUseCaseProvider;

  private final Provider<PassportStatusUseCase> passportStatusUseCaseProvider;

  private final Provider<MotorcycleInquiryNoDetailUseCase> motorcycleInquiryNoDetailUseCaseProvider;

  private final Provider<MotorcycleFinePaymentUseCase> motorcycleFinePaymentUseCaseProvider;

  private final Provider<MotorcycleFineDetailUseCase> motorcycleFineDetailUseCaseProvider;

  private final Provider<MotorcycleFineImageUseCase> motorcycleFineImageUseCaseProvider;

  private final Provider<GetCarStatusOtpUseCase> getCarStatusOtpUseCaseProvider;

  private final Provider<CarFineInquiryByDetailImageUseCase> carFineInquiryByDetailImageUseCaseProvider;

  private final Provider<CarFinePaymentUseCase> carFinePaymentUseCaseProvider;

  private final Provider<CarFineDetailUseCase> carFineDetailUseCaseProvider;

  private final Provider<CarFineInquiryNoDetailUseCase> carFineInquiryNoDetailUseCaseProvider;

  /**
   * The three Sheba inquiry providers and the cheque provider after them close every parameter
   * list. A new dependency placed anywhere in the handler's constructor needs the matching
   * position in the fields, the constructor, create, get and newInstance.
   */
  private final Provider<InquiryAccountToShebaUseCase> inquiryAccountToShebaUseCaseProvider;

  private final Provider<InquiryCardToShebaUseCase> inquiryCardToShebaUseCaseProvider;

  private final Provider<InquiryShebaToAccountUseCase> inquiryShebaToAccountUseCaseProvider;

  private final Provider<InquirySayyadChequeUseCase> inquirySayyadChequeUseCaseProvider;

  /**
   * Only stores references: no provider is invoked and none is checked for null. A null provider
   * is therefore accepted here and shows up later as a NullPointerException when get calls it.
   */
  public PaymentHandlerImpl_Factory(
      Provider<InquiryPlateHistoryUseCase> inquiryPlateHistoryUseCaseProvider,
      Provider<PayPackageUseCase> payPackageUseCaseProvider,
      Provider<PayBillUseCase> payBillUseCaseProvider,
      Provider<PayFreewayTollUseCase> payFreewayTollUseCaseProvider,
      Provider<PayBatchBillUseCase> payBatchBillUseCaseProvider,
      Provider<DrivingLicenseNegativePointUseCase> drivingLicenseNegativePointUseCaseProvider,
      Provider<DrivingLicenseStatusUseCase> drivingLicenseStatusUseCaseProvider,
      Provider<ActivePlatesUseCase> activePlatesUseCaseProvider,
      Provider<CarDocumentsUseCase> carDocumentsUseCaseProvider,
      Provider<PassportStatusUseCase> passportStatusUseCaseProvider,
      Provider<MotorcycleInquiryNoDetailUseCase> motorcycleInquiryNoDetailUseCaseProvider,
      Provider<MotorcycleFinePaymentUseCase> motorcycleFinePaymentUseCaseProvider,
      Provider<MotorcycleFineDetailUseCase> motorcycleFineDetailUseCaseProvider,
      Provider<MotorcycleFineImageUseCase> motorcycleFineImageUseCaseProvider,
      Provider<GetCarStatusOtpUseCase> getCarStatusOtpUseCaseProvider,
      Provider<CarFineInquiryByDetailImageUseCase> carFineInquiryByDetailImageUseCaseProvider,
      Provider<CarFinePaymentUseCase> carFinePaymentUseCaseProvider,
      Provider<CarFineDetailUseCase> carFineDetailUseCaseProvider,
      Provider<CarFineInquiryNoDetailUseCase> carFineInquiryNoDetailUseCaseProvider,
      Provider<InquiryAccountToShebaUseCase> inquiryAccountToShebaUseCaseProvider,
      Provider<InquiryCardToShebaUseCase> inquiryCardToShebaUseCaseProvider,
      Provider<InquiryShebaToAccountUseCase> inquiryShebaToAccountUseCaseProvider,
      Provider<InquirySayyadChequeUseCase> inquirySayyadChequeUseCaseProvider) {
    this.inquiryPlateHistoryUseCaseProvider = inquiryPlateHistoryUseCaseProvider;
    this.payPackageUseCaseProvider = payPackageUseCaseProvider;
    this.payBillUseCaseProvider = payBillUseCaseProvider;
    this.payFreewayTollUseCaseProvider = payFreewayTollUseCaseProvider;
    this.payBatchBillUseCaseProvider = payBatchBillUseCaseProvider;
    this.drivingLicenseNegativePointUseCaseProvider = drivingLicenseNegativePointUseCaseProvider;
    this.drivingLicenseStatusUseCaseProvider = drivingLicenseStatusUseCaseProvider;
    this.activePlatesUseCaseProvider = activePlatesUseCaseProvider;
    this.carDocumentsUseCaseProvider = carDocumentsUseCaseProvider;
    this.passportStatusUseCaseProvider = passportStatusUseCaseProvider;
    this.motorcycleInquiryNoDetailUseCaseProvider = motorcycleInquiryNoDetailUseCaseProvider;
    this.motorcycleFinePaymentUseCaseProvider = motorcycleFinePaymentUseCaseProvider;
    this.motorcycleFineDetailUseCaseProvider = motorcycleFineDetailUseCaseProvider;
    this.motorcycleFineImageUseCaseProvider = motorcycleFineImageUseCaseProvider;
    this.getCarStatusOtpUseCaseProvider = getCarStatusOtpUseCaseProvider;
    this.carFineInquiryByDetailImageUseCaseProvider = carFineInquiryByDetailImageUseCaseProvider;
    this.carFinePaymentUseCaseProvider = carFinePaymentUseCaseProvider;
    this.carFineDetailUseCaseProvider = carFineDetailUseCaseProvider;
    this.carFineInquiryNoDetailUseCaseProvider = carFineInquiryNoDetailUseCaseProvider;
    this.inquiryAccountToShebaUseCaseProvider = inquiryAccountToShebaUseCaseProvider;
    this.inquiryCardToShebaUseCaseProvider = inquiryCardToShebaUseCaseProvider;
    this.inquiryShebaToAccountUseCaseProvider = inquiryShebaToAccountUseCaseProvider;
    this.inquirySayyadChequeUseCaseProvider = inquirySayyadChequeUseCaseProvider;
  }

  /**
   * Called by the component each time a PaymentHandlerImpl is needed. Each call builds a new
   * handler, so two requests give two distinct objects, each wired to whatever its providers
   * return at that moment.
   */
  @Override
  public PaymentHandlerImpl get() {
    // Java evaluates arguments left to right, so providers run in field order from plate history
    // to cheque inquiry. If one throws, later providers are not called, the values already
    // obtained are dropped, and the exception reaches the caller with no handler built.
    return newInstance(inquiryPlateHistoryUseCaseProvider.get(), payPackageUseCaseProvider.get(), payBillUseCaseProvider.get(), payFreewayTollUseCaseProvider.get(), payBatchBillUseCaseProvider.get(), drivingLicenseNegativePointUseCaseProvider.get(), drivingLicenseStatusUseCaseProvider.get(), activePlatesUseCaseProvider.get(), carDocumentsUseCaseProvider.get(), passportStatusUseCaseProvider.get(), motorcycleInquiryNoDetailUseCaseProvider.get(), motorcycleFinePaymentUseCaseProvider.get(), motorcycleFineDetailUseCaseProvider.get(), motorcycleFineImageUseCaseProvider.get(), getCarStatusOtpUseCaseProvider.get(), carFineInquiryByDetailImageUseCaseProvider.get(), carFinePaymentUseCaseProvider.get(), carFineDetailUseCaseProvider.get(), carFineInquiryNoDetailUseCaseProvider.get(), inquiryAccountToShebaUseCaseProvider.get(), inquiryCardToShebaUseCaseProvider.get(), inquiryShebaToAccountUseCaseProvider.get(), inquirySayyadChequeUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It returns a new factory on every
   * call, so two create calls give two independent factories over the same providers.
   */
  public static PaymentHandlerImpl_Factory create(
      Provider<InquiryPlateHistoryUseCase> inquiryPlateHistoryUseCaseProvider,
      Provider<PayPackageUseCase> payPackageUseCaseProvider,
      Provider<PayBillUseCase> payBillUseCaseProvider,
      Provider<PayFreewayTollUseCase> payFreewayTollUseCaseProvider,
      Provider<PayBatchBillUseCase> payBatchBillUseCaseProvider,
      Provider<DrivingLicenseNegativePointUseCase> drivingLicenseNegativePointUseCaseProvider,
      Provider<DrivingLicenseStatusUseCase> drivingLicenseStatusUseCaseProvider,
      Provider<ActivePlatesUseCase> activePlatesUseCaseProvider,
      Provider<CarDocumentsUseCase> carDocumentsUseCaseProvider,
      Provider<PassportStatusUseCase> passportStatusUseCaseProvider,
      Provider<MotorcycleInquiryNoDetailUseCase> motorcycleInquiryNoDetailUseCaseProvider,
      Provider<MotorcycleFinePaymentUseCase> motorcycleFinePaymentUseCaseProvider,
      Provider<MotorcycleFineDetailUseCase> motorcycleFineDetailUseCaseProvider,
      Provider<MotorcycleFineImageUseCase> motorcycleFineImageUseCaseProvider,
      Provider<GetCarStatusOtpUseCase> getCarStatusOtpUseCaseProvider,
      Provider<CarFineInquiryByDetailImageUseCase> carFineInquiryByDetailImageUseCaseProvider,
      Provider<CarFinePaymentUseCase> carFinePaymentUseCaseProvider,
      Provider<CarFineDetailUseCase> carFineDetailUseCaseProvider,
      Provider<CarFineInquiryNoDetailUseCase> carFineInquiryNoDetailUseCaseProvider,
      Provider<InquiryAccountToShebaUseCase> inquiryAccountToShebaUseCaseProvider,
      Provider<InquiryCardToShebaUseCase> inquiryCardToShebaUseCaseProvider,
      Provider<InquiryShebaToAccountUseCase> inquiryShebaToAccountUseCaseProvider,
      Provider<InquirySayyadChequeUseCase> inquirySayyadChequeUseCaseProvider) {
    // Returns the factory only; no provider is resolved until get, so creating the factory while
    // its dependencies are still being wired has no side effects.
    return new PaymentHandlerImpl_Factory(inquiryPlateHistoryUseCaseProvider, payPackageUseCaseProvider, payBillUseCaseProvider, payFreewayTollUseCaseProvider, payBatchBillUseCaseProvider, drivingLicenseNegativePointUseCaseProvider, drivingLicenseStatusUseCaseProvider, activePlatesUseCaseProvider, carDocumentsUseCaseProvider, passportStatusUseCaseProvider, motorcycleInquiryNoDetailUseCaseProvider, motorcycleFinePaymentUseCaseProvider, motorcycleFineDetailUseCaseProvider, motorcycleFineImageUseCaseProvider, getCarStatusOtpUseCaseProvider, carFineInquiryByDetailImageUseCaseProvider, carFinePaymentUseCaseProvider, carFineDetailUseCaseProvider, carFineInquiryNoDetailUseCaseProvider, inquiryAccountToShebaUseCaseProvider, inquiryCardToShebaUseCaseProvider, inquiryShebaToAccountUseCaseProvider, inquirySayyadChequeUseCaseProvider);
  }

  /**
   * Builds a handler from ready instances without touching any Provider; get takes this same path
   * once it has resolved all twenty-three values. No argument is checked, so nulls pass straight
   * into the PaymentHandlerImpl constructor.
   */
  public static PaymentHandlerImpl newInstance(InquiryPlateHistoryUseCase inquiryPlateHistoryUseCase,
      PayPackageUseCase payPackageUseCase, PayBillUseCase payBillUseCase,
      PayFreewayTollUseCase payFreewayTollUseCase, PayBatchBillUseCase payBatchBillUseCase,
      DrivingLicenseNegativePointUseCase drivingLicenseNegativePointUseCase,
      DrivingLicenseStatusUseCase drivingLicenseStatusUseCase, ActivePlatesUseCase activePlatesUseCase,
      CarDocumentsUseCase carDocumentsUseCase, PassportStatusUseCase passportStatusUseCase,
      MotorcycleInquiryNoDetailUseCase motorcycleInquiryNoDetailUseCase,
      MotorcycleFinePaymentUseCase motorcycleFinePaymentUseCase,
      MotorcycleFineDetailUseCase motorcycleFineDetailUseCase,
      MotorcycleFineImageUseCase motorcycleFineImageUseCase,
      GetCarStatusOtpUseCase getCarStatusOtpUseCase,
      CarFineInquiryByDetailImageUseCase carFineInquiryByDetailImageUseCase,
      CarFinePaymentUseCase carFinePaymentUseCase, CarFineDetailUseCase carFineDetailUseCase,
      CarFineInquiryNoDetailUseCase carFineInquiryNoDetailUseCase,
      InquiryAccountToShebaUseCase inquiryAccountToShebaUseCase,
      InquiryCardToShebaUseCase inquiryCardToShebaUseCase,
      InquiryShebaToAccountUseCase inquiryShebaToAccountUseCase,
      InquirySayyadChequeUseCase inquirySayyadChequeUseCase) {
    // This is the one place in this file where the handler's constructor is called, and its
    // argument order fixes the order in which get must supply the provider values.
    return new PaymentHandlerImpl(inquiryPlateHistoryUseCase, payPackageUseCase, payBillUseCase, payFreewayTollUseCase, payBatchBillUseCase, drivingLicenseNegativePointUseCase, drivingLicenseStatusUseCase, activePlatesUseCase, carDocumentsUseCase, passportStatusUseCase, motorcycleInquiryNoDetailUseCase, motorcycleFinePaymentUseCase, motorcycleFineDetailUseCase, motorcycleFineImageUseCase, getCarStatusOtpUseCase, carFineInquiryByDetailImageUseCase, carFinePaymentUseCase, carFineDetailUseCase, carFineInquiryNoDetailUseCase, inquiryAccountToShebaUseCase, inquiryCardToShebaUseCase, inquiryShebaToAccountUseCase, inquirySayyadChequeUseCase);
  }
}
