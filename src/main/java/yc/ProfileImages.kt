package yc

import com.weltalio.GlobalApplication
import com.weltalio.chuluvs.R

/** The profile pictures shown until the member has one: the women's and the men's default. */
object ProfileImages {
    fun placeholderUrl(): String = resourceUrl(R.drawable.thum_profile_female)

    fun fallbackUrl(): String = resourceUrl(R.drawable.thum_profile_male)

    private fun resourceUrl(drawable: Int) = "android.resource://${GlobalApplication.getApplication().packageName}/$drawable"
}
