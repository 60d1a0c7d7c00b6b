package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.domain.repository.MotorcycleFineRepository

/**
 * Holds only the repository, which emitFinePayment reads through this public property.
 */
class MotorcycleFinePaymentUseCase(val repository: MotorcycleFineRepository) {

}
