package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.packages.response.InternetPackage
import com.briritia.app.domain.repository.PackagesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInternetPackagesUseCase(private val repository: PackagesRepository) {
    operator fun invoke(
        operator: String, simType: SimCardType
    ): Flow<MainModel<List<InternetPackage>>> = flow {
        emit(MainModel.loading())

        // Called once per collection; operator and simType are passed through unchanged.
        val result = repository.getInternetPackages(operator, simType)

        // Handling the result based on status code
        when (result.statusCode) {
            // Success needs exactly 200; other codes, such as 201 or 404, are emitted as errors
            // carrying the result.
            200 -> emit(MainModel.successWithStatusCode(result))
            else -> emit(MainModel.errorWithStatusCode(result))
        }
    }
}
