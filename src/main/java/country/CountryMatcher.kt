package country

/**
 * Tells the members of the home country (Korea), who give a city and province, from the others,
 * who give only their country.
 */
object CountryMatcher {
    private const val HOME_COUNTRY = "KR"

    fun matches(countryCode: String?): Boolean = HOME_COUNTRY.equals(countryCode, ignoreCase = true)
}
