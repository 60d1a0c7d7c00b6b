/*
 * Exposes the invitation code key-set string from KeyModule.provide() as a Factory<String>. Being
 * stateless, it is shared through InstanceHolder, whose single instance the JVM creates on the
 * first call to create().
 */
package com.briritia.app.ui.invitation_code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvitationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvitationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null, so a null is never
    // passed on.
    return Preconditions.checkNotNullFromProvides(InvitationCodeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final InvitationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
