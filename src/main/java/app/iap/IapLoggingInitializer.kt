/*
 * Starts in-app purchase logging only after enable() has been called. It uses IapLoggingService
 * when the billing library's major version is 2 or higher and the IapLoggingLib2 feature is on,
 * and IapSessionLogger otherwise. Each entry point returns early while CrashShield reports this
 * class disabled, and reports caught throwables to CrashShield instead of throwing them.
 */
package app.iap

import android.content.Context
import android.content.pm.PackageManager
import java.util.concurrent.atomic.AtomicBoolean
import app.feature.FeatureGate
import app.crashshield.CrashShield
import app.sdk.AppContextProvider

/**
 * 인앱 결제 로깅 초기화
 * - 결제 라이브러리 버전이 2 이상이고 FeatureGate의 IapLoggingLib2가 켜져 있으면 IapLoggingService 사용
 * - 그 외에는 IapSessionLogger 사용
 */
object IapLoggingInitializer {

    /**
     * Stays false until enable() runs, so a direct initIfEnabled() call beforehand does nothing.
     */
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun enable() {
        if (CrashShield.isDisabled(IapLoggingInitializer::class.java)) return
        try {
            initialized.set(true)
            initIfEnabled()
        } catch (t: Throwable) {
            CrashShield.record(t, IapLoggingInitializer::class.java)
        }
    }

    @JvmStatic
    fun initIfEnabled() {
        if (CrashShield.isDisabled(IapLoggingInitializer::class.java)) return
        try {
            if (!initialized.get()) return
            if (hasCompatibleBillingVersion() && FeatureGate.isEnabled(FeatureGate.Feature.IapLoggingLib2)) {
                IapLoggingService.init(AppContextProvider.getApplicationContext())
            } else {
                IapSessionLogger.start()
            }
        } catch (t: Throwable) {
            CrashShield.record(t, IapLoggingInitializer::class.java)
        }
    }

    /**
     * The early return false leaves the whole function because runCatching is inline.
     */
    private fun hasCompatibleBillingVersion(): Boolean = runCatching {
        if (CrashShield.isDisabled(this)) return false
        val context: Context = AppContextProvider.getApplicationContext()
        val metadata = context.packageManager.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA
        )
        // A version of 5.0.0 parses to 5 and passes. A missing key gives null, and a non-numeric
        // part throws, so both end as false.
        metadata.metaData.getString("com.google.android.play.billingclient.version")
            ?.split(".", limit = 3)
            ?.get(0)
            ?.toInt()?.let { it >= 2 }
    }.onFailure {
        // Exception 이 아닌 오류만 기록
        if (it !is Exception) CrashShield.record(it, this)
    }.getOrNull() ?: false
}
