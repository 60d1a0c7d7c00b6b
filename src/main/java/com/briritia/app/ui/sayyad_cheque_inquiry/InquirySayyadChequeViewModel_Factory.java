/*
 * Creates InquirySayyadChequeViewModel instances for Dagger. The view model takes no dependencies,
 * so this factory holds no providers. create returns one shared factory from a holder class, while
 * each get call constructs a new view model through newInstance.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InquirySayyadChequeViewModel_Factory implements Factory<InquirySayyadChequeViewModel> {
  @Override
  public InquirySayyadChequeViewModel get() {
    return newInstance();
  }

  public static InquirySayyadChequeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InquirySayyadChequeViewModel newInstance() {
    return new InquirySayyadChequeViewModel();
  }

  // INSTANCE is built on the first call to create, which makes it a lazily initialized singleton
  // that is thread-safe under JVM class-initialization rules.
  public static final class InstanceHolder {
    private static final InquirySayyadChequeViewModel_Factory INSTANCE = new InquirySayyadChequeViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
