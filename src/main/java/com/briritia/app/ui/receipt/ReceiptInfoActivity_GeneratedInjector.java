/*
 * Hilt entry point installed in the activity component. Hilt_ReceiptInfoActivity.inject casts the
 * component to this type and calls injectReceiptInfoActivity to fill the activity's injected
 * members.
 */
package com.briritia.app.ui.receipt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiptInfoActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ReceiptInfoActivity_GeneratedInjector {
  void injectReceiptInfoActivity(ReceiptInfoActivity receiptInfoActivity);
}
