/*
 * Writes a SensitiveData through SensitiveDataSerializer, built over a CryptoHelper, into memory,
 * checks that the token's text is absent from the bytes, then reads them back and compares.
 * Running under PhoneTestRunner registers its AndroidKeyStoreProvider before the test starts.
 */
package com.briritia.app.data.datastore

import com.briritia.app.PhoneTestRunner
import com.briritia.app.data.datastore.dto.SensitiveData
import com.briritia.app.data.datastore.dto.SensitiveDataSerializer
import com.briritia.app.data.datastore.encryption.CryptoHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** The session's secrets are kept encrypted with the key store's key and read back whole. */
@RunWith(PhoneTestRunner::class)
class SensitiveDataStoreTest {
    @Test
    fun sessionSecretsRoundTripEncrypted() = runBlocking {
        val serializer = SensitiveDataSerializer(CryptoHelper())
        val data = SensitiveData(token = "session-token-1", walletPassword = "hash-2", shaparakKeyId = "card-key-3",
            encryptedApis = listOf("api/charge"))
        val stored = ByteArrayOutputStream().also { serializer.writeTo(data, it) }.toByteArray()

        // ISO-8859-1 maps each byte to exactly one character, so a token stored as plain text
        // would show up as its own characters in this string.
        assertFalse(String(stored, Charsets.ISO_8859_1).contains("session-token-1"))
        val read = serializer.readFrom(ByteArrayInputStream(stored))
        assertEquals(data, read)
        assertEquals("card-key-3", read.shaparakKeyId)
        assertEquals("session-token-1", read.token)
    }
}
