package com.briritia.app.data.repository

import com.briritia.app.data.model.ServiceFunction
import com.briritia.app.data.remote.operator.OperatorApi
import com.briritia.app.domain.repository.OperatorRepository

class OperatorRepositoryImpl(private val operatorApi: OperatorApi) : OperatorRepository {
    /**
     * ServiceFunction chooses which recent numbers come back, as plain Strings rather than
     * Operator objects.
     */
    override suspend fun getRecentNumbers(function: ServiceFunction): RetroResult<List<String>> {
        return operatorApi.getRecentNumbers(function)
    }

    override suspend fun getOperators(): RetroResult<List<Operator>> {
        return operatorApi.getOperators()
    }
}
