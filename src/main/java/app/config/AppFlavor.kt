/*
 * Derives per-app branding and distribution values from the build's product flavor. Each function
 * compares BuildConfig.FLAVOR with the flavorName of AppChannel entries in a when chain and
 * returns the value of the first matching branch, or a fallback. BuildConfig.FLAVOR is fixed at
 * build time, so each function returns the same result for the life of the process. The functions
 * share no state; getStoreName is the only one that builds on another, by delegating to
 * isOneStore. Several flavors share one result, so a flavor does not map one-to-one onto a
 * channel, logo or tracking source.
 */
package app.config

import com.weltalio.chuluvs.BuildConfig
import com.weltalio.chuluvs.R
import yc.AppChannel.*

/**
 * 앱 flavor 식별 관련 유틸 함수(채널/로고/스토어)
 */
object AppFlavor {

    // Collapses each store variant onto its base app's channel name, e.g. both AMASIA and
    // AMASIA_ONESTORE give "amasia", while a flavor with no branch gets "N/A".
    fun getChannelName(): String {
        return when {
            BuildConfig.FLAVOR == AMASIA.flavorName
                || BuildConfig.FLAVOR == AMASIA_ONESTORE.flavorName -> "amasia"
            BuildConfig.FLAVOR == DATEGLOBE.flavorName
                || BuildConfig.FLAVOR == GLOW.flavorName -> "dateglobe"
            BuildConfig.FLAVOR == DAYTALK.flavorName
                || BuildConfig.FLAVOR == DAYTALK_ONESTORE.flavorName -> "daytalk"
            BuildConfig.FLAVOR == AHING.flavorName
                || BuildConfig.FLAVOR == AHING_ONESTORE.flavorName -> "ahing"
            // KMATE and YEOBO do not report their own names here; they map to "amasia4" and
            // "amasia3".
            BuildConfig.FLAVOR == KMATE.flavorName
                || BuildConfig.FLAVOR == KMATE_ONESTORE.flavorName
                    -> "amasia4"
            BuildConfig.FLAVOR  == HOBBY_TALK.flavorName -> "hobbytalk"
            BuildConfig.FLAVOR == YEOBO.flavorName
                    -> "amasia3"
            // AMASIA_Dev reports the ilrang channel, not amasia.
            BuildConfig.FLAVOR == ILRANG.flavorName
                || BuildConfig.FLAVOR == AMASIA_Dev.flavorName
                    -> "ilrang"
            BuildConfig.FLAVOR == CHULUVS.flavorName
                || BuildConfig.FLAVOR == CHULUVS_ONESTORE.flavorName
                    -> "chuluvs"
            BuildConfig.FLAVOR == LUVXI.flavorName -> "luvxi"
            BuildConfig.FLAVOR == GENTLE.flavorName -> "gentle"
            BuildConfig.FLAVOR == SOULSENSE.flavorName -> "soulsense"

            else -> "N/A"
        }
    }


    // Returns a drawable resource id for the header logo, with -1 for an unmatched flavor, so
    // callers need to check for -1 before loading it. AMASIA_Dev has no branch here, so it yields
    // -1 even though getChannelName maps it to "ilrang".
    fun getHeaderLogoRes(): Int {
        return when {
            BuildConfig.FLAVOR == AMASIA.flavorName || BuildConfig.FLAVOR == AMASIA_ONESTORE.flavorName -> R.drawable.img_header_logo_amasia
            BuildConfig.FLAVOR == DATEGLOBE.flavorName || BuildConfig.FLAVOR == GLOW.flavorName -> R.drawable.img_header_logo_dateglobe
            BuildConfig.FLAVOR == DAYTALK.flavorName || BuildConfig.FLAVOR == DAYTALK_ONESTORE.flavorName -> R.drawable.img_header_logo_daytalk
            BuildConfig.FLAVOR == AHING.flavorName || BuildConfig.FLAVOR == AHING_ONESTORE.flavorName -> R.drawable.img_header_logo_ahing
            BuildConfig.FLAVOR == KMATE.flavorName || BuildConfig.FLAVOR == KMATE_ONESTORE.flavorName -> R.drawable.img_header_logo_kmate
            BuildConfig.FLAVOR == HOBBY_TALK.flavorName -> R.drawable.img_header_logo_hobbytalk
            BuildConfig.FLAVOR == YEOBO.flavorName -> R.drawable.img_header_logo_yeobo
            BuildConfig.FLAVOR == ILRANG.flavorName -> R.drawable.img_header_logo_ilrang
            BuildConfig.FLAVOR == CHULUVS.flavorName || BuildConfig.FLAVOR == CHULUVS_ONESTORE.flavorName -> R.drawable.img_header_logo_chuluvs
            BuildConfig.FLAVOR == LUVXI.flavorName -> R.drawable.img_header_logo_luvxi
            BuildConfig.FLAVOR == GENTLE.flavorName -> R.drawable.img_header_logo_gentle
            BuildConfig.FLAVOR == SOULSENSE.flavorName -> R.drawable.img_header_logo_soulsense
            else -> -1
        }
    }


    // Only three ONESTORE flavors carry a store link. AHING_ONESTORE, KMATE_ONESTORE and every
    // non-ONESTORE flavor get an empty string, so callers have to treat an empty result as having
    // no link.
    fun getStoreUrl(): String {
        return when {
            BuildConfig.FLAVOR == AMASIA_ONESTORE.flavorName -> "http://onesto.re/0000717044"
            BuildConfig.FLAVOR == DAYTALK_ONESTORE.flavorName -> "http://onesto.re/0000766351"
            BuildConfig.FLAVOR == CHULUVS_ONESTORE.flavorName -> "http://onesto.re/0000766872"
            BuildConfig.FLAVOR == AHING_ONESTORE.flavorName -> ""
            BuildConfig.FLAVOR == KMATE_ONESTORE.flavorName -> ""
            else -> ""
        }
    }

    // Gives "onestore" for the five flavors that isOneStore accepts and "android" for all others,
    // including unknown flavors.
    fun getStoreName() : String{
        return if(isOneStore()) "onestore" else "android"
    }

    fun getTrackingSource() : String{
        // Unlike getChannelName, store variants get their own sources here with an "onestore"
        // prefix, e.g. DAYTALK_ONESTORE gives "onestore_daytalk", while AMASIA_ONESTORE gives a
        // bare "onestore". An unmatched flavor falls back to "android", the same value AMASIA
        // returns, so the two cannot be told apart downstream.
        return when{
            BuildConfig.FLAVOR == AMASIA_ONESTORE.flavorName -> "onestore"
            BuildConfig.FLAVOR == AMASIA.flavorName -> "android"
            BuildConfig.FLAVOR == DAYTALK.flavorName -> "daytalk_android"
            BuildConfig.FLAVOR == DAYTALK_ONESTORE.flavorName -> "onestore_daytalk"
            BuildConfig.FLAVOR == HOBBY_TALK.flavorName -> "hobby_android_1"
            BuildConfig.FLAVOR == AHING.flavorName -> "ahing_android"
            BuildConfig.FLAVOR == AHING_ONESTORE.flavorName -> "onestore_ahing"
            // DATEGLOBE and GLOW share one source, and so do ILRANG and AMASIA_Dev further down.
            BuildConfig.FLAVOR == DATEGLOBE.flavorName -> "ph_android"
            BuildConfig.FLAVOR == GLOW.flavorName -> "ph_android"
            BuildConfig.FLAVOR == YEOBO.flavorName -> "yeobo_android"
            BuildConfig.FLAVOR == KMATE.flavorName -> "kmate_android"
            BuildConfig.FLAVOR == KMATE_ONESTORE.flavorName -> "onestore_kmate"
            BuildConfig.FLAVOR == ILRANG.flavorName -> "ilrang_android"
            BuildConfig.FLAVOR == AMASIA_Dev.flavorName -> "ilrang_android"
            BuildConfig.FLAVOR == CHULUVS.flavorName -> "chuluvs_android"
            BuildConfig.FLAVOR == CHULUVS_ONESTORE.flavorName -> "onestore_chuluvs"
            BuildConfig.FLAVOR == LUVXI.flavorName -> "luvxi_android"
            BuildConfig.FLAVOR == GENTLE.flavorName -> "gentle_android"
            BuildConfig.FLAVOR == SOULSENSE.flavorName -> "soulsense_android"
            else -> "android"
        }
    }

    // True for exactly the five *_ONESTORE flavors. A new flavor for that store needs a branch
    // here, and also in getStoreUrl and getTrackingSource, to be treated as a store build.
    fun isOneStore(): Boolean{
        return when{
            BuildConfig.FLAVOR == AMASIA_ONESTORE.flavorName -> true
            BuildConfig.FLAVOR == DAYTALK_ONESTORE.flavorName -> true
            BuildConfig.FLAVOR == CHULUVS_ONESTORE.flavorName -> true
            BuildConfig.FLAVOR == AHING_ONESTORE.flavorName -> true
            BuildConfig.FLAVOR == KMATE_ONESTORE.flavorName -> true
            else -> false
        }
    }
}
