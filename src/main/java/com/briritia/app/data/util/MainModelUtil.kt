/*
 * Re-types a MainModel by running a mapper over its result and copying state, message, statusCode
 * and iv as they are.
 */
package com.briritia.app.data.util

import com.briritia.app.data.remote.MainModel

fun <T, R> MainModel<T>.mapResult(function: (T) -> R): MainModel<R> {
    return MainModel<R>().apply {
        state = this@mapResult.state
        message = this@mapResult.message
        // A null result skips the mapper and stays null.
        result = this@mapResult.result?.let(function)
        statusCode = this@mapResult.statusCode
        iv = this@mapResult.iv
    }
}

/**
 * The same mapping written with the model as an argument.
 */
@JvmName("mapResultOf")
fun <T, R> mapResult(result: MainModel<T>, mapper: (T) -> R): MainModel<R> = result.mapResult(mapper)
