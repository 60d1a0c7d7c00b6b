/*
 * Abstracts stream-based encryption: decrypt turns a stream into plaintext bytes, and encrypt
 * writes bytes out to a stream.
 */
package com.briritia.app.data.datastore.encryption

import java.io.InputStream
import java.io.OutputStream

interface Encryptor {

    fun decrypt(inputStream: InputStream): ByteArray

    fun encrypt(outputStream: OutputStream, bytes: ByteArray): ByteArray
}
