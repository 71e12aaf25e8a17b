/*
 * Pairs a deep link's type with its extra data string.
 */
package qb

import o8.DeeplinkType

data class DeeplinkResult(val type: DeeplinkType, val extraData: String)
