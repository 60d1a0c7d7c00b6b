/*
 * Dagger factory for CelebrationController, which takes no dependencies. create always returns the
 * one shared factory held by InstanceHolder, but get and newInstance each build a new controller,
 * so any sharing of controllers has to come from scoping applied outside this class.
 */
package com.briritia.app.ui.campaign.main.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CelebrationController_Factory implements Factory<CelebrationController> {
  @Override
  public CelebrationController get() {
    return newInstance();
  }

  public static CelebrationController_Factory create() {
    return InstanceHolder.instance();
  }

  public static CelebrationController newInstance() {
    return new CelebrationController();
  }

  public static final class InstanceHolder {
    private static final CelebrationController_Factory INSTANCE = new CelebrationController_Factory();

    private InstanceHolder() {
    }

    public static CelebrationController_Factory instance() {
      return INSTANCE;
    }
  }
}
