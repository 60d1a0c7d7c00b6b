/*
 * Submits a package payment through a flow that emits loading and then one model that wraps the
 * repository response as an error or a success by its status code.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.domain.repository.PackagesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayPackageUseCase(
    private val packagesRepository: PackagesRepository
) {
    operator fun invoke(packagePaymentRequest: PackagePaymentRequest): Flow<MainModel<String>> = flow {
        // Loading is emitted before the payment call, so collectors can show progress while the
        // call suspends.
        emit(MainModel.loading())
        val response = packagesRepository.payPackage(packagePaymentRequest)
        if (response.statusCode != 200){
            emit(MainModel.errorWithStatusCode(response))
        } else{
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
