/*
 * Runs one deferred action, picked by an integer kind, on a single captured target. Most branches
 * cast the target and call one library helper or lifecycle method. Kind 15 instead holds a whole
 * event-dispatch loop for a Matomo DefaultDispatcher. That loop waits on a semaphore with growing
 * back-off and drains queued events into JSON packets of up to 20. It posts each packet over
 * HttpURLConnection, puts unsent events back at the head of the queue, and ends once memory and
 * disk queues are empty.
 */
package unnamed

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.text.TextUtils

import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.ImageCapture
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.room.InvalidationTracker

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.parser.moshi.JsonReader
import com.fingerprintjs.android.fingerprint.`Fingerprinter$getDeviceId$$inlined$runFingerprinterImplOnAnotherThread$2`
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.installations.FirebaseInstallations
import com.briritia.app.ui.fragment.java.InboxFragment
import com.microsoft.clarity.i.L

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlin.math.min

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.matomo.sdk.dispatcher.DefaultDispatcher
import org.matomo.sdk.dispatcher.DefaultPacketSender
import org.matomo.sdk.dispatcher.Event
import org.matomo.sdk.dispatcher.Packet
import org.matomo.sdk.dispatcher.PacketFactory

import timber.log.Timber

/**
 * Unlike ArgPairRunnable the argument order is target first and kind second, and there is no
 * second value; the target is only cast inside run, so a mismatched kind and target fails there
 * with a ClassCastException or, for non-null casts, a NullPointerException on null.
 */
class ArgRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ActivityCompat.a(target as Activity?)
            1 -> AndroidComposeView.b(target as AndroidComposeView?)
            2 -> AndroidComposeViewAccessibilityDelegateCompat.c(target as AndroidComposeViewAccessibilityDelegateCompat?)
            3 -> AndroidContentCaptureManager.a(target as AndroidContentCaptureManager?)
            // Kinds 4 and 6 to 10 use non-null casts and call an instance method directly, so a
            // null target throws rather than being handed to a helper.
            4 -> (target as `Fingerprinter$getDeviceId$$inlined$runFingerprinterImplOnAnotherThread$2`).invoke()
            5 -> Camera2CameraControl.d(target as Camera2CameraControl?)
            6 -> (target as Camera2CameraControlImpl).updateSessionConfigSynchronous()
            7 -> (target as CameraDevice).close()
            8 -> (target as ImageCapture.ScreenFlash).clear()
            9 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            10 -> (target as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
            11 -> Carousel.a(target as Carousel?)
            12 -> CarouselLayoutManager.k(target as CarouselLayoutManager?)
            13 -> ComponentActivity.c(target as ComponentActivity?)
            14 -> ComponentDialog.a(target as ComponentDialog?)
            15 -> {
                val dispatcher = target as DefaultDispatcher
                // Resets the failure counter at the start of a dispatch run, so back-off from an
                // earlier run does not carry over into this one.
                dispatcher.i = 0
                // The loop keeps going while the running flag is set; that flag is only cleared in
                // the synchronized block at the end of an iteration.
                while (dispatcher.k) {
                    try {
                        var sendTime = dispatcher.h
                        // back off after repeated failures, at most five extra intervals
                        if (dispatcher.i > 1) {
                            // Worked example with an interval of 1000 ms: failure count 0 or 1
                            // waits 1000 ms, count 3 waits 1000 + 3000 = 4000 ms, count 9 waits
                            // 1000 + 5000 = 6000 ms.
                            sendTime += min(
                                (dispatcher.i * dispatcher.h).toDouble(),
                                (5 * dispatcher.h).toDouble()
                            ).toLong()
                        }
                        // Blocks until a permit is released or the wait elapses, whichever comes
                        // first; the boolean result is ignored, so a timeout and an early wake-up
                        // both go on to the same dispatch step.
                        dispatcher.f.tryAcquire(sendTime, TimeUnit.MILLISECONDS)
                    } catch (e: InterruptedException) {
                        Timber.tag(DefaultDispatcher.m)
                        Timber.e(e)
                    }
                    if (dispatcher.a.a(dispatcher.a())) {
                        val events: MutableList<Event> = ArrayList()
                        // Moves every event currently queued in memory into a local list, so
                        // events added afterwards wait for the next iteration.
                        dispatcher.a.a.drainTo(events)
                        Timber.tag(DefaultDispatcher.m)
                        Timber.d("Drained %s events.", events.size)
                        val packetFactory = dispatcher.c
                        val packets: List<Packet> = if (events.isEmpty()) {
                            Collections.emptyList()
                        } else if (events.size == 1) {
                            val packet = packetFactory.a(events[0])
                            if (packet == null) Collections.emptyList() else Collections.singletonList(packet)
                        } else {
                            // batches of at most 20 events per packet
                            val packetCount = Math.ceil(events.size * 1.0 / 20.0).toInt()
                            val built = ArrayList<Packet>(packetCount)
                            var start = 0
                            while (start < events.size) {
                                val end = start + 20
                                val batch = events.subList(start, Math.min(end, events.size))
                                // A batch of exactly one event, for example the last batch of 41
                                // events, goes through the factory's single-event path instead of
                                // the bulk "requests" JSON format.
                                val packet: Packet? = if (batch.size == 1) {
                                    packetFactory.a(batch[0])
                                } else if (batch.isNotEmpty()) {
                                    try {
                                        val json = JSONObject()
                                        val requests = JSONArray()
                                        for (event in batch) {
                                            requests.put(event.b)
                                        }
                                        json.put("requests", requests)
                                        // The third constructor value records how many events the
                                        // packet carries, and it is later added to the success
                                        // count when the packet is sent.
                                        Packet(packetFactory.a, json, batch.size)
                                    } catch (e: JSONException) {
                                        Timber.tag(PacketFactory.b)
                                        Timber.w(e, "Cannot create json object:\n%s", TextUtils.join(", ", batch))
                                        null
                                    }
                                } else {
                                    null
                                }
                                if (packet != null) {
                                    built.add(packet)
                                }
                                start = end
                            }
                            built
                        }
                        var successful = 0
                        for (packet in packets) {
                            val packetSender = dispatcher.d
                            val senderTag = DefaultPacketSender.b
                            val body = packet.b
                            var connection: HttpURLConnection? = null
                            var sent = false
                            try {
                                connection = URL(packet.a).openConnection() as HttpURLConnection
                                Timber.tag(senderTag)
                                Timber.v("Connection is open to %s", connection.url.toExternalForm())
                                Timber.tag(senderTag)
                                Timber.v("Sending: %s", packet)
                                // The same value sets both timeouts, and HttpURLConnection reads
                                // both in milliseconds.
                                connection.connectTimeout = packetSender.a.toInt()
                                connection.readTimeout = packetSender.a.toInt()
                                if (body != null) {
                                    // Setting doOutput makes HttpURLConnection send the request as
                                    // a POST with the JSON body; packets without a body go out as
                                    // a plain request without output.
                                    connection.doOutput = true
                                    connection.setRequestProperty("Content-Type", "application/json")
                                    connection.setRequestProperty("charset", "utf-8")
                                    val payload = body.toString()
                                    var writer: BufferedWriter? = null
                                    try {
                                        writer = BufferedWriter(
                                            OutputStreamWriter(connection.outputStream, StandardCharsets.UTF_8)
                                        )
                                        writer.write(payload)
                                    } finally {
                                        if (writer != null) {
                                            try {
                                                writer.close()
                                            } catch (e: IOException) {
                                                Timber.tag(senderTag)
                                                Timber.d(e, "Failed to close output stream after writing POST data.")
                                            }
                                        }
                                    }
                                } else {
                                    connection.doOutput = false
                                }
                                val responseCode = connection.responseCode
                                Timber.tag(senderTag)
                                Timber.v("Transmission finished (code=%d).", responseCode)
                                // Only 200 and 204 count as delivered; every other status is
                                // treated as a failure and its error body is read for the log.
                                sent = responseCode == 204 || responseCode == 200
                                if (!sent) {
                                    val errorBody = StringBuilder()
                                    var reader: BufferedReader? = null
                                    try {
                                        reader = BufferedReader(InputStreamReader(connection.errorStream))
                                        while (true) {
                                            val line = reader.readLine() ?: break
                                            errorBody.append(line)
                                        }
                                    } finally {
                                        if (reader != null) {
                                            try {
                                                reader.close()
                                            } catch (e: IOException) {
                                                Timber.tag(senderTag)
                                                Timber.d(e, "Failed to close the error stream.")
                                            }
                                        }
                                    }
                                    Timber.tag(senderTag)
                                    Timber.w(
                                        "Transmission failed (code=%d, reason=%s)",
                                        responseCode,
                                        errorBody.toString()
                                    )
                                } else {
                                    val inputStream: InputStream? = connection.inputStream
                                    if (inputStream != null) {
                                        try {
                                            inputStream.close()
                                        } catch (e: IOException) {
                                            Timber.tag(senderTag)
                                            Timber.d(e, "Failed to close the error stream.")
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.tag(senderTag)
                                Timber.e(e, "Transmission failed unexpectedly.")
                                sent = false
                            } finally {
                                connection?.disconnect()
                            }
                            if (sent) {
                                successful += packet.c
                                // A delivered packet resets the failure count, so the next wait
                                // falls back to the base interval.
                                dispatcher.i = 0
                                // The dispatcher check is repeated after every success, so a lost
                                // connection stops the remaining packets from being attempted in
                                // this pass.
                                if (!dispatcher.a()) {
                                    Timber.tag(DefaultDispatcher.m)
                                    Timber.d("Disconnected during dispatch loop")
                                    break
                                }
                            } else {
                                Timber.tag(DefaultDispatcher.m)
                                Timber.d("Failure while trying to send packet")
                                // The first failure raises the back-off count and stops the pass,
                                // so later packets are not tried until after the longer wait.
                                dispatcher.i++
                                break
                            }
                        }
                        Timber.tag(DefaultDispatcher.m)
                        Timber.d("Dispatched %d events.", successful)

                        // re-send nonSent events
                        if (successful < events.size) {
                            Timber.tag(DefaultDispatcher.m)
                            Timber.d(
                                "Unable to send all events, re-queueing %d events",
                                events.size - successful
                            )
                            val queue = dispatcher.a
                            for (event in events.subList(successful, events.size)) {
                                queue.a.offerFirst(event)
                            }
                            dispatcher.a.a(dispatcher.a())
                        }
                    }
                    // The stop decision is made while holding the dispatcher's lock, so it is
                    // checked against a consistent view of the queue.
                    synchronized(dispatcher.e) {
                        val queue = dispatcher.a
                        var isEmptyish = false
                        // The disk cache is only consulted when the in-memory deque is empty, so a
                        // non-empty memory queue always keeps the loop running.
                        if (queue.a.isEmpty()) {
                            val eventDiskCache = queue.b
                            synchronized(eventDiskCache) {
                                // The cache flag makes the disk load happen only once per cache
                                // object, no matter how many iterations or dispatch runs reach
                                // this point.
                                if (!eventDiskCache.f) {
                                    eventDiskCache.a()
                                    eventDiskCache.f = true
                                }
                                isEmptyish = eventDiskCache.a.isEmpty()
                            }
                        }
                        // The loop ends when both the memory and disk queues are empty, or when
                        // the interval is negative, which limits a run to a single pass.
                        if (isEmptyish || dispatcher.h < 0L) {
                            dispatcher.k = false
                        }
                    }
                }
            }
            16 -> DefaultSurfaceProcessor.c(target as DefaultSurfaceProcessor?)
            17 -> (target as SurfaceOutput).close()
            18 -> DeferrableSurfaces.b(target as ListenableFuture<*>?)
            19 -> DualSurfaceProcessor.d(target as DualSurfaceProcessor?)
            20 -> DualSurfaceProcessorNode.a(target as DualSurfaceProcessorNode?)
            21 -> FirebaseInstallations.d(target as FirebaseInstallations?)
            22 -> Fragment.a(target as Fragment?)
            23 -> FragmentManager.c(target as FragmentManager?)
            24 -> FullyDrawnReporter.a(target as FullyDrawnReporter?)
            // Kind 25 is the only branch that calls into an app fragment; the nullable cast lets a
            // null target reach runPostedTask unchanged.
            25 -> InboxFragment.runPostedTask(target as InboxFragment?)
            26 -> InvalidationTracker.a(target as InvalidationTracker?)
            27 -> L.a(target as L?)
            // Kind 28 is the last explicit case; every other value, including negatives and
            // anything above 28, falls through to the Lottie branch below, which casts the target
            // to a JsonReader.
            28 -> LifecycleCameraProviderImpl.a(target as LifecycleCameraProviderImpl?)
            else -> LottieCompositionFactory.j(target as JsonReader?)
        }
    }
}
