/*
 * Runs one of many small deferred actions, chosen by an integer kind and fed by two untyped values
 * whose real types depend on that kind. invoke() casts first and second to the types each kind
 * expects. Most kinds forward both values to a UI callback helper; kinds 7, 8, 10 and 13 instead
 * run device checks on location, clocks, Wi-Fi and storage paths. Those checks hand findings to
 * methods of the object passed as first and return an X built from a pass flag, where true means
 * nothing was flagged. If a kind and its values do not match, the first cast throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import androidx.camera.camera2.internal.SupportedSurfaceCombination
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.zallador.talsec.security.G0
import com.zallador.talsec.security.H0
import com.zallador.talsec.security.H1
import com.zallador.talsec.security.I1
import com.zallador.talsec.security.J1
import com.zallador.talsec.security.Q0
import com.zallador.talsec.security.X
import com.zallador.talsec_security.security.Natives
import com.briritia.app.App
import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.data.remote.home.response.Service
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.payment.reqeust.PaymentMethod
import com.briritia.app.domain.model.CarFineDetailDomainModel
import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.ui.authentication.component.onFingerPrintIconClicked
import com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component.toggleDetails
import com.briritia.app.ui.card_to_card.enter_data.CardToCardState
import com.briritia.app.ui.card_to_card.enter_data.onShaparakActivationClicked
import com.briritia.app.ui.component.date_picker.notifyControllerSelected
import com.briritia.app.ui.internet.component.selectSimCardTypeLambda
import com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component.toggleDetailsExpanded
import com.briritia.app.ui.pre_receipt.component.onPaymentMethodClicked
import com.briritia.app.ui.profile.component.ProfileItemType
import com.briritia.app.ui.profile.onProfileItemClicked
import com.briritia.app.ui.receipt.shareReceipt
import com.briritia.app.ui.services.component.invokeServiceClick
import com.briritia.app.ui.sheba_inquiry.component.AccountType
import com.briritia.app.ui.sheba_inquiry.component.InquiryTab
import com.briritia.app.ui.sheba_inquiry.component.invokeTabSelected
import com.briritia.app.ui.sheba_inquiry.component.selectAccountType
import com.briritia.app.ui.transaction_history.component.invokeOnClick
import com.briritia.app.ui.transaction_history_filter.TransactionFilterItemData
import com.briritia.app.ui.transaction_history_filter.components.invokeItemClick
import com.briritia.app.ui.transaction_history_filter.components.invokeStatusSelected
import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController
import java.io.BufferedReader
import java.io.FileReader
import java.nio.charset.StandardCharsets
import kotlin.random.Random

/**
 * The kind, first and second values are fixed at construction and read again on every invoke(), so
 * one instance always repeats the same action with the same captured values. The result is the
 * helper's return value, Unit, or an X from the check branches.
 */
class LambdaDispatcher(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {

    /**
     * Builds a kind 14 dispatcher with the callback stored as first and the receipt as second.
     * That is the order the kind 14 branch casts them back in, so swapping them here would break
     * the share action.
     */
    constructor(receiptInfo: ReceiptInfo, callback: Function1<*, *>) : this(14, callback, receiptInfo)

    /**
     * Kind 10 check, passing when the active network is not Wi-Fi or when I1's v or w finds
     * nothing in the current connection info. Expects first to be an I1 and second to be App.
     */
    private fun checkWifiState(): Any? {

        val checker = first as I1

        val app = second as App

        // Strings produced by I1.x are built and discarded here; only the returned values used
        // later in this method matter.
        run {
            val encoded = byteArrayOf()
            I1.x(encoded, byteArrayOf())
            String(encoded, StandardCharsets.UTF_8).intern()
        }
        run {
            val encoded = byteArrayOf()
            I1.x(encoded, byteArrayOf())
            String(encoded, StandardCharsets.UTF_8).intern()
        }

        // The service name comes from I1.x; a null manager leaves hasTransport false and the check
        // passes.
        val connectivityManager = app.getSystemService(run {
            val encoded = byteArrayOf()
            I1.x(encoded, byteArrayOf())
            String(encoded, StandardCharsets.UTF_8).intern()
        }) as ConnectivityManager?

        var hasTransport = false
        if (connectivityManager != null) {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null) {
                    // Transport type 1 is NetworkCapabilities.TRANSPORT_WIFI, so the deeper
                    // inspection runs only on a Wi-Fi network.
                    hasTransport = networkCapabilities.hasTransport(1)
                }
            }
        }

        val result: Boolean
        if (hasTransport) {
            var isWifiFlagged = false

            // Both permission checks must succeed; if either is missing, isWifiFlagged stays false
            // and the result is a pass.
            val firstGranted = ContextCompat.checkSelfPermission(app, run {
                val encoded = byteArrayOf()
                I1.x(encoded, byteArrayOf())
                String(encoded, StandardCharsets.UTF_8).intern()
            }) == PackageManager.PERMISSION_GRANTED
            val secondGranted = ContextCompat.checkSelfPermission(app, run {
                val encoded = byteArrayOf()
                I1.x(encoded, byteArrayOf())
                String(encoded, StandardCharsets.UTF_8).intern()
            }) == PackageManager.PERMISSION_GRANTED

            if (firstGranted && secondGranted) {
                val wifiManager = app.applicationContext.getSystemService(run {
                    val encoded = byteArrayOf()
                    I1.x(encoded, byteArrayOf())
                    String(encoded, StandardCharsets.UTF_8).intern()
                }) as WifiManager?
                if (wifiManager != null) {
                    val wifiInfo = wifiManager.connectionInfo
                    if (wifiInfo != null) {
                        try {
                            // From API 31 (S) only the connection info is passed to checker.v;
                            // older releases also pass the WifiManager to checker.w. Any exception
                            // is swallowed, which leaves isWifiFlagged false.
                            isWifiFlagged = when {
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                                    checker.v(wifiInfo)
                                }
                                else -> {
                                    checker.w(wifiInfo, wifiManager)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // Inverted so that true means passed: a flagged connection returns false, and a
            // non-Wi-Fi network returns true.
            result = !isWifiFlagged
        } else {
            result = true
        }

        return X(result, true, true)
    }

    /**
     * Kind 13 check, run in three stages that each execute only if the one before found nothing:
     * the app's files directory path, then each line of a file, then a native probe. Expects first
     * to be a Q0 and second to be App.
     */
    private fun checkSuspiciousPaths(): Any? {

        val collector = first as Q0

        val app = second as App

        run {
            val encoded = byteArrayOf()
            Q0.v(encoded, byteArrayOf())
            String(encoded, StandardCharsets.UTF_8).intern()
        }
        run {
            val encoded = byteArrayOf()
            Q0.v(encoded, byteArrayOf())
            String(encoded, StandardCharsets.UTF_8).intern()
        }

        // The path is lowercased before matching, so the entries of Q0.j are compared against a
        // lowercase path.
        val path = app.filesDir.absolutePath.lowercase()

        // Any entry of Q0.j found as a substring of the path marks the app as suspicious, and the
        // path is passed to collector.q.
        var isSuspicious = Q0.j.any { path.contains(it) }
        if (isSuspicious) {
            collector.q(run {
                val encoded = byteArrayOf()
                Q0.v(encoded, byteArrayOf())
                String(encoded, StandardCharsets.UTF_8).intern()
            }, path)
        }

        if (!isSuspicious) {
            var result = false
            try {
                val filePath = run {
                    val encoded = byteArrayOf()
                    Q0.v(encoded, byteArrayOf())
                    String(encoded, StandardCharsets.UTF_8).intern()
                }
                // Reads the file line by line and stops at the first line containing any Q0.j
                // entry. It hands collector.q the index of that entry in Q0.j rather than the line
                // itself.
                BufferedReader(FileReader(filePath)).use { reader ->
                    // first entry of the list found in any line of the file
                    val match = reader.lineSequence()
                        .mapNotNull { line -> Q0.j.firstOrNull { line.contains(it) } }
                        .firstOrNull()
                    if (match != null) {
                        collector.q(run {
                            val encoded = byteArrayOf()
                            Q0.v(encoded, byteArrayOf())
                            String(encoded, StandardCharsets.UTF_8).intern()
                        }, Q0.j.indexOf(match).toString())
                    }
                    result = match != null
                }
            } catch (e: Exception) {
                run {
                    val encoded = byteArrayOf()
                    Q0.v(encoded, byteArrayOf())
                    String(encoded, StandardCharsets.UTF_8).intern()
                }
                e.toString()
                result = false
            }

            isSuspicious = result
        }

        if (!isSuspicious) {
            val packageName = app.packageName
            // A fresh random seed and mask are sent with every probe. The reply is expected to
            // come back XOR-masked with that mask and to carry a checksum that starts from the
            // seed.
            var seed = Random.nextBytes(1).first()
            val mask = Random.nextBytes(1).first()
            val response = Natives.a.p(packageName, seed, mask)

            val tag = run {
                val encoded = byteArrayOf()
                Q0.v(encoded, byteArrayOf())
                String(encoded, StandardCharsets.UTF_8).intern()
            }

            var payload: ByteArray?
            if (response == null) {
                collector.n(tag, run {
                    val encoded = byteArrayOf()
                    Q0.v(encoded, byteArrayOf())
                    String(encoded, StandardCharsets.UTF_8).intern()
                })
                payload = null
            } else {
                // unmask the response; its last byte is an XOR checksum of the rest, seeded with the random seed
                val unmasked = ArrayList<Byte>(response.size)
                for (value in response) {
                    // Each byte is XORed with the mask. For example, with mask 0x5A a received
                    // 0x5B becomes 0x01.
                    unmasked.add((value.toInt() xor mask.toInt()).toByte())
                }
                val decoded = unmasked.dropLast(1).toByteArray()
                payload = decoded
                val checksum = unmasked.last()
                // The seed is folded with every decoded byte. For example, seed 0x05 and decoded
                // [0x01] give 0x04, so the last unmasked byte must equal 0x04. A one-byte reply
                // has no decoded bytes and must echo the seed itself.
                if (response.size != 1) {
                    for (value in decoded) {
                        seed = (seed.toInt() xor value.toInt()).toByte()
                    }
                }

                when {
                    // The branches are tried in order. A checksum mismatch and payloads equal to
                    // collector.g_2 or collector.h_2 are passed to collector.n. A payload equal to
                    // collector.f_2 is dropped silently. In all four cases the payload is
                    // discarded.
                    checksum != seed -> {
                        collector.n(tag, run {
                            val encoded = byteArrayOf()
                            Q0.v(encoded, byteArrayOf())
                            String(encoded, StandardCharsets.UTF_8).intern()
                        })
                        payload = null
                    }
                    decoded.contentEquals(collector.g_2) -> {
                        collector.n(tag, run {
                            val encoded = byteArrayOf()
                            Q0.v(encoded, byteArrayOf())
                            String(encoded, StandardCharsets.UTF_8).intern()
                        })
                        payload = null
                    }
                    decoded.contentEquals(collector.h_2) -> {
                        collector.n(tag, run {
                            val encoded = byteArrayOf()
                            Q0.v(encoded, byteArrayOf())
                            String(encoded, StandardCharsets.UTF_8).intern()
                        })
                        payload = null
                    }
                    decoded.contentEquals(collector.f_2) -> {
                        payload = null
                    }
                }
            }

            val verdict: Boolean? = if (payload == null) {
                null
            } else {
                // A valid status is exactly one byte, 0 or 1. Anything else is passed to
                // collector.n, yet the first byte is still compared against 1.
                val isValidStatus = payload.size == 1 && (payload[0] == 0.toByte() || payload[0] == 1.toByte())

                if (!isValidStatus) {
                    collector.n(tag, run {
                        val encoded = byteArrayOf()
                        Q0.v(encoded, byteArrayOf())
                        String(encoded, StandardCharsets.UTF_8).intern()
                    })
                }

                payload[0] == 1.toByte()
            }

            // Only a verdict of exactly 1 marks the device as suspicious; 0 or null leaves the
            // earlier stages' result unchanged.
            if (verdict == true) {
                collector.q(run {
                    val encoded = byteArrayOf()
                    Q0.v(encoded, byteArrayOf())
                    String(encoded, StandardCharsets.UTF_8).intern()
                }, run {
                    val encoded = byteArrayOf()
                    Q0.v(encoded, byteArrayOf())
                    String(encoded, StandardCharsets.UTF_8).intern()
                })
                isSuspicious = true
            }
        }

        // Returns true only when no stage flagged anything.
        return X(!isSuspicious, true, true)
    }

    /**
     * Picks the action by kind. Kinds 0–2, 5, 6, 9, 11, 12, 14–20 and any unknown kind forward the
     * two values to a UI helper. Kinds 3 and 4 run inline actions, and 7, 8, 10 and 13 run checks
     * that return an X.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {

        when (kind) {
            0 -> return selectAccountType(first as Function1<Any?, Unit>, second as AccountType)
            1 -> return toggleDetails(first as Function1<Any?, Unit>, second as CarFineDetailDomainModel)
            2 -> return onShaparakActivationClicked(first as Function1<Any?, Unit>, second as CardToCardState)
            3 -> {
                // The token may be null; it is stored in RetrofitSingleton before the callback
                // runs, so the callback already sees the new token.
                val token = first as String?
                val onTokenUpdated = second as Function0<*>
                RetrofitSingleton.setToken(token)
                onTokenUpdated.invoke()
                return Unit
            }
            4 -> {
                (first as StringHandler).invoke(second as String)
                return Unit
            }
            5 -> return invokeServiceClick(first as Function1<Any?, Unit>, second as Service)
            6 -> return onFingerPrintIconClicked(first as Function0<Unit>, second as MutableState<Boolean>)
            // Location check. Expects first to be a G0 and second to be App. It combines a
            // mock-location test, an installed-package scan and an implied-speed test.
            7 -> {
                val g = first as G0
                val app = second as App

                run {
                    val encoded = byteArrayOf()
                    G0.v(encoded, byteArrayOf())
                    String(encoded, StandardCharsets.UTF_8).intern()
                }
                run {
                    val encoded = byteArrayOf()
                    G0.v(encoded, byteArrayOf())
                    String(encoded, StandardCharsets.UTF_8).intern()
                }

                // last known location coming from a mock provider
                var fromMockProvider = false
                // The mock test runs only when J1.b returns true for the app and a string from
                // G0.v, and only when g.j holds a LocationManager with a last known location.
                if (J1.b(app, run {
                        val encoded = byteArrayOf()
                        G0.v(encoded, byteArrayOf())
                        String(encoded, StandardCharsets.UTF_8).intern()
                    })) {
                    val locationManager = g.j
                    if (locationManager != null) {
                        val lastKnownLocation = locationManager.getLastKnownLocation(run {
                            val encoded = byteArrayOf()
                            G0.v(encoded, byteArrayOf())
                            String(encoded, StandardCharsets.UTF_8).intern()
                        })
                        if (lastKnownLocation != null) {
                            // Before API 31 (S) Location.isFromMockProvider is used; from S on,
                            // Location.isMock replaces it.
                            fromMockProvider = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                lastKnownLocation.isFromMockProvider
                            } else {
                                lastKnownLocation.isMock
                            }
                            if (fromMockProvider) {
                                g.q(run {
                                    val encoded = byteArrayOf()
                                    G0.v(encoded, byteArrayOf())
                                    String(encoded, StandardCharsets.UTF_8).intern()
                                }, run {
                                    val encoded = byteArrayOf()
                                    G0.v(encoded, byteArrayOf())
                                    String(encoded, StandardCharsets.UTF_8).intern()
                                })
                            }
                        }
                    }
                }

                // installed packages that are listed or request the checked permission
                var packageFlagged = false
                // Scans g.l, skipping entries with no ApplicationInfo and system apps that were
                // never updated. Any remaining package named in G0.m_2 is flagged at once. Others
                // are flagged only if their requested permissions include the string from G0.v.
                // The first hit ends the scan.
                val installed = g.l
                if (installed != null) {
                    val candidates = ArrayList<PackageInfo>()
                    for (item in installed) {
                        val packageInfo = item as PackageInfo
                        val applicationInfo = packageInfo.applicationInfo
                        if (applicationInfo != null) {
                            run {
                                val encoded = byteArrayOf()
                                J1.a(encoded, byteArrayOf())
                                String(encoded, StandardCharsets.UTF_8).intern()
                            }
                            val flags = applicationInfo.flags
                            // system apps that were never updated are skipped
                            if ((flags and ApplicationInfo.FLAG_SYSTEM) != 0 &&
                                (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
                            ) {
                                continue
                            }
                            candidates.add(packageInfo)
                        }
                    }
                    for (info in candidates) {
                        if (!G0.m_2.contains(info.packageName)) {
                            val permission = run {
                                val encoded = byteArrayOf()
                                G0.v(encoded, byteArrayOf())
                                String(encoded, StandardCharsets.UTF_8).intern()
                            }
                            run {
                                val encoded = byteArrayOf()
                                J1.a(encoded, byteArrayOf())
                                String(encoded, StandardCharsets.UTF_8).intern()
                            }
                            val requestedPermissions = info.requestedPermissions
                            if (requestedPermissions == null || !requestedPermissions.contains(permission)) {
                                continue
                            }
                        }
                        packageFlagged = true
                        break
                    }
                }

                if (packageFlagged) {
                    g.q(run {
                        val encoded = byteArrayOf()
                        G0.v(encoded, byteArrayOf())
                        String(encoded, StandardCharsets.UTF_8).intern()
                    }, run {
                        val encoded = byteArrayOf()
                        G0.v(encoded, byteArrayOf())
                        String(encoded, StandardCharsets.UTF_8).intern()
                    })
                }

                val locationFlagged = fromMockProvider or packageFlagged

                // speed in km/h between the stored and the latest known location
                val tracker = g.k
                val speedFlagged: Boolean
                // The speed test needs a stored location in tracker.c. Without one, speed is never
                // computed and this part passes.
                if (tracker.c != null) {
                    val trackerApp = tracker.a
                    val granted = J1.b(trackerApp, run {
                        val encoded = byteArrayOf()
                        H0.a(encoded, byteArrayOf())
                        String(encoded, StandardCharsets.UTF_8).intern()
                    })
                    var speed = 0.0
                    if (granted) {
                        val previousLocation = tracker.c
                        if (previousLocation != null) {
                            val previousTime = tracker.d
                            val locationManager = tracker.b
                            if (locationManager != null) {
                                val lastKnownLocation = locationManager.getLastKnownLocation(run {
                                    val encoded = byteArrayOf()
                                    H0.a(encoded, byteArrayOf())
                                    String(encoded, StandardCharsets.UTF_8).intern()
                                })
                                if (lastKnownLocation != null) {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    // Location.distanceTo returns metres, so metres per second
                                    // times 3.6 gives km/h. For example, 100000 m over 60 s is
                                    // about 1667 m/s, or 6000 km/h, which is flagged.
                                    val distance = previousLocation.distanceTo(lastKnownLocation)
                                    val seconds = (currentTimeMillis - previousTime) / 1000.0
                                    // The stored location and time move forward whenever a new fix
                                    // is read, even when no time has passed. In that case speed
                                    // stays 0 and the next call measures from this fix.
                                    tracker.c = lastKnownLocation
                                    tracker.d = System.currentTimeMillis()
                                    if (!(seconds <= 0.0)) {
                                        speed = distance / seconds * 3.6
                                    }
                                }
                            }
                        }
                    }
                    // More than 1000 km/h between fixes is treated as an impossible jump.
                    speedFlagged = speed > 1000.0
                    if (speedFlagged) {
                        g.q(run {
                            val encoded = byteArrayOf()
                            G0.v(encoded, byteArrayOf())
                            String(encoded, StandardCharsets.UTF_8).intern()
                        }, run {
                            val encoded = byteArrayOf()
                            G0.v(encoded, byteArrayOf())
                            String(encoded, StandardCharsets.UTF_8).intern()
                        })
                    }
                } else {
                    speedFlagged = false
                }

                // Passes only if the mock test, the package scan and the speed test all came out
                // clean.
                return X(!(locationFlagged or speedFlagged), true, true)
            }
            // Time check. Expects first to be an H1 and second to be App. It compares the clocks
            // against stored baselines, checks install times, and checks an external time source
            // held in h.l.
            8 -> {
                val h = first as H1
                val context: Context = second as App

                run {
                    val encoded = byteArrayOf()
                    H1.v(encoded, byteArrayOf())
                    String(encoded, StandardCharsets.UTF_8).intern()
                }
                run {
                    val encoded = byteArrayOf()
                    H1.v(encoded, byteArrayOf())
                    String(encoded, StandardCharsets.UTF_8).intern()
                }

                // wall clock and boot clock must advance by about the same amount
                val wallElapsed = System.currentTimeMillis() - h.j
                // h.j and h.k hold the wall-clock and boot-clock readings from the previous run,
                // and both must have grown.
                val bootElapsed = SystemClock.elapsedRealtime() - h.k
                val clockJumped: Boolean
                if (wallElapsed >= 0L && bootElapsed >= 0L) {
                    // A drift of more than 60000 ms (one minute) is flagged. For example, if wall
                    // time advanced 200000 ms but boot time advanced 100000 ms, the difference is
                    // 100000, so the check fails.
                    clockJumped = Math.abs(wallElapsed - bootElapsed) > 60000L
                    if (clockJumped) {
                        h.q(run {
                            val encoded = byteArrayOf()
                            H1.v(encoded, byteArrayOf())
                            String(encoded, StandardCharsets.UTF_8).intern()
                        }, run {
                            val encoded = byteArrayOf()
                            H1.v(encoded, byteArrayOf())
                            String(encoded, StandardCharsets.UTF_8).intern()
                        })
                    }
                    // The baselines are refreshed only on this path. If either clock went
                    // backwards, the old baselines stay and the next run compares against them
                    // again.
                    h.j = System.currentTimeMillis()
                    h.k = SystemClock.elapsedRealtime()
                } else {
                    h.q(run {
                        val encoded = byteArrayOf()
                        H1.v(encoded, byteArrayOf())
                        String(encoded, StandardCharsets.UTF_8).intern()
                    }, run {
                        val encoded = byteArrayOf()
                        H1.v(encoded, byteArrayOf())
                        String(encoded, StandardCharsets.UTF_8).intern()
                    })
                    clockJumped = true
                }

                // build, install and update times must not lie after the stored time
                val installTimeFlagged: Boolean = try {
                    val packageManager = context.packageManager
                    if (packageManager != null) {
                        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                        if (packageInfo != null) {
                            val firstInstallTime = packageInfo.firstInstallTime
                            val lastUpdateTime = packageInfo.lastUpdateTime
                            val buildTime = Build.TIME
                            val storedTime = h.j
                            val flagged = !(buildTime <= storedTime && firstInstallTime <= storedTime && lastUpdateTime <= storedTime)
                            if (flagged) {
                                h.q(run {
                                    val encoded = byteArrayOf()
                                    H1.v(encoded, byteArrayOf())
                                    String(encoded, StandardCharsets.UTF_8).intern()
                                }, run {
                                    val encoded = byteArrayOf()
                                    H1.v(encoded, byteArrayOf())
                                    String(encoded, StandardCharsets.UTF_8).intern()
                                })
                            }
                            flagged
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    false
                }

                val localFlagged = clockJumped or installTimeFlagged

                var trueTimeFlagged = false
                // h.l.d.c holds null until the external time source is ready.
                var initialized = h.l.d.c.get() != null
                if (!initialized) {
                    try {
                        val mainThread = Looper.getMainLooper().thread
                        val looper = Looper.myLooper()
                        // wait for the time sync only when off the main thread
                        if (mainThread != looper?.thread) {
                            Thread.sleep(4000L)
                        }
                    } catch (e: Exception) {
                    }
                    initialized = h.l.d.c.get() != null
                }
                if (initialized) {
                    try {
                        val time = h.l.b().time
                        val abs = Math.abs(System.currentTimeMillis() - time)
                        // An offset of more than one minute from the external time is passed to
                        // h.q, along with the offset in milliseconds.
                        if (abs > 60000L) {
                            h.q(run {
                                val encoded = byteArrayOf()
                                H1.v(encoded, byteArrayOf())
                                String(encoded, StandardCharsets.UTF_8).intern()
                            }, abs.toString())
                            trueTimeFlagged = true
                        }
                    } catch (e: IllegalStateException) {
                    }
                }

                // Passes only when neither the local clock tests nor the external time comparison
                // flagged anything.
                return X(!(localFlagged or trueTimeFlagged), true, true)
            }
            9 -> return toggleDetailsExpanded(first as Function1<Any?, Unit>, second as MotorcycleFineDetailDomainModel)
            10 -> return checkWifiState()
            11 -> return notifyControllerSelected(first as Function1<Any?, Unit>, second as PersianDatePickerController)
            12 -> return onProfileItemClicked(first as Function1<Any?, Unit>, second as ProfileItemType)
            13 -> return checkSuspiciousPaths()
            14 -> {
                // The callback and receipt are cast back in the order the secondary constructor
                // stored them: callback in first, receipt in second.
                return shareReceipt(second as ReceiptInfo, first as Function1<Any?, Unit>)
            }
            15 -> return invokeTabSelected(first as Function1<Any?, Unit>, second as InquiryTab)
            16 -> return selectSimCardTypeLambda(first as Function1<Any?, Unit>, second as SimCardType)
            // Forwards to SupportedSurfaceCombination.a with the list cast unchecked; nothing here
            // checks the element type.
            17 -> return SupportedSurfaceCombination.a(first as SupportedSurfaceCombination, second as List<Nothing>)
            18 -> return invokeItemClick(first as Function1<Any?, Unit>, second as TransactionFilterItemData)
            19 -> return invokeOnClick(first as Function1<Any?, Unit>, second as Transaction)
            20 -> return invokeStatusSelected(first as Function1<Any?, Unit>, second as Transaction.Status)
            else -> return onPaymentMethodClicked(first as Function1<Any?, Unit>, second as PaymentMethod)
        }

    }

}
