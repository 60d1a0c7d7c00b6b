/*
 * Process-wide LiveData holder; both properties point at one instance, so either one reaches the
 * same observers.
 */
package com.briritia.app.data

import androidx.lifecycle.MutableLiveData

object SharedData {
    val sharedLiveData: MutableLiveData<Any?> = MutableLiveData()
    val sharedLiveDataRef: MutableLiveData<Any?> = sharedLiveData
}
