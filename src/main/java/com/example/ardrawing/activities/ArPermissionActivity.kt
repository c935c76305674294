/*
 * Requests the camera permission when the grant button is pressed. Once the system reports it
 * granted, the screen opens LanguageActivity and finishes, so back does not return here.
 */
package com.example.ardrawing.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.ardrawing.databinding.ActivityArPermissionBinding

/**
 * Asks for the camera, with the request code OnBoardingsTwoActivity uses, before the language
 * screen.
 */
class ArPermissionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityArPermissionBinding
    /**
     * Lets onRequestPermissionsResult ignore results of requests made with other codes.
     */
    private val REQUEST_CODE_PERMISSIONS = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.grantPermissionBtn.setOnClickListener {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_PERMISSIONS)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE_PERMISSIONS) return
        // An empty result array, which the system returns when the request is interrupted, counts
        // as a denial. Only the first entry is checked, since the camera is the only permission
        // requested.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(Intent(this, LanguageActivity::class.java))
            finish()
        } else {
            // The user stays here and can press grant again.
            Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show()
        }
    }
}
