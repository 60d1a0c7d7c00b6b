package com.briritia.app.data.model

/**
 * The charge kept for one-tap top-up, tied to the mobile number it is bought for.
 */
data class FastChargePackage(
    val formattedMobile: String? = null,
)
