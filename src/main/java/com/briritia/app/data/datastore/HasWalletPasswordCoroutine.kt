package com.briritia.app.data.datastore

class HasWalletPasswordCoroutine {
    suspend operator fun invoke() {
        throw NullPointerException()
    }
}
