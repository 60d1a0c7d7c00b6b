package com.briritia.app.data.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FCMService_MembersInjector implements MembersInjector<FCMService> {

  @Override
  public void injectMembers(FCMService instance) {
  }
}
