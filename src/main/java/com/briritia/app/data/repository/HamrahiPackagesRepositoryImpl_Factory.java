/*
 * Declares a final Dagger Factory for HamrahiPackagesRepositoryImpl. It has no constructor
 * dependencies, and its scope and qualifier metadata annotations carry no values.
 */
package com.briritia.app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HamrahiPackagesRepositoryImpl_Factory implements Factory<HamrahiPackagesRepositoryImpl> {
  @Override
  public final HamrahiPackagesRepositoryImpl get() {
    throw null;
  }
}
