/*
 * Declares the Dagger component tree Hilt uses for this app: SingletonC at the root;
 * ActivityRetainedC and ServiceC under it; ViewModelC and ActivityC under ActivityRetainedC;
 * FragmentC and ViewC under ActivityC; ViewWithFragmentC under FragmentC. A parent learns of a
 * child only by listing one of the builder modules at the end, which bind Hilt's generic builder
 * interfaces to the nested Builder types. Hilt's component managers reach those builders through
 * the entry-point interfaces each parent implements. Each ViewModel is wired in two halves: its
 * KeyModule in ActivityRetainedC, its BindsModule in ViewModelC.
 */
package com.briritia.app;

import com.briritia.app.data.service.FCMService_GeneratedInjector;
import com.briritia.app.di.AppModule;
import com.briritia.app.di.DataStoreModule;
import com.briritia.app.di.NetworkModule;
import com.briritia.app.di.PaymentModule;
import com.briritia.app.ui.active_plates.ActivePlatesViewModel_HiltModules;
import com.briritia.app.ui.activity.BaseActivity_GeneratedInjector;
import com.briritia.app.ui.activity.MainViewModel_HiltModules;
import com.briritia.app.ui.authentication.login.LoginViewModel_HiltModules;
import com.briritia.app.ui.authentication.national_code.NationalCodePromptViewModel_HiltModules;
import com.briritia.app.ui.authentication.set_password.SetPasswordViewModel_HiltModules;
import com.briritia.app.ui.bill.BillWithIdViewModel_HiltModules;
import com.briritia.app.ui.bill.mobile.MobileBillViewModel_HiltModules;
import com.briritia.app.ui.campaign.daily_score.DailyScoresViewModel_HiltModules;
import com.briritia.app.ui.campaign.main.CampaignViewModel_HiltModules;
import com.briritia.app.ui.campaign.mission.MissionsViewModel_HiltModules;
import com.briritia.app.ui.campaign.rewards.RewardsViewModel_HiltModules;
import com.briritia.app.ui.campaign.spin_wheel.SpinWheelViewModel_HiltModules;
import com.briritia.app.ui.car_service.CarServicesViewModel_HiltModules;
import com.briritia.app.ui.car_service.car_documents.CarDocumentsViewModel_HiltModules;
import com.briritia.app.ui.car_service.car_fine.main_page.CarFineMainViewmodel_HiltModules;
import com.briritia.app.ui.car_service.car_fine.no_detail.CarFineNoDetailInquiryResultViewModel_HiltModules;
import com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp.CarFineEnterOTPViewModel_HiltModules;
import com.briritia.app.ui.car_service.car_fine.with_detail.image.CarFineImageViewModel_HiltModules;
import com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp.CarFineOTPViewModel_HiltModules;
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.CarFineDetailViewModel_HiltModules;
import com.briritia.app.ui.car_service.car_status_screen.enter_car_data.CarStatusViewModel_HiltModules;
import com.briritia.app.ui.car_service.car_status_screen.enter_otp.CarStatusEnterOTPViewModel_HiltModules;
import com.briritia.app.ui.car_service.freeway_toll.FreewayTollViewmodel_HiltModules;
import com.briritia.app.ui.card_to_card.card_list.CardListViewModel_HiltModules;
import com.briritia.app.ui.card_to_card.edit.EditCardViewModel_HiltModules;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardViewModel_HiltModules;
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferViewModel_HiltModules;
import com.briritia.app.ui.charge.ChargeViewModel_HiltModules;
import com.briritia.app.ui.charge.charge_packages.ChargePackagesViewModel_HiltModules;
import com.briritia.app.ui.connectivity.ConnectivityViewModel_HiltModules;
import com.briritia.app.ui.crash.CrashActivity_GeneratedInjector;
import com.briritia.app.ui.driving_license_negative_point_inquiry.DrivingLicenseNegativePointViewModel_HiltModules;
import com.briritia.app.ui.driving_license_status_inquiry.DrivingLicenseStatusInquiryViewModel_HiltModules;
import com.briritia.app.ui.employee_attendance.EmployeeAttendanceViewModel_HiltModules;
import com.briritia.app.ui.employee_attendance.EmployeeStatusViewModel_HiltModules;
import com.briritia.app.ui.energy_management.dashboard.EnergyDashboardViewModel_HiltModules;
import com.briritia.app.ui.energy_management.otp.enter_otp.EnergyManagementOtpViewModel_HiltModules;
import com.briritia.app.ui.energy_management.otp.user_info.EnergyManagementUserInfoViewModel_HiltModules;
import com.briritia.app.ui.fragment.BaseExpandedBottomSheet_GeneratedInjector;
import com.briritia.app.ui.fragment.BaseFragment_GeneratedInjector;
import com.briritia.app.ui.gift_card_generation.GiftCardGenerationViewModel_HiltModules;
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.EnterPhoneNumberViewModel_HiltModules;
import com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.HamrahiPackagesViewModel_HiltModules;
import com.briritia.app.ui.home.HomeViewModel_HiltModules;
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryViewModel_HiltModules;
import com.briritia.app.ui.internet.InternetViewModel_HiltModules;
import com.briritia.app.ui.internet.internet_packages.InternetPackagesViewModel_HiltModules;
import com.briritia.app.ui.invitation_code.InvitationCodeViewModel_HiltModules;
import com.briritia.app.ui.motorcycle_fine.main_page.MotorcycleFineViewModel_HiltModules;
import com.briritia.app.ui.motorcycle_fine.no_detail.NoDetailInquiryResultViewModel_HiltModules;
import com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp.MotorcycleEnterOTPViewModel_HiltModules;
import com.briritia.app.ui.motorcycle_fine.with_detail.image.MotorcycleFineImageViewModel_HiltModules;
import com.briritia.app.ui.motorcycle_fine.with_detail.request_otp.MotorcycleRequestOTPViewModel_HiltModules;
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.MotorcycleFineDetailViewModel_HiltModules;
import com.briritia.app.ui.offline_services.OfflineServicesViewModel_HiltModules;
import com.briritia.app.ui.passport_status.PassportStatusViewModel_HiltModules;
import com.briritia.app.ui.plate_history.PlateHistoryViewModel_HiltModules;
import com.briritia.app.ui.pre_receipt.viewmodel.PreReceiptViewModel_HiltModules;
import com.briritia.app.ui.profile.ProfileViewModel_HiltModules;
import com.briritia.app.ui.rate_us.RateUsFragment_GeneratedInjector;
import com.briritia.app.ui.rate_us.RateUsViewModel_HiltModules;
import com.briritia.app.ui.receipt.ReceiptInfoActivity_GeneratedInjector;
import com.briritia.app.ui.receipt.ReceiptInfoViewModel_HiltModules;
import com.briritia.app.ui.receipt.sayyad_color_guide.SayyadColorsGuideViewModel_HiltModules;
import com.briritia.app.ui.routing.RoutingViewModel_HiltModules;
import com.briritia.app.ui.sayyad_cheque_inquiry.InquirySayyadChequeViewModel_HiltModules;
import com.briritia.app.ui.services.ServicesViewModel_HiltModules;
import com.briritia.app.ui.sheba_inquiry.ShebaInquiryViewModel_HiltModules;
import com.briritia.app.ui.transaction_history.TransactionHistoryViewModel_HiltModules;
import com.briritia.app.ui.transaction_history_filter.TransactionHistoryFilterViewModel_HiltModules;
import com.briritia.app.ui.wallet.WalletViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested components and modules; Dagger derives generated names
 * from the nesting, so the root becomes DaggerApp_HiltComponents_SingletonC, which Hilt_App
 * builds.
 */
public final class App_HiltComponents {
    @Singleton
    @Component(
        modules = {
            AppModule.class,
            ApplicationContextModule.class,
            DataStoreModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            NetworkModule.class,
            PaymentModule.class,
            ActivityRetainedCBuilderModule.class,
            ServiceCBuilderModule.class
        }
    )
    public abstract static class SingletonC implements App_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Component for ViewModel creation, a child of ActivityRetainedC through
     * ViewModelCBuilderModule, so ViewModels may depend on singleton and activity-retained
     * bindings but not on ActivityC or FragmentC ones, which sit in a sibling branch. Each
     * BindsModule here contributes one ViewModel to the map that HiltViewModelFactory reads
     * through ViewModelFactoriesEntryPoint. Adding a ViewModel means adding its BindsModule here
     * and its KeyModule to ActivityRetainedC; the two lists hold the same ViewModels in the same
     * order.
     */
    @ViewModelScoped
    @Subcomponent(
        modules = {
            ActivePlatesViewModel_HiltModules.BindsModule.class,
            MainViewModel_HiltModules.BindsModule.class,
            LoginViewModel_HiltModules.BindsModule.class,
            NationalCodePromptViewModel_HiltModules.BindsModule.class,
            SetPasswordViewModel_HiltModules.BindsModule.class,
            BillWithIdViewModel_HiltModules.BindsModule.class,
            MobileBillViewModel_HiltModules.BindsModule.class,
            DailyScoresViewModel_HiltModules.BindsModule.class,
            CampaignViewModel_HiltModules.BindsModule.class,
            MissionsViewModel_HiltModules.BindsModule.class,
            RewardsViewModel_HiltModules.BindsModule.class,
            SpinWheelViewModel_HiltModules.BindsModule.class,
            CarServicesViewModel_HiltModules.BindsModule.class,
            CarDocumentsViewModel_HiltModules.BindsModule.class,
            CarFineMainViewmodel_HiltModules.BindsModule.class,
            CarFineNoDetailInquiryResultViewModel_HiltModules.BindsModule.class,
            CarFineEnterOTPViewModel_HiltModules.BindsModule.class,
            CarFineImageViewModel_HiltModules.BindsModule.class,
            CarFineOTPViewModel_HiltModules.BindsModule.class,
            CarFineDetailViewModel_HiltModules.BindsModule.class,
            CarStatusViewModel_HiltModules.BindsModule.class,
            CarStatusEnterOTPViewModel_HiltModules.BindsModule.class,
            FreewayTollViewmodel_HiltModules.BindsModule.class,
            CardListViewModel_HiltModules.BindsModule.class,
            EditCardViewModel_HiltModules.BindsModule.class,
            CardToCardViewModel_HiltModules.BindsModule.class,
            CardToCardTransferViewModel_HiltModules.BindsModule.class,
            ChargeViewModel_HiltModules.BindsModule.class,
            ChargePackagesViewModel_HiltModules.BindsModule.class,
            ConnectivityViewModel_HiltModules.BindsModule.class,
            DrivingLicenseNegativePointViewModel_HiltModules.BindsModule.class,
            DrivingLicenseStatusInquiryViewModel_HiltModules.BindsModule.class,
            EmployeeAttendanceViewModel_HiltModules.BindsModule.class,
            EmployeeStatusViewModel_HiltModules.BindsModule.class,
            EnergyDashboardViewModel_HiltModules.BindsModule.class,
            EnergyManagementOtpViewModel_HiltModules.BindsModule.class,
            EnergyManagementUserInfoViewModel_HiltModules.BindsModule.class,
            GiftCardGenerationViewModel_HiltModules.BindsModule.class,
            EnterPhoneNumberViewModel_HiltModules.BindsModule.class,
            HamrahiPackagesViewModel_HiltModules.BindsModule.class,
            HomeViewModel_HiltModules.BindsModule.class,
            InquiryResultHistoryViewModel_HiltModules.BindsModule.class,
            InternetViewModel_HiltModules.BindsModule.class,
            InternetPackagesViewModel_HiltModules.BindsModule.class,
            InvitationCodeViewModel_HiltModules.BindsModule.class,
            MotorcycleFineViewModel_HiltModules.BindsModule.class,
            NoDetailInquiryResultViewModel_HiltModules.BindsModule.class,
            MotorcycleEnterOTPViewModel_HiltModules.BindsModule.class,
            MotorcycleFineImageViewModel_HiltModules.BindsModule.class,
            MotorcycleRequestOTPViewModel_HiltModules.BindsModule.class,
            MotorcycleFineDetailViewModel_HiltModules.BindsModule.class,
            OfflineServicesViewModel_HiltModules.BindsModule.class,
            PassportStatusViewModel_HiltModules.BindsModule.class,
            PlateHistoryViewModel_HiltModules.BindsModule.class,
            PreReceiptViewModel_HiltModules.BindsModule.class,
            ProfileViewModel_HiltModules.BindsModule.class,
            RateUsViewModel_HiltModules.BindsModule.class,
            ReceiptInfoViewModel_HiltModules.BindsModule.class,
            SayyadColorsGuideViewModel_HiltModules.BindsModule.class,
            RoutingViewModel_HiltModules.BindsModule.class,
            InquirySayyadChequeViewModel_HiltModules.BindsModule.class,
            ServicesViewModel_HiltModules.BindsModule.class,
            ShebaInquiryViewModel_HiltModules.BindsModule.class,
            TransactionHistoryViewModel_HiltModules.BindsModule.class,
            TransactionHistoryFilterViewModel_HiltModules.BindsModule.class,
            WalletViewModel_HiltModules.BindsModule.class,
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class
        }
    )
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Declares no methods of its own, so ViewModelC is built through the methods inherited
        // from Hilt's ViewModelComponentBuilder, and ViewModelCBuilderModule binds that interface
        // to this type.
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    @ActivityRetainedScoped
    @Subcomponent(
        modules = {
            ActivePlatesViewModel_HiltModules.KeyModule.class,
            MainViewModel_HiltModules.KeyModule.class,
            LoginViewModel_HiltModules.KeyModule.class,
            NationalCodePromptViewModel_HiltModules.KeyModule.class,
            SetPasswordViewModel_HiltModules.KeyModule.class,
            BillWithIdViewModel_HiltModules.KeyModule.class,
            MobileBillViewModel_HiltModules.KeyModule.class,
            DailyScoresViewModel_HiltModules.KeyModule.class,
            CampaignViewModel_HiltModules.KeyModule.class,
            MissionsViewModel_HiltModules.KeyModule.class,
            RewardsViewModel_HiltModules.KeyModule.class,
            SpinWheelViewModel_HiltModules.KeyModule.class,
            CarServicesViewModel_HiltModules.KeyModule.class,
            CarDocumentsViewModel_HiltModules.KeyModule.class,
            CarFineMainViewmodel_HiltModules.KeyModule.class,
            CarFineNoDetailInquiryResultViewModel_HiltModules.KeyModule.class,
            CarFineEnterOTPViewModel_HiltModules.KeyModule.class,
            CarFineImageViewModel_HiltModules.KeyModule.class,
            CarFineOTPViewModel_HiltModules.KeyModule.class,
            CarFineDetailViewModel_HiltModules.KeyModule.class,
            CarStatusViewModel_HiltModules.KeyModule.class,
            CarStatusEnterOTPViewModel_HiltModules.KeyModule.class,
            FreewayTollViewmodel_HiltModules.KeyModule.class,
            CardListViewModel_HiltModules.KeyModule.class,
            EditCardViewModel_HiltModules.KeyModule.class,
            CardToCardViewModel_HiltModules.KeyModule.class,
            CardToCardTransferViewModel_HiltModules.KeyModule.class,
            ChargeViewModel_HiltModules.KeyModule.class,
            ChargePackagesViewModel_HiltModules.KeyModule.class,
            ConnectivityViewModel_HiltModules.KeyModule.class,
            DrivingLicenseNegativePointViewModel_HiltModules.KeyModule.class,
            DrivingLicenseStatusInquiryViewModel_HiltModules.KeyModule.class,
            EmployeeAttendanceViewModel_HiltModules.KeyModule.class,
            EmployeeStatusViewModel_HiltModules.KeyModule.class,
            EnergyDashboardViewModel_HiltModules.KeyModule.class,
            EnergyManagementOtpViewModel_HiltModules.KeyModule.class,
            EnergyManagementUserInfoViewModel_HiltModules.KeyModule.class,
            GiftCardGenerationViewModel_HiltModules.KeyModule.class,
            EnterPhoneNumberViewModel_HiltModules.KeyModule.class,
            HamrahiPackagesViewModel_HiltModules.KeyModule.class,
            HomeViewModel_HiltModules.KeyModule.class,
            InquiryResultHistoryViewModel_HiltModules.KeyModule.class,
            InternetViewModel_HiltModules.KeyModule.class,
            InternetPackagesViewModel_HiltModules.KeyModule.class,
            InvitationCodeViewModel_HiltModules.KeyModule.class,
            MotorcycleFineViewModel_HiltModules.KeyModule.class,
            NoDetailInquiryResultViewModel_HiltModules.KeyModule.class,
            MotorcycleEnterOTPViewModel_HiltModules.KeyModule.class,
            MotorcycleFineImageViewModel_HiltModules.KeyModule.class,
            MotorcycleRequestOTPViewModel_HiltModules.KeyModule.class,
            MotorcycleFineDetailViewModel_HiltModules.KeyModule.class,
            OfflineServicesViewModel_HiltModules.KeyModule.class,
            PassportStatusViewModel_HiltModules.KeyModule.class,
            PlateHistoryViewModel_HiltModules.KeyModule.class,
            PreReceiptViewModel_HiltModules.KeyModule.class,
            ProfileViewModel_HiltModules.KeyModule.class,
            RateUsViewModel_HiltModules.KeyModule.class,
            ReceiptInfoViewModel_HiltModules.KeyModule.class,
            SayyadColorsGuideViewModel_HiltModules.KeyModule.class,
            RoutingViewModel_HiltModules.KeyModule.class,
            InquirySayyadChequeViewModel_HiltModules.KeyModule.class,
            ServicesViewModel_HiltModules.KeyModule.class,
            ShebaInquiryViewModel_HiltModules.KeyModule.class,
            TransactionHistoryViewModel_HiltModules.KeyModule.class,
            TransactionHistoryFilterViewModel_HiltModules.KeyModule.class,
            WalletViewModel_HiltModules.KeyModule.class,
            ActivityCBuilderModule.class,
            ViewModelCBuilderModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_SavedStateHandleModule.class
        }
    )
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // Adds nothing to ActivityRetainedComponentBuilder; SingletonC exposes it through its
        // builder entry point and ActivityRetainedCBuilderModule binds the generic type to it, so
        // each request yields a new builder and thus a new ActivityRetainedC.
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    @ActivityScoped
    @Subcomponent(
        modules = {
            FragmentCBuilderModule.class,
            ViewCBuilderModule.class,
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class
        }
    )
    public abstract static class ActivityC implements BaseActivity_GeneratedInjector, CrashActivity_GeneratedInjector,
            ReceiptInfoActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        // Declares nothing beyond ActivityComponentBuilder; ActivityCBuilderModule binds that
        // interface to this type, so ActivityRetainedC hands out ActivityC builders through its
        // entry point.
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Per-fragment component, a child of ActivityC, so fragment bindings can reach activity,
     * activity-retained and singleton bindings. It injects BaseExpandedBottomSheet, BaseFragment
     * and RateUsFragment through their injector interfaces, exposes the fragment-level default
     * ViewModel factory entry point, and by listing ViewWithFragmentCBuilderModule supplies the
     * builder behind its ViewWithFragmentComponentBuilderEntryPoint.
     */
    @FragmentScoped
    @Subcomponent(
        modules = {
            ViewWithFragmentCBuilderModule.class
        }
    )
    public abstract static class FragmentC implements BaseExpandedBottomSheet_GeneratedInjector,
            BaseFragment_GeneratedInjector, RateUsFragment_GeneratedInjector, FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // Inherits all methods from FragmentComponentBuilder; FragmentCBuilderModule, listed in
        // ActivityC, binds that interface here so FragmentComponentManager can obtain it from the
        // activity's component.
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Component for views attached to an activity, hanging off ActivityC. It has no modules and
     * implements no injector interface, so as declared it injects no view class and its bindings
     * are those inherited from ActivityC and above.
     */
    @ViewScoped
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Bound to ViewComponentBuilder by ViewCBuilderModule in ActivityC; ViewComponentManager
         * reaches it through ActivityC's ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }
    }

    @ViewScoped
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * FragmentC's ViewWithFragmentCBuilderModule binds ViewWithFragmentComponentBuilder to
         * this type, and FragmentC exposes it through ViewWithFragmentComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @ServiceScoped
    @Subcomponent
    public abstract static class ServiceC implements FCMService_GeneratedInjector, ServiceComponent, GeneratedComponent {
        /**
         * SingletonC exposes this builder through ServiceComponentBuilderEntryPoint, resolved by
         * ServiceCBuilderModule in its modules list.
         */
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    @DisableInstallInCheck
    @dagger.Module(subcomponents = ActivityC.class)
    public interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Listed by ActivityC, which makes FragmentC its child, so a fragment component can exist only
     * beneath an activity component.
     */
    @DisableInstallInCheck
    @dagger.Module(subcomponents = FragmentC.class)
    public interface FragmentCBuilderModule {
        /**
         * Lets code typed against FragmentComponentBuilder, such as FragmentComponentManager,
         * build FragmentC without naming it.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Listed by ActivityC, making ViewC its child alongside FragmentC.
     */
    @DisableInstallInCheck
    @dagger.Module(subcomponents = ViewC.class)
    public interface ViewCBuilderModule {
        /**
         * Backs ActivityC's ViewComponentBuilderEntryPoint; each request gets a fresh builder, so
         * each build yields a separate ViewC.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Listed by FragmentC, the only component ViewWithFragmentC is attached to.
     */
    @DisableInstallInCheck
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    public interface ViewWithFragmentCBuilderModule {
        /**
         * Backs FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Listed by ActivityRetainedC, so ViewModelC is its child and a sibling of ActivityC; that
     * placement is what keeps activity-scoped bindings out of ViewModels.
     */
    @DisableInstallInCheck
    @dagger.Module(subcomponents = ViewModelC.class)
    public interface ViewModelCBuilderModule {
        /**
         * Through this binding ViewModelComponentBuilder is visible in ActivityRetainedC and each
         * component below it, ActivityC and FragmentC included.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Listed by SingletonC, which makes ServiceC a direct child of the root.
     */
    @DisableInstallInCheck
    @dagger.Module(subcomponents = ServiceC.class)
    public interface ServiceCBuilderModule {
        /**
         * Backs SingletonC's ServiceComponentBuilderEntryPoint.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Listed by SingletonC, which makes ActivityRetainedC a direct child of the root; without it
     * the root's ActivityRetainedComponentBuilderEntryPoint would have no binding and Dagger would
     * reject the graph.
     */
    @DisableInstallInCheck
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    public interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }
}
