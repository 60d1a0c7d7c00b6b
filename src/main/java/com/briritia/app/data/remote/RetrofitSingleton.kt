/*
 * Builds and hands out one shared Retrofit whose OkHttp client sends every call through intercept.
 * intercept chooses the session token, replaces listed request bodies with their AES-encrypted
 * Base64 text, and turns HTTP 401 into UnauthorizedException. For the encryption switch, key and
 * IV, a registered DataStoreProvider takes precedence, and the static fields serve only when it
 * yields no value. setInstance must run before the first getInstance, because the client is fixed
 * when the Retrofit is first built.
 */
package com.briritia.app.data.remote

import android.content.Context
import com.briritia.app.BuildConfig
import com.briritia.app.data.datastore.DataReceiver
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.data.exception.EncryptRequestException
import com.briritia.app.data.exception.UnauthorizedException
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one network client. The session values (token, encryption keys and switches) are
 * pushed in through the static setters, or read from the registered [DataStoreProvider] when
 * they were not pushed yet; a pushed (sign-in) token serves only until a new token is stored.
 */
class RetrofitSingleton private constructor(private val retrofit: Retrofit) {

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    fun <T> getService(service: Class<T>): T = retrofit.create(service)

    companion object {
        /** Run-time override of [BuildConfig.BASE_URL] (tests point it at their server). */
        const val BASE_URL_PROPERTY = "app.baseUrl"

        private var context: Context? = null
        private var instance: RetrofitSingleton? = null
        private var dataStoreProvider: DataStoreProvider? = null
        private var token: String? = null
        /** The stored token ("" for none) when the pushed [token] first served; null until then. */
        private var storedAtSetToken: String? = null
        private var iv: String? = null

        @JvmStatic
        var aesKey: String? = null

        @JvmStatic
        var rsaPrivateKey: String? = null

        @JvmStatic
        var securityKey: String? = null

        @JvmStatic
        var isAPIEncryptionEnabled: Boolean = false

        @JvmStatic
        var isAFKSEncryptionEnabled: Boolean = false

        @JvmStatic
        var installationUuid: String? = null

        @JvmStatic
        var showSentryLog: Boolean = false

        // This is read on every access, but Retrofit copies it at build time, so a later change
        // does not reach the shared client.
        @JvmStatic
        val baseUrl: String
            get() = System.getProperty(BASE_URL_PROPERTY) ?: BuildConfig.BASE_URL

        /** Keeps the application context for the HTTP inspector. */
        @JvmStatic
        fun setInstance(context: Context) {
            // Only the application context is kept, so the static field holds no activity alive.
            this.context = context.applicationContext
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): RetrofitSingleton =
            instance ?: RetrofitSingleton(getNewInstance()).also { instance = it }

        @JvmStatic
        fun setDataStoreProvider(provider: DataStoreProvider) {
            dataStoreProvider = provider
        }

        @JvmStatic
        fun setToken(token: String?) {
            this.token = token
            // Clearing the snapshot makes the next request record the stored token again, so the
            // new token serves until storage changes after this call.
            storedAtSetToken = null
        }

        @JvmStatic
        fun setIv(iv: String?) {
            this.iv = iv
        }

        @JvmStatic
        fun getNewInstance(): Retrofit {
            val gson = GsonBuilder()
                // The Java models name their JSON keys with Jackson annotations.
                .setFieldNamingStrategy { field ->
                    field.getAnnotation(JsonProperty::class.java)?.value?.takeIf { it.isNotEmpty() }
                        ?: field.name
                }
                .setExclusionStrategies(object : ExclusionStrategy {
                    // Fields marked @JsonIgnore are neither written to requests nor read from
                    // responses.
                    override fun shouldSkipField(f: FieldAttributes) =
                        f.getAnnotation(JsonIgnore::class.java) != null

                    override fun shouldSkipClass(clazz: Class<*>) = false
                })
                .create()
            // The interceptor that changes requests is added first, so the inspector added after
            // it sees the final header and body.
            val client = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(Interceptor { chain -> intercept(chain) })
                .apply { context?.let { addInterceptor(ChuckerInterceptor.Builder(it).build()) } }
                .build()
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

        /**
         * Adds the session token, encrypts the body of the APIs the settings list as encrypted,
         * and turns an HTTP 401 into [UnauthorizedException].
         */
        private fun intercept(chain: Interceptor.Chain): Response {
            val provider = dataStoreProvider
            val builder = chain.request().newBuilder()
            // With no provider, the stored token counts as empty, so only a pushed token can
            // authorize the request.
            val stored = provider?.getTokenBlocking().orEmpty()
            // Example: setToken("A") is called while storage holds nothing, so the first request
            // records the empty stored value and sends A. Once sign-in stores B, the stored value
            // differs from the recorded one, the token is cleared, and B is sent from then on.
            if (token != null && storedAtSetToken == null) storedAtSetToken = stored
            if (token != null && stored != storedAtSetToken) token = null
            // An empty pushed token falls through to the stored one; when both are empty, no
            // Authorization header is sent.
            val sessionToken = token.takeUnless { it.isNullOrEmpty() } ?: stored
            if (!sessionToken.isNullOrEmpty()) {
                builder.header("Authorization", "Bearer $sessionToken")
            }
            val request = chain.request()
            val body = request.body
            // Multipart bodies are never encrypted; for other bodies the provider's switch
            // decides, and the static flag counts only when the provider yields no value.
            val encrypt = body != null && body.contentType()?.type != "multipart" &&
                (provider?.getEncryptionEnabledBlocking() ?: isAPIEncryptionEnabled) &&
                isEncryptedApi(request.url)
            if (body != null && encrypt) {
                val key = provider?.getAesKeyBlocking() ?: aesKey
                val vector = provider?.getIvBlocking() ?: iv
                // The request fails before it is sent when either the key or the IV is missing or
                // empty.
                if (key.isNullOrEmpty() || vector.isNullOrEmpty()) throw EncryptRequestException()
                // The original body is written into memory so the cipher can take it whole; the
                // replacement body keeps the original content type.
                val plain = Buffer().also { body.writeTo(it) }.readByteArray()
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    SecretKeySpec(Base64.getDecoder().decode(key), "AES"),
                    IvParameterSpec(Base64.getDecoder().decode(vector))
                )
                val encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(plain))
                builder.method(request.method, encrypted.toRequestBody(body.contentType()))
            }
            val response = chain.proceed(builder.build())
            if (response.code == 401) {
                val message = try {
                    // Only the first 64 KiB is peeked, which leaves the body unread. If the body
                    // is not a JSON object with a non-null message, the HTTP reason phrase is used
                    // instead.
                    JsonParser.parseString(response.peekBody(64 * 1024).string())
                        .asJsonObject.get("message")?.takeUnless { it.isJsonNull }?.asString
                } catch (e: Exception) {
                    null
                }
                // The response is closed here because the caller never receives it to close it.
                response.close()
                throw UnauthorizedException(message ?: response.message)
            }
            return response
        }

        /**
         * A request is encrypted when its address equals a listed API (ignoring case) or is an
         * ID address below one, as ".../bills/id/42" is for "bills".
         */
        private fun isEncryptedApi(url: HttpUrl): Boolean {
            // Without a provider there is no list, so no request is encrypted.
            val provider = dataStoreProvider ?: return false
            // The atomic holder and the latch let the callback, which may run on another thread,
            // report back to this blocking call.
            val matched = AtomicReference(false)
            val latch = CountDownLatch(1)
            provider.getEncryptedApis(DataReceiver { paths ->
                val requestUrl = url.toString().uppercase(Locale.getDefault())
                for (path in paths) {
                    val fullUrl = (baseUrl.trimEnd('/') + "/" + path.trimStart('/'))
                        .uppercase(Locale.getDefault())
                    val idBelow = requestUrl.contains("/ID/") &&
                        requestUrl.startsWith(fullUrl.trimEnd('/') + "/")
                    if (requestUrl == fullUrl || idBelow) {
                        matched.set(true)
                    }
                }
                latch.countDown()
            })
            // Waits at most ten seconds; if the callback has not answered by then, matched is
            // still false and the request counts as not listed.
            latch.await(10, TimeUnit.SECONDS)
            return matched.get()
        }
    }
}
