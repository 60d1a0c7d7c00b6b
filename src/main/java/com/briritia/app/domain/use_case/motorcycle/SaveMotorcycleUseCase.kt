/*
 * Exposes saving a Motorcycle as a cold Flow, and because the work runs on each collection,
 * collecting the returned flow twice saves twice.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.data.remote.motorcycle.save.SaveMotorcycleResponse
import com.briritia.app.domain.repository.MotorcycleFineRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the repository, which emitSaveMotorcycle reads through this public property.
 */
class SaveMotorcycleUseCase(val repository: MotorcycleFineRepository) {
    operator fun invoke(request: Motorcycle): Flow<MainModel<SaveMotorcycleResponse>> = flow {
        // The qualified this hands over the use case rather than the collector, so the helper can
        // reach the repository.
        emitSaveMotorcycle(this@SaveMotorcycleUseCase, request)
    }
}
