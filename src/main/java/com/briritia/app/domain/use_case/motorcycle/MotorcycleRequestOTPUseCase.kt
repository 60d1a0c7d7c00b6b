package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.domain.repository.MotorcycleFineRepository

/**
 * Holds only the repository, which emitRequestOtp reads through this public property.
 */
class MotorcycleRequestOTPUseCase(val repository: MotorcycleFineRepository) {

}
