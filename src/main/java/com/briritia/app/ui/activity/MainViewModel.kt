package com.briritia.app.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.payment.ServiceResultResponse
import com.briritia.app.data.remote.receipt.ReceiptResponse
import com.briritia.app.domain.use_case.GetReceiptUseCase
import com.briritia.app.domain.use_case.payment.GetServiceResultUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Looks up what a "receipt" deep link names: a transaction's receipt or a paid service's result.
 * Each call starts a new request, and its LiveData emits LOADING first, then the result.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val getReceiptUseCase: GetReceiptUseCase,
    private val getServiceResultUseCase: GetServiceResultUseCase
) : ViewModel() {

    /**
     * The deep link carries no payment id, so "0" is sent, as after a pre-receipt payment.
     */
    fun getReceipt(type: String, transactionId: String): LiveData<MainModel<ReceiptResponse>> =
        getReceiptUseCase(type, transactionId, "0").asLiveData()

    fun getServiceResult(transactionId: String): LiveData<MainModel<ServiceResultResponse>> =
        getServiceResultUseCase(transactionId).asLiveData()
}
