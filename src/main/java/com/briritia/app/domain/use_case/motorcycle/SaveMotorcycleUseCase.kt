package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.domain.repository.MotorcycleFineRepository

/**
 * Holds only the repository, which emitSaveMotorcycle reads through this public property.
 */
class SaveMotorcycleUseCase(val repository: MotorcycleFineRepository) {

}
