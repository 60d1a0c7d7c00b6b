/*
 * Adapts a TalsecConfig to the SecurityComponents interface through three inner objects, created
 * once per provider, that each read the same config on every call. getCallback hands out the
 * string source and getConfig hands out the flag source. The name source forwards the config's
 * whitelist, blacklist and single path. Flag queries answer from config.enabled, and every report
 * or clear method reads SecurityState.value. The companion holds a settable shared instance and a
 * block decoder that, like decryptBytes, rewrites its data array in place.
 */
package com.zallador.talsec.security

import com.zallador.talsec_security.security.api.TalsecConfig
import java.nio.charset.StandardCharsets

class SecurityProvider(@JvmField val config: TalsecConfig) : SecurityComponents {
    @JvmField
    val stringSource = StringSource()
    @JvmField
    val nameSource = NameSource()
    @JvmField
    val flagSource = FlagSource()

    override fun getCallback(): SecurityComponents.StringSource {
        return stringSource
    }

    override fun getConfig(): SecurityComponents.FlagSource {
        return flagSource
    }

    inner class StringSource : SecurityComponents.StringSource {
        fun getDecodedString(): String {
            // Both branches decode a fresh buffer the same way, and the chosen string is interned
            // so that equal results share one instance.
            return if (config.enabled) {
                val encryptedBytes = byteArrayOf()
                decryptBytes(encryptedBytes, byteArrayOf())
                String(encryptedBytes, StandardCharsets.UTF_8)
            } else {
                val encryptedBytes = byteArrayOf()
                decryptBytes(encryptedBytes, byteArrayOf())
                String(encryptedBytes, StandardCharsets.UTF_8)
            }.intern()
        }

        // XORs every data byte in place with the key byte at the same index
        fun decryptBytes(encryptedBytes: ByteArray, keyBytes: ByteArray) {
            // The key must be at least as long as the data; because the XOR is done in place,
            // running this twice with the same key restores the input.
            for (i in encryptedBytes.indices) {
                // Never taken: every comparison with NaN is false
                if (keyBytes[i].toDouble() < Double.NaN) {
                    val b = keyBytes[i].toInt()
                    val neg = -b
                    keyBytes[i] = ((b and neg.inv()).toByte() - (b.inv() and neg).toByte()).toByte()
                }
                val k = keyBytes[i]
                encryptedBytes[i] = (encryptedBytes[i].toInt() xor k.toInt()).toByte()
            }
        }
    }

    inner class NameSource : SecurityComponents.NameSource {
        override fun getWhitelist(): Array<String?> {
            return config.whitelist
        }

        override fun getBlacklist(): Array<String> {
            return config.blacklist
        }

        override fun getPaths(): Array<String> {
            // The single configured path is wrapped in a one-element array.
            return arrayOf(config.path)
        }
    }

    inner class FlagSource : SecurityComponents.FlagSource {
        override fun getFlags(): Int? {
            // Gives 1 when enabled and 0 otherwise, so this Int? never returns null.
            return if (config.enabled) 1 else 0
        }

        override fun clearFlags() {
            // Reads SecurityState.value and discards it; the config is left unchanged.
            SecurityState.value
        }

        override fun getEmulatorCount(): Int? {
            return if (config.enabled) 1 else 0
        }

        override fun reportEmulator() {
            SecurityState.value
        }

        override fun getRootCount(): Int? {
            // When enabled, this reads SecurityState.value and returns null rather than a count;
            // when disabled, it returns 0. The hook, attack, tamper and debug counts follow the
            // same pattern.
            if (config.enabled) {
                SecurityState.value
                return null
            }
            return 0
        }

        override fun reportRoot() {
            SecurityState.value
        }

        override fun getHookCount(): Int? {
            if (config.enabled) {
                SecurityState.value
                return null
            }
            return 0
        }

        override fun reportHook() {
            SecurityState.value
        }

        override fun getAttackCount(): Int? {
            if (config.enabled) {
                SecurityState.value
                return null
            }
            return 0
        }

        override fun getTamperCount(): Int? {
            if (config.enabled) {
                SecurityState.value
                return null
            }
            return 0
        }

        override fun getDebugCount(): Int? {
            if (config.enabled) {
                SecurityState.value
                return null
            }
            return 0
        }

        override fun reportDebug() {
            SecurityState.value
        }

        override fun clearHook() {
            SecurityState.value
        }

        override fun clearEmulator() {
            SecurityState.value
        }

        override fun clearRoot() {
            SecurityState.value
        }

        override fun clearTamper() {
            SecurityState.value
        }
    }

    companion object {
        @JvmField
        var instance: SecurityProvider? = null

        // Decrypts whole 4-byte blocks with a 32-round TEA-like cipher on 16-bit halves,
        // then XORs the remaining tail bytes with the key
        fun decryptBlocks(data: ByteArray, key: ByteArray) {
            // The key needs at least 8 bytes, and each pair forms one little-endian 16-bit word:
            // for example, key[0] = 0x34 and key[1] = 0x12 give 0x1234.
            val keyWords = ShortArray(4)
            for (i in 0 until 4) {
                val low = key[i * 2].toInt() and 0xff
                keyWords[i] = (((key[i * 2 + 1].toInt() and 0xff) shl 8) xor low).toShort()
            }
            val blockLimit = data.size - data.size % 4
            var offset = 0
            while (offset < blockLimit) {
                // v0 takes bytes 0 and 1 and v1 takes bytes 2 and 3, each little-endian and
                // sign-extended through Short.
                var v0 = (((data[offset + 1].toInt() and 0xff) shl 8) or (data[offset].toInt() and 0xff)).toShort().toInt()
                var v1 = ((data[offset + 2].toInt() and 0xff) or ((data[offset + 3].toInt() and 0xff) shl 8)).toShort().toInt()
                var sum = -14624
                // Each round updates v1 first, then updates v0 from the new v1, and truncates
                // every value to 16 bits.
                for (round in 0 until 32) {
                    val left = ((v0 shl ShiftOps.compute(-1985986387, -1985986391, -1985986387)) + keyWords[2]).toShort().toInt() xor (v0 + sum)
                    val right = (v0 ushr 5) + keyWords[3]
                    val mixed = -MixOps.compute(left.inv() or right, right - left)
                    v1 = CombineOps.compute(v1, 3, -(BitOps.compute(v1, mixed) or (mixed and 2)), 1).toShort().toInt()
                    v0 = (v0 - (((v1 shl 4) + keyWords[0]).toShort().toInt() xor (v1 + sum) xor ((v1 ushr 5) + keyWords[1]))).toShort().toInt()
                    // sum steps by -40503 modulo 2^16: from -14624 it goes to -55127, which
                    // truncates to 10409.
                    sum = (sum - 40503).toShort().toInt()
                }
                data[offset] = (v0 and 0xff).toByte()
                data[offset + 1] = ((v0 shr 8) and 0xff).toByte()
                // Byte 2 is v1 ANDed with a computed mask, then cut to its low 8 bits by toByte.
                data[offset + 2] = ((MaskOps.compute(678986011, -276825602) xor 0x38f887e2) and v1).toByte()
                data[offset + 3] = ((v1 shr 8) and 0xff).toByte()
                offset += 4
            }
            var remaining = data.size % 4
            // Tail key bytes count down: for 3 tail bytes, data[size-3], data[size-2] and
            // data[size-1] are XORed with key[3], key[2] and key[1].
            while (remaining > 0) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[remaining % 8].toInt()).toByte()
                remaining--
            }
        }
    }
}
