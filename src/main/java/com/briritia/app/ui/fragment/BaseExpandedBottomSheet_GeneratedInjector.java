/*
 * A Hilt entry point in FragmentComponent whose method fills the @Inject fields of a
 * BaseExpandedBottomSheet.
 */
package com.briritia.app.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseExpandedBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BaseExpandedBottomSheet_GeneratedInjector {
  void injectBaseExpandedBottomSheet(BaseExpandedBottomSheet baseExpandedBottomSheet);
}
