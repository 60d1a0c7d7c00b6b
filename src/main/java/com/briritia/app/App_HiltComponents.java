package com.briritia.app;

import com.briritia.app.data.service.FCMService_GeneratedInjector;
import com.briritia.app.ui.activity.BaseActivity_GeneratedInjector;
import com.briritia.app.ui.crash.CrashActivity_GeneratedInjector;
import com.briritia.app.ui.fragment.BaseExpandedBottomSheet_GeneratedInjector;
import com.briritia.app.ui.fragment.BaseFragment_GeneratedInjector;
import com.briritia.app.ui.rate_us.RateUsFragment_GeneratedInjector;
import com.briritia.app.ui.receipt.ReceiptInfoActivity_GeneratedInjector;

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
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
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
 * SingletonC is the root. Each subcomponent below is created through a builder entry point that
 * its parent implements.
 */
public final class App_HiltComponents {
    /**
     * Implementing App_GeneratedInjector lets the root inject App. The two builder entry points
     * make it the parent of ActivityRetainedC and ServiceC.
     */
    @Singleton
    @Component
    public abstract static class SingletonC implements App_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    @ViewModelScoped
    @Subcomponent
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        /**
         * Each Builder extends the matching Hilt builder interface, which is what a parent's entry
         * point hands out to create this subcomponent.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Implementing the activity builder entry point makes this the parent of ActivityC, so
     * activity-retained bindings are visible to every ActivityC.
     */
    @ActivityRetainedScoped
    @Subcomponent
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Activity injection methods come from the three injector interfaces listed, so another
     * injected activity needs its injector added here. The fragment and view builder entry points
     * make this the parent of FragmentC and ViewC.
     */
    @ActivityScoped
    @Subcomponent
    public abstract static class ActivityC implements BaseActivity_GeneratedInjector, CrashActivity_GeneratedInjector,
            ReceiptInfoActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Injects the three listed fragment types. Its view builder entry point makes it the parent of
     * ViewWithFragmentC.
     */
    @FragmentScoped
    @Subcomponent
    public abstract static class FragmentC implements BaseExpandedBottomSheet_GeneratedInjector,
            BaseFragment_GeneratedInjector, RateUsFragment_GeneratedInjector, FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Built from ActivityC, so it sees activity bindings but no fragment bindings.
     */
    @ViewScoped
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }
    }

    @ViewScoped
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * FCMService injection comes from the listed injector. The component is built from SingletonC
     * through the service builder entry point.
     */
    @ServiceScoped
    @Subcomponent
    public abstract static class ServiceC implements FCMService_GeneratedInjector, ServiceComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    @DisableInstallInCheck
    @dagger.Module
    public interface ActivityCBuilderModule  {
    }

    @DisableInstallInCheck
    @dagger.Module
    public interface FragmentCBuilderModule  {
    }

    @DisableInstallInCheck
    @dagger.Module
    public interface ViewCBuilderModule  {
    }

    @DisableInstallInCheck
    @dagger.Module
    public interface ViewWithFragmentCBuilderModule  {
    }

    @DisableInstallInCheck
    @dagger.Module
    public interface ViewModelCBuilderModule  {
    }

    @DisableInstallInCheck
    @dagger.Module
    public interface ServiceCBuilderModule  {
    }

    @DisableInstallInCheck
    @dagger.Module
    public interface ActivityRetainedCBuilderModule  {
    }
}
