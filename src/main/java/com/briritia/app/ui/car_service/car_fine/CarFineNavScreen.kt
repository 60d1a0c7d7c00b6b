/*
 * Hosts the car-fine navigation graph: a NavHost that starts at the main fine screen and also
 * holds routes for requesting an OTP and for entering it. The main screen gets the selected car.
 * When it reports a price, a no-detail inquiry request is built from the car's id and sent to the
 * caller's payment callback. The enter-OTP route registers a custom nav type so that a
 * CarFineOTPRequest can be passed as a route argument. All payment and inquiry-result navigation
 * goes back to the caller through the lambda parameters.
 */
package com.briritia.app.ui.car_service.car_fine

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.data.remote.car_fine.otp.CarFineOTPRequest
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.car_service.car_fine.main_page.CarFineMainScreen
import com.briritia.app.ui.car_service.car_fine.util.CarFineScreens
import com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp.CarFineEnterOTPScreen
import com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp.CarFineRequestOTPScreen
import com.briritia.app.util.CustomNavType
import kotlin.reflect.typeOf

@Composable
fun CarFineNavScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    selectedCar: CarDomainModel,
    navigateFromCarFineToPayment: (CarFineInquiryNoDetailRequest, CarDomainModel, Long) -> Unit,
    navigateFromEnterOTPToPayment: (CarFineDetailRequest) -> Unit,
    navigateToInquiryResult: (Parcelable) -> Unit
) {

    // rememberUpdatedState keeps the newest selectedCar readable inside lambdas that the NavHost
    // builder creates only once, so payment always gets the current car rather than the one
    // captured at first composition.
    val currentSelectedCar = rememberUpdatedState(newValue = selectedCar)

    NavHost(
        navController = navController,
        startDestination = CarFineScreens.CarFineMainScreen,
        modifier = modifier,
        builder = {
            composable<CarFineScreens.CarFineMainScreen> {
                CarFineMainScreen(
                    navController = navController,
                    selectedCar = currentSelectedCar.value,
                    navigateToPayment = { price ->
                        // Only a car with an id can be sent to payment
                        currentSelectedCar.value.id?.let {
                            navigateFromCarFineToPayment(
                                CarFineInquiryNoDetailRequest(it.toLong()),
                                currentSelectedCar.value,
                                price
                            )
                        }
                    },
                    navigateToInquiryResult = navigateToInquiryResult
                )
            }

            composable<CarFineScreens.CarFineRequestOTPScreen> {
                CarFineRequestOTPScreen(
                    navController = navController,
                )
            }

            composable<CarFineScreens.EnterOtpScreen>(
                typeMap = mapOf(
                    typeOf<CarFineOTPRequest>() to CustomNavType.carFineOtpRequestNavType
                )
            ) {

                // The callback is passed through unchanged, unlike the main screen, whose price
                // callback is wrapped to build a request.
                CarFineEnterOTPScreen(
                    navController = navController,
                    navigateToPayment = navigateFromEnterOTPToPayment
                )
            }
        }
    )
}
