/*
 * Hosts StandInCamera in the fragment container, pointed at a fresh file in the app's cache. It
 * returns RESULT_OK with the picture's file URI once the camera reports a photo; a failed shot
 * only shows a toast and leaves the screen open.
 */
package com.weltalio.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.BasicCameraBinding
import com.weltalio.chuluvs.R
import util.DisplayUtil
import stub.camera.StandInCamera
import java.io.File
import java.io.IOException

/**
 * Takes one photo with the device's camera. The result's "savedUri" is the file URI of the saved
 * picture.
 */
class BasicCameraActivity : AppCompatActivity(), StandInCamera.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BasicCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val camera = StandInCamera()
        // The timestamp gives each launch its own file name.
        camera.setTarget(File(cacheDir, "camera-${System.currentTimeMillis()}.jpg"), this)
        // commitNow attaches the camera before onCreate returns.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, camera).commitNow()
    }

    override fun onPictureTaken(file: File) {
        setResult(Activity.RESULT_OK, Intent().putExtra("savedUri", Uri.fromFile(file)))
        finish()
    }

    override fun onPictureFailed(error: IOException) {
        DisplayUtil.showToast(this, getString(R.string.camera_failed))
    }
}
