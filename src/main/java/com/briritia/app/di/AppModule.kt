/*
 * Wires the app's data and domain layers for Hilt in the singleton component. Retrofit interfaces
 * from NetworkModule feed the repository implementations, and the repositories feed the use cases.
 * Every repository built here from an API is @Singleton, so all use cases that take, for example,
 * CardToCardRepository share one instance for the app's lifetime. Use cases are unscoped, so each
 * injection point gets a new use case object. Three repositories are bound to implementations that
 * Hilt builds itself. A few use cases also take the DataStore objects from DataStoreModule.
 */
package com.briritia.app.di

import android.content.Context
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.data.datastore.DataStoreRepository
import com.briritia.app.data.datastore.IDataStoreProvider
import com.briritia.app.data.remote.active_plates.ActivePlatesApi
import com.briritia.app.data.remote.auhtentication_old.AuthenticationRepositoryOld
import com.briritia.app.data.remote.authentication.AuthenticationApi
import com.briritia.app.data.remote.bill.BillsApi
import com.briritia.app.data.remote.campaign.CampaignApi
import com.briritia.app.data.remote.car_fine.CarFineApi
import com.briritia.app.data.remote.car_services.CarServicesApi
import com.briritia.app.data.remote.car_status.CarStatusApi
import com.briritia.app.data.remote.card_to_card.CardToCardApi
import com.briritia.app.data.remote.driving_license_negative_point.CarDocumentsApi
import com.briritia.app.data.remote.driving_license_negative_point.DrivingLicenseNegativePointApi
import com.briritia.app.data.remote.driving_license_status.DrivingLicenseStatusApi
import com.briritia.app.data.remote.employee_attendance.EmployeeAttendanceApi
import com.briritia.app.data.remote.encryption.EncryptionRepository
import com.briritia.app.data.remote.energy_management.EnergyManagementApi
import com.briritia.app.data.remote.freeway_toll.FreewayTollApi
import com.briritia.app.data.remote.gift_card.GiftCardRedeemApi
import com.briritia.app.data.remote.home.HomeApi
import com.briritia.app.data.remote.inbox.InboxApi
import com.briritia.app.data.remote.inquriy_result_history.InquiryResultHistoryApi
import com.briritia.app.data.remote.invite_list.InviteListApi
import com.briritia.app.data.remote.motorcycle.MotorcycleFineApi
import com.briritia.app.data.remote.operator.OperatorApi
import com.briritia.app.data.remote.passport_status.PassportStatusApi
import com.briritia.app.data.remote.payment.PaymentApi
import com.briritia.app.data.remote.plate_history.PlateHistoryApi
import com.briritia.app.data.remote.receipt.ReceiptApi
import com.briritia.app.data.remote.security.SecurityApi
import com.briritia.app.data.remote.services.ServicesApi
import com.briritia.app.data.remote.sheba_inquiry.ShebaInquiryApi
import com.briritia.app.data.remote.transaction.TransactionHistoryFilterApi
import com.briritia.app.data.remote.transaction.TransactionHistoryFilterRepository
import com.briritia.app.data.remote.update.UpdateApi
import com.briritia.app.data.remote.user.UserApi
import com.briritia.app.data.remote.user.UserRepository
import com.briritia.app.data.repository.ActivePlatesRepositoryImpl
import com.briritia.app.data.repository.AuthenticationRepositoryImpl
import com.briritia.app.data.repository.BillsRepositoryImpl
import com.briritia.app.data.repository.CampaignRepositoryImpl
import com.briritia.app.data.repository.CarDocumentsRepositoryImpl
import com.briritia.app.data.repository.CarFineRepositoryImpl
import com.briritia.app.data.repository.CarServicesRepositoryImpl
import com.briritia.app.data.repository.CardToCardRepositoryImpl
import com.briritia.app.data.repository.DrivingLicenseNegativePointRepositoryImpl
import com.briritia.app.data.repository.DrivingLicenseStatusRepositoryImpl
import com.briritia.app.data.repository.EmployeeAttendanceRepositoryImpl
import com.briritia.app.data.repository.EnergyManagementRepositoryImpl
import com.briritia.app.data.repository.FreewayTollRepositoryImpl
import com.briritia.app.data.repository.FriendsRepositoryImpl
import com.briritia.app.data.repository.GetCarStatusInquiryRepositoryImpl
import com.briritia.app.data.repository.GiftCardRedeemRepositoryImpl
import com.briritia.app.data.repository.HamrahiPackagesRepositoryImpl
import com.briritia.app.data.repository.HomeRepositoryImpl
import com.briritia.app.data.repository.InboxRepositoryImpl
import com.briritia.app.data.repository.InquiryResultHistoryRepositoryImpl
import com.briritia.app.data.repository.InquirySayyadChequeRepositoryImpl
import com.briritia.app.data.repository.MotorcycleFineRepositoryImpl
import com.briritia.app.data.repository.OperatorRepositoryImpl
import com.briritia.app.data.repository.PackagesRepositoryImpl
import com.briritia.app.data.repository.PassportStatusRepositoryImpl
import com.briritia.app.data.repository.PaymentRepositoryImpl
import com.briritia.app.data.repository.PlateHistoryRepositoryImpl
import com.briritia.app.data.repository.ReceiptRepositoryImpl
import com.briritia.app.data.repository.SecurityRepositoryImpl
import com.briritia.app.data.repository.ServicesRepositoryImpl
import com.briritia.app.data.repository.ShebaInquiryRepositoryImpl
import com.briritia.app.data.repository.TransactionHistoryFilterRepositoryImpl
import com.briritia.app.data.repository.UpdateRepositoryImpl
import com.briritia.app.data.repository.UserRepositoryImpl
import com.briritia.app.domain.repository.ActivePlatesRepository
import com.briritia.app.domain.repository.AuthenticationRepository
import com.briritia.app.domain.repository.BillsRepository
import com.briritia.app.domain.repository.CampaignRepository
import com.briritia.app.domain.repository.CarDocumentsRepository
import com.briritia.app.domain.repository.CarFineRepository
import com.briritia.app.domain.repository.CarServicesRepository
import com.briritia.app.domain.repository.CardToCardRepository
import com.briritia.app.domain.repository.DrivingLicenseNegativePointRepository
import com.briritia.app.domain.repository.DrivingLicenseStatusRepository
import com.briritia.app.domain.repository.EmployeeAttendanceRepository
import com.briritia.app.domain.repository.EnergyManagementRepository
import com.briritia.app.domain.repository.FreewayTollRepository
import com.briritia.app.domain.repository.FriendsRepository
import com.briritia.app.domain.repository.GetCarStatusInquiryRepository
import com.briritia.app.domain.repository.GiftCardRedeemRepository
import com.briritia.app.domain.repository.HamrahiPackagesRepository
import com.briritia.app.domain.repository.HomeRepository
import com.briritia.app.domain.repository.InboxRepository
import com.briritia.app.domain.repository.InquiryResultHistoryRepository
import com.briritia.app.domain.repository.InquirySayyadChequeRepository
import com.briritia.app.domain.repository.MotorcycleFineRepository
import com.briritia.app.domain.repository.OperatorRepository
import com.briritia.app.domain.repository.PackagesRepository
import com.briritia.app.domain.repository.PassportStatusRepository
import com.briritia.app.domain.repository.PaymentRepository
import com.briritia.app.domain.repository.PlateHistoryRepository
import com.briritia.app.domain.repository.ReceiptRepository
import com.briritia.app.domain.repository.SecurityRepository
import com.briritia.app.domain.repository.ServicesRepository
import com.briritia.app.domain.repository.ShebaInquiryRepository
import com.briritia.app.domain.repository.UpdateRepository
import com.briritia.app.domain.use_case.ActivePlatesUseCase
import com.briritia.app.domain.use_case.DrivingLicenseNegativePointUseCase
import com.briritia.app.domain.use_case.DrivingLicenseStatusUseCase
import com.briritia.app.domain.use_case.GetAllServicesUseCase
import com.briritia.app.domain.use_case.GetCarStatusInquiryUseCase
import com.briritia.app.domain.use_case.GetCarStatusOtpUseCase
import com.briritia.app.domain.use_case.GetChargePackagesUseCase
import com.briritia.app.domain.use_case.GetCustomChargeAmountsUseCase
import com.briritia.app.domain.use_case.GetFriendsListUseCase
import com.briritia.app.domain.use_case.GetHamrahiPackagesUseCase
import com.briritia.app.domain.use_case.GetHomeServicesUseCase
import com.briritia.app.domain.use_case.GetInternetPackagesUseCase
import com.briritia.app.domain.use_case.GetOperatorsUseCase
import com.briritia.app.domain.use_case.GetReceiptUseCase
import com.briritia.app.domain.use_case.GetRecentNumbersUseCase
import com.briritia.app.domain.use_case.GetRecentPhonesUseCase
import com.briritia.app.domain.use_case.GetReleaseNoteUseCase
import com.briritia.app.domain.use_case.InquiryPlateHistoryUseCase
import com.briritia.app.domain.use_case.PassportStatusUseCase
import com.briritia.app.domain.use_case.PayPackageUseCase
import com.briritia.app.domain.use_case.SignOutUseCase
import com.briritia.app.domain.use_case.TransactionHistoryFilterUseCase
import com.briritia.app.domain.use_case.TransactionTypesUseCase
import com.briritia.app.domain.use_case.bill.GetUserBillHistoryUseCase
import com.briritia.app.domain.use_case.bill.InquiryBillUseCase
import com.briritia.app.domain.use_case.bill.PayBatchBillUseCase
import com.briritia.app.domain.use_case.bill.PayBillUseCase
import com.briritia.app.domain.use_case.campaign.ClaimDailyScoreUseCase
import com.briritia.app.domain.use_case.campaign.ClaimRewardUseCase
import com.briritia.app.domain.use_case.campaign.GetDailyScoresUseCase
import com.briritia.app.domain.use_case.campaign.GetMissionsUseCase
import com.briritia.app.domain.use_case.campaign.GetSpinWheelResultUseCase
import com.briritia.app.domain.use_case.campaign.GetSpinWheelSlicesUseCase
import com.briritia.app.domain.use_case.campaign.GetUserRewardsUseCase
import com.briritia.app.domain.use_case.campaign.GetUserScoreUseCase
import com.briritia.app.domain.use_case.car_services.CarDocumentsUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.CarFineDetailUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.CarFineInquiryByDetailImageUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.CarFineInquiryNoDetailUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.CarFinePaymentUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.CarFineRequestOTPUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.DeleteCarUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.EditCarUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.GetSavedCarsUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.SaveCarUseCase
import com.briritia.app.domain.use_case.card_to_card.CardHolderInquiryUseCase
import com.briritia.app.domain.use_case.card_to_card.CardToCardTransferUseCase
import com.briritia.app.domain.use_case.card_to_card.CompleteCardEnrollmentUseCase
import com.briritia.app.domain.use_case.card_to_card.CompleteCardReactivationUseCase
import com.briritia.app.domain.use_case.card_to_card.DeleteDestCardUseCase
import com.briritia.app.domain.use_case.card_to_card.DeleteOriginCardUseCase
import com.briritia.app.domain.use_case.card_to_card.FetchShaparakKeyUseCase
import com.briritia.app.domain.use_case.card_to_card.GetBankListUseCase
import com.briritia.app.domain.use_case.card_to_card.GetSavedCardsUseCase
import com.briritia.app.domain.use_case.card_to_card.SetAsDefaultCardUseCase
import com.briritia.app.domain.use_case.card_to_card.UpdateCardNameUseCase
import com.briritia.app.domain.use_case.employee_attendance.EndShiftUseCase
import com.briritia.app.domain.use_case.employee_attendance.GetUserAttendanceUseCase
import com.briritia.app.domain.use_case.employee_attendance.ShowEmployeeStatusUseCase
import com.briritia.app.domain.use_case.employee_attendance.StartShiftUseCase
import com.briritia.app.domain.use_case.energy_management.GetEnergyPricesUseCase
import com.briritia.app.domain.use_case.energy_management.GetEnergyWalletInfoUseCase
import com.briritia.app.domain.use_case.energy_management.GetHouseholdInfoUseCase
import com.briritia.app.domain.use_case.energy_management.GetSubscriptionInfoUseCase
import com.briritia.app.domain.use_case.energy_management.GetWalletDetailsUseCase
import com.briritia.app.domain.use_case.energy_management.RequestEnergyManagementOtpUseCase
import com.briritia.app.domain.use_case.energy_management.VerifyEnergyManagementOtpUseCase
import com.briritia.app.domain.use_case.freeway_toll.InquiryFreewayTollUseCase
import com.briritia.app.domain.use_case.freeway_toll.PayFreewayTollUseCase
import com.briritia.app.domain.use_case.gift_card.GenerateGiftCardUseCase
import com.briritia.app.domain.use_case.gift_card.GetGiftCardHistoryUseCase
import com.briritia.app.domain.use_case.gift_card.GetGiftCardTypesUseCase
import com.briritia.app.domain.use_case.gift_card.SubmitGiftCardCodeUseCase
import com.briritia.app.domain.use_case.motorcycle.DeleteMotorcycleUseCase
import com.briritia.app.domain.use_case.motorcycle.EditMotorcycleUseCase
import com.briritia.app.domain.use_case.motorcycle.GetSavedMotorcyclePlatesUseCase
import com.briritia.app.domain.use_case.motorcycle.MotorcycleFineDetailUseCase
import com.briritia.app.domain.use_case.motorcycle.MotorcycleFineImageUseCase
import com.briritia.app.domain.use_case.motorcycle.MotorcycleFinePaymentUseCase
import com.briritia.app.domain.use_case.motorcycle.MotorcycleInquiryNoDetailUseCase
import com.briritia.app.domain.use_case.motorcycle.MotorcycleRequestOTPUseCase
import com.briritia.app.domain.use_case.motorcycle.SaveMotorcycleUseCase
import com.briritia.app.domain.use_case.payment.FetchPaymentTokenCase
import com.briritia.app.domain.use_case.payment.GetPaymentMethodsUseCase
import com.briritia.app.domain.use_case.payment.GetServiceResultUseCase
import com.briritia.app.domain.use_case.sayyad_cheque_inquiry.GetSayyadColorsGuideUseCase
import com.briritia.app.domain.use_case.sayyad_cheque_inquiry.InquirySayyadChequeUseCase
import com.briritia.app.domain.use_case.sheba_inquiry.GetBankNamesUseCase
import com.briritia.app.domain.use_case.sheba_inquiry.InquiryAccountToShebaUseCase
import com.briritia.app.domain.use_case.sheba_inquiry.InquiryCardToShebaUseCase
import com.briritia.app.domain.use_case.sheba_inquiry.InquiryShebaToAccountUseCase
import com.briritia.app.ui.connectivity.AndroidConnectivityObserver
import com.briritia.app.ui.connectivity.ConnectivityObserver
import com.briritia.app.util.PreferencesHelper
import com.briritia.app.util.PreferencesProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Unscoped, so every injection calls PreferencesProvider.getPreferencesHelper() again. Whether
     * callers share one helper depends on that method, not on Dagger.
     */
    @Provides
    fun providePreferencesHelper(): PreferencesHelper = PreferencesProvider.getPreferencesHelper()

    /**
     * Takes the application context rather than an activity's, so the observer never holds a
     * context that dies before it does. It is unscoped, so each consumer gets its own observer.
     */
    @Provides
    fun provideConnectivityObserver(@ApplicationContext context: Context): ConnectivityObserver =
        AndroidConnectivityObserver(context)

    /**
     * Has no scope and no arguments, so each injection site gets a new EncryptionRepository and no
     * instance sees another's fields.
     */
    @Provides
    fun provideEncryptionRepository(): EncryptionRepository = EncryptionRepository()

    /**
     * How long the instance lives is decided by AuthenticationRepositoryOld.getInstance(). Dagger
     * adds no caching because this provider is unscoped.
     */
    @Provides
    fun provideAuthenticationRepositoryOld(): AuthenticationRepositoryOld =
        AuthenticationRepositoryOld.getInstance()

    /**
     * Built once from the ActivePlatesApi proxy and shared by every ActivePlatesUseCase that Hilt
     * creates.
     */
    @Provides
    @Singleton
    fun provideActivePlatesRepository(
        api: ActivePlatesApi,
    ): ActivePlatesRepository = ActivePlatesRepositoryImpl(api)

    /**
     * A single instance sits behind both GetReleaseNoteUseCase and SignOutUseCase, so they reach
     * the same object.
     */
    @Provides
    @Singleton
    fun provideAuthenticationRepository(
        api: AuthenticationApi,
    ): AuthenticationRepository = AuthenticationRepositoryImpl(api)

    /**
     * One BillsRepositoryImpl serves all four bill use cases: history, inquiry, batch payment and
     * single payment.
     */
    @Provides
    @Singleton
    fun provideBillsRepository(billsApi: BillsApi): BillsRepository = BillsRepositoryImpl(billsApi)

    /**
     * Shared by the eight campaign use cases: daily scores and claiming them, missions, rewards
     * and claiming them, user score, and the two spin-wheel use cases.
     */
    @Provides
    @Singleton
    fun provideCampaignRepository(
        api: CampaignApi,
    ): CampaignRepository = CampaignRepositoryImpl(api)

    /**
     * Feeds CarDocumentsUseCase. Its CarDocumentsApi is created by NetworkModule on the shared
     * Retrofit.
     */
    @Provides
    @Singleton
    fun provideCarDocumentsRepository(
        api: CarDocumentsApi,
    ): CarDocumentsRepository = CarDocumentsRepositoryImpl(api)

    /**
     * Serves the five car-fine use cases, from detail lookup to OTP request. Adding, editing,
     * deleting and listing saved cars goes through CarServicesRepository instead.
     */
    @Provides
    @Singleton
    fun provideCarFineRepository(api: CarFineApi): CarFineRepository = CarFineRepositoryImpl(api)

    /**
     * Backs DeleteCarUseCase, EditCarUseCase, GetSavedCarsUseCase and SaveCarUseCase, even though
     * those classes sit in the car_fine use-case package.
     */
    @Provides
    @Singleton
    fun provideCarServicesRepository(
        api: CarServicesApi,
    ): CarServicesRepository = CarServicesRepositoryImpl(api)

    /**
     * Shared by all eleven card-to-card use cases, so anything it keeps in memory is seen across
     * enrollment, transfer, deletion and card-list operations.
     */
    @Provides
    @Singleton
    fun provideCardToCardRepository(
        api: CardToCardApi,
    ): CardToCardRepository = CardToCardRepositoryImpl(api)

    /**
     * Singleton whose only consumer in this module is DrivingLicenseNegativePointUseCase.
     */
    @Provides
    @Singleton
    fun provideDrivingLicenseNegativePointRepository(
        api: DrivingLicenseNegativePointApi,
    ): DrivingLicenseNegativePointRepository = DrivingLicenseNegativePointRepositoryImpl(api)

    /**
     * Singleton whose only consumer in this module is DrivingLicenseStatusUseCase.
     */
    @Provides
    @Singleton
    fun provideDrivingLicenseStatusRepository(
        api: DrivingLicenseStatusApi,
    ): DrivingLicenseStatusRepository = DrivingLicenseStatusRepositoryImpl(api)

    /**
     * One instance sits behind the StartShift, EndShift, GetUserAttendance and ShowEmployeeStatus
     * use cases, so shift start and end reach the same repository.
     */
    @Provides
    @Singleton
    fun provideEmployeeAttendanceRepository(
        employeeAttendanceApi: EmployeeAttendanceApi,
    ): EmployeeAttendanceRepository = EmployeeAttendanceRepositoryImpl(employeeAttendanceApi)

    /**
     * Shared by the seven energy-management use cases, so the OTP request step and the verify step
     * reach the same instance.
     */
    @Provides
    @Singleton
    fun provideEnergyManagementRepository(
        energyManagementApi: EnergyManagementApi,
    ): EnergyManagementRepository = EnergyManagementRepositoryImpl(energyManagementApi)

    /**
     * Shared by InquiryFreewayTollUseCase and PayFreewayTollUseCase, so the inquiry step and the
     * payment step use one repository.
     */
    @Provides
    @Singleton
    fun provideFreewayTollRepository(
        freewayTollApi: FreewayTollApi,
    ): FreewayTollRepository = FreewayTollRepositoryImpl(freewayTollApi)

    /**
     * FriendsRepository is backed by InviteListApi, not by an API with "friends" in its name.
     * GetFriendsListUseCase consumes it.
     */
    @Provides
    @Singleton
    fun provideFriendsRepository(
        inviteListApi: InviteListApi,
    ): FriendsRepository = FriendsRepositoryImpl(inviteListApi)

    /**
     * Shared by the status-inquiry use case and the OTP use case, so both steps of the car-status
     * flow reach one instance.
     */
    @Provides
    @Singleton
    fun provideGetCarStatusInquiryRepository(
        carStatusApi: CarStatusApi,
    ): GetCarStatusInquiryRepository = GetCarStatusInquiryRepositoryImpl(carStatusApi)

    /**
     * One instance sits behind the gift-card use cases for generating cards, reading history,
     * listing types and submitting codes.
     */
    @Provides
    @Singleton
    fun provideGiftCardRedeemRepository(
        giftCardRedeemApi: GiftCardRedeemApi,
    ): GiftCardRedeemRepository = GiftCardRedeemRepositoryImpl(giftCardRedeemApi)

    /**
     * Binds the interface to an implementation that Hilt constructs itself, because this module
     * never builds HamrahiPackagesRepositoryImpl. The binding is unscoped, so any sharing depends
     * on a scope declared on that class.
     */
    @Provides
    fun provideHamrahiPackagesRepository(
        hamrahiPackagesRepositoryImpl: HamrahiPackagesRepositoryImpl,
    ): HamrahiPackagesRepository = hamrahiPackagesRepositoryImpl

    /**
     * Singleton over HomeApi, consumed by GetHomeServicesUseCase.
     */
    @Provides
    @Singleton
    fun provideHomeRepository(homeApi: HomeApi): HomeRepository = HomeRepositoryImpl(homeApi)

    /**
     * Built from InboxApi, not from the InboxService interface that NetworkModule also exposes.
     */
    @Provides
    @Singleton
    fun provideInboxRepository(inboxApi: InboxApi): InboxRepository = InboxRepositoryImpl(inboxApi)

    /**
     * Built once over the InquiryResultHistoryApi proxy and kept for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideInquiryResultHistoryRepository(
        inquiryResultHistoryApi: InquiryResultHistoryApi,
    ): InquiryResultHistoryRepository = InquiryResultHistoryRepositoryImpl(inquiryResultHistoryApi)

    /**
     * Uses the same pattern as the Hamrahi binding: Hilt constructs the implementation, and both
     * Sayyad cheque use cases receive it through this unscoped binding.
     */
    @Provides
    fun provideInquirySayyadChequeRepository(
        inquirySayyadChequeRepositoryImpl: InquirySayyadChequeRepositoryImpl,
    ): InquirySayyadChequeRepository = inquirySayyadChequeRepositoryImpl

    /**
     * Shared by the nine motorcycle use cases, which cover saved plates, inquiry, fine detail,
     * image, payment and OTP.
     */
    @Provides
    @Singleton
    fun provideMotorcycleFineRepository(
        motorcycleFineApi: MotorcycleFineApi,
    ): MotorcycleFineRepository = MotorcycleFineRepositoryImpl(motorcycleFineApi)

    /**
     * Shared by GetOperatorsUseCase and GetRecentNumbersUseCase.
     */
    @Provides
    @Singleton
    fun provideOperatorRepository(
        operatorApi: OperatorApi,
    ): OperatorRepository = OperatorRepositoryImpl(operatorApi)

    /**
     * Unscoped binding to an implementation that Hilt constructs. The five use cases that take
     * PackagesRepository may each get a different instance unless PackagesRepositoryImpl declares
     * a scope.
     */
    @Provides
    fun providePackagesRepository(
        packagesRepositoryImpl: PackagesRepositoryImpl,
    ): PackagesRepository = packagesRepositoryImpl

    /**
     * Singleton over PassportStatusApi, consumed by PassportStatusUseCase.
     */
    @Provides
    @Singleton
    fun providePassportStatusRepository(
        passportStatusApi: PassportStatusApi,
    ): PassportStatusRepository = PassportStatusRepositoryImpl(passportStatusApi)

    /**
     * Shared by FetchPaymentTokenCase, GetPaymentMethodsUseCase and GetServiceResultUseCase, so
     * the token, method and result steps reach one instance.
     */
    @Provides
    @Singleton
    fun providePaymentRepository(
        paymentApi: PaymentApi,
    ): PaymentRepository = PaymentRepositoryImpl(paymentApi)

    /**
     * Singleton over PlateHistoryApi, consumed by InquiryPlateHistoryUseCase.
     */
    @Provides
    @Singleton
    fun providePlateHistoryRepository(
        plateHistoryApi: PlateHistoryApi,
    ): PlateHistoryRepository = PlateHistoryRepositoryImpl(plateHistoryApi)

    /**
     * Singleton over ReceiptApi, consumed by GetReceiptUseCase.
     */
    @Provides
    @Singleton
    fun provideReceiptRepository(
        receiptApi: ReceiptApi,
    ): ReceiptRepository = ReceiptRepositoryImpl(receiptApi)

    /**
     * Built once from SecurityApi and kept for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideSecurityRepository(
        securityApi: SecurityApi,
    ): SecurityRepository = SecurityRepositoryImpl(securityApi)

    /**
     * Built from ServicesApi rather than the ServicesService interface. GetAllServicesUseCase is
     * its consumer here.
     */
    @Provides
    @Singleton
    fun provideServicesRepository(
        servicesApi: ServicesApi,
    ): ServicesRepository = ServicesRepositoryImpl(servicesApi)

    /**
     * Shared by the bank-name lookup and by the three inquiries between account, card and Sheba.
     */
    @Provides
    @Singleton
    fun provideShebaInquiryRepository(
        shebaInquiryApi: ShebaInquiryApi,
    ): ShebaInquiryRepository = ShebaInquiryRepositoryImpl(shebaInquiryApi)

    /**
     * The returned type lives in the data.remote.transaction package, not in domain.repository.
     * Consumers must ask for that exact type, as both transaction use cases do.
     */
    @Provides
    @Singleton
    fun provideTransactionHistoryFilterRepository(
        transactionHistoryFilterApi: TransactionHistoryFilterApi,
    ): TransactionHistoryFilterRepository =
        TransactionHistoryFilterRepositoryImpl(transactionHistoryFilterApi)

    /**
     * Singleton over UpdateApi.
     */
    @Provides
    @Singleton
    fun provideUpdateRepository(
        updateApi: UpdateApi,
    ): UpdateRepository = UpdateRepositoryImpl(updateApi)

    /**
     * Returns the UserRepository type from data.remote.user, implemented by UserRepositoryImpl
     * over UserApi.
     */
    @Provides
    @Singleton
    fun provideUserRepository(userApi: UserApi): UserRepository = UserRepositoryImpl(userApi)

    /**
     * Use cases are unscoped. Each injection gets a fresh ActivePlatesUseCase, and all of them
     * wrap the one singleton repository.
     */
    @Provides
    fun provideActivePlatesUseCase(
        repository: ActivePlatesRepository,
    ): ActivePlatesUseCase = ActivePlatesUseCase(repository)

    /**
     * Its only dependency is the CarDocumentsRepository singleton above.
     */
    @Provides
    fun provideCarDocumentsUseCase(
        repository: CarDocumentsRepository,
    ): CarDocumentsUseCase = CarDocumentsUseCase(repository)

    /**
     * The car-fine use cases here all take the same singleton CarFineRepository, so they see any
     * state it keeps between inquiry, OTP and payment.
     */
    @Provides
    fun provideCarFineDetailUseCase(
        repository: CarFineRepository,
    ): CarFineDetailUseCase = CarFineDetailUseCase(repository)

    /**
     * Runs the inquiry from a detail image and shares CarFineRepository with the other car-fine
     * steps.
     */
    @Provides
    fun provideCarFineInquiryByDetailImageUseCase(
        repository: CarFineRepository,
    ): CarFineInquiryByDetailImageUseCase = CarFineInquiryByDetailImageUseCase(repository)

    /**
     * Runs the inquiry without details, over the same repository as the detail and payment steps.
     */
    @Provides
    fun provideCarFineInquiryNoDetailUseCase(
        repository: CarFineRepository,
    ): CarFineInquiryNoDetailUseCase = CarFineInquiryNoDetailUseCase(repository)

    /**
     * The payment step gets the same CarFineRepository instance as the inquiry steps.
     */
    @Provides
    fun provideCarFinePaymentUseCase(
        repository: CarFineRepository,
    ): CarFinePaymentUseCase = CarFinePaymentUseCase(repository)

    /**
     * The OTP step of the car-fine flow, over the same singleton repository.
     */
    @Provides
    fun provideCarFineRequestOTPUseCase(
        repository: CarFineRepository,
    ): CarFineRequestOTPUseCase = CarFineRequestOTPUseCase(repository)

    /**
     * Card-holder lookup. Each card-to-card use case is a new object, but they all share one
     * CardToCardRepository.
     */
    @Provides
    fun provideCardHolderInquiryUseCase(
        repository: CardToCardRepository,
    ): CardHolderInquiryUseCase = CardHolderInquiryUseCase(repository)

    /**
     * The only card-to-card use case here that also takes DataStoreRepository, the singleton
     * wrapper over the SensitiveData DataStore from DataStoreModule.
     */
    @Provides
    fun provideCardToCardTransferUseCase(
        repository: CardToCardRepository,
        dataStoreRepository: DataStoreRepository,
    ): CardToCardTransferUseCase = CardToCardTransferUseCase(repository, dataStoreRepository)

    /**
     * Claiming a daily score goes through the CampaignRepository that GetDailyScoresUseCase reads,
     * so the read and the claim share one instance.
     */
    @Provides
    fun provideClaimDailyScoreUseCase(
        repository: CampaignRepository,
    ): ClaimDailyScoreUseCase = ClaimDailyScoreUseCase(repository)

    /**
     * Reward claim over the same CampaignRepository that lists user rewards.
     */
    @Provides
    fun provideClaimRewardUseCase(
        repository: CampaignRepository,
    ): ClaimRewardUseCase = ClaimRewardUseCase(repository)

    /**
     * Enrollment completion, sharing CardToCardRepository with reactivation and transfer.
     */
    @Provides
    fun provideCompleteCardEnrollmentUseCase(
        repository: CardToCardRepository,
    ): CompleteCardEnrollmentUseCase = CompleteCardEnrollmentUseCase(repository)

    /**
     * Reactivation completion over the same card-to-card repository as enrollment.
     */
    @Provides
    fun provideCompleteCardReactivationUseCase(
        repository: CardToCardRepository,
    ): CompleteCardReactivationUseCase = CompleteCardReactivationUseCase(repository)

    /**
     * Takes CarServicesRepository, not CarFineRepository, even though the class sits in the
     * car_fine package.
     */
    @Provides
    fun provideDeleteCarUseCase(
        carServicesRepository: CarServicesRepository,
    ): DeleteCarUseCase = DeleteCarUseCase(carServicesRepository)

    /**
     * Destination-card deletion through the shared card-to-card repository.
     */
    @Provides
    fun provideDeleteDestCardUseCase(
        repository: CardToCardRepository,
    ): DeleteDestCardUseCase = DeleteDestCardUseCase(repository)

    /**
     * Motorcycle deletion shares MotorcycleFineRepository with the motorcycle inquiry and payment
     * steps.
     */
    @Provides
    fun provideDeleteMotorcycleUseCase(
        repository: MotorcycleFineRepository,
    ): DeleteMotorcycleUseCase = DeleteMotorcycleUseCase(repository)

    /**
     * Origin-card deletion, the counterpart of DeleteDestCardUseCase, over the same repository.
     */
    @Provides
    fun provideDeleteOriginCardUseCase(
        repository: CardToCardRepository,
    ): DeleteOriginCardUseCase = DeleteOriginCardUseCase(repository)

    /**
     * Gets the singleton negative-point repository, a fresh use case per injection.
     */
    @Provides
    fun provideDrivingLicenseNegativePointUseCase(
        repository: DrivingLicenseNegativePointRepository,
    ): DrivingLicenseNegativePointUseCase = DrivingLicenseNegativePointUseCase(repository)

    /**
     * Gets the singleton license-status repository, a fresh use case per injection.
     */
    @Provides
    fun provideDrivingLicenseStatusUseCase(
        repository: DrivingLicenseStatusRepository,
    ): DrivingLicenseStatusUseCase = DrivingLicenseStatusUseCase(repository)

    /**
     * Edits a saved car through CarServicesRepository, like the delete, list and save use cases.
     */
    @Provides
    fun provideEditCarUseCase(
        carServicesRepository: CarServicesRepository,
    ): EditCarUseCase = EditCarUseCase(carServicesRepository)

    /**
     * Edits a saved motorcycle through MotorcycleFineRepository, not through a separate
     * saved-plates repository.
     */
    @Provides
    fun provideEditMotorcycleUseCase(
        repository: MotorcycleFineRepository,
    ): EditMotorcycleUseCase = EditMotorcycleUseCase(repository)

    /**
     * Ends a shift. StartShiftUseCase works on the same attendance repository instance.
     */
    @Provides
    fun provideEndShiftUseCase(
        repository: EmployeeAttendanceRepository,
    ): EndShiftUseCase = EndShiftUseCase(repository)

    /**
     * Takes the concrete DataStoreProvider, which DataStoreModule also hands out as
     * IDataStoreProvider. It therefore shares one provider with FetchShaparakKeyUseCase and
     * GetBankListUseCase.
     */
    @Provides
    fun provideFetchPaymentTokenCase(
        repository: PaymentRepository,
        dataStoreProvider: DataStoreProvider,
    ): FetchPaymentTokenCase = FetchPaymentTokenCase(repository, dataStoreProvider)

    /**
     * Asks for IDataStoreProvider, which DataStoreModule resolves to the singleton
     * DataStoreProvider.
     */
    @Provides
    fun provideFetchShaparakKeyUseCase(
        repository: CardToCardRepository,
        dataStoreProvider: IDataStoreProvider,
    ): FetchShaparakKeyUseCase = FetchShaparakKeyUseCase(repository, dataStoreProvider)

    /**
     * Gift-card generation over the shared gift-card repository.
     */
    @Provides
    fun provideGenerateGiftCardUseCase(
        repository: GiftCardRedeemRepository,
    ): GenerateGiftCardUseCase = GenerateGiftCardUseCase(repository)

    /**
     * Reads the full service list from ServicesRepository. The home list comes from HomeRepository
     * instead.
     */
    @Provides
    fun provideGetAllServicesUseCase(
        repository: ServicesRepository,
    ): GetAllServicesUseCase = GetAllServicesUseCase(repository)

    /**
     * Has the same two dependencies as FetchShaparakKeyUseCase: the card-to-card repository and
     * the singleton data-store provider.
     */
    @Provides
    fun provideGetBankListUseCase(
        repository: CardToCardRepository,
        dataStoreProvider: IDataStoreProvider,
    ): GetBankListUseCase = GetBankListUseCase(repository, dataStoreProvider)

    /**
     * Bank names for Sheba inquiries come from ShebaInquiryRepository, a source separate from
     * GetBankListUseCase's card-to-card repository.
     */
    @Provides
    fun provideGetBankNamesUseCase(
        shebaInquiryRepository: ShebaInquiryRepository,
    ): GetBankNamesUseCase = GetBankNamesUseCase(shebaInquiryRepository)

    /**
     * Shares GetCarStatusInquiryRepository with the OTP use case below.
     */
    @Provides
    fun provideGetCarStatusInquiryUseCase(
        repository: GetCarStatusInquiryRepository,
    ): GetCarStatusInquiryUseCase = GetCarStatusInquiryUseCase(repository)

    /**
     * The OTP step of the car-status flow, over the same repository as the inquiry.
     */
    @Provides
    fun provideGetCarStatusOtpUseCase(
        repository: GetCarStatusInquiryRepository,
    ): GetCarStatusOtpUseCase = GetCarStatusOtpUseCase(repository)

    /**
     * The first of five use cases that take the unscoped PackagesRepository binding.
     */
    @Provides
    fun provideGetChargePackagesUseCase(
        repository: PackagesRepository,
    ): GetChargePackagesUseCase = GetChargePackagesUseCase(repository)

    /**
     * Reads custom charge amounts through PackagesRepository, which may be a different instance
     * from the one the other package use cases get.
     */
    @Provides
    fun provideGetCustomChargeAmountsUseCase(
        repository: PackagesRepository,
    ): GetCustomChargeAmountsUseCase = GetCustomChargeAmountsUseCase(repository)

    /**
     * Reads the daily scores that ClaimDailyScoreUseCase claims through the same repository.
     */
    @Provides
    fun provideGetDailyScoresUseCase(
        repository: CampaignRepository,
    ): GetDailyScoresUseCase = GetDailyScoresUseCase(repository)

    /**
     * Reads energy prices from the shared energy-management repository.
     */
    @Provides
    fun provideGetEnergyPricesUseCase(
        energyManagementRepository: EnergyManagementRepository,
    ): GetEnergyPricesUseCase = GetEnergyPricesUseCase(energyManagementRepository)

    /**
     * Reads wallet info. GetWalletDetailsUseCase uses the same repository instance.
     */
    @Provides
    fun provideGetEnergyWalletInfoUseCase(
        energyManagementRepository: EnergyManagementRepository,
    ): GetEnergyWalletInfoUseCase = GetEnergyWalletInfoUseCase(energyManagementRepository)

    /**
     * Friends list, served by the repository backed by InviteListApi.
     */
    @Provides
    fun provideGetFriendsListUseCase(
        repository: FriendsRepository,
    ): GetFriendsListUseCase = GetFriendsListUseCase(repository)

    /**
     * Gift-card history, from the repository that generation and code submission also use.
     */
    @Provides
    fun provideGetGiftCardHistoryUseCase(
        repository: GiftCardRedeemRepository,
    ): GetGiftCardHistoryUseCase = GetGiftCardHistoryUseCase(repository)

    /**
     * Gift-card types, from the same shared repository.
     */
    @Provides
    fun provideGetGiftCardTypesUseCase(
        repository: GiftCardRedeemRepository,
    ): GetGiftCardTypesUseCase = GetGiftCardTypesUseCase(repository)

    /**
     * The only consumer in this module of the Hamrahi repository binding.
     */
    @Provides
    fun provideGetHamrahiPackagesUseCase(
        repository: HamrahiPackagesRepository,
    ): GetHamrahiPackagesUseCase = GetHamrahiPackagesUseCase(repository)

    /**
     * Home services from HomeRepository, separate from the full list behind GetAllServicesUseCase.
     */
    @Provides
    fun provideGetHomeServicesUseCase(
        repository: HomeRepository,
    ): GetHomeServicesUseCase = GetHomeServicesUseCase(repository)

    /**
     * Household info, from the energy-management repository singleton.
     */
    @Provides
    fun provideGetHouseholdInfoUseCase(
        energyManagementRepository: EnergyManagementRepository,
    ): GetHouseholdInfoUseCase = GetHouseholdInfoUseCase(energyManagementRepository)

    /**
     * Internet packages over the unscoped PackagesRepository binding.
     */
    @Provides
    fun provideGetInternetPackagesUseCase(
        repository: PackagesRepository,
    ): GetInternetPackagesUseCase = GetInternetPackagesUseCase(repository)

    /**
     * Missions list, from CampaignRepository.
     */
    @Provides
    fun provideGetMissionsUseCase(
        repository: CampaignRepository,
    ): GetMissionsUseCase = GetMissionsUseCase(repository)

    /**
     * Operator list. GetRecentNumbersUseCase shares the same OperatorRepository.
     */
    @Provides
    fun provideGetOperatorsUseCase(
        repository: OperatorRepository,
    ): GetOperatorsUseCase = GetOperatorsUseCase(repository)

    /**
     * Payment methods, from the PaymentRepository that also issues tokens.
     */
    @Provides
    fun provideGetPaymentMethodsUseCase(
        repository: PaymentRepository,
    ): GetPaymentMethodsUseCase = GetPaymentMethodsUseCase(repository)

    /**
     * Receipt lookup over the ReceiptRepository singleton.
     */
    @Provides
    fun provideGetReceiptUseCase(
        repository: ReceiptRepository,
    ): GetReceiptUseCase = GetReceiptUseCase(repository)

    /**
     * Recent numbers come from OperatorRepository, while recent phones come from
     * PackagesRepository.
     */
    @Provides
    fun provideGetRecentNumbersUseCase(
        repository: OperatorRepository,
    ): GetRecentNumbersUseCase = GetRecentNumbersUseCase(repository)

    /**
     * Recent phones are read through PackagesRepository, which may be a different instance from
     * the one the other package use cases hold.
     */
    @Provides
    fun provideGetRecentPhonesUseCase(
        repository: PackagesRepository,
    ): GetRecentPhonesUseCase = GetRecentPhonesUseCase(repository)

    /**
     * Release notes are read through AuthenticationRepository, the same singleton that
     * SignOutUseCase uses.
     */
    @Provides
    fun provideGetReleaseNoteUseCase(
        repository: AuthenticationRepository,
    ): GetReleaseNoteUseCase = GetReleaseNoteUseCase(repository)

    /**
     * Saved cards list, from the shared CardToCardRepository that the delete and rename use cases
     * change.
     */
    @Provides
    fun provideGetSavedCardsUseCase(
        repository: CardToCardRepository,
    ): GetSavedCardsUseCase = GetSavedCardsUseCase(repository)

    /**
     * Saved cars list, from the CarServicesRepository that save, edit and delete use.
     */
    @Provides
    fun provideGetSavedCarsUseCase(
        carServicesRepository: CarServicesRepository,
    ): GetSavedCarsUseCase = GetSavedCarsUseCase(carServicesRepository)

    /**
     * Saved motorcycle plates, from the same repository the motorcycle edit and save use cases
     * change.
     */
    @Provides
    fun provideGetSavedMotorcyclePlatesUseCase(
        repository: MotorcycleFineRepository,
    ): GetSavedMotorcyclePlatesUseCase = GetSavedMotorcyclePlatesUseCase(repository)

    /**
     * The colour guide for Sayyad cheques shares the unscoped cheque repository binding with
     * InquirySayyadChequeUseCase.
     */
    @Provides
    fun provideGetSayyadColorsGuideUseCase(
        inquirySayyadChequeRepository: InquirySayyadChequeRepository,
    ): GetSayyadColorsGuideUseCase = GetSayyadColorsGuideUseCase(inquirySayyadChequeRepository)

    /**
     * Reads the service result through the PaymentRepository that FetchPaymentTokenCase also uses.
     */
    @Provides
    fun provideGetServiceResultUseCase(
        repository: PaymentRepository,
    ): GetServiceResultUseCase = GetServiceResultUseCase(repository)

    /**
     * The spin-wheel result, from the repository that also supplies the slices.
     */
    @Provides
    fun provideGetSpinWheelResultUseCase(
        repository: CampaignRepository,
    ): GetSpinWheelResultUseCase = GetSpinWheelResultUseCase(repository)

    /**
     * Spin-wheel slices, from CampaignRepository.
     */
    @Provides
    fun provideGetSpinWheelSlicesUseCase(
        repository: CampaignRepository,
    ): GetSpinWheelSlicesUseCase = GetSpinWheelSlicesUseCase(repository)

    /**
     * Subscription info, from the energy-management repository singleton.
     */
    @Provides
    fun provideGetSubscriptionInfoUseCase(
        energyManagementRepository: EnergyManagementRepository,
    ): GetSubscriptionInfoUseCase = GetSubscriptionInfoUseCase(energyManagementRepository)

    /**
     * Attendance records over the EmployeeAttendanceRepository that start and end shifts write
     * through.
     */
    @Provides
    fun provideGetUserAttendanceUseCase(
        repository: EmployeeAttendanceRepository,
    ): GetUserAttendanceUseCase = GetUserAttendanceUseCase(repository)

    /**
     * Bill history, from the BillsRepository shared with inquiry and payment.
     */
    @Provides
    fun provideGetUserBillHistoryUseCase(
        billsRepository: BillsRepository,
    ): GetUserBillHistoryUseCase = GetUserBillHistoryUseCase(billsRepository)

    /**
     * User rewards, from the CampaignRepository that ClaimRewardUseCase also uses.
     */
    @Provides
    fun provideGetUserRewardsUseCase(
        repository: CampaignRepository,
    ): GetUserRewardsUseCase = GetUserRewardsUseCase(repository)

    /**
     * User score, from CampaignRepository.
     */
    @Provides
    fun provideGetUserScoreUseCase(
        repository: CampaignRepository,
    ): GetUserScoreUseCase = GetUserScoreUseCase(repository)

    /**
     * Wallet details, from the same energy-management repository as GetEnergyWalletInfoUseCase.
     */
    @Provides
    fun provideGetWalletDetailsUseCase(
        repository: EnergyManagementRepository,
    ): GetWalletDetailsUseCase = GetWalletDetailsUseCase(repository)

    /**
     * Account-to-Sheba inquiry over the ShebaInquiryRepository singleton.
     */
    @Provides
    fun provideInquiryAccountToShebaUseCase(
        shebaInquiryRepository: ShebaInquiryRepository,
    ): InquiryAccountToShebaUseCase = InquiryAccountToShebaUseCase(shebaInquiryRepository)

    /**
     * Bill inquiry. The two pay use cases share its repository.
     */
    @Provides
    fun provideInquiryBillUseCase(
        billsRepository: BillsRepository,
    ): InquiryBillUseCase = InquiryBillUseCase(billsRepository)

    /**
     * Card-to-Sheba inquiry over the same Sheba repository.
     */
    @Provides
    fun provideInquiryCardToShebaUseCase(
        shebaInquiryRepository: ShebaInquiryRepository,
    ): InquiryCardToShebaUseCase = InquiryCardToShebaUseCase(shebaInquiryRepository)

    /**
     * Freeway toll inquiry. PayFreewayTollUseCase shares the repository.
     */
    @Provides
    fun provideInquiryFreewayTollUseCase(
        repository: FreewayTollRepository,
    ): InquiryFreewayTollUseCase = InquiryFreewayTollUseCase(repository)

    /**
     * Plate history inquiry over the PlateHistoryRepository singleton.
     */
    @Provides
    fun provideInquiryPlateHistoryUseCase(
        plateHistoryRepository: PlateHistoryRepository,
    ): InquiryPlateHistoryUseCase = InquiryPlateHistoryUseCase(plateHistoryRepository)

    /**
     * Cheque inquiry over the cheque repository that Hilt constructs.
     */
    @Provides
    fun provideInquirySayyadChequeUseCase(
        inquirySayyadChequeRepository: InquirySayyadChequeRepository,
    ): InquirySayyadChequeUseCase = InquirySayyadChequeUseCase(inquirySayyadChequeRepository)

    /**
     * The third Sheba conversion inquiry, over the same repository as the other two.
     */
    @Provides
    fun provideInquiryShebaToAccountUseCase(
        repository: ShebaInquiryRepository,
    ): InquiryShebaToAccountUseCase = InquiryShebaToAccountUseCase(repository)

    /**
     * Motorcycle fine detail, from the shared MotorcycleFineRepository.
     */
    @Provides
    fun provideMotorcycleFineDetailUseCase(
        repository: MotorcycleFineRepository,
    ): MotorcycleFineDetailUseCase = MotorcycleFineDetailUseCase(repository)

    /**
     * Motorcycle fine image, from the same repository as the detail step.
     */
    @Provides
    fun provideMotorcycleFineImageUseCase(
        repository: MotorcycleFineRepository,
    ): MotorcycleFineImageUseCase = MotorcycleFineImageUseCase(repository)

    /**
     * Motorcycle fine payment, over the repository that ran the inquiry.
     */
    @Provides
    fun provideMotorcycleFinePaymentUseCase(
        repository: MotorcycleFineRepository,
    ): MotorcycleFinePaymentUseCase = MotorcycleFinePaymentUseCase(repository)

    /**
     * Motorcycle inquiry without details, over the shared repository.
     */
    @Provides
    fun provideMotorcycleInquiryNoDetailUseCase(
        repository: MotorcycleFineRepository,
    ): MotorcycleInquiryNoDetailUseCase = MotorcycleInquiryNoDetailUseCase(repository)

    /**
     * The OTP step of the motorcycle flow, over the same singleton repository.
     */
    @Provides
    fun provideMotorcycleRequestOTPUseCase(
        repository: MotorcycleFineRepository,
    ): MotorcycleRequestOTPUseCase = MotorcycleRequestOTPUseCase(repository)

    /**
     * Passport status over the PassportStatusRepository singleton.
     */
    @Provides
    fun providePassportStatusUseCase(
        passportStatusRepository: PassportStatusRepository,
    ): PassportStatusUseCase = PassportStatusUseCase(passportStatusRepository)

    /**
     * Batch bill payment. PayBillUseCase handles single bills over the same repository.
     */
    @Provides
    fun providePayBatchBillUseCase(
        billsRepository: BillsRepository,
    ): PayBatchBillUseCase = PayBatchBillUseCase(billsRepository)

    /**
     * Single bill payment through the shared BillsRepository.
     */
    @Provides
    fun providePayBillUseCase(
        billsRepository: BillsRepository,
    ): PayBillUseCase = PayBillUseCase(billsRepository)

    /**
     * Freeway toll payment, over the repository that ran the toll inquiry.
     */
    @Provides
    fun providePayFreewayTollUseCase(
        repository: FreewayTollRepository,
    ): PayFreewayTollUseCase = PayFreewayTollUseCase(repository)

    /**
     * Package payment through the unscoped PackagesRepository binding.
     */
    @Provides
    fun providePayPackageUseCase(
        packagesRepository: PackagesRepository,
    ): PayPackageUseCase = PayPackageUseCase(packagesRepository)

    /**
     * Requests the energy-management OTP. VerifyEnergyManagementOtpUseCase completes it through
     * the same singleton repository.
     */
    @Provides
    fun provideRequestEnergyManagementOtpUseCase(
        repository: EnergyManagementRepository,
    ): RequestEnergyManagementOtpUseCase = RequestEnergyManagementOtpUseCase(repository)

    /**
     * Saves a car through CarServicesRepository.
     */
    @Provides
    fun provideSaveCarUseCase(
        carServicesRepository: CarServicesRepository,
    ): SaveCarUseCase = SaveCarUseCase(carServicesRepository)

    /**
     * Saves a motorcycle plate through MotorcycleFineRepository.
     */
    @Provides
    fun provideSaveMotorcycleUseCase(
        repository: MotorcycleFineRepository,
    ): SaveMotorcycleUseCase = SaveMotorcycleUseCase(repository)

    /**
     * Marks a default card through CardToCardRepository.
     */
    @Provides
    fun provideSetAsDefaultCardUseCase(
        repository: CardToCardRepository,
    ): SetAsDefaultCardUseCase = SetAsDefaultCardUseCase(repository)

    /**
     * Employee status, from the shared attendance repository.
     */
    @Provides
    fun provideShowEmployeeStatusUseCase(
        repository: EmployeeAttendanceRepository,
    ): ShowEmployeeStatusUseCase = ShowEmployeeStatusUseCase(repository)

    /**
     * Sign-out goes through AuthenticationRepository, which is shared with the release-note use
     * case.
     */
    @Provides
    fun provideSignOutUseCase(
        authenticationRepository: AuthenticationRepository,
    ): SignOutUseCase = SignOutUseCase(authenticationRepository)

    /**
     * Starts a shift and pairs with EndShiftUseCase on the same repository instance.
     */
    @Provides
    fun provideStartShiftUseCase(
        employeeAttendanceRepository: EmployeeAttendanceRepository,
    ): StartShiftUseCase = StartShiftUseCase(employeeAttendanceRepository)

    /**
     * Submits a gift-card code through the shared gift-card repository.
     */
    @Provides
    fun provideSubmitGiftCardCodeUseCase(
        repository: GiftCardRedeemRepository,
    ): SubmitGiftCardCodeUseCase = SubmitGiftCardCodeUseCase(repository)

    /**
     * Asks for the repository type from the data.remote package that
     * provideTransactionHistoryFilterRepository returns.
     */
    @Provides
    fun provideTransactionHistoryFilterUseCase(
        repository: TransactionHistoryFilterRepository,
    ): TransactionHistoryFilterUseCase = TransactionHistoryFilterUseCase(repository)

    /**
     * Transaction types, over the same transaction repository as the filter use case.
     */
    @Provides
    fun provideTransactionTypesUseCase(
        repository: TransactionHistoryFilterRepository,
    ): TransactionTypesUseCase = TransactionTypesUseCase(repository)

    /**
     * Renames a saved card through CardToCardRepository.
     */
    @Provides
    fun provideUpdateCardNameUseCase(
        repository: CardToCardRepository,
    ): UpdateCardNameUseCase = UpdateCardNameUseCase(repository)

    @Provides
    fun provideVerifyEnergyManagementOtpUseCase(
        repository: EnergyManagementRepository,
    ): VerifyEnergyManagementOtpUseCase = VerifyEnergyManagementOtpUseCase(repository)
}
