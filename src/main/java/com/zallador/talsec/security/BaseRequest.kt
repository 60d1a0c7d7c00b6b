/*
 * Collects check findings into two lists, packs them into a report task when they change, and
 * caches per-check verdicts under a lock. Findings enter through the add methods, which put plain
 * entries in certificates and check entries in pendingChecks. flush compares the combined lists
 * with the last reported snapshot before dispatching, while flushNow dispatches at once. The
 * decode methods reverse the encoding made by joinAndEncode: XOR with a key, then a trailing XOR
 * checksum. Any failure to decode is recorded as an empty pending pair under the given message.
 */
package com.zallador.talsec.security

import java.math.BigInteger
import java.security.cert.X509Certificate
import java.util.ArrayList
import kotlin.experimental.xor
import kotlin.ranges.IntRange
import kotlin.text.Charsets

/**
 * Holds mutable lists with no locking of their own, so callers must not add and flush from
 * different threads at once; only resultCache is guarded.
 */
internal abstract class BaseRequest(val context: SecurityContext) : AppCallback {
    var lastSnapshot: ArrayList<Any>? = null

    val certificates = ArrayList<Any>()
    val pendingChecks = ArrayList<Any>()

    val resultCache = context.config.lookupTable()

    val zeroBytes = byteArrayOf(0, 0, 0, 0, 0)
    val oneBytes = byteArrayOf(1, 1, 1, 1, 1)
    val minusOneBytes = byteArrayOf(-1, -1, -1, -1, -1)

    /**
     * The first call always dispatches. Later calls dispatch only when the combined findings
     * differ from the previous snapshot; unchanged findings are discarded.
     */
    fun flushChanged(initialErrorMessage: String) {
        val list = ArrayList<Any>()
        list.addAll(certificates)
        list.addAll(pendingChecks)

        val prev = lastSnapshot

        if (prev == null) {
            lastSnapshot = ArrayList<Any>().apply { addAll(list) }
            dispatch(initialErrorMessage)
            return
        }

        // The check is by size plus containsAll, using the elements' equals, so order and
        // multiplicity are ignored: [A, A, B] counts as equal to [A, B, B].
        if (prev.size == list.size && prev.containsAll(list)) {
            certificates.clear()
            pendingChecks.clear()
            return
        }

        lastSnapshot = list
        dispatch(initialErrorMessage)
    }

    fun dispatch(initialErrorMessage: String) {
        // An empty batch submits nothing, though flushChanged has already stored the empty
        // snapshot by this point.
        if (certificates.isEmpty() && pendingChecks.isEmpty()) return

        val task = ReportTask(
            context.config,
            context.listener,
            initialErrorMessage,
            certificates,
            pendingChecks,
            context.config.lookupTable(),
            context.store.hasToken
        )
        context.reporter.submit(task)

        // Clearing after submission lets the next batch start from empty lists.
        certificates.clear()
        pendingChecks.clear()
    }

    fun addCertificate(key: String, value: X509Certificate) {
        certificates.add(CertificateField(key, value))
    }

    fun addPair(key: String, value: String) {
        certificates.add(KeyValueEntry(key, value))
    }

    fun addPendingPair(key: String, value: String) {
        pendingChecks.add(KeyValueEntry(key, value))
    }

    fun addListCheck(key: String, list: ArrayList<Any>) {
        pendingChecks.add(CertificateListField(key, list))
    }

    fun addIntRule(required: IntArray) {
        pendingChecks.add(IntArrayCheck(required))
    }

    fun addItemsCheck(allowPrerelease: String, problemList: ArrayList<Any>) {
        pendingChecks.add(ListCheck(allowPrerelease, problemList))
    }

    fun flush(initialWarningMessage: String) {
        flushChanged(initialWarningMessage)
    }

    fun flushNow(initialWarningMessage: String) {
        dispatch(initialWarningMessage)
    }

    /**
     * Only the most recent verdict per key is kept. A null duration leaves any earlier stored
     * duration in place.
     */
    fun cacheResult(key: String, result: CheckResult) {
        val status = if (result.passed) Verdict.PASSED else Verdict.FAILED
        val ms = result.durationMs

        synchronized(resultCache) {
            val entry = resultCache.entries[key]
            if (entry == null) {
                resultCache.entries[key] = CacheEntry().apply {
                    this.verdict = status
                    this.durationMs = ms
                }
            } else {
                if (ms != null) {
                    entry.verdict = status
                    entry.durationMs = ms
                } else {
                    entry.verdict = status
                }
            }
        }
    }

    /**
     * The last decoded byte is the checksum: the checksum seed XORed with every payload byte. An
     * empty encodedValue makes last() throw. Payloads of five 1s or five -1s, and checksum
     * mismatches, record the error and give null. Five 0s give null without recording anything.
     */
    fun decodeBoolean(
        encodedValue: ByteArray?,
        checksum: Byte,
        obfuscatedKey: Byte,
        errorMessage: String
    ): Boolean? {
        val decoded: ByteArray? = if (encodedValue == null) {
            addPendingPair(errorMessage, "")
            null
        } else {
            val deobfuscated: List<Byte> = encodedValue.map { (it xor obfuscatedKey).toByte() }
            val output = deobfuscated.dropLast(1).toByteArray()
            val checkResult = deobfuscated.last()

            // xor all ByteArray by default
            var calculated = checksum

            // When the array has one byte, output is empty and calculated stays equal to the seed,
            // so the result is the same as the loop over an empty array.
            if (encodedValue.size != 1) {
                output.forEach { calculated = (calculated xor it).toByte() }
            }

            if (checkResult != calculated) {
                addPendingPair(errorMessage, "")
                null
            } else if (output.contentEquals(oneBytes)) {
                addPendingPair(errorMessage, "")
                null
            } else if (output.contentEquals(minusOneBytes)) {
                addPendingPair(errorMessage, "")
                null
            } else if (output.contentEquals(zeroBytes)) null else output
        }

        return if (decoded == null) {
            null
        } else {
            when {
                // Only a single byte of 0 or 1 is accepted without recording. Any other payload is
                // recorded as an error but still yields true when its first byte is 1.
                decoded.size == 1 && (decoded[0] == 0.toByte() || decoded[0] == 1.toByte()) ->
                    decoded[0] == 1.toByte()
                else -> {
                    addPendingPair(errorMessage, "")
                    decoded[0] == 1.toByte()
                }
            }
        }
    }

    fun decodeString(
        encodedValue: ByteArray?,
        checksum: Byte,
        obfuscatedKey: Byte,
        errorMessage: String
    ): String? {
        val decoded: ByteArray? = if (encodedValue == null) {
            addPendingPair(errorMessage, "")
            null
        } else {
            val deobfuscated: List<Byte> = encodedValue.map { (it xor obfuscatedKey).toByte() }
            val output = deobfuscated.dropLast(1).toByteArray()
            val checkResult = deobfuscated.last()

            // xor all ByteArray by default
            var calculated = checksum

            if (encodedValue.size != 1) {
                output.forEach { calculated = (calculated xor it).toByte() }
            }

            if (checkResult != calculated) {
                addPendingPair(errorMessage, "")
                null
            } else if (output.contentEquals(oneBytes)) {
                addPendingPair(errorMessage, "")
                null
            } else if (output.contentEquals(minusOneBytes)) {
                addPendingPair(errorMessage, "")
                null
            } else if (output.contentEquals(zeroBytes)) null else output
        }

        return if (decoded == null) {
            null
        } else {
            // Bytes are read as UTF-8, so a value from joinAndEncode keeps its trailing comma, for
            // example "a,b,".
            decoded.toString(Charsets.UTF_8)
        }
    }

    fun decodeIntArray(
        encodedValue: ByteArray?,
        checksum: Byte,
        obfuscatedKey: Byte,
        errorMessage: String
    ): IntArray? {
        val decoded: ByteArray? = if (encodedValue == null) {
            addPendingPair(errorMessage, "")
            null
        } else {
            val deobfuscated: List<Byte> = encodedValue.map { (it xor obfuscatedKey).toByte() }
            val output = deobfuscated.dropLast(1).toByteArray()
            val checkResult = deobfuscated.last()

            // xor all ByteArray by default
            var calculated = checksum

            if (encodedValue.size != 1) {
                output.forEach { calculated = (calculated xor it).toByte() }
            }

            if (checkResult != calculated) {
                addPendingPair(errorMessage, "")
                null
            } else if (output.contentEquals(oneBytes)) {
                addPendingPair(errorMessage, "")
                null
            } else if (output.contentEquals(minusOneBytes)) {
                addPendingPair(errorMessage, "")
                null
            } else if (output.contentEquals(zeroBytes)) null else output
        }

        decoded?.let {
            // Each group of four bytes is read as a signed big-endian int; bytes 00 00 01 02 give
            // 258. Up to three leftover bytes at the end are dropped.
            return IntArray(it.size / 4) { i ->
                val bytes = it.slice(IntRange(i * 4, i * 4 + 3))
                BigInteger(bytes.toByteArray()).toInt()
            }
        }

        return null
    }

    interface TimedTask { fun run(): CheckResult }

    companion object {
        fun runTimed(task: TimedTask): CheckResult {
            // Milliseconds are derived from nanoTime, which is monotonic, so wall-clock changes do
            // not skew durationMs.
            val start = System.nanoTime() / 1_000_000L
            val out = task.run()
            out.durationMs = System.nanoTime() / 1_000_000L - start
            return out
        }

        fun runTimedCall(task: () -> CheckResult): CheckResult {
            val start = System.nanoTime() / 1_000_000L
            val out = task()
            out.durationMs = System.nanoTime() / 1_000_000L - start
            return out
        }

        fun checkPair(key1: String, key2: String) {
            // No-op.
        }

        fun joinAndEncode(pairs: Array<String>, checksum: Byte, obfuscatedKey: Byte): ByteArray {
            var combinedString = ""
            pairs.forEach { combinedString += "$it," } // separator is comma
            // toByteArray with no argument uses UTF-8, matching decodeString.
            val finalString = combinedString.toByteArray()

            // xor all ByteArray by default
            var calculated = checksum
            finalString.forEach { calculated = (calculated xor it).toByte() }

            return (finalString + calculated)
                .map { (it xor obfuscatedKey).toByte() }
                .toByteArray()
        }
    }
}
