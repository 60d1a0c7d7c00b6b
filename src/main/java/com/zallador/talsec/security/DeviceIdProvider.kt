/*
 * Gathers a device identifier and a hash of many system signals from the FingerprintJS library,
 * and serves them through the NamedSource properties. Construction hands the gathering to a single
 * background thread. The getters for label, description and suffix wait on a shared CountDownLatch
 * while their backing field is still null, so readers block until the background work has counted
 * the latch down. Text that prefix and toString put between values is decoded at run time by the
 * companion's decrypt routine. The companion also holds the one shared instance that getInstance
 * creates lazily.
 */
package com.zallador.talsec.security

import android.os.Build
import com.fingerprintjs.android.fingerprint.DeviceIdResult
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterImpl
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.AbiTypeSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.AccessibilityEnabledSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.AdbEnabledSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.AlarmAlertPathSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.AndroidVersionSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.AvailableLocalesSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.BatteryHealthSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.CameraListSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.CodecListSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.CoresCountSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.DateFormatSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.DefaultInputMethodSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.DefaultLanguageSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.DevelopmentSettingsEnabledSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.EncryptionStatusSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.EndButtonBehaviourSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintSensorStatusSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.FontScaleSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.GlesVersionSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.InputDevicesSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.IsPinSecurityEnabledSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.KernelVersionSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.ManufacturerNameSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.ModelNameSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.ProcCpuInfoSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.RegionCountrySignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.RingtoneSourceSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.ScreenOffTimeoutSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.SdkVersionSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.SecurityProvidersSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.SensorsSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.SystemApplicationsListSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.Time12Or24Signal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.TimezoneSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.TotalInternalStorageSpaceSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.TotalRamSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.TouchExplorationEnabledSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.TransitionAnimationScaleSignal
import com.fingerprintjs.android.fingerprint.fingerprinting_signals.WindowAnimationScaleSignal
import com.fingerprintjs.android.fingerprint.tools.ResultExtensionsKt
import com.fingerprintjs.android.fingerprint.tools.hashers.MurMur3x64x128Hasher
import com.fingerprintjs.android.fingerprint.tools.logs.MessagesKt
import com.briritia.app.App
import java.nio.charset.StandardCharsets
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import unnamed.LambdaDispatcher2
import unnamed.PathHelpers
import unnamed.TaskRunnable

// Readers block on the latch until the background collection has finished.
class DeviceIdProvider(app: App) : NamedSource {

    /**
     * Starts at two, so await returns only after two countDown calls; collectSignals makes one of
     * them, and until the count reaches zero every getter that finds its field null stays blocked.
     */
    @JvmField
    val latch = CountDownLatch(2)

    /**
     * Read by label and description; they wait on the latch only while this is null and return
     * null if it is still unset afterwards.
     */
    @JvmField
    var result: DeviceIdResult? = null

    /**
     * Written once by collectSignals just before it counts the latch down; read by suffix.
     */
    @JvmField
    var signalHash: String? = null

    /**
     * A single thread, so tasks submitted here run one at a time, in order.
     */
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        // The collection task is queued rather than run inline, so the constructor returns at once
        // and the results arrive later.
        executor.execute(TaskRunnable(0, app, this))
    }

    /**
     * Can block the calling thread indefinitely if the latch is never fully counted down.
     */
    override val label: String? get() {
        if (result == null) {
            latch.await()
        }
        return result?.c
    }

    /**
     * Same waiting rule as label, reading a different field of the same result.
     */
    override val description: String? get() {
        if (result == null) {
            latch.await()
        }
        return result?.d
    }

    /**
     * Combines build properties with the device description; because it reads description, it can
     * block just as that getter does.
     */
    override val prefix: String? get() {
        val board = Build.BOARD
        val brand = Build.BRAND
        val model = Build.MODEL
        val device = Build.DEVICE
        // Returns early with null when no description is available, so none of the separators are
        // decoded in that case.
        val description = this.description ?: return null
        // Each single-byte array is decoded in place before being turned into a separator string.
        val afterBrandBytes = byteArrayOf(-37)
        decrypt(afterBrandBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val afterBrand = String(afterBrandBytes, charset).intern()
        val afterModelBytes = byteArrayOf(-20)
        decrypt(afterModelBytes, byteArrayOf())
        val afterModel = String(afterModelBytes, charset).intern()
        val afterDeviceBytes = byteArrayOf(65)
        decrypt(afterDeviceBytes, byteArrayOf())
        val afterDevice = String(afterDeviceBytes, charset).intern()
        val afterBoardBytes = byteArrayOf(-63)
        decrypt(afterBoardBytes, byteArrayOf())
        val afterBoard = String(afterBoardBytes, charset).intern()
        // Brand, model and device are concatenated first, and the builder is then passed to
        // joinStrings along with the board, the separators and the description.
        return PathHelpers.joinStrings(
            StringBuilder().append(brand).append(afterBrand).append(model).append(afterModel).append(device),
            afterDevice,
            board,
            afterBoard,
            description
        )
    }

    /**
     * Blocks only while the hash is still null; an empty string counts as set, so it returns
     * without waiting.
     */
    override val suffix: String? get() {
        if (signalHash == null) {
            latch.await()
        }
        return signalHash
    }

    /**
     * Runs the signal hashing and publishes its result; it must reach countDown for waiting
     * readers to be released.
     */
    fun collectSignals(fac: Fingerprinter) {
        // The lazily created implementation is wrapped in a Result; a failure is logged on the
        // next line and turns into null below.
        val providerResult = (fac.b.value as Result<FingerprinterImpl>).map { it.a }
        providerResult.exceptionOrNull()?.let { MessagesKt.a(it) }
        // Throws IllegalArgumentException when the provider is unavailable, and in that case the
        // countDown at the end of this method is never reached.
        val systemSignals = requireNotNull(providerResult.getOrNull() as FingerprintingSignalsProvider?) {
            val messageBytes = byteArrayOf()
            decrypt(messageBytes, byteArrayOf())
            String(messageBytes, StandardCharsets.UTF_8).intern()
        }
        // Thirty-eight signals are listed in a fixed order, each pulled from its own lazy property
        // on the provider.
        val signals = arrayListOf<FingerprintingSignal<*>>(
            systemSignals.o.value as ManufacturerNameSignal,
            systemSignals.p.value as ModelNameSignal,
            systemSignals.q.value as TotalRamSignal,
            systemSignals.r.value as TotalInternalStorageSpaceSignal,
            systemSignals.s.value as ProcCpuInfoSignal,
            systemSignals.u.value as SensorsSignal,
            systemSignals.v.value as InputDevicesSignal,
            systemSignals.x.value as BatteryHealthSignal,
            systemSignals.B.value as GlesVersionSignal,
            systemSignals.C.value as AbiTypeSignal,
            systemSignals.D.value as CoresCountSignal,
            systemSignals.A.value as CameraListSignal,
            systemSignals.F.value as AndroidVersionSignal,
            systemSignals.G.value as SdkVersionSignal,
            systemSignals.H.value as KernelVersionSignal,
            systemSignals.I.value as EncryptionStatusSignal,
            systemSignals.K.value as SecurityProvidersSignal,
            systemSignals.J.value as CodecListSignal,
            systemSignals.N.value as AdbEnabledSignal,
            systemSignals.O.value as DevelopmentSettingsEnabledSignal,
            systemSignals.Q.value as TransitionAnimationScaleSignal,
            systemSignals.R.value as WindowAnimationScaleSignal,
            systemSignals.T.value as AccessibilityEnabledSignal,
            systemSignals.U.value as DefaultInputMethodSignal,
            systemSignals.W.value as TouchExplorationEnabledSignal,
            systemSignals.X.value as AlarmAlertPathSignal,
            systemSignals.Y.value as DateFormatSignal,
            systemSignals.Z.value as EndButtonBehaviourSignal,
            systemSignals.a0.value as FontScaleSignal,
            systemSignals.b0.value as ScreenOffTimeoutSignal,
            systemSignals.e0.value as Time12Or24Signal,
            systemSignals.f0.value as IsPinSecurityEnabledSignal,
            systemSignals.g0.value as FingerprintSensorStatusSignal,
            systemSignals.h0.value as RingtoneSourceSignal,
            systemSignals.i0.value as AvailableLocalesSignal,
            systemSignals.j0.value as RegionCountrySignal,
            systemSignals.l0.value as TimezoneSignal,
            systemSignals.k0.value as DefaultLanguageSignal
        )
        // Added after the list is built, which brings the total to thirty-nine signals.
        signals.add(systemSignals.M.value as SystemApplicationsListSignal)
        val hasher = MurMur3x64x128Hasher()
        // The signal list and a MurMur3 hasher are mapped inside the same Result, so a failed
        // implementation also yields a failed hash.
        val hashResult = ResultExtensionsKt.a(
            (fac.b.value as Result<FingerprinterImpl>).map { FingerprinterImpl.a(signals, hasher) }
        )
        hashResult.exceptionOrNull()?.let { MessagesKt.a(it) }
        // On failure the hash becomes an empty string instead of null, which lets suffix return
        // without waiting.
        signalHash = hashResult.getOrDefault("")
        // This is the only countDown shown; it happens after signalHash is assigned, so a reader
        // released by it sees the hash.
        latch.countDown()
    }

    /**
     * Only registers a listener object; the call itself writes no field of this class.
     */
    fun requestDeviceId(fac: Fingerprinter) {
        fac.getDeviceId(listener = LambdaDispatcher2(this, 22))
    }

    /**
     * Reads label, description and suffix, so calling toString can block on the latch.
     */
    override fun toString(): String {
        val charset = StandardCharsets.UTF_8
        val headBytes = byteArrayOf()
        decrypt(headBytes, byteArrayOf())
        val head = String(headBytes, charset).intern()
        // When a value is null, a decoded one-byte string is used in its place; description and
        // suffix fall back in the same way.
        val label = this.label ?: run {
            val fallbackBytes = byteArrayOf(-43)
            decrypt(fallbackBytes, byteArrayOf())
            String(fallbackBytes, charset).intern()
        }
        val afterLabelBytes = byteArrayOf()
        decrypt(afterLabelBytes, byteArrayOf())
        val afterLabel = String(afterLabelBytes, charset).intern()
        val description = this.description ?: run {
            val fallbackBytes = byteArrayOf(79)
            decrypt(fallbackBytes, byteArrayOf())
            String(fallbackBytes, charset).intern()
        }
        val afterDescriptionBytes = byteArrayOf()
        decrypt(afterDescriptionBytes, byteArrayOf())
        val afterDescription = String(afterDescriptionBytes, charset).intern()
        val suffix = this.suffix ?: run {
            val fallbackBytes = byteArrayOf(54)
            decrypt(fallbackBytes, byteArrayOf())
            String(fallbackBytes, charset).intern()
        }
        val tailBytes = byteArrayOf(-21, 110)
        decrypt(tailBytes, byteArrayOf())
        val tail = String(tailBytes, charset).intern()
        // The order is head, label, separator, description, separator, suffix, tail.
        return head + label + afterLabel + description + afterDescription + suffix + tail
    }

    companion object Factory2 {

        /**
         * Volatile, so a thread that reads a non-null reference also sees the fully constructed
         * object published by getInstance.
         */
        @Volatile
        @JvmField
        var instance: DeviceIdProvider? = null

        // Decodes obfuscated bytes in place, using the given key.
        @JvmStatic
        fun decrypt(data: ByteArray, key: ByteArray) {
            // Holds four 16-bit words built from the first eight key bytes.
            var keyWords: ShortArray? = null
            // Every step of the routine is a numbered state, and the loop dispatches on this
            // value.
            var state = -1740520186
            var index = 0
            var blockEnd = 0
            var left: Short = 0
            var right: Short = 0
            var sum: Short = 0
            var round = 0
            // Branches that end in continue choose the next state themselves; the two that do not
            // end in continue fall through to the round check at the bottom.
            while (true) {
                when (state) {
                    -2143294076 -> {
                        // Blocks are processed while a full four-byte block remains before
                        // blockEnd; otherwise control moves on to the leftover tail bytes.
                        state = if (index < blockEnd) -1809249287 else 974072829
                        continue
                    }
                    -2038999444 -> {
                        // Each round first updates right from left, key words 2 and 3 and the
                        // running sum, then updates left from the new right, key words 0 and 1 and
                        // the sum, truncating every value to 16 bits.
                        val mixedLeft = ((left.toInt() shl ShiftWidth.from(-1985986387, -1985986391, -1985986387)) + keyWords!![2]).toShort().toInt() xor (left + sum)
                        val keyWord = keyWords[3]
                        val negShift = -(left.toInt() ushr 5)
                        val combined = negShift or keyWord.toInt()
                        val shifted = combined - negShift * 2 + (negShift xor keyWord.toInt() xor combined)
                        val delta = -WordMixer.mix(shifted or mixedLeft.inv(), shifted - mixedLeft)
                        right = SumAdjust.adjust(right.toInt(), 3, -(BitBlend.blend(right.toInt(), delta) or (delta and 2)), 1).toShort()
                        left = (left - (((right.toInt() shl 4) + keyWords[0]).toShort().toInt() xor
                            ((sum.toInt() or right.toInt()) - (right.toInt().inv() and 0x20 and sum.toInt()) + ((0x20 or right.toInt()) and sum.toInt())) xor
                            ((right.toInt() ushr 5) + keyWords[1]))).toShort()
                        // The sum drops by 40503 each round, wrapping within 16 bits; thirty-two
                        // rounds move it by 32 × 40503 in total.
                        sum = (sum - 40503).toShort()
                        round++
                    }
                    -1809249287 -> {
                        val low = data[index]
                        // The low-byte expression equals low and 0xff: for a negative byte such as
                        // -1 it gives 255 - (-1) + (-1) = 255. The high byte comes from index + 1,
                        // so left = data[i] | data[i+1] << 8.
                        left = (((data[(1 and index) * 2 + (1 xor index)].toInt() and 0xff) shl 8) or (255 - (low.toInt() or 0xff) + low)).toShort()
                        val negIndex = -index
                        val offset = negIndex or 2
                        // The offset arithmetic works out to index + 2, so right = data[i+2] |
                        // data[i+3] << 8, in little-endian order.
                        right = ((data[offset - negIndex * 2 + (negIndex xor 2 xor offset)].toInt() and 0xff) or ((data[index + 3].toInt() and 0xff) shl 8)).toShort()
                        // Each block starts from the same sum and a round count of zero.
                        sum = (-14624).toShort()
                        round = 0
                    }
                    -1740520186 -> {
                        // Entry state: allocate the key words and start a counter for filling
                        // them.
                        keyWords = ShortArray(4)
                        index = 0
                        state = 766056152
                        continue
                    }
                    -1489518479 -> {
                        // The first index expression works out to 2 × index (0, 2, 4, 6 for
                        // indexes 0 to 3). Key word 3, for example, is built from key[6] as the
                        // low byte and key[7] as the high byte.
                        keyWords!![index] = ((key[(2 and index.inv()) * (2.inv() and index) + (2 and index) * (2 or index)].toInt() and 0xff) xor
                            ((key[index * 2 + 1].toInt() and 0xff) shl 8)).toShort()
                        index++
                        state = 766056152
                        continue
                    }
                    -473033593 -> {
                        val length = data.size
                        val negIndex = -index
                        val negLength = -length
                        val combined = negLength or negIndex
                        // The write position works out to size - index. For a 10-byte array with
                        // index 2, byte 8 is XORed with key[2], and then byte 9 with key[1].
                        data[combined - negLength * 2 + (negLength xor negIndex xor combined)] = (data[data.size - index].toInt() xor key[index % 8].toInt()).toByte()
                        index--
                        val mixed = StateStep.next(0, -1, 268567684, 1183666176)
                        val mask = 836032333
                        state = mixed xor mask
                        continue
                    }
                    766056152 -> {
                        // Once all four key words are filled, control moves to the block setup.
                        if (index < 4) {
                            val mixed = StateSeed.derive(1913346235, 2, -1913346236)
                            val mask = -717449014
                            state = mixed xor mask
                            continue
                        }
                        state = 998066383
                        continue
                    }
                    974072829 -> {
                        // The tail length is the number of bytes past the last full block, for
                        // example 10 % 4 = 2.
                        index = data.size % 4
                        state = 1734050766
                        continue
                    }
                    998066383 -> {
                        // blockEnd is the size rounded down to a multiple of 4, so 10 bytes give 8
                        // and arrays shorter than four bytes skip block processing.
                        blockEnd = data.size - data.size % 4
                        index = 0
                        state = -2143294076
                        continue
                    }
                    1314339506 -> return
                    1734050766 -> {
                        // Returns once the tail counter reaches zero.
                        state = if (index > 0) -473033593 else 1314339506
                        continue
                    }
                    1771480224 -> {
                        // The two halves are stored back in the same little-endian positions they
                        // were read from, and then index advances to the next block.
                        data[index] = (left.toInt() and 0xff).toByte()
                        data[index + 1] = ((left.toInt() shr 8) and 0xff).toByte()
                        data[2 + index] = ((ByteMask.mask(678986011, -276825602) xor 0x38f887e2) and right.toInt()).toByte()
                        data[index + 3] = ((right.toInt() shr 8) and 0xff).toByte()
                        index += 4
                        state = -2143294076
                        continue
                    }
                    2093236949 -> {
                        // After thirty-two rounds, the block is written back.
                        state = if (round < 32) -2038999444 else 1771480224
                        continue
                    }
                    else -> {
                        // Any state value without its own branch gets its next state from these
                        // helper results.
                        val mixed = SumAdjust.adjust(45165696, 3, -BitBlend.blend(45165696, -1811807712), 1)
                        val mask = -361272203
                        state = mixed xor mask
                        continue
                    }
                }
                // Reached only after loading a block or finishing a round, so the round count is
                // checked next.
                state = 2093236949
            }
        }

        // Returns the shared instance, creating it on first use.
        fun getInstance(app: App): DeviceIdProvider {
            // The loop below only ever returns through the branch that reads or creates the shared
            // instance.
            val encoded = byteArrayOf()
            val keyBytes = byteArrayOf()
            var key: ByteArray? = null
            var pos = 0
            var nextPos = 0
            var state = -1850458006
            var text: ByteArray? = null
            while (true) {
                val high = state ushr 8
                // Each pass folds the current state into a selector value, and the when below
                // dispatches on that selector instead of on the state itself.
                val folded = high - 1 - ((((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000))).inv() or high)
                val mixed = -1700147435 - ((folded and 2) or (2028104049 - folded))
                // Set to a default before dispatch, so a selector with no branch of its own leaves
                // this value in place.
                state = -1396193641
                when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1940167324 -> {
                        val value = key!![pos]
                        val negated = 0 - value
                        key[pos] = ((value.toInt() and negated.inv()).toByte() - (value.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                    }
                    -360299937 -> {
                        val sample = key!![nextPos].toDouble()
                        val flag = if ((if (sample < Double.NaN) -1 else if (sample == Double.NaN) 0 else 1) <= -1) 0 else 1
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        pos = nextPos
                    }
                    399486784 -> {
                        val charset = StandardCharsets.UTF_8
                        String(encoded, charset).intern()
                        // Double-checked creation: a non-null volatile read returns without
                        // locking, and otherwise the field is read again under the lock before one
                        // instance is built.
                        var instance: DeviceIdProvider? = DeviceIdProvider.instance
                        return if (instance == null) {
                            // Locks on the companion object, so concurrent first calls construct
                            // at most one provider.
                            synchronized(this) {
                                instance = DeviceIdProvider.instance
                                if (instance == null) {
                                    instance = DeviceIdProvider(app).also {
                                        DeviceIdProvider.instance = it
                                    }
                                }
                            }
                            instance!!
                        } else instance!!
                    }
                    585276366 -> {
                        text = encoded
                        nextPos = 0
                        key = keyBytes
                        state = 1985663266
                    }
                    1733787683 -> {
                        val value = text!![pos]
                        val keyByte = key!![pos]
                        // (k + v) - 2 × (k and v) equals k xor v, so each text byte is XORed with
                        // the key byte at the same position.
                        text[pos] = ((keyByte + value).toByte() - (2 * (keyByte.toInt() and value.toInt())).toByte()).toByte()
                        // Works out to pos + 1: for even pos it gives (pos + 1) + 0, and for odd
                        // pos (pos - 1) + 2.
                        nextPos = (pos xor 1) + (pos and 1) * 2
                        val next = nextPos.toLong()
                        val limit = text.size.toLong()
                        // The shifted sign bit is 1 only when nextPos < size, so the XOR pass
                        // continues until every byte has been visited.
                        if ((((if (next < limit) -1 else if (next == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                    }
                    else -> state = -1396193641
                }
            }
        }
    }
}
