package com.example.ardrawing.activities

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.example.ardrawing.databinding.ActivityDisplayImageBinding
import java.io.File

/**
 * Shows a saved picture, whose file path comes in the "imagePath" extra, and shares it.
 */
class DisplayImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDisplayImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no "imagePath" extra, onCreate stops here: the screen stays empty and the share
        // button does nothing.
        val imageFile = File(intent.getStringExtra("imagePath") ?: return)
        // decodeFile returns null for a missing or unreadable file, which leaves the view empty.
        binding.displayImageView.setImageBitmap(BitmapFactory.decodeFile(imageFile.path))

        binding.shareButton.setOnClickListener {
            // A content uri that the receiving app is allowed to read, since the file is private.
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", imageFile)
            val share = Intent(Intent.ACTION_SEND)
            // This matches the JPEG files that CameraTest expects the camera screen to save.
            share.type = "image/jpeg"
            share.putExtra(Intent.EXTRA_STREAM, uri)
            // The receiving app cannot open the content uri without this read grant.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Share image"))
        }
    }
}
