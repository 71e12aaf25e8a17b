/*
 * Turns deep links into a DeeplinkResult that holds a DeeplinkType and one string of extra data,
 * or into a TabType for tab routing. The URI paths follow one scheme: the "action" query parameter
 * selects the type. The extra data is the "userid" parameter for PROFILE_BOOSTING and the "url"
 * parameter otherwise; parseIntent and parseDeeplink Base64-decode the url, while parseDeeplinkUrl
 * leaves it encoded. parseIntent also accepts the same two values from intent extras. The
 * functions keep no state and may be called in any order.
 */
package app.config

import android.content.Intent
import android.net.Uri
import android.util.Base64
import o8.DeeplinkType
import o8.TabType
import qb.DeeplinkResult

object DeeplinkParser {
    // Tab routing
    fun parseTab(deeplink: String): TabType? {
        // A missing or unrecognised tab value yields null. For example, "?tab=chatlist" gives
        // CHANNEL_LIST, but "?tab=Main" gives null because the match is case-sensitive.
        return when (Uri.parse(deeplink).getQueryParameter("tab")) {
            "main" -> TabType.HOME
            "mylist" -> TabType.FOLLOW
            "chatlist" -> TabType.CHANNEL_LIST
            "myinfo" -> TabType.MY_INFO
            else -> null
        }
    }

    // Reads the deeplink from the intent data, or else from its extras
    fun parseIntent(intent: Intent): DeeplinkResult {
        val uri = intent.data
        return when {
            // Opaque URIs are excluded because Uri.getQueryParameter throws
            // UnsupportedOperationException on them; such an intent falls through to the extras
            // branch.
            uri != null && uri.isHierarchical-> {
                val uriString = intent.dataString
                val parsed = Uri.parse(uriString)

                // Lowercasing makes the action case-insensitive; an absent action and one that
                // fromValue does not recognise both become NONE.
                val type = parsed.getQueryParameter("action")?.lowercase()
                    ?.let { DeeplinkType.fromValue(it) ?: DeeplinkType.NONE }
                    ?: DeeplinkType.NONE
                val tab = parsed.getQueryParameter("tab")
                val extraData = if (type == DeeplinkType.PROFILE_BOOSTING) {
                    parsed.getQueryParameter("userid").orEmpty()
                } else {
                    parsed.getQueryParameter("url")?.let {
                    // Base64.decode throws IllegalArgumentException on malformed input, and it
                    // propagates to the caller; the decoded bytes are read with the platform
                    // default charset.
                    String(Base64.decode(it, Base64.NO_WRAP))
                    }.orEmpty()
                }

                DeeplinkResult(type, extraData)
            }
            intent.extras != null -> {
                val bundle = intent.extras
                // A missing "type" extra, or one that is not a DeeplinkType, gives NONE, and the
                // extra data is then read from "extraData".
                val type = bundle?.getSerializable("type") as? DeeplinkType ?: DeeplinkType.NONE
                val extraData = if (type == DeeplinkType.PROFILE_BOOSTING) {
                    bundle?.getString("userid").orEmpty()
                } else {
                    bundle?.getString("extraData").orEmpty()
                }

                DeeplinkResult(type, extraData)
            }
            else -> DeeplinkResult(DeeplinkType.NONE, "")
        }
    }

    /**
     * Parses a string the same way the URI branch of parseIntent parses intent data.
     */
    fun parseDeeplink(deeplink: String): DeeplinkResult = with(Uri.parse(deeplink)) {
        val type = getQueryParameter("action")?.lowercase()
            ?.let { DeeplinkType.fromValue(it) ?: DeeplinkType.NONE }
            ?: DeeplinkType.NONE
        val tab = getQueryParameter("tab")
        val extraData = if (type == DeeplinkType.PROFILE_BOOSTING) {
            getQueryParameter("userid").orEmpty()
        } else {
            getQueryParameter("url")?.let { String(Base64.decode(it, Base64.NO_WRAP)) }.orEmpty()
        }
        DeeplinkResult(type, extraData)
    }

    /**
     * Unlike parseDeeplink, this returns the "url" parameter still Base64-encoded and never reads
     * "userid", even for PROFILE_BOOSTING.
     */
    fun parseDeeplinkUrl(deeplink: String): DeeplinkResult = with(Uri.parse(deeplink)) {
        val type = getQueryParameter("action")?.lowercase()
            ?.let { DeeplinkType.fromValue(it) ?: DeeplinkType.NONE }
            ?: DeeplinkType.NONE
        val tab = getQueryParameter("tab")
        val extraData = getQueryParameter("url").orEmpty()
        DeeplinkResult(type, extraData)
    }


}
