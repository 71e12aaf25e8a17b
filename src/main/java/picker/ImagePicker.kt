package picker

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import gallery.GalleryOptions
import kr.co.weltalio.amasia.common.gallery.GalleryActivity

/**
 * Opens the app's gallery to pick between minCount and maxCount photos. The picked file paths come
 * back in the launcher's result as the "INTENT_ALBUM_IMG_LIST" string list.
 */
class ImagePicker private constructor(private val activity: Activity) {
    private var options = GalleryOptions()
    private var minCount = 1
    private var maxCount = 10

    fun options(options: GalleryOptions) = apply { this.options = options }

    fun minCount(count: Int) = apply { minCount = count }

    fun maxCount(count: Int) = apply { maxCount = count }

    fun launchWith(launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(activity, GalleryActivity::class.java)
        intent.putExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", maxCount)
        launcher.launch(intent)
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity) = ImagePicker(activity)
    }
}
