/*
 * Hilt entry point installed in ActivityComponent. Hilt_CrashActivity casts its component to this
 * interface and calls injectCrashActivity to fill CrashActivity's injected members.
 */
package com.briritia.app.ui.crash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CrashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CrashActivity_GeneratedInjector {
  void injectCrashActivity(CrashActivity crashActivity);
}
