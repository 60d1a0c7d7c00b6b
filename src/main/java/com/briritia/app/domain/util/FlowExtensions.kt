package com.briritia.app.domain.util

import android.util.Log
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.util.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

// Emits loading, then the API's own model as a success; a non-200 status becomes an error model.
inline fun <T> safeApiCallFlow(
    crossinline onApiSucceed: (MainModel<T>) -> Unit = {},
    crossinline apiCall: suspend () -> MainModel<T>
): Flow<MainModel<T>> = flow {
    emit(MainModel.loading())
    val response = apiCall()
    if (response.statusCode == 200) {
        // Runs before the success emit, so its side effects come first; if it throws, the catch
        // below emits an error instead of this response.
        onApiSucceed(response)
        emit(MainModel.successWithStatusCode(response))
    } else {
        emit(MainModel.errorWithStatusCode(response))
    }
}.catch { throwable ->
    Logger.d(Log.VERBOSE, throwable.message ?: "Unknown error")
    // Only exceptions from this flow's body reach here, never ones thrown by the collector.
    emit(
        if (throwable is HttpException) MainModel.error(throwable.message())!!
        else MainModel.error("خطایی رخ داده است")!!
    )
}

// The error emission safeApiCallFlow ends with, for a flow that catches on its own.
fun <T> safeApiCallFlowError(): suspend FlowCollector<MainModel<T>>.(Throwable) -> Unit = { throwable ->
    Logger.d(Log.VERBOSE, throwable.message ?: "Unknown error")
    emit(
        if (throwable is HttpException) MainModel.error(throwable.message())!!
        else MainModel.error("خطایی رخ داده است")!!
    )
}

// Emits loading, then wraps the raw API result in a successful model.
fun <T> safeApiCallFlowWithoutMainModel(
    onApiSucceed: (T) -> Unit = {},
    apiCall: suspend () -> T
): Flow<MainModel<T>> = flow {
    emit(MainModel.loading())
    val result = apiCall()
    // A throw here yields an error model although apiCall succeeded.
    onApiSucceed(result)
    emit(MainModel(ResourceState.SUCCESS, null, result, null))
}.catch { throwable ->
    Logger.d(Log.VERBOSE, throwable.message ?: "Unknown error")
    emit(
        if (throwable is HttpException) MainModel.error(throwable.message())!!
        else MainModel.error("خطایی رخ داده است")!!
    )
}
