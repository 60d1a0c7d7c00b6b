/*
 * Bridges DataStore and the Encryptor for SensitiveData. Writing encodes the value as JSON and
 * hands those bytes to the Encryptor. Reading decrypts the stream and decodes the JSON back.
 */
package com.briritia.app.data.datastore.dto

import androidx.datastore.core.Serializer
import com.briritia.app.data.datastore.encryption.Encryptor
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import kotlin.text.Charsets

class SensitiveDataSerializer(
    private val encryptor: Encryptor,
): Serializer<SensitiveData> {
    /**
     * This one instance serves both as the DataStore default and as the fallback after a failed
     * read.
     */
    private val defaultData = SensitiveData()
    override val defaultValue: SensitiveData
        get() = defaultData

    override suspend fun readFrom(input: InputStream): SensitiveData {
        return try {
            val decryptedBytes = String(encryptor.decrypt(input), Charsets.UTF_8)
            Json.decodeFromString(SensitiveData.serializer(), decryptedBytes)
        } catch (e: SerializationException) {
            e.printStackTrace()
            defaultData
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            defaultData
        }
    }

    override suspend fun writeTo(t: SensitiveData, output: OutputStream) {
        val bytes = Json.encodeToString(SensitiveData.serializer(), t).toByteArray()
        encryptor.encrypt(output, bytes)
    }
}
