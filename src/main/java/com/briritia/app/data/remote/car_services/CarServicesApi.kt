/*
 * Declares Retrofit suspend endpoints under one shared path prefix to list, delete, edit and save
 * cars, each returning its payload wrapped in MainModel.
 */
package com.briritia.app.data.remote.car_services

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_services.request.EditedCarRequest
import com.briritia.app.data.remote.car_services.request.SaveCarRequest
import com.briritia.app.data.remote.car_services.response.CarResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CarServicesApi {

    companion object {
        private const val PATH = "api/car-plate"
    }

    @GET("$PATH/getList")
    suspend fun getSavedCars(): MainModel<List<CarResponse>>

    /**
     * Deletion is sent as a GET with the id in the URL path, and the wrapped payload is a Long.
     */
    @GET("$PATH/delete/{id}")
    suspend fun deleteSavedCar(
        @Path("id") carId: String,
    ): MainModel<Long>

    @POST("$PATH/edit")
    suspend fun editCar(
        @Body request: EditedCarRequest,
    ): MainModel<CarResponse>


    @POST("$PATH/save")
    suspend fun saveCar(
        @Body
        request: SaveCarRequest,
    ): MainModel<CarResponse>
}
