/*
 * A Dagger factory for CarFineNoDetailInquiryResultViewModel, which takes no constructor
 * dependencies. get() builds a new view model on each call, and create() always returns the single
 * shared factory kept in InstanceHolder.
 */
package com.briritia.app.ui.car_service.car_fine.no_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarFineNoDetailInquiryResultViewModel_Factory implements Factory<CarFineNoDetailInquiryResultViewModel> {
  @Override
  public CarFineNoDetailInquiryResultViewModel get() {
    return newInstance();
  }

  public static CarFineNoDetailInquiryResultViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CarFineNoDetailInquiryResultViewModel newInstance() {
    return new CarFineNoDetailInquiryResultViewModel();
  }

  /**
   * The nested holder defers creating the factory until getInstance is first called, and class
   * initialisation guarantees it is created once.
   */
  public static final class InstanceHolder {
    private static final CarFineNoDetailInquiryResultViewModel_Factory INSTANCE = new CarFineNoDetailInquiryResultViewModel_Factory();

    private InstanceHolder() {
    }

    public static CarFineNoDetailInquiryResultViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
