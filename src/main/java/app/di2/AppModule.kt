/*
 * Builds the app's shared dependencies. These are a session manager and a socket.io-backed socket
 * manager, one OkHttp client that stamps identity and device headers on every request, and two
 * Retrofit instances that share that client but use different base URLs. The remaining methods
 * bind each use case and repository interface to its implementation. A client must be built before
 * either Retrofit instance can be, and its interceptor reads UserPreference on every request, so a
 * new token or gender takes effect without rebuilding anything.
 */
package app.di2

import android.content.Context
import android.provider.Settings
import app.di.ChatRoomUseCase
import app.di.ChatRoomUseCase.ChatRoomUseCaseImpl
import app.di.CoinUseCase
import app.di.CoinUseCase.CoinUseCaseImpl
import app.di.FriendUseCase
import app.di.FriendUseCase.FriendUseCaseImpl
import app.di.MainBannerUseCase
import app.di.MainBannerUseCase.MainBannerUseCaseImpl
import app.di.NoticeUseCase
import app.di.NoticeUseCase.NoticeUseCaseImpl
import app.di.ProfileUseCase
import app.di.ProfileUseCase.ProfileUseCaseImpl
import app.di.ReportUseCase
import app.di.ReportUseCase.ReportUseCaseImpl
import app.di.SettingsUseCase
import app.di.SettingsUseCase.SettingsUseCaseImpl
import app.di.StartupUseCase
import app.di.StartupUseCase.StartupUseCaseImpl
import app.di.UserBlockChecker
import app.di.UserBlockChecker.UserBlockCheckerImpl
import app.di.UserRepository
import app.di.UserRepository.UserRepositoryImpl
import app.di.WalletUseCase
import app.di.WalletUseCase.WalletUseCaseImpl
import app.config.AppFlavor
import com.appsflyer.AppsFlyerLib
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.weltalio.GlobalApplication
import com.weltalio.network.BooleanTypeAdapter
import socket.SocketManager
import prefs.AppPreference
import prefs.UserPreference
import io.socket.client.IO
import logging.ErrorReporter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.Request
import logging.Logger
import common.SessionManager
import java.util.Locale
import java.util.concurrent.TimeUnit

class AppModule(private val application: GlobalApplication) {

    fun getContext(): Context = application

    /**
     * Lenient parsing tolerates loosely formed JSON, nulls are written out rather than skipped,
     * and both primitive and boxed Boolean go through BooleanTypeAdapter. Each Retrofit instance
     * gets its own Gson from here.
     */
    private fun buildGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .serializeNulls()
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
            .create()
    }

    fun provideSessionManager(context: Context, userPref: UserPreference): SessionManager {
        return SessionManager(context, userPref)
    }

    fun provideSocket(appPref: AppPreference, userPref: UserPreference): SocketManager {
        // reconnection lets the client retry after a drop, and forceNew makes IO.socket build a
        // fresh manager instead of reusing a cached one for the same URL.
        val opts = IO.Options().apply {
            reconnection = true
            forceNew = true
        }
        Logger.log(AppModule::class.java.name, "provideAppSocket", appPref.socketUrl)
        // IO.socket throws URISyntaxException for a malformed socketUrl, and the !! turns a null
        // result into a NullPointerException.
        return SocketManager(IO.socket(appPref.socketUrl, opts)!!, userPref, appPref)
    }

    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun provideOkHttpClient(
        userPref: UserPreference,
        context: Context,
        deviceId: String,
        appPref: AppPreference
    ): OkHttpClient {
        // Every timeout is 600 seconds and OkHttp does not retry failed connections, so a call to
        // a host that is down or slow can hold its thread for up to ten minutes before callTimeout
        // ends it.
        return OkHttpClient.Builder()
            .connectTimeout(600, TimeUnit.SECONDS)
            .readTimeout(600, TimeUnit.SECONDS)
            .writeTimeout(600, TimeUnit.SECONDS)
            .callTimeout(600, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(Interceptor { chain ->
                val original = chain.request()
                // Headers are built inside the interceptor, so the token, locale and gender are
                // read when each request is sent. header() replaces any header of the same name
                // that the request already carries.
                val newRequest: Request = original.newBuilder()
                    .header("Connection", "close")
                    .header("x-access-token", userPref.accessToken)
                    .header("app", AppFlavor.getChannelName())
                    .header("platform", AppFlavor.getStoreName())
                    .header("app_version", "565")
                    .header("lang", Locale.getDefault().language)
                    .header("locale", Locale.getDefault().country)
                    .header("gender", if (userPref.isFemale) "F" else "M")
                    .header("appsflyerId", AppsFlyerLib.getInstance().getAppsFlyerUID(context))
                    .header(
                        "isVirtualDevice", run {
                            // Flags x86 emulators and devices: os.arch "x86_64" or "i686" gives
                            // "true", and "aarch64" gives "false". The !! throws if the property
                            // is absent.
                            val arch = System.getProperty("os.arch")!!
                            (arch.contains("i686") || arch.contains("x86")).toString()
                        }
                    )
                    .header("deviceId", deviceId)
                    .build()
                // Logs the full URL of every outgoing request, including any query string.
                ErrorReporter.log(
                    javaClass.simpleName,
                    "retrofitPHP",
                    newRequest.url.toString()
                )
                chain.proceed(newRequest)
            })
            .build()
    }

    /**
     * Retrofit rejects a baseUrl whose path does not end in "/" with IllegalArgumentException at
     * build time. The same rule holds for the alternate URL below.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, appPref: AppPreference): Retrofit {
        return Retrofit.Builder()
            .baseUrl(appPref.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .build()
    }

    fun provideRetrofitAlternate(okHttpClient: OkHttpClient, appPref: AppPreference): Retrofit {
        return Retrofit.Builder()
            .baseUrl(appPref.alternateBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(buildGson()))
            .build()
    }

    fun provideFirebaseStorage(): FirebaseStorage {
        return FirebaseStorage.getInstance()
    }

    /**
     * Each binding returns the injected implementation unchanged, typed as its interface.
     */
    fun provideUserBlockChecker(dataSource: UserBlockCheckerImpl): UserBlockChecker = dataSource
    fun provideProfileUseCase(dataSource: ProfileUseCaseImpl): ProfileUseCase = dataSource
    fun provideUserRepository(dataSource: UserRepositoryImpl): UserRepository = dataSource
    fun provideMainBannerUseCase(dataSource: MainBannerUseCaseImpl): MainBannerUseCase = dataSource
    fun provideStartupUseCase(dataSource: StartupUseCaseImpl): StartupUseCase = dataSource
    fun provideNoticeUseCase(dataSource: NoticeUseCaseImpl): NoticeUseCase = dataSource
    fun provideSettingsUseCase(dataSource: SettingsUseCaseImpl): SettingsUseCase = dataSource
    fun provideReportUseCase(dataSource: ReportUseCaseImpl): ReportUseCase = dataSource
    fun provideFriendUseCase(dataSource: FriendUseCaseImpl): FriendUseCase = dataSource
    fun provideChatRoomUseCase(dataSource: ChatRoomUseCaseImpl): ChatRoomUseCase = dataSource
    fun provideCoinUseCase(dataSource: CoinUseCaseImpl): CoinUseCase = dataSource
    fun provideWalletUseCase(dataSource: WalletUseCaseImpl): WalletUseCase = dataSource
}
