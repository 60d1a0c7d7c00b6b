/*
 * Dagger factory for NormalizePhoneNumberForBackendUseCase, which has a no-argument constructor.
 * get() delegates to newInstance(), so each request yields a new use case object, while create()
 * always returns the one shared factory.
 */
package com.briritia.app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NormalizePhoneNumberForBackendUseCase_Factory implements Factory<NormalizePhoneNumberForBackendUseCase> {
  @Override
  public NormalizePhoneNumberForBackendUseCase get() {
    return newInstance();
  }

  public static NormalizePhoneNumberForBackendUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NormalizePhoneNumberForBackendUseCase newInstance() {
    return new NormalizePhoneNumberForBackendUseCase();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when this class is first touched, which
   * happens in the first create() call.
   */
  public static final class InstanceHolder {
    private static final NormalizePhoneNumberForBackendUseCase_Factory INSTANCE = new NormalizePhoneNumberForBackendUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
