/*
 * Supplies one Retrofit instance for the whole app and turns each remote interface into a Retrofit
 * proxy; AppModule's repositories take these proxies as constructor arguments. Only the Retrofit
 * provider is @Singleton. The interface providers are unscoped, so each injection calls
 * retrofit.create again and gets a new proxy, but every proxy shares the same Retrofit
 * configuration. By default Retrofit checks an interface's methods lazily, so a malformed method
 * annotation fails on its first call rather than here.
 */
package com.briritia.app.di

import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.data.remote.active_plates.ActivePlatesApi
import com.briritia.app.data.remote.auhtentication_old.AuthenticationService
import com.briritia.app.data.remote.authentication.AuthenticationApi
import com.briritia.app.data.remote.bill.BillService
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
import com.briritia.app.data.remote.encryption.EncryptionService
import com.briritia.app.data.remote.energy_management.EnergyManagementApi
import com.briritia.app.data.remote.freeway_toll.FreewayTollApi
import com.briritia.app.data.remote.gift_card.GiftCardRedeemApi
import com.briritia.app.data.remote.hamrahi_packages.HamrahiPackagesApi
import com.briritia.app.data.remote.home.HomeApi
import com.briritia.app.data.remote.inbox.InboxApi
import com.briritia.app.data.remote.inbox.InboxService
import com.briritia.app.data.remote.inquriy_result_history.InquiryResultHistoryApi
import com.briritia.app.data.remote.invite_list.InviteListApi
import com.briritia.app.data.remote.motorcycle.MotorcycleFineApi
import com.briritia.app.data.remote.operator.OperatorApi
import com.briritia.app.data.remote.packages.PackagesApi
import com.briritia.app.data.remote.passport_status.PassportStatusApi
import com.briritia.app.data.remote.payment.PaymentApi
import com.briritia.app.data.remote.plate_history.PlateHistoryApi
import com.briritia.app.data.remote.receipt.ReceiptApi
import com.briritia.app.data.remote.sayyad_cheque_inquiry.InquirySayyadChequeApi
import com.briritia.app.data.remote.security.SecurityApi
import com.briritia.app.data.remote.services.ServicesApi
import com.briritia.app.data.remote.services_old.ServicesService
import com.briritia.app.data.remote.sheba_inquiry.ShebaInquiryApi
import com.briritia.app.data.remote.transaction.TransactionHistoryFilterApi
import com.briritia.app.data.remote.update.UpdateApi
import com.briritia.app.data.remote.user.UserApi
import com.briritia.app.data.remote.user.UserService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit = RetrofitSingleton.getNewInstance()

    /**
     * Consumed by provideActivePlatesRepository in AppModule.
     */
    @Provides
    fun provideActivePlatesApi(
        retrofit: Retrofit,
    ): ActivePlatesApi = retrofit.create(ActivePlatesApi::class.java)

    /**
     * Interface from the auhtentication_old package, created on the same Retrofit as
     * AuthenticationApi.
     */
    @Provides
    fun provideAuthenticationService(
        retrofit: Retrofit,
    ): AuthenticationService = retrofit.create(AuthenticationService::class.java)

    /**
     * Consumed by provideAuthenticationRepository in AppModule.
     */
    @Provides
    fun provideAuthenticationApi(
        retrofit: Retrofit,
    ): AuthenticationApi = retrofit.create(AuthenticationApi::class.java)

    /**
     * Lives beside BillsApi in the bill package, but is a separate proxy.
     */
    @Provides
    fun provideBillService(
        retrofit: Retrofit,
    ): BillService = retrofit.create(BillService::class.java)

    /**
     * Consumed by provideBillsRepository in AppModule.
     */
    @Provides
    fun provideBillsApi(retrofit: Retrofit): BillsApi = retrofit.create(BillsApi::class.java)

    /**
     * Consumed by provideCampaignRepository in AppModule.
     */
    @Provides
    fun provideCampaignApi(
        retrofit: Retrofit,
    ): CampaignApi = retrofit.create(CampaignApi::class.java)

    /**
     * Consumed by provideCarFineRepository in AppModule.
     */
    @Provides
    fun provideCarFineApi(retrofit: Retrofit): CarFineApi = retrofit.create(CarFineApi::class.java)

    /**
     * Consumed by provideCarServicesRepository, which backs the saved-car use cases.
     */
    @Provides
    fun provideCarServicesApi(
        retrofit: Retrofit,
    ): CarServicesApi = retrofit.create(CarServicesApi::class.java)

    /**
     * Consumed by provideGetCarStatusInquiryRepository in AppModule.
     */
    @Provides
    fun provideCarStatusApi(
        retrofit: Retrofit,
    ): CarStatusApi = retrofit.create(CarStatusApi::class.java)

    /**
     * Consumed by provideCardToCardRepository in AppModule.
     */
    @Provides
    fun provideCardToCardApi(
        retrofit: Retrofit,
    ): CardToCardApi = retrofit.create(CardToCardApi::class.java)

    /**
     * Declared in the driving_license_negative_point package and consumed by
     * provideCarDocumentsRepository.
     */
    @Provides
    fun provideCarDocumentsApi(
        retrofit: Retrofit,
    ): CarDocumentsApi = retrofit.create(CarDocumentsApi::class.java)

    /**
     * Consumed by provideDrivingLicenseNegativePointRepository in AppModule.
     */
    @Provides
    fun provideDrivingLicenseNegativePointApi(
        retrofit: Retrofit,
    ): DrivingLicenseNegativePointApi = retrofit.create(DrivingLicenseNegativePointApi::class.java)

    /**
     * Consumed by provideDrivingLicenseStatusRepository in AppModule.
     */
    @Provides
    fun provideDrivingLicenseStatusApi(
        retrofit: Retrofit,
    ): DrivingLicenseStatusApi = retrofit.create(DrivingLicenseStatusApi::class.java)

    /**
     * Consumed by provideEmployeeAttendanceRepository in AppModule.
     */
    @Provides
    fun provideEmployeeAttendanceApi(
        retrofit: Retrofit,
    ): EmployeeAttendanceApi = retrofit.create(EmployeeAttendanceApi::class.java)

    /**
     * Created on the shared Retrofit. The EncryptionRepository in AppModule is built without it.
     */
    @Provides
    fun provideEncryptionService(
        retrofit: Retrofit,
    ): EncryptionService = retrofit.create(EncryptionService::class.java)

    /**
     * Consumed by provideEnergyManagementRepository in AppModule.
     */
    @Provides
    fun provideEnergyManagementApi(
        retrofit: Retrofit,
    ): EnergyManagementApi = retrofit.create(EnergyManagementApi::class.java)

    /**
     * Consumed by provideFreewayTollRepository in AppModule.
     */
    @Provides
    fun provideFreewayTollApi(
        retrofit: Retrofit,
    ): FreewayTollApi = retrofit.create(FreewayTollApi::class.java)

    /**
     * Consumed by provideGiftCardRedeemRepository in AppModule.
     */
    @Provides
    fun provideGiftCardRedeemApi(
        retrofit: Retrofit,
    ): GiftCardRedeemApi = retrofit.create(GiftCardRedeemApi::class.java)

    /**
     * Available to any class Hilt constructs that declares it as a dependency.
     */
    @Provides
    fun provideHamrahiPackagesApi(
        retrofit: Retrofit,
    ): HamrahiPackagesApi = retrofit.create(HamrahiPackagesApi::class.java)

    /**
     * Consumed by provideHomeRepository in AppModule.
     */
    @Provides
    fun provideHomeApi(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    /**
     * Consumed by provideInboxRepository in AppModule.
     */
    @Provides
    fun provideInboxApi(retrofit: Retrofit): InboxApi = retrofit.create(InboxApi::class.java)

    /**
     * A proxy separate from InboxApi, although both come from the inbox package.
     */
    @Provides
    fun provideInboxService(
        retrofit: Retrofit,
    ): InboxService = retrofit.create(InboxService::class.java)

    /**
     * Consumed by provideInquiryResultHistoryRepository in AppModule.
     */
    @Provides
    fun provideInquiryResultHistoryApi(
        retrofit: Retrofit,
    ): InquiryResultHistoryApi = retrofit.create(InquiryResultHistoryApi::class.java)

    /**
     * Consumed by provideFriendsRepository, so the friends list goes through this API.
     */
    @Provides
    fun provideInviteListApi(
        retrofit: Retrofit,
    ): InviteListApi = retrofit.create(InviteListApi::class.java)

    /**
     * Consumed by provideMotorcycleFineRepository in AppModule.
     */
    @Provides
    fun provideMotorcycleFineApi(
        retrofit: Retrofit,
    ): MotorcycleFineApi = retrofit.create(MotorcycleFineApi::class.java)

    /**
     * Consumed by provideOperatorRepository in AppModule.
     */
    @Provides
    fun provideOperatorApi(
        retrofit: Retrofit,
    ): OperatorApi = retrofit.create(OperatorApi::class.java)

    /**
     * Injected wherever a Hilt-constructed class asks for it, as no provider builds a repository
     * from it directly.
     */
    @Provides
    fun providePackagesApi(
        retrofit: Retrofit,
    ): PackagesApi = retrofit.create(PackagesApi::class.java)

    /**
     * Consumed by providePassportStatusRepository in AppModule.
     */
    @Provides
    fun providePassportStatusApi(
        retrofit: Retrofit,
    ): PassportStatusApi = retrofit.create(PassportStatusApi::class.java)

    /**
     * Consumed by providePaymentRepository in AppModule.
     */
    @Provides
    fun providePaymentApi(retrofit: Retrofit): PaymentApi = retrofit.create(PaymentApi::class.java)

    /**
     * Consumed by providePlateHistoryRepository in AppModule.
     */
    @Provides
    fun providePlateHistoryApi(
        retrofit: Retrofit,
    ): PlateHistoryApi = retrofit.create(PlateHistoryApi::class.java)

    /**
     * Consumed by provideReceiptRepository in AppModule.
     */
    @Provides
    fun provideReceiptApi(retrofit: Retrofit): ReceiptApi = retrofit.create(ReceiptApi::class.java)

    /**
     * Injected into whatever Hilt-constructed class declares it, alongside the cheque repository
     * binding.
     */
    @Provides
    fun provideInquirySayyadChequeApi(
        retrofit: Retrofit,
    ): InquirySayyadChequeApi = retrofit.create(InquirySayyadChequeApi::class.java)

    /**
     * Consumed by provideSecurityRepository in AppModule.
     */
    @Provides
    fun provideSecurityApi(
        retrofit: Retrofit,
    ): SecurityApi = retrofit.create(SecurityApi::class.java)

    /**
     * Consumed by provideServicesRepository in AppModule.
     */
    @Provides
    fun provideServicesApi(
        retrofit: Retrofit,
    ): ServicesApi = retrofit.create(ServicesApi::class.java)

    /**
     * Interface from the services_old package, created on the same Retrofit as ServicesApi.
     */
    @Provides
    fun provideServicesService(
        retrofit: Retrofit,
    ): ServicesService = retrofit.create(ServicesService::class.java)

    /**
     * Consumed by provideShebaInquiryRepository in AppModule.
     */
    @Provides
    fun provideShebaInquiryApi(
        retrofit: Retrofit,
    ): ShebaInquiryApi = retrofit.create(ShebaInquiryApi::class.java)

    /**
     * Consumed by provideTransactionHistoryFilterRepository in AppModule.
     */
    @Provides
    fun provideTransactionHistoryFilterApi(
        retrofit: Retrofit,
    ): TransactionHistoryFilterApi = retrofit.create(TransactionHistoryFilterApi::class.java)

    /**
     * Consumed by provideUpdateRepository in AppModule.
     */
    @Provides
    fun provideUpdateApi(retrofit: Retrofit): UpdateApi = retrofit.create(UpdateApi::class.java)

    /**
     * Consumed by provideUserRepository in AppModule.
     */
    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    /**
     * A proxy separate from UserApi, from the same user package.
     */
    @Provides
    fun provideUserService(
        retrofit: Retrofit,
    ): UserService = retrofit.create(UserService::class.java)
}
