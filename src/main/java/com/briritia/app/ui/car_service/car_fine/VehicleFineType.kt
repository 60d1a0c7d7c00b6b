/*
 * Names the two kinds of vehicle fine inquiry: with or without detail.
 */
package com.briritia.app.ui.car_service.car_fine

enum class VehicleFineType {
    WithDetail, WithoutDetail
}
