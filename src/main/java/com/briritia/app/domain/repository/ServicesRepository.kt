package com.briritia.app.domain.repository

/**
 * Takes no input; callers must null-check and cast the Any? result.
 */
interface ServicesRepository {
    suspend fun getAllServices(): Any?
}
