package yc

/**
 * Tells the members of the service's home country (Korea), who see each other's towns; others see
 * countries and flags.
 */
object CountryMatcher {
    private const val HOME_COUNTRY = "KR"

    fun matches(countryCode: String?): Boolean = HOME_COUNTRY.equals(countryCode, ignoreCase = true)
}
