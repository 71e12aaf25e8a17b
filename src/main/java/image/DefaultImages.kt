package image

import kr.co.weltalio.amasia.network.ApiProvider

/**
 * The profile photos a member has before choosing one (or after choosing "default"), served by
 * the app's server.
 */
class DefaultImages {
    companion object {
        fun getMaleImageUrl(): String = ApiProvider.baseUrl + "images/default_male.png"

        fun getFemaleImageUrl(): String = ApiProvider.baseUrl + "images/default_female.png"
    }
}
