/*
 * Builds and holds a set of security components for the app, and provides in-place byte-array
 * transforms driven by a key. Constructing r1 starts a coroutine that creates, in order, v1, the
 * shared s0 instance, t1, the process-wide x0 instance and finally s1, and stores each in a
 * lateinit field. x0 and its installation id are created at most once, under locks, from package,
 * installer and version data read through PackageManager. The companion function and the private
 * functions a and c are state-machine loops that rewrite their data argument in place and can also
 * change the key array passed to them.
 */
package com.zallador.talsec.security

import android.content.pm.PackageManager
import android.os.Build
import com.zallador.talsec_security.security.api.TalsecConfig
import com.zallador.talsec_security.security.api.TalsecMode
import com.briritia.app.App
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The constructor only schedules setup. Its fields are filled later on the chosen dispatcher, so
 * callers must not read them until the launched block has run.
 */
class r1(
    app: App,
    config: TalsecConfig,
    mode: TalsecMode
) {
    /**
     * Each of these is assigned only inside the launched coroutine. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var a: v1
    lateinit var b: s0
    lateinit var c_2: t1
    lateinit var d: x0
    lateinit var e: s1

    companion object {
        @JvmField
        var g: r1? = null

        /**
         * Transforms data in place using key, four bytes at a time.
         */
        fun a(data: ByteArray, key: ByteArray) {
            val source = data
            var keyBytes: ByteArray? = null
            var position = 0
            var index = 0
            var tail = 0
            // The branch taken on each pass is not this value itself but a key mixed from it at
            // the top of the loop, so the order of the branches below does not follow their
            // written order.
            var state = -894652659
            var target: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                // shifted + high - (shifted and high) equals shifted or high.
                val merged = shifted + high - (shifted and high)
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                var nextState = 145880015
                // Branches that neither assign state nor continue fall through to the assignment
                // after the when, which replaces this value.
                state = 1298988808
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // The key byte at slot is replaced with its own value plus another key
                        // byte, mod 256, because 2*(a and not b) - (a xor b) equals a - b with b =
                        // -current. keyBytes aliases the caller's key, so the caller sees this
                        // change.
                        val out = target!!
                        val keyArr = keyBytes!!
                        val length = out.size
                        val negPosition = 0 - position
                        val inverted = negPosition.inv()
                        val slot = (length or negPosition) - (0x23ed3929 and inverted and length) +
                            ((negPosition or 0x23ed3929) and length)
                        val current = keyArr[slot]
                        val length1 = out.size
                        val other = keyArr[(length1 xor inverted) + (negPosition or length1) * 2 + 1]
                        val negated = 0 - current
                        keyArr[slot] = ((2 * (other.toInt() and negated.inv()).toByte()).toByte() -
                            (other.toInt() xor negated).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val keyArr = keyBytes!!
                        val out = target!!
                        // For index a multiple of 4, index or 0xfffffffc is -4, so index3 is index
                        // + 3. In the same way, index2 on the next lines works out to index + 2.
                        val index3 = index - 1 - (index or 0xfffffffc.toInt())
                        val keyByte3 = keyArr[index3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = index + 3 + ((-1 - index) or 0xfffffffd.toInt())
                        val keyByte2 = keyArr[index2].toInt() and 0xff
                        val keyShifted2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyShifted2.inv() or 0x45bca602)) -
                            ((keyShifted2 and 0x45bca602) or keyHigh)).inv()
                        val index1 = K.a(0x29123d34 and index, index, 1, 0x29123d35 and index)
                        val keyByte1 = keyArr[index1].toInt() and 0xff
                        val keyPartial = (keyUpper.inv() and (keyByte1 * (keyByte1.inv() and 0x100))) + keyUpper
                        // keyWord is assembled from the four key bytes at the same positions as
                        // the four data bytes.
                        val keyWord = keyPartial - 1 - ((keyArr[index].toInt() and 0xff).inv() or keyPartial)
                        val dataByte3 = out[index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = out[index2].toInt() and 0xff
                        val dataShifted2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataShifted2.inv() or 0xe56f6087.toInt())) -
                            ((dataShifted2 and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val dataByte1 = out[index1].toInt() and 0xff
                        val dataShifted1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = out[index].toInt() and 0xff
                        val dataWord = ((dataShifted1 + dataUpper - (dataShifted1 and dataUpper)) and dataByte0.inv()) +
                            dataByte0
                        val asDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner expression is 1 and 1
                        // ushr 31 is 0. The shift is therefore by 0 and keyShifted equals keyWord.
                        val keyShifted = keyWord shl
                            ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) is a xor b, so combined is the key word xor the data
                        // word.
                        val combined = keyShifted + dataWord - (keyShifted and dataWord) * 2
                        val result = 659933421 - ((combined and 2) or (-1983400303 - combined))
                        // The 32-bit result is written back little-endian: the low byte goes to
                        // index, the high byte to index3.
                        out[index] = result.toByte()
                        out[index1] = (result ushr 8).toByte()
                        out[index2] = (result ushr 16).toByte()
                        out[index3] = (result ushr 24).toByte()
                        // x xor y + 2*(x and y) equals x + y, so index advances by 4 to the next
                        // block.
                        index = (index xor 4) + (index and 4) * 2
                        val length = out.size
                        val negRemainder = 0 - out.size % 4
                        val current = index.toLong()
                        // limit is size - size % 4, the end of the last whole block. For size 10
                        // the limit is 8, so blocks start at 0 and 4.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            nextState = 196573321
                        }
                        if (below != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val keyArr = keyBytes!!
                        val out = target!!
                        val length = out.size
                        val negTail = 0 - tail
                        // The key index is length - tail. The NaN comparison yields 1, which is
                        // not <= -1, so this branch always moves to -34715366.
                        val value = keyArr[(length xor negTail) + (length and negTail) * 2].toDouble()
                        state = if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            196573321
                        } else {
                            -34715366
                        }
                        position = tail
                        continue
                    }
                    614184219 -> {
                        val keyArr = keyBytes!!
                        val out = target!!
                        val length = out.size
                        val negPosition = 0 - position
                        val mixedIndex = N.a(negPosition, length)
                        val length1 = out.size
                        // The data byte read here and the key byte on the next lines both sit at
                        // length - position.
                        val dataByte = out[(length1 xor negPosition) + (length1 and negPosition) * 2]
                        val length2 = out.size
                        val restored = 0 - negPosition
                        val keyByte = keyArr[(restored.inv() and length2) * 2 - (length2 xor restored)]
                        // (k + d) - 2*(k and d) is k xor d, so the stored byte is the key byte xor
                        // the data byte.
                        out[L.a((length and 2) or mixedIndex, negPosition * 3)] = ((keyByte + dataByte).toByte() -
                            (2 * (keyByte.toInt() and dataByte.toInt()).toByte()).toByte()).toByte()
                        // The two constants are bitwise complements, and (c or p) + (not c or p)
                        // equals p - 1, so tail becomes position - 1. For example, position 3
                        // gives tail 2.
                        tail = (0xebda5001.toInt() or position) + (0x1425affe or position)
                        val current = position.toLong()
                        val limit = 2L
                        // below is set when position is less than 2.
                        val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        // This is the setup branch. (length xor r) - 2*(not length and r) equals
                        // length - r, so flag drops to 0 when there is no whole four-byte block.
                        // For example, size 3 gives 0.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        state = if (flag != 0) -826922365 else nextState
                        // keyBytes and target refer to the caller's arrays, not copies, so every
                        // write in the later branches changes them.
                        keyBytes = key
                        target = source
                        index = 0
                        continue
                    }
                    1888416065 -> {
                        // tail counts the bytes after the last whole block. below is set when that
                        // count is 0.
                        tail = target!!.size % 4
                        val current = tail.toLong()
                        val limit = 1L
                        val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any key that matches no branch falls back to a fixed state.
                        state = 196573321
                        continue
                    }
                }
                state = -518432968
            }
        }
    }

    init {
        // With a SupervisorJob, a failing child coroutine does not cancel the scope or its other
        // children.
        val supervisor = SupervisorJob()
        // The mode picks where setup runs: the main thread for TalsecMode.a, the shared background
        // pool for TalsecMode.b.
        val dispatcher: CoroutineDispatcher = when (mode) {
            TalsecMode.a -> Dispatchers.Main
            TalsecMode.b -> Dispatchers.Default
        }
        val scope = CoroutineScope(supervisor + dispatcher)
        // launch returns at once. Everything below runs later on the dispatcher, after the
        // constructor has finished.
        scope.launch {
            a = v1(app)
            // s0.f is created at most once, while holding the s0.e lock. Later constructions reuse
            // it and ignore their own config.
            b = synchronized(s0.e) {
                if (s0.f == null) {
                    s0.f = s0(config)
                }
                // The elvis branch throws only if s0.f is still null after the creation step.
                s0.f ?: throw UninitializedPropertyAccessException(
                    "lateinit property " +
                        String(byteArrayOf().also { s0.b.a(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                        " has not been initialized"
                )
            }
            // t1 is built from a.a, so a must be assigned first.
            c_2 = t1(a.a)

            // Double-checked locking: the outer null test skips the lock once x0.g exists. The
            // inner test stops two threads from both building it.
            val appData = a
            val providerState = b.c
            if (x0.g == null) {
                synchronized(x0::class.java) {
                    if (x0.g == null) {
                        // f1.a is filled at most once with a random UUID string and shared by
                        // every later build. It is not read back from storage in this code.
                        if (f1.a == null) {
                            synchronized(f1::class.java) {
                                if (f1.a == null) {
                                    f1.a = UUID.randomUUID().toString()
                                }
                            }
                        }
                        val installationId = f1.a
                        val contextInfo = h0.e.a(app)
                        val packageName = app.packageName
                        var installer: String? = null
                        // The installer stays null when it cannot be resolved.
                        try {
                            // Before API 30 the installer comes from getInstallerPackageName. From
                            // API 30 it is the initiatingPackageName of getInstallSourceInfo.
                            installer = if (Build.VERSION.SDK_INT < 30) {
                                app.packageManager.getInstallerPackageName(packageName)
                            } else {
                                app.packageManager.getInstallSourceInfo(packageName).initiatingPackageName
                            }
                        } catch (ignored: PackageManager.NameNotFoundException) {
                        } catch (ignored: IllegalArgumentException) {
                        }
                        val versionPackageName = app.packageName
                        var versionName: String? = null
                        try {
                            // versionName stays null if the package lookup throws either caught
                            // exception.
                            versionName = app.packageManager.getPackageInfo(versionPackageName, 0).versionName
                        } catch (ignored: PackageManager.NameNotFoundException) {
                        } catch (ignored: IllegalArgumentException) {
                        }
                        // F combines the package name, the s0 state b.c, the installer and the
                        // version name, and any of the last three may be null.
                        val packageInfo = F(app.packageName, providerState, installer, versionName)
                        x0.g = x0(appData.a.e, appData.b, installationId, packageInfo, contextInfo)
                    }
                }
            }
            // d gets the shared instance, whether it was built here or earlier.
            d = x0.g

            // s1 comes last because it needs c_2, d and b. CoroutineScope(coroutineContext)
            // carries this launch's Job, so work s1 starts in that scope runs as children of this
            // coroutine.
            e = s1(
                app,
                c_2.a,
                a.a.f.a,
                d,
                b,
                config,
                CoroutineScope(coroutineContext)
            )
        }
    }
}

/**
 * Transforms data in place using key: whole four-byte blocks in 32 rounds, the trailing bytes by XOR.
 */
private fun a(data: ByteArray, key: ByteArray) {
    // Unlike the companion function, this loop switches directly on literal state values. It
    // starts by building the key words, then processes whole blocks, then the trailing bytes.
    var keyWords: ShortArray? = null
    var state = -1740520186
    var index = 0
    var blockEnd = 0
    var left: Short = 0
    var right: Short = 0
    var sum: Short = 0
    var round = 0
    while (true) {
        when (state) {
            -2143294076 -> {
                state = if (index < blockEnd) -1809249287 else 974072829
            }
            -2038999444 -> {
                val words = keyWords!!
                // Each pass through this branch is one round. The check at state 2093236949 stops
                // after 32 rounds.
                val mixed = ((left.toInt() shl y1.a(-1985986387, -1985986391, -1985986387)) + words[2]).toShort()
                    .toInt() xor (left + sum)
                val word3 = words[3].toInt()
                val shifted = -(left.toInt() ushr 5)
                val combined = shifted or word3
                val folded = combined - shifted * 2 + (shifted xor word3 xor combined)
                val offset = -z1.a(folded or mixed.inv(), folded - mixed)
                right = O.a(right.toInt(), 3, -(N.a(right.toInt(), offset) or (offset and 2)), 1).toShort()
                left = (left - (((right.toInt() shl 4) + words[0]).toShort().toInt() xor
                    ((sum.toInt() or right.toInt()) - (right.toInt().inv() and 0x20 and sum.toInt()) +
                        ((0x20 or right.toInt()) and sum.toInt())) xor
                    ((right.toInt() ushr 5) + words[1]))).toShort()
                // sum drops by 40503 per round, wrapping as a 16-bit value.
                sum = (sum - 40503).toShort()
                round++
                state = 2093236949
            }
            -1809249287 -> {
                val low = data[index]
                // (1 and index)*2 + (1 xor index) is index + 1, and 255 - (low or 0xff) + low
                // equals low and 0xff. So left holds data[index] and data[index+1] little-endian.
                left = (((data[(1 and index) * 2 + (1 xor index)].toInt() and 0xff) shl 8) or
                    (255 - (low.toInt() or 0xff) + low)).toShort()
                val negIndex = -index
                val masked = negIndex or 2
                // The index expression reduces to index + 2, so right holds data[index+2] and
                // data[index+3] little-endian.
                right = ((data[masked - negIndex * 2 + (negIndex xor 2 xor masked)].toInt() and 0xff) or
                    ((data[index + 3].toInt() and 0xff) shl 8)).toShort()
                // sum and the round counter reset for each block, so every block gets the same
                // 32-round schedule.
                sum = (-14624).toShort()
                round = 0
                state = 2093236949
            }
            -1740520186 -> {
                // Four 16-bit key words are taken from the first eight key bytes, so key must hold
                // at least eight bytes.
                keyWords = ShortArray(4)
                index = 0
                state = 766056152
            }
            -1489518479 -> {
                // For index 0 to 3 the first key index reduces to 2*index, giving key[2i] or
                // key[2i+1] shifted left by 8. For example, index 1 combines key[2] and key[3].
                keyWords!![index] = ((key[(2 and index.inv()) * (2.inv() and index) + (2 and index) * (2 or index)]
                    .toInt() and 0xff) xor ((key[index * 2 + 1].toInt() and 0xff) shl 8)).toShort()
                index++
                state = 766056152
            }
            -473033593 -> {
                val length = data.size
                val negIndex = -index
                val negLength = -length
                val masked = negLength or negIndex
                // The target index reduces to size - index, so each trailing byte is XORed with
                // key[index % 8]. For size 10: index 2 changes data[8] with key[2], then index 1
                // changes data[9] with key[1].
                data[masked - negLength * 2 + (negLength xor negIndex xor masked)] =
                    (data[data.size - index].toInt() xor key[index % 8].toInt()).toByte()
                index--
                state = J.a(0, -1, 268567684, 1183666176) xor 836032333
            }
            766056152 -> {
                state = if (index < 4) {
                    M.a(1913346235, 2, -1913346236) xor -717449014
                } else {
                    998066383
                }
            }
            974072829 -> {
                // index is set to the count of trailing bytes and then counts down to 1.
                index = data.size % 4
                state = 1734050766
            }
            998066383 -> {
                // blockEnd is size - size % 4. For size 10, blocks start at 0 and 4 and end before
                // 8.
                blockEnd = data.size - data.size % 4
                index = 0
                state = -2143294076
            }
            1314339506 -> return
            1734050766 -> {
                state = if (index > 0) -473033593 else 1314339506
            }
            1771480224 -> {
                // Both halves are written back little-endian over the same four bytes.
                data[index] = (left.toInt() and 0xff).toByte()
                data[index + 1] = ((left.toInt() shr 8) and 0xff).toByte()
                data[2 + index] = ((w1.a(678986011, -276825602) xor 0x38f887e2) and right.toInt()).toByte()
                data[index + 3] = ((right.toInt() shr 8) and 0xff).toByte()
                index += 4
                state = -2143294076
            }
            2093236949 -> {
                state = if (round < 32) -2038999444 else 1771480224
            }
            else -> {
                // Unknown states are mapped back into a known state.
                state = O.a(45165696, 3, -N.a(45165696, -1811807712), 1) xor -361272203
            }
        }
    }
}

/**
 * Transforms data in place byte by byte using key.
 */
private fun c(data: ByteArray, key: ByteArray) {
    // As in the companion function, the branch key is mixed from state at the top of each pass.
    var keyBytes: ByteArray? = null
    var position = 0
    var next = 0
    var state = -1850458006
    var target: ByteArray? = null
    while (true) {
        val shifted = state ushr 8
        var flag = 1
        val merged = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) +
            (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
        val mixed = -1700147435 - ((merged and 2) or (2028104049 - merged))
        state = -1396193641
        when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
            -1940167324 -> {
                val keyArr = keyBytes!!
                val current = keyArr[position]
                val negated = 0 - current
                // With y = -x, (x and not y) - (not x and y) equals x - y, so the key byte is
                // doubled mod 256 in the caller's key.
                keyArr[position] = ((current.toInt() and negated.inv()).toByte() -
                    (current.toInt().inv() and negated).toByte()).toByte()
                state = 614229416
                continue
            }
            -360299937 -> {
                // The NaN comparison yields 1, so flag stays 1 and state becomes 614229416.
                val value = keyBytes!![next].toDouble()
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 427928065
                }
                if (flag != 0) {
                    state = 614229416
                }
                position = next
                continue
            }
            399486784 -> return
            585276366 -> {
                // Empty data skips the per-byte branch. target and keyBytes alias the caller's
                // arrays.
                state = if (data.size <= 0) -1396193641 else 1985663266
                target = data
                keyBytes = key
                next = 0
                continue
            }
            1733787683 -> {
                val out = target!!
                val keyArr = keyBytes!!
                val dataByte = out[position]
                val keyByte = keyArr[position]
                // (k + d) - 2*(k and d) is k xor d, so each data byte is XORed with the key byte
                // at the same position. key must be at least as long as data.
                out[position] = ((keyByte + dataByte).toByte() -
                    (2 * (keyByte.toInt() and dataByte.toInt()).toByte()).toByte()).toByte()
                // x xor 1 + 2*(x and 1) is x + 1, so next is the following byte.
                next = (position xor 1) + (position and 1) * 2
                val current = next.toLong()
                val limit = out.size.toLong()
                // The loop continues while next is below data.size. Otherwise the branch falls
                // through to the reset below.
                if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                    state = 1985663266
                    continue
                }
            }
            else -> {
            }
        }
        state = -1396193641
    }
}
