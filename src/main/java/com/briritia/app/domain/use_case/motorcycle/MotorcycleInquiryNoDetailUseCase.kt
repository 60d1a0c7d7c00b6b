package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.domain.repository.MotorcycleFineRepository

/**
 * Holds only the repository, which emitInquiryNoDetail reads through this public property.
 */
class MotorcycleInquiryNoDetailUseCase(val repository: MotorcycleFineRepository) {

}
