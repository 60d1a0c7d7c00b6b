/*
 * A JCA provider named AndroidKeyStore points its KeyStore and AES KeyGenerator services at the
 * nested Store and AesGenerator classes. Both use one static alias-to-key map in the companion, so
 * a key the generator makes can be read back through any Store instance, by any test in the same
 * JVM. The generator must be initialised with a KeyGenParameterSpec before generateKey, because
 * that spec is the only source of the alias.
 */
package com.briritia.app

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The phone's "AndroidKeyStore", which the JVM under Robolectric lacks: a key store holding the
 * app's secret keys for the life of the test JVM, and the AES key generator that takes a
 * KeyGenParameterSpec and stores the new key under its alias, as a device does.
 */
class AndroidKeyStoreProvider : Provider(NAME, "1.0", "Android key store of the test device") {
    /**
     * The provider looks these classes up by name and creates them through their no-argument
     * constructors.
     */
    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    /**
     * Holds only secret-key entries, so certificate lookups return null and certificate writes
     * throw.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept, so any alias that is present reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // A key that is not a SecretKey fails this cast with a ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copies the aliases first, so an enumeration already handed out does not change when keys
         * are added or removed later.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing, because entries exist only in the shared map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256
        private var random = SecureRandom()

        /** Only a KeyGenParameterSpec (read by name: it belongs to the sandbox's framework) is taken. */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            if (params.javaClass.name != "android.security.keystore.KeyGenParameterSpec") {
                throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec expected")
            }
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 }?.let { size = it }
            random?.let { this.random = it }
        }

        /**
         * Initialising without a spec is refused, so a generated key always has an alias to be
         * stored under.
         */
        override fun engineInit(random: SecureRandom?) =
            throw java.security.InvalidParameterException("KeyGenParameterSpec expected")

        override fun engineInit(keysize: Int, random: SecureRandom?) =
            throw java.security.InvalidParameterException("KeyGenParameterSpec expected")

        override fun engineGenerateKey(): SecretKey {
            // The size in bits becomes a byte count: 256 gives 32 random bytes.
            val key = SecretKeySpec(ByteArray(size / 8).also { random.nextBytes(it) }, "AES")
            // Throws IllegalStateException if no spec was given; a new key under an alias that is
            // already used replaces the old one.
            keys[checkNotNull(alias)] = key
            return key
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        /**
         * Nothing here ever clears this map, so keys outlive a single test; the concurrent map
         * lets several threads read and write it.
         */
        private val keys = ConcurrentHashMap<String, SecretKey>()
    }
}
