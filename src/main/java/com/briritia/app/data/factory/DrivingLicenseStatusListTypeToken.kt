/*
 * Subclassing Guava's TypeToken keeps List<DrivingLicenseStatusResponse> as a full generic type at
 * runtime, despite erasure.
 */
package com.briritia.app.data.factory

import com.google.common.reflect.TypeToken
import com.briritia.app.data.remote.driving_license_status.response.DrivingLicenseStatusResponse

class DrivingLicenseStatusListTypeToken :
    TypeToken<List<DrivingLicenseStatusResponse>>()
