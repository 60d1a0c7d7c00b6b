package com.briritia.app.domain.repository

/**
 * Input-free suspending calls; callers null-check and cast each Any? result.
 */
interface SecurityRepository {
    suspend fun getSettings(): Any?
    suspend fun getSignal(): Any?
}
