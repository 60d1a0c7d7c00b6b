/*
 * A Hilt entry point installed in FragmentComponent. Hilt_RateUsFragment casts its component to
 * this interface and calls injectRateUsFragment once to fill the fragment's injected members.
 */
package com.briritia.app.ui.rate_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RateUsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RateUsFragment_GeneratedInjector {
  void injectRateUsFragment(RateUsFragment rateUsFragment);
}
