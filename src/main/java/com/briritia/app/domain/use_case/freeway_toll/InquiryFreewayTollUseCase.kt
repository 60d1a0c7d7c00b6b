package com.briritia.app.domain.use_case.freeway_toll

import com.briritia.app.domain.repository.FreewayTollRepository

/**
 * Holds only the repository; InquiryFreewayTollCollector reads it directly.
 */
class InquiryFreewayTollUseCase(
    val repository: FreewayTollRepository
) {


}
