/*
 * Hilt entry-point interface installed in the service component; Hilt_FCMService casts its
 * component to this type and calls injectService to fill FCMService's fields.
 */
package com.briritia.app.data.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FCMService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FCMService_GeneratedInjector {
  void injectService(FCMService fCMService);
}
