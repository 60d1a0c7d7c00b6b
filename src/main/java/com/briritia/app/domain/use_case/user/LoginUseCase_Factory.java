/*
 * Dagger factory meant to supply LoginUseCase instances to the injection graph through the
 * Factory.get() contract.
 */
package com.briritia.app.domain.use_case.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  @Override
  public LoginUseCase get() {
    throw null;
  }
}
