/*
 * Second onboarding screen, which routes the user on by camera permission. When continue is
 * tapped, the user goes to LanguageActivity if every entry in permissions is granted, and to
 * ArPermissionActivity otherwise. Either way this screen finishes. A permission result with
 * request code 100 leads to LanguageActivity on full grant, or shows a toast on denial.
 */
package com.example.ardrawing.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.ardrawing.databinding.ActivityOnBoardingsTwoBinding

class OnBoardingsTwoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnBoardingsTwoBinding
    /**
     * Only permission results carrying this code are acted on, and any other code is ignored.
     */
    private val REQUEST_CODE_PERMISSIONS = 100
    private val permissions = arrayOf(
        Manifest.permission.CAMERA
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingsTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.continueBtn.setOnClickListener {
            if (allPermissionsGranted()) {
                val intent = Intent(this, LanguageActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, ArPermissionActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun allPermissionsGranted(): Boolean {
        // This is true only if every listed permission is granted, and with the single entry here
        // that means the camera check.
        return permissions.all {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // A cancelled request can return an empty grantResults, and all() on an empty array is
            // true, so this guard stops a cancellation from counting as a grant.
            if (grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            ) {
                val intent = Intent(this, LanguageActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                // On denial the user stays on this screen and can tap continue again.
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
