/*
 * Dagger factory meant to supply GetUserUseCase instances to the injection graph through the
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
public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  @Override
  public GetUserUseCase get() {
    throw null;
  }
}
