/*
 * Adds InquiryResultHistoryViewModel to Hilt's view-model registry. BindsModule maps its class
 * name to the instance in the view-model component, and KeyModule adds that name to the key set in
 * the activity-retained component.
 */
package com.briritia.app.ui.inquiry_result_history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = InquiryResultHistoryViewModel.class
)
public final class InquiryResultHistoryViewModel_HiltModules {
  private InquiryResultHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key repeats the class's fully qualified name and must stay identical to the
     * string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InquiryResultHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so the set receives the same single entry each time it is built.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
       return "com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryViewModel";
    }
  }
}
