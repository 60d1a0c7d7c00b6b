/*
 * Wraps one repository fetch of hamrahi packages in a cold flow that emits loading, then the
 * outcome sorted by status code. Each collection repeats the request, and nothing is shared
 * between collections.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.hamrahi_packages.reqeust.HamrahiPackageRequest
import com.briritia.app.data.remote.hamrahi_packages.response.HamrahiPackagesResponse
import com.briritia.app.domain.repository.HamrahiPackagesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHamrahiPackagesUseCase (private val repository: HamrahiPackagesRepository){
    operator fun invoke(hamrahiPackageRequest: HamrahiPackageRequest): Flow<MainModel<List<HamrahiPackagesResponse>>> = flow{
        emit(MainModel.loading())
        val hamrahiPackagesResponse = repository.getHamrahiPackages(hamrahiPackageRequest)
        when(hamrahiPackagesResponse.statusCode){
            // Only exactly 200 counts as success; any other code, even 201, is emitted as an
            // error. Exceptions are not caught here and reach the collector.
            200 -> emit(MainModel.successWithStatusCode(hamrahiPackagesResponse))
            else -> emit(MainModel.errorWithStatusCode(hamrahiPackagesResponse))
        }
    }
}
