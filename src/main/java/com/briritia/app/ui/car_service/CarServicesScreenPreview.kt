/*
 * Draws CarServicesContent for the car-fine service type, using sample saved cars and callbacks
 * that do nothing. Each private ignore function matches one callback's parameter list and returns
 * Unit.
 */
package com.briritia.app.ui.car_service

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.car_documents.CarDocumentsRequest
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.domain.model.CarDomainModel

@Composable
private fun CarServicesScreenPreview() {
  // The arguments are positional, so the function references must stay in the order
  // CarServicesContent declares its callback parameters.
  CarServicesContent(
    CarServiceType.CAR_FINE,
    CarServicesState(savedCarDomainModels = CarDomainModel.samples),
    ::ignoreFineInquiry,
    ::ignoreFineDetailRequest,
    ::ignoreDocumentsRequest,
    ::ignoreModelIndex,
    ::ignoreParcelable,
    ::ignoreServicesEvent,
  )
}

/**
 * The request, car model and number are all discarded.
 */
private fun ignoreFineInquiry(request: CarFineInquiryNoDetailRequest, model: CarDomainModel, value: Long) = Unit

private fun ignoreModelIndex(model: CarDomainModel, index: Int) = Unit

private fun ignoreFineDetailRequest(it: CarFineDetailRequest) = Unit

private fun ignoreDocumentsRequest(it: CarDocumentsRequest) = Unit

private fun ignoreParcelable(it: Parcelable) = Unit

private fun ignoreServicesEvent(it: CarServicesEvent) = Unit
