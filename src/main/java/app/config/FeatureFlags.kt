/*
 * Feature switches that are either decided by the build flavor or fixed, with no state of their
 * own.
 */
package app.config

import com.weltalio.chuluvs.BuildConfig
import yc.AppChannel.*

object FeatureFlags {

    // Constant false, whatever the flavor.
    fun isTestMode(): Boolean {
        return false
    }

    // True for the daytalk flavors and for luvxi
    fun shouldShowLuvxi(): Boolean {
        return BuildConfig.FLAVOR == DAYTALK.flavorName
            || BuildConfig.FLAVOR == DAYTALK_ONESTORE.flavorName
            || BuildConfig.FLAVOR == LUVXI.flavorName
    }

    // True for every flavor except ILRANG, including AMASIA_Dev, which AppFlavor.getChannelName
    // reports as "ilrang".
    fun isNotIlrang(): Boolean {
        return BuildConfig.FLAVOR != ILRANG.flavorName
    }
}
