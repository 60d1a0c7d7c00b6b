/*
 * Defines Navigation argument types that carry five serializable objects between destinations as
 * JSON text. Each NavType has two paths: put and get keep the JSON string in the argument Bundle,
 * while serializeAsValue and parseValue carry the same JSON through a route string, URI-encoded on
 * the way out and decoded on the way in. All five objects repeat the same four overrides and
 * differ only in the serializer they pass to kotlinx Json, so a change to the pattern usually
 * belongs in all of them.
 */
package com.briritia.app.util

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.briritia.app.data.remote.car_fine.otp.CarFineOTPRequest
import com.briritia.app.data.remote.motorcycle.otp.MotorcycleOTPRequest
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.ui.card_to_card.util.TransferScreenInfo
import com.briritia.app.ui.energy_management.dashboard.EnergyDashboardInfo
import kotlinx.serialization.json.Json

object CustomNavType {

    /**
     * isNullableAllowed = true lets a destination declare this argument nullable; get then yields
     * null when the Bundle holds no string under the key.
     */
    val transferScreenInfoNavType = object : NavType<TransferScreenInfo>(isNullableAllowed = true) {
        override fun get(
            bundle: Bundle,
            key: String
        ): TransferScreenInfo? = bundle.getString(key)?.let {
            // Malformed or mismatched JSON makes decodeFromString throw rather than return null.
            Json.decodeFromString(TransferScreenInfo.serializer(), it)
        }

        override fun parseValue(value: String): TransferScreenInfo {
            // Reverses the Uri.encode done in serializeAsValue, so the text must have been built
            // by that method or encoded the same way.
            val encoded = Uri.decode(value)
            return Json.decodeFromString(TransferScreenInfo.serializer(), encoded)
        }

        override fun put(bundle: Bundle, key: String, value: TransferScreenInfo) {
            // The Bundle gets plain JSON with no URI escaping, and get reads it back as is.
            bundle.putString(key, Json.encodeToString(TransferScreenInfo.serializer(), value))
        }

        // Encoding keeps JSON characters such as braces, quotes, colons, slashes and ampersands
        // from splitting the route; for example {"a":"b c"} becomes %7B%22a%22%3A%22b%20c%22%7D.
        override fun serializeAsValue(value: TransferScreenInfo): String = Uri.encode(
            Json.encodeToString(TransferScreenInfo.serializer(), value)
        )
    }

    /**
     * Same scheme as above, using the MotorcycleOTPRequest serializer.
     */
    val motorcycleOtpRequestNavType = object : NavType<MotorcycleOTPRequest>(isNullableAllowed = true) {
        override fun get(
            bundle: Bundle,
            key: String
        ): MotorcycleOTPRequest? = bundle.getString(key)?.let {
            Json.decodeFromString(MotorcycleOTPRequest.serializer(), it)
        }

        override fun parseValue(value: String): MotorcycleOTPRequest {
            val encoded = Uri.decode(value)
            return Json.decodeFromString(MotorcycleOTPRequest.serializer(), encoded)
        }

        override fun put(bundle: Bundle, key: String, value: MotorcycleOTPRequest) {
            bundle.putString(key, Json.encodeToString(MotorcycleOTPRequest.serializer(), value))
        }

        override fun serializeAsValue(value: MotorcycleOTPRequest): String = Uri.encode(
            Json.encodeToString(MotorcycleOTPRequest.serializer(), value)
        )
    }

    /**
     * Same scheme, for CarFineOTPRequest.
     */
    val carFineOtpRequestNavType = object : NavType<CarFineOTPRequest>(isNullableAllowed = true) {
        override fun get(
            bundle: Bundle,
            key: String
        ): CarFineOTPRequest? = bundle.getString(key)?.let {
            Json.decodeFromString(CarFineOTPRequest.serializer(), it)
        }

        override fun parseValue(value: String): CarFineOTPRequest {
            val encoded = Uri.decode(value)
            return Json.decodeFromString(CarFineOTPRequest.serializer(), encoded)
        }

        override fun put(bundle: Bundle, key: String, value: CarFineOTPRequest) {
            bundle.putString(key, Json.encodeToString(CarFineOTPRequest.serializer(), value))
        }

        override fun serializeAsValue(value: CarFineOTPRequest): String = Uri.encode(
            Json.encodeToString(CarFineOTPRequest.serializer(), value)
        )
    }

    /**
     * Same scheme, for OperatorDto.
     */
    val operatorDtoNavType = object : NavType<OperatorDto>(isNullableAllowed = true) {
        override fun get(
            bundle: Bundle,
            key: String
        ): OperatorDto? = bundle.getString(key)?.let {
            Json.decodeFromString(OperatorDto.serializer(), it)
        }

        override fun parseValue(value: String): OperatorDto {
            val encoded = Uri.decode(value)
            return Json.decodeFromString(OperatorDto.serializer(), encoded)
        }

        override fun put(bundle: Bundle, key: String, value: OperatorDto) {
            bundle.putString(key, Json.encodeToString(OperatorDto.serializer(), value))
        }

        override fun serializeAsValue(value: OperatorDto): String = Uri.encode(
            Json.encodeToString(OperatorDto.serializer(), value)
        )
    }

    /**
     * Same scheme, for EnergyDashboardInfo.
     */
    val energyDashboardInfoNavType = object : NavType<EnergyDashboardInfo>(isNullableAllowed = true) {
        override fun get(
            bundle: Bundle,
            key: String
        ): EnergyDashboardInfo? = bundle.getString(key)?.let {
            Json.decodeFromString(EnergyDashboardInfo.serializer(), it)
        }

        override fun parseValue(value: String): EnergyDashboardInfo {
            val encoded = Uri.decode(value)
            return Json.decodeFromString(EnergyDashboardInfo.serializer(), encoded)
        }

        override fun put(bundle: Bundle, key: String, value: EnergyDashboardInfo) {
            bundle.putString(key, Json.encodeToString(EnergyDashboardInfo.serializer(), value))
        }

        override fun serializeAsValue(value: EnergyDashboardInfo): String = Uri.encode(
            Json.encodeToString(EnergyDashboardInfo.serializer(), value)
        )
    }
}
