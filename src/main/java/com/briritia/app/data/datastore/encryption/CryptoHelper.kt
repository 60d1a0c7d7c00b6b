/*
 * Encrypts and decrypts payloads with an AES/CBC key kept in the Android Keystore, creating the
 * key on first use. Encryption writes a framed record: IV length byte, IV, four-byte ciphertext
 * length, ciphertext. Decryption reads that same layout back, so both methods must change
 * together. Each closes the stream it receives.
 */
package com.briritia.app.data.datastore.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.InputStream
import java.io.OutputStream
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class CryptoHelper:Encryptor {
    private val keyStore =
        KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
    override fun decrypt(inputStream: InputStream): ByteArray {
        return inputStream.use { stream ->
            val ivSize = stream.read()
            val iv = ByteArray(ivSize)
            stream.read(iv)

            // This rebuilds the length that encrypt wrote, most significant byte first.
            val encryptedSize =
                (stream.read() shl 24) or
                        (stream.read() shl 16) or
                        (stream.read() shl 8) or
                        stream.read()
            val encryptedBytes = ByteArray(encryptedSize)
            stream.read(encryptedBytes)

            Cipher.getInstance("AES/CBC/PKCS7Padding").apply {
                init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), IvParameterSpec(iv))
            }.doFinal(encryptedBytes)
        }
    }

    override fun encrypt(outputStream: OutputStream, bytes: ByteArray): ByteArray {
        return Cipher.getInstance("AES/CBC/PKCS7Padding").apply {
            // No IV is supplied, so the cipher generates a random one, as the key's
            // randomized-encryption setting demands.
            init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
        }.let { cipher ->
            val iv = cipher.iv
            val encryptedBytes = cipher.doFinal(bytes)

            outputStream.use {
                it.write(iv.size)
                it.write(iv)
                // write(Int) keeps only the low eight bits, so these lines emit four big-endian
                // bytes; a length of 32 becomes 0, 0, 0, 32.
                it.write(encryptedBytes.size shr 24)
                it.write(encryptedBytes.size shr 16)
                it.write(encryptedBytes.size shr 8)
                it.write(encryptedBytes.size)
                it.write(encryptedBytes)
            }

            // Returns the IV followed by the ciphertext, without the length framing written to the
            // stream.
            iv + encryptedBytes
        }
    }

    private fun getOrCreateSecretKey(): SecretKey {
        // An existing keystore entry under the alias is reused. Otherwise a new AES key is
        // generated, restricted to CBC with PKCS7 padding and usable without user authentication.
        return (keyStore.getEntry(ENCRYPTION_KEY, null) as? KeyStore.SecretKeyEntry)
            ?.secretKey
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES).apply {
                init(
                    KeyGenParameterSpec.Builder(
                        ENCRYPTION_KEY,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7,
                        )
                        .setUserAuthenticationRequired(false)
                        .setRandomizedEncryptionRequired(true)
                        .build(),
                )
            }.generateKey()
    }
    companion object{
        private const val ENCRYPTION_KEY = "jrgSecretKey"
    }
}
