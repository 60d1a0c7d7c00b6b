/*
 * Declares a final Dagger Factory for InquirySayyadChequeRepositoryImpl. Its scope and qualifier
 * metadata annotations are empty, and the class declares no constructor, so it takes no
 * dependencies.
 */
package com.briritia.app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InquirySayyadChequeRepositoryImpl_Factory implements Factory<InquirySayyadChequeRepositoryImpl> {
  @Override
  public final InquirySayyadChequeRepositoryImpl get() {
    throw null;
  }
}
