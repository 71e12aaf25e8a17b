/*
 * Builds Retrofit clients for the API interface and adds a fixed set of identity and device
 * headers to every request they send. Each read of api calls createService, which makes a fresh
 * OkHttpClient and Retrofit instance bound to the current baseUrl. A change to baseUrl therefore
 * applies from the next read onward. Header values come from the application instance, user
 * preferences, device settings and the default locale. getApiForActivity and getApiForFragment
 * hand out the same kind of client, but first show the screen's progress dialog.
 */
package kr.co.weltalio.amasia.network

import android.provider.Settings
import com.appsflyer.AppsFlyerLib
import com.weltalio.GlobalApplication
import app.config.AppFlavor
import kr.co.weltalio.amasia.network.api.API
import kr.co.weltalio.amasia.util.AMActivity
import kr.co.weltalio.amasia.util.AMFragment
import logging.ErrorReporter
import okhttp3.OkHttpClient
import prefs.AppPreference
import prefs.UserPreference
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

object ApiProvider {
    /**
     * Falls back to an empty string when no application instance exists. Otherwise it reads the
     * stored base URL once, when this object is first accessed.
     */
    var baseUrl = GlobalApplication.getApplication()?.let { AppPreference(it).baseUrl } ?: ""
    var baseHost = "api.appserver.example"
    var accessToken = ""

    private fun <T> createService(url: String, serviceClass: Class<T>): T {

        val application = GlobalApplication.getApplication()
        val userPreference = GlobalApplication.getApplication()?.let { UserPreference(it) }
        GlobalApplication.getApplication()?.run { AppPreference(this) }

        // Read once per created service and reused for every request that client sends.
        val deviceId = Settings.Secure.getString(
            application?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Connecting may take up to two minutes, while reading, writing and the whole call are
        // each capped at 50 seconds. Failed connections are not retried automatically.
        val httpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .callTimeout(50, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor {
                // addHeader appends, so a header already on the incoming request is kept and this
                // value is added beside it. The access token is read on each request, and an empty
                // token is sent when there is no preference. The gender header is "F" only when
                // the preference exists and reports female, and "M" otherwise.
                val updatedRequest = it.request().newBuilder()
                    .addHeader("Connection", "close")
                    .addHeader("x-access-token", userPreference?.accessToken ?: "")
                    .addHeader("app", AppFlavor.getChannelName())
                    .addHeader("platform", AppFlavor.getStoreName())
                    .addHeader("app_version", "565")
                    .addHeader("lang", Locale.getDefault().language)
                    .addHeader("locale", Locale.getDefault().country)
                    .addHeader(
                        "gender",
                        if (userPreference != null && userPreference.isFemale()) "F" else "M"
                    )
                    .addHeader(
                        "appsflyerId",
                        if (application != null) {
                            // With no application instance, this header carries the literal "N/A"
                            // instead.
                            AppsFlyerLib.getInstance().getAppsFlyerUID(application)
                        } else {
                            "N/A"
                        }
                    )
                    .addHeader(
                        "isVirtualDevice",
                        (System.getProperty("os.arch")!!.run {
                            // Checks the JVM architecture string: "x86_64" contains "x86" and
                            // gives "true", while "aarch64" gives "false".
                            contains("i686") || contains("x86")
                        }).toString()
                    )
                    .addHeader("deviceId", deviceId)
                    .build()
                // Logs the final URL, including any query string, before the request goes out.
                ErrorReporter.log(
                    this::class.java.simpleName,
                    "retrofitNode",
                    updatedRequest.url.toString()
                )
                // Passes the rebuilt request on and returns the server's response unchanged.
                it.proceed(updatedRequest)
            }
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(serviceClass)
    }

    /**
     * Builds a new client on every access, so a caller that keeps one instance keeps its base URL
     * even if baseUrl changes later.
     */
    val api: API
        get() = createService(baseUrl, API::class.java)

    /**
     * A null activity gets the client without any dialog. A destroyed activity also gets the
     * client, but no dialog is shown.
     */
    fun getApiForActivity(activity: AMActivity?): API {
        if (activity == null) return api

        if (!activity.isDestroyed) {
            activity.showProgressDialog()
        }
        return api
    }

    /**
     * The activity is fetched twice: requireActivity for the destroyed check, then a cast to
     * AMActivity to show the dialog.
     */
    fun getApiForFragment(fragment: AMFragment): API {
        if (!fragment.requireActivity().isDestroyed) {
            (fragment.activity as AMActivity?)!!.showProgressDialog()
        }
        return api
    }
}
