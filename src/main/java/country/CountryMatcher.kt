package country

/**
 * Whether a country is the one the app shows local places for (Korea): members there see each
 * other's city instead of the country and flag.
 */
object CountryMatcher {
    fun matches(countryCode: String?): Boolean = "KR".equals(countryCode, ignoreCase = true)
}
