package com.briritia.app.util

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.RSAKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

/**
 * RSA with PKCS#1 v1.5 padding over keys given as Base64 (X.509 public, PKCS#8 private; PEM
 * header lines and line breaks are ignored). Text longer than one block is cut into blocks of
 * key size minus 11 bytes, each encrypted on its own, and the cipher blocks are joined before
 * Base64, so the other side decrypts block by block.
 */
object RSAWrapper {
	private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

	private fun decodeKey(key: String): ByteArray = Base64.getDecoder().decode(
		key.lineSequence().filterNot { it.startsWith("-----") }.joinToString("").filterNot { it.isWhitespace() }
	)

	@JvmStatic
	fun parsePublicKey(publicKeyBase64: String): PublicKey =
		KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodeKey(publicKeyBase64)))

	@JvmStatic
	fun parsePrivateKey(privateKeyBase64: String): PrivateKey =
		KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(decodeKey(privateKeyBase64)))

	private fun process(cipher: Cipher, data: ByteArray, blockSize: Int): ByteArray {
		val out = ByteArrayOutputStream()
		var offset = 0
		while (offset < data.size) {
			val length = minOf(blockSize, data.size - offset)
			out.write(cipher.doFinal(data, offset, length))
			offset += length
		}
		return out.toByteArray()
	}

	/** Base64 of the encrypted UTF-8 text; null when there is no key. */
	@JvmStatic
	fun encryptWithPublicKey(data: String, publicKeyBase64: String?): String? {
		if (publicKeyBase64.isNullOrBlank()) return null
		val key = parsePublicKey(publicKeyBase64)
		val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key) }
		val blockSize = (key as RSAKey).modulus.bitLength() / 8 - 11
		return Base64.getEncoder().encodeToString(process(cipher, data.toByteArray(Charsets.UTF_8), blockSize))
	}

	/** The plain bytes of Base64 text made by [encryptWithPublicKey] or by the server. */
	@JvmStatic
	fun decryptWithPrivateKey(privateKey: PrivateKey, encryptedAESKeyBase64: String): ByteArray {
		val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, privateKey) }
		val blockSize = ((privateKey as RSAKey).modulus.bitLength() + 7) / 8
		return process(cipher, decodeKey(encryptedAESKeyBase64), blockSize)
	}
}
