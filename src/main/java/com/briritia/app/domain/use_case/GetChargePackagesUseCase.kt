/*
 * Fetches charge packages for an operator as a cold flow that emits loading, then the mapped
 * response as success on status 200 or as error otherwise. The mapper merges packages that share a
 * title into one entry.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.packages.response.ChargePackage
import com.briritia.app.data.util.mapResult
import com.briritia.app.domain.repository.PackagesRepository
import kotlinx.coroutines.flow.flow

class GetChargePackagesUseCase(private val repository: PackagesRepository) {
    operator fun invoke(operator: String) =
        flow {
            emit(
                MainModel.loading()
            )
            // Example: packages A and B both titled X become one copy of A with its title cleared
            // and the details of both, sorted by displayAmount, with null details counted as none.
            // Titles keep the order in which groupBy first meets them.
            val response = mapResult(
                result = repository.getChargePackages(operator),
                mapper = { chargePackages: List<ChargePackage> ->
                    // Grouping chargePackages based on 'title' element
                    chargePackages.groupBy { it.title }.map { (title, packages) ->
                        if (packages.size == 1)
                            // A title held by only one package keeps that package unchanged, so
                            // its details stay unsorted.
                            packages.first()
                        else
                            packages.first().copy(
                                title = "",
                                chargePackageDetails =
                                    packages.flatMap { it.chargePackageDetails ?: emptyList() }
                                        .sortedBy { it.displayAmount }
                            )
                    }
                }
            )

            when (response.statusCode) {
                200 -> {
                    emit(MainModel.successWithStatusCode(response))
                }

                else -> {
                    emit(MainModel.errorWithStatusCode(response))
                }
            }
        }
}
