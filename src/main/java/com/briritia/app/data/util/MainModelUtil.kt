package com.briritia.app.data.util

import com.briritia.app.data.remote.MainModel

/**
 * Returns a new MainModel with state, message, statusCode and iv copied; function runs only on a
 * non-null result, so a null result stays null.
 */
fun <T> MainModel<T>.mapResult(function: (T) -> T): MainModel<T> {
    return MainModel<T>().apply {
        state = this@mapResult.state
        message = this@mapResult.message
        result = this@mapResult.result?.let(function)
        statusCode = this@mapResult.statusCode
        iv = this@mapResult.iv
    }
}
