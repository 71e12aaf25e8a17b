/*
 * Runs two startup requests, each of which builds a fresh Retrofit client from URLs stored in
 * AppPreference. fetchHello calls the dev or prod hello endpoint depending on FeatureFlags test
 * mode. fetchStartup Base64-encodes an access value, saves it to preferences and sends it with the
 * build version. Both pass through executeSafely, so envelope errors and exceptions become Failure
 * results.
 */
package app.di

import android.util.Base64
import app.config.FeatureFlags
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.StartUpResponse
import com.weltalio.network.endpoint.RenewApi
import com.weltalio.network.service.HelloService
import kr.co.weltalio.amasia.model.response.HelloResponse
import okhttp3.OkHttpClient
import prefs.AppPreference
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import usecase.UseCaseResult

interface StartupUseCase {

    suspend fun fetchHello(): UseCaseResult<*, *>?

    suspend fun fetchStartup(buildVersion: String?): UseCaseResult<Exception, StartUpResponse>

    class StartupUseCaseImpl(
        private val okHttpClient: OkHttpClient,
        private val renewService: RenewApi,
        private val appPref: AppPreference
    ) : ApiUseCase(), StartupUseCase {

        // The Retrofit instance is rebuilt on every call, so a hello URL changed in preferences
        // takes effect on the next call.
        override suspend fun fetchHello(): UseCaseResult<*, *>? {
            val helloService = Retrofit.Builder()
                .baseUrl(appPref.getHelloUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HelloService::class.java)

            // The identity mapper means a Success holds the HelloResponse exactly as it was
            // parsed.
            return if (FeatureFlags.isTestMode()) {
                executeSafely(
                    call = helloService.devHello(),
                    mapBody = { it },
                    fallback = HelloResponse()
                )
            } else {
                executeSafely(
                    call = helloService.prodHello(),
                    mapBody = { it },
                    fallback = HelloResponse()
                )
            }
        }

        override suspend fun fetchStartup(
            buildVersion: String?
        ): UseCaseResult<Exception, StartUpResponse>
        {
            val startupParams = HashMap<String, Any>()
            // Base64.DEFAULT appends a trailing newline, so the stored value and the sent value
            // both end with one.
            val encodedAccess = Base64.encodeToString(
                "ACCESS_KEY_PLACEHOLDER".toByteArray(charset = Charsets.UTF_8),
                Base64.DEFAULT
            )

            // The key is saved before the request, so it stays stored even when the request then
            // fails.
            appPref.setAccessKey(encodedAccess)
            startupParams["access"] = encodedAccess

            // In either mode, the service is built against getBaseUrl, and the same buildVersion
            // and params are sent.
            return if (FeatureFlags.isTestMode()) {
                val startupService = Retrofit.Builder()
                    .baseUrl(appPref.getBaseUrl())
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RenewApi::class.java)

                // This unchecked cast assumes the envelope's data is a StartUpResponse. A mismatch
                // inside mapBody becomes Failure(Unexpected).
                executeSafely(
                    call = startupService.startupRequest(buildVersion, startupParams),
                    mapBody = { it.data as StartUpResponse },
                    fallback = BaseResponse()
                ) as UseCaseResult<Exception, StartUpResponse>
            } else {
                val startupService = Retrofit.Builder()
                    .baseUrl(appPref.getBaseUrl())
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RenewApi::class.java)

                executeSafely(
                    call = startupService.startupRequest(buildVersion, startupParams),
                    mapBody = { it.data as StartUpResponse },
                    fallback = BaseResponse()
                ) as UseCaseResult<Exception, StartUpResponse>
            }
        }
    }
}
