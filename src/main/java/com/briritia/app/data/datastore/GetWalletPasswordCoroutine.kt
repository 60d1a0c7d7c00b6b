package com.briritia.app.data.datastore

class GetWalletPasswordCoroutine {
    suspend operator fun invoke() {
        throw NullPointerException()
    }
}
