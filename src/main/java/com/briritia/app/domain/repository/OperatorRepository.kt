/*
 * Declares the lookups for phone operators and for numbers recently used with a given service
 * function. Both run in a coroutine and wrap their lists in MainModel.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.model.ServiceFunction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.operator.response.RecentNumber

/**
 * Both calls suspend and yield the API's own MainModel.
 */
interface OperatorRepository {
    suspend fun getRecentNumbers(serviceFunction: ServiceFunction): MainModel<List<RecentNumber>>
    suspend fun getOperators(): MainModel<List<OperatorDto>>
}
