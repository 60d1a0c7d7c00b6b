package com.briritia.app.data.datastore

/**
 * Takes one value read from the store. The provider's getters hand their result here instead of
 * returning it, so a Kotlin lambda or a Java callback object can stand in.
 */
fun interface DataReceiver<T> {
    fun receive(data: T)
}
