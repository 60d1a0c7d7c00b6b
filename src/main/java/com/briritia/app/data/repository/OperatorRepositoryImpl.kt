/*
 * Provides operator data through OperatorApi: the operator list and the recent numbers for a
 * ServiceFunction, each returned unchanged.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.model.ServiceFunction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.operator.OperatorApi
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.operator.response.RecentNumber
import com.briritia.app.domain.repository.OperatorRepository

class OperatorRepositoryImpl(private val operatorApi: OperatorApi) : OperatorRepository {
    /**
     * ServiceFunction chooses which recent numbers come back.
     */
    override suspend fun getRecentNumbers(function: ServiceFunction): MainModel<List<RecentNumber>> {
        return operatorApi.getRecentNumbers(function)
    }

    /**
     * Takes no arguments, so the operator list does not depend on any ServiceFunction.
     */
    override suspend fun getOperators(): MainModel<List<OperatorDto>> {
        return operatorApi.getOperators()
    }
}
