/*
 * Registers InquirySayyadChequeViewModel with Hilt's view-model lookup through two modules sharing
 * one string key. BindsModule, in the view-model component, maps the key to the injected view
 * model as a ViewModel. KeyModule, in the activity-retained component, adds the same key to a key
 * set. The outer class only groups the modules and cannot be instantiated.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = InquirySayyadChequeViewModel.class
)
public final class InquirySayyadChequeViewModel_HiltModules {
  private InquirySayyadChequeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // This key must match the string returned by KeyModule.provide character for character, or the
    // map and the key set disagree.
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.sayyad_cheque_inquiry.InquirySayyadChequeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InquirySayyadChequeViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    // Adds one element to the key set; keep the literal in step with the StringKey above.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.sayyad_cheque_inquiry.InquirySayyadChequeViewModel";
    }
  }
}
