package com.briritia.app.domain.use_case.freeway_toll

import com.briritia.app.domain.repository.FreewayTollRepository

/**
 * Holds only the repository; PayFreewayTollCollector reads it directly.
 */
class PayFreewayTollUseCase(
    val repository: FreewayTollRepository
) {


}
