/*
 * Declares a final Dagger Factory for PackagesRepositoryImpl. It has no fields and no constructor,
 * and its scope and qualifier metadata annotations carry no values.
 */
package com.briritia.app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackagesRepositoryImpl_Factory implements Factory<PackagesRepositoryImpl> {
  @Override
  public final PackagesRepositoryImpl get() {
    throw null;
  }
}
