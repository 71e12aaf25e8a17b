package kr.co.weltalio.amasia.util;

import java.util.Arrays;
import java.util.Locale;

/**
 * A member's country, from its ISO 3166 code.
 */
public class AMLocale {
    private static final String KOREA = "KR";

    private final String countryCode;

    private AMLocale(String countryCode) {
        this.countryCode = countryCode;
    }

    /** Throws IllegalArgumentException for a code that names no country. */
    public static AMLocale localeByCode(String code) {
        String upper = code == null ? "" : code.toUpperCase(Locale.ROOT);
        if (!Arrays.asList(Locale.getISOCountries()).contains(upper)) {
            throw new IllegalArgumentException("unknown country code " + code);
        }
        return new AMLocale(upper);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return new Locale("", countryCode).getDisplayCountry();
    }

    public boolean isKorea() {
        return KOREA.equals(countryCode);
    }

    /** The flag image of the country, served beside the app's API. */
    public String getFlagURL() {
        return kr.co.weltalio.amasia.network.ApiProvider.INSTANCE.getBaseUrl() + "flags/" + countryCode.toLowerCase(Locale.ROOT) + ".png";
    }
}
