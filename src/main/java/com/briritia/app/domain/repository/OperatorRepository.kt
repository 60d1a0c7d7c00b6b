package com.briritia.app.domain.repository

import com.briritia.app.data.model.ServiceFunction

/**
 * Both calls suspend and yield Any?; callers check and cast.
 */
interface OperatorRepository {
    suspend fun getRecentNumbers(serviceFunction: ServiceFunction): Any?
    suspend fun getOperators(): Any?
}
