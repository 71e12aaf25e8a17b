package constants

import com.weltalio.GlobalApplication
import com.weltalio.chuluvs.R
import kr.co.weltalio.amasia.network.ApiProvider

/**
 * The legal pages linked from the my-info footer, served by the app's server.
 */
enum class LegalPage(private val titleRes: Int, private val path: String) {
    위치정보(R.string.legal_location, "terms/location"),
    이용약관(R.string.legal_terms, "terms/service"),
    청소년보호(R.string.legal_youth, "terms/youth"),
    개인정보_처리방법(R.string.legal_privacy, "terms/privacy");

    fun title(): String = GlobalApplication.getInstance().getString(titleRes)

    fun url(): String = ApiProvider.baseUrl + path
}
