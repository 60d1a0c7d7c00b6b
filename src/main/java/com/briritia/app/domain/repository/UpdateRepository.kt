package com.briritia.app.domain.repository

/**
 * Suspends with no input; the Any? result needs a null check and cast.
 */
interface UpdateRepository {
    suspend fun getUpdate(): Any?
}
