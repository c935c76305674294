/*
 * Shows a live camera preview with a reference picture in previewImage, lets the user drag,
 * pinch-scale and lock that picture's container, and saves camera frames as JPEG files in the
 * app's private DCIM folder. onCreate reads the item index and gallery URI from the intent, wires
 * the buttons, and picks a picture loader by the category string held in SharPref; each loader
 * maps the index to one drawable and loads it with Glide. The shared camera field is filled lazily
 * by initializeCamera once permission is granted, and emptied by surfaceDestroyed or
 * releaseCamera. takePicture stores a frame's bytes in capturedImageData and hands off to
 * takePictureShare, which writes the file and opens DisplayImageActivity with its path.
 */
package com.example.ardrawing.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.example.ardrawing.R
import com.example.ardrawing.ads.InterstitialAdHelper
import com.example.ardrawing.databinding.ActivityCameraBinding
import com.example.ardrawing.utils.SealedClass
import com.example.ardrawing.utils.SharPref

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CameraActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityCameraBinding.inflate(layoutInflater) }
    /**
     * Gates the drag listener and is flipped by lockIcon; while false the touch listener returns
     * false, so it does not consume the touch.
     */
    private var isImageMovable = true
    /**
     * Running product of pinch factors applied to previewImageRl; ScaleListener never lets it go
     * below 1.0.
     */
    private var scaleFactor = 1.0f
    /**
     * dX and dY hold the offset from the finger's raw screen position to the view's position,
     * taken on ACTION_DOWN so the view keeps the spot where it was grabbed. Example: view.x 100
     * and rawX 250 give dX -150, and a move to rawX 300 places the view at x 150.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Tracks the torch state set by toggleFlash and picks which mode the next tap applies.
     */
    private var isFlashOn = false
    /**
     * Defaults to 0 when the "ITEM_ID" extra is absent.
     */
    private var itemId: Int? = null
    private var galleryImage: String? = null
    /**
     * Resolved by id, so it must first be read after setContentView; the lazy delegate defers the
     * lookup until the click listener is set in onCreate.
     */
    private val flashButton by lazy { findViewById<ImageView>(R.id.flashIcon) }
    /**
     * Null whenever no camera is held; initializeCamera relies on that to decide whether to open
     * one.
     */
    var camera: Camera? = null
    /**
     * Parameters last read and written back by toggleFlash.
     */
    private var params: Camera.Parameters? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null
    /**
     * JPEG bytes from takePicture that are waiting for takePictureShare to save them; a non-null
     * value selects the save-only path there.
     */
    private var capturedImageData: ByteArray? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // No loader maps 0 in setArDrawPic, so a missing extra leaves the picture empty in that
        // category.
        itemId = intent.getIntExtra("ITEM_ID", 0)
        // A URI string that is read only by setGalleryPic, which is used for the "ChooseGallery"
        // category.
        galleryImage = intent.getStringExtra("galleryImage")
        flashButton.setOnClickListener {
            toggleFlash()
        }
        binding.backIcon.setOnClickListener {
            finish()
        }
        // Finishing after the start means that backing out of the list does not return to this
        // screen.
        binding.galleryIcon.setOnClickListener {
            val intent = Intent(this, DrawingSeeAllActivity::class.java)
            startActivity(intent)
            finish()
        }

        binding.takePictureIcon.setOnClickListener {
            takePicture()
        }

        // takePictureShare runs only when InterstitialAdHelper calls startIntent on this listener.
        binding.saveBtn.setOnClickListener {
            val listener = object : SealedClass.InterAdListener {
                override fun startIntent() {
                    takePictureShare()
                }

            }
            val interId = resources.getString(R.string.interstitial)
            InterstitialAdHelper.showInterstitial(this@CameraActivity, listener, interId)
        }

        // Moves the container to an absolute position on each move; a zero-duration animation
        // applies the position at once. Returning true on ACTION_DOWN is what keeps ACTION_MOVE
        // events coming to this listener.
        binding.previewImageRl.setOnTouchListener { view: View, event: MotionEvent ->
            if (isImageMovable) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dX = view.x - event.rawX
                        dY = view.y - event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        view.animate().x(event.rawX + dX).y(event.rawY + dY).setDuration(0)
                            .start()
                    }
                }
                true
            } else {
                false
            }
        }
        binding.lockIcon.setOnClickListener {
            // The icon shows the new state: open while dragging is allowed, closed while it is
            // locked.
            isImageMovable = !isImageMovable
            if (isImageMovable) {
                binding.lockIcon.setImageResource(R.drawable.lock_open_icon)
            } else {
                binding.lockIcon.setImageResource(R.drawable.lock_close)
            }
        }
        // This detector scales the picture and is fed only by the activity's onTouchEvent;
        // configureCamera builds its own detector for zoom.
        scaleGestureDetector = ScaleGestureDetector(this, ScaleListener())
        // A null or unlisted category loads no picture.
        when (SharPref.SharPrefs.instance?.whichCategory) {
            "Cartoon" -> setCartoonPic()
            "Building" -> setBuildingPic()
            "ChooseGallery" -> setGalleryPic()
            "Birds" -> setBirdsPic()
            "Flowers" -> setFlowersPic()
            "Animal" -> setAnimalPic()
            "ArDraw" -> setArDrawPic()

        }
    }

    private fun setGalleryPic() {
        // A null galleryImage leaves the preview empty.
        galleryImage?.let { image ->
            val imageUri = Uri.parse(image)
            Glide.with(this).load(imageUri).into(binding.previewImage)
        }
    }

    override fun onResume() {
        super.onResume()
        // Check for permission before initializing the camera
        if (checkCameraPermission()) {
            initializeCamera()
        }
    }

    private fun takePicture() {
        // The coroutine runs off the main thread, so UI feedback below is posted with
        // runOnUiThread.
        CoroutineScope(Job()).launch(SupervisorJob()) {
            try {
                // Without permission this starts the request and leaves camera null, so the calls
                // after it do nothing.
                if (checkCameraPermission()) {
                    initializeCamera()
                }
                camera?.startPreview()
                // The trailing lambda is the JPEG callback; because capturedImageData is set
                // first, takePictureShare takes its save-only branch.
                camera?.takePicture(null, null) { data, _ ->
                    capturedImageData = data
                    takePictureShare()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    Toast.makeText(this@CameraActivity, "Failed to take picture", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Either saves the frame already held in capturedImageData or, when none is held, takes a new
     * picture and saves it with the same callback.
     */
    internal fun takePictureShare() {
        CoroutineScope(Job()).launch(SupervisorJob()) {
            try {
                // Writes the picture to the app's DCIM folder and opens it.
                val savePicture = Camera.PictureCallback { data, _ ->
                    val outputDir =
                        getExternalFilesDir(Environment.DIRECTORY_DCIM) // Private directory
                    try {
                        if (outputDir != null) {
                            // The file name has one-second resolution, using the device's default
                            // locale for the digits.
                            val timeStamp =
                                SimpleDateFormat(
                                    "yyyyMMdd_HHmmss",
                                    Locale.getDefault()
                                ).format(Date())
                            val imageFileName = "IMG_$timeStamp.jpg"
                            val imageFile = File(outputDir, imageFileName)

                            // use closes the stream even when the write throws, and the catch
                            // below reports the failure.
                            FileOutputStream(imageFile).use { it.write(data) }
                            // The callback can run on the coroutine's worker thread, so the toast
                            // and the activity start are posted to the UI thread.
                            runOnUiThread {
                                Toast.makeText(
                                    this@CameraActivity,
                                    "Image saved: ${imageFile.absolutePath}",
                                    Toast.LENGTH_SHORT
                                ).show()
                                val intent = Intent(
                                    this@CameraActivity,
                                    DisplayImageActivity::class.java
                                )
                                // DisplayImageActivity receives the absolute path under the
                                // "imagePath" key.
                                intent.putExtra("imagePath", imageFile.absolutePath)
                                startActivity(intent)
                            }

                        } else {
                            runOnUiThread {
                                Toast.makeText(
                                    this@CameraActivity,
                                    "Failed to access storage directory",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        runOnUiThread {
                            Toast.makeText(
                                this@CameraActivity,
                                "Failed to save image",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } finally {
                        // Runs after success and failure alike, because the camera stops its
                        // preview once a picture has been taken.
                        camera?.startPreview()
                    }
                }
                // A frame already captured by takePicture is saved and the buffer cleared on the
                // UI thread. Otherwise a fresh picture is taken and saved.
                if (capturedImageData != null) {
                    // Calls the callback directly with the stored bytes; no new capture is
                    // requested.
                    savePicture.onPictureTaken(capturedImageData, camera)
                    runOnUiThread {
                        capturedImageData = null
                    }
                } else {
                    // Same permission gate as takePicture: without permission, camera stays null
                    // and no capture happens.
                    if (checkCameraPermission()) {
                        initializeCamera()
                    }
                    camera?.startPreview()
                    // The camera later calls savePicture with the JPEG bytes.
                    camera?.takePicture(null, null, savePicture)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The camera is released only when the capture request above failed; a picture
                // still being taken keeps it.
                releaseCamera()
            }
        }
    }

    private fun toggleFlash() {
        // This checks whether the device has a flash, not whether the camera currently held
        // supports torch mode.
        val hasFlash = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        if (hasFlash) {
            if (!isFlashOn) {
                // Parameters are read, changed and written back, because changes to the copy reach
                // the camera only through the setter.
                params = camera?.parameters
                params?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                camera?.parameters = params
                camera?.startPreview()
                isFlashOn = true
                // The icon shows the action the next tap performs, so flash_off appears while the
                // torch is on.
                binding.flashIcon.setImageResource(R.drawable.flash_off_icon)
            } else {
                params = camera?.parameters
                params?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                camera?.parameters = params
                // Turning the torch off keeps the preview running, as turning it on does.
                camera?.startPreview()
                isFlashOn = false
                binding.flashIcon.setImageResource(R.drawable.flash_on_icon)
            }
        } else {
            Toast.makeText(this, "Flashlight not available", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initializeCamera() {
        // A camera this activity still holds is kept; opening it again would fail.
        if (camera != null) return
        // With no argument, Camera.open returns the first back-facing camera, or null when there
        // is none.
        camera = Camera.open()
        val surfaceView = findViewById<SurfaceView>(R.id.cameraPreview)
        // Rotates the preview 90 degrees clockwise to match a portrait screen.
        camera?.setDisplayOrientation(90)


        // The camera is attached to the surface here; preview starts only when surfaceCreated
        // fires.
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    // The display must be set before startPreview for frames to reach the
                    // SurfaceView.
                    camera?.setPreviewDisplay(holder)
                    configureCamera()
                    camera?.startPreview()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Size and format changes do not reconfigure the camera.
            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // The next initializeCamera adds a fresh callback for the camera it opens.
                holder.removeCallback(this)
                // Clearing the field lets the next initializeCamera open the camera again.
                camera?.stopPreview()
                camera?.release()
                camera = null
            }
        })
    }

    private fun configureCamera() {
        // Zoom is reset to 0 and a pinch-zoom touch handler is attached to the preview, but only
        // when the camera supports zoom. Both branches write the parameters back at the end.
        val params = camera?.parameters
        if (params?.isZoomSupported == true) {
            val maxZoom = params.maxZoom
            params.zoom = 0

            val scaleGestureListener =
                object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    // The closure keeps using this one params object, so each step builds on the
                    // zoom the previous step set.
                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        // Each scale event moves the zoom one step: spreading fingers (factor
                        // 1.05, zoom 3) gives 4 and pinching (factor 0.95) gives 2. The
                        // result is clamped to 0..maxZoom before it is pushed to the camera.
                        params.zoom = (params.zoom + Math.signum(detector.scaleFactor - 1)).toInt()
                            .coerceIn(0, maxZoom)
                        camera?.parameters = params
                        return true
                    }
                }

            // This local detector hides the field of the same name; it handles zoom and only
            // receives touches on the camera preview.
            val scaleGestureDetector = ScaleGestureDetector(this, scaleGestureListener)

            val surfaceView = findViewById<SurfaceView>(R.id.cameraPreview)
            // The detector's result is returned as the touch listener's result.
            surfaceView.setOnTouchListener { _, event ->
                scaleGestureDetector.onTouchEvent(event)
            }
        }
        camera?.parameters = params
    }

    /**
     * The activity receives only touches that no view consumed, and it passes them to the
     * picture-scaling detector.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleGestureDetector?.onTouchEvent(event)
        return true
    }

    /**
     * Multiplies the running factor by each step's factor, clamps it to at least 1.0, and applies
     * it to both axes of the container. Example: 1.0 times 1.2 gives 1.2; then a pinch of 0.5
     * gives 0.6, which becomes 1.0.
     */
    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor *= detector.scaleFactor
            scaleFactor =
                Math.max(1.0f, scaleFactor)
            binding.previewImageRl.scaleX = scaleFactor
            binding.previewImageRl.scaleY = scaleFactor
            return true
        }
    }

    /**
     * Indexes 1 to 6 load pictures from other categories; any other index loads nothing.
     */
    private fun setArDrawPic() {
        val previewImage = binding.previewImage
        when (itemId) {
            1 -> {
                Glide.with(this).load(R.drawable.birds_one).into(previewImage)
            }

            2 -> {
                Glide.with(this).load(R.drawable.building_one).into(previewImage)
            }

            3 -> {
                Glide.with(this).load(R.drawable.flowers_one).into(previewImage)
            }

            4 -> {
                Glide.with(this).load(R.drawable.animal_one).into(previewImage)
            }

            5 -> {
                Glide.with(this).load(R.drawable.building_two).into(previewImage)
            }

            6 -> {
                Glide.with(this).load(R.drawable.birds_two).into(previewImage)
            }

        }
    }

    /**
     * Indexes 0 to 8 map to nine pictures, and any other index loads nothing; the building,
     * flower, bird and animal loaders below follow the same rule.
     */
    private fun setCartoonPic() {
        val previewImage = binding.previewImage
        when (itemId) {
            0 -> {
                Glide.with(this).load(R.drawable.cartoon_one).into(previewImage)
            }

            1 -> {
                Glide.with(this).load(R.drawable.cartoon_two).into(previewImage)
            }

            2 -> {
                Glide.with(this).load(R.drawable.cartoon_three).into(previewImage)
            }

            3 -> {
                Glide.with(this).load(R.drawable.cartoon_four).into(previewImage)
            }

            4 -> {
                Glide.with(this).load(R.drawable.cartoon_five).into(previewImage)
            }

            5 -> {
                Glide.with(this).load(R.drawable.cartoon_six).into(previewImage)
            }

            6 -> {
                Glide.with(this).load(R.drawable.cartoon_seven).into(previewImage)
            }

            7 -> {
                Glide.with(this).load(R.drawable.cartoon_eight).into(previewImage)
            }

            8 -> {
                Glide.with(this).load(R.drawable.cartoon_nine).into(previewImage)
            }
        }
    }

    private fun setBuildingPic() {
        val previewImage = binding.previewImage
        when (itemId) {
            0 -> {
                Glide.with(this).load(R.drawable.building_one).into(previewImage)
            }

            1 -> {
                Glide.with(this).load(R.drawable.building_two).into(previewImage)
            }

            2 -> {
                Glide.with(this).load(R.drawable.building_three).into(previewImage)
            }

            3 -> {
                Glide.with(this).load(R.drawable.building_four).into(previewImage)
            }

            4 -> {
                Glide.with(this).load(R.drawable.building_five).into(previewImage)
            }

            5 -> {
                Glide.with(this).load(R.drawable.building_six).into(previewImage)
            }

            6 -> {
                Glide.with(this).load(R.drawable.building_seven).into(previewImage)
            }

            7 -> {
                Glide.with(this).load(R.drawable.building_eight).into(previewImage)
            }

            8 -> {
                Glide.with(this).load(R.drawable.building_nine).into(previewImage)
            }
        }
    }

    private fun setFlowersPic() {
        val previewImage = binding.previewImage
        when (itemId) {
            0 -> {
                Glide.with(this).load(R.drawable.flowers_one).into(previewImage)
            }

            1 -> {
                Glide.with(this).load(R.drawable.flowers_two).into(previewImage)
            }

            2 -> {
                Glide.with(this).load(R.drawable.flowers_three).into(previewImage)
            }

            3 -> {
                Glide.with(this).load(R.drawable.flowers_four).into(previewImage)
            }

            4 -> {
                Glide.with(this).load(R.drawable.flowers_five).into(previewImage)
            }

            5 -> {
                Glide.with(this).load(R.drawable.flowers_six).into(previewImage)
            }

            6 -> {
                Glide.with(this).load(R.drawable.flowers_seven).into(previewImage)
            }

            7 -> {
                Glide.with(this).load(R.drawable.flowers_eight).into(previewImage)
            }

            8 -> {
                Glide.with(this).load(R.drawable.flowers_nine).into(previewImage)
            }
        }
    }

    private fun setBirdsPic() {
        val previewImage = binding.previewImage
        when (itemId) {
            0 -> {
                Glide.with(this).load(R.drawable.birds_one).into(previewImage)
            }

            1 -> {
                Glide.with(this).load(R.drawable.birds_two).into(previewImage)
            }

            2 -> {
                Glide.with(this).load(R.drawable.birds_three).into(previewImage)
            }

            3 -> {
                Glide.with(this).load(R.drawable.birds_four).into(previewImage)
            }

            4 -> {
                Glide.with(this).load(R.drawable.birds_five).into(previewImage)
            }

            5 -> {
                Glide.with(this).load(R.drawable.birds_six).into(previewImage)
            }

            6 -> {
                Glide.with(this).load(R.drawable.birds_seven).into(previewImage)
            }

            7 -> {
                Glide.with(this).load(R.drawable.birds_eight).into(previewImage)
            }

            8 -> {
                Glide.with(this).load(R.drawable.birds_nine).into(previewImage)
            }

        }
    }

    private fun setAnimalPic() {
        val previewImage = binding.previewImage
        when (itemId) {
            0 -> {
                Glide.with(this).load(R.drawable.animal_one).into(previewImage)
            }

            1 -> {
                Glide.with(this).load(R.drawable.animal_two).into(previewImage)
            }

            2 -> {
                Glide.with(this).load(R.drawable.animal_three).into(previewImage)
            }

            3 -> {
                Glide.with(this).load(R.drawable.animal_four).into(previewImage)
            }

            4 -> {
                Glide.with(this).load(R.drawable.animal_five).into(previewImage)
            }

            5 -> {
                Glide.with(this).load(R.drawable.animal_six).into(previewImage)
            }

            6 -> {
                Glide.with(this).load(R.drawable.animal_seven).into(previewImage)
            }

            7 -> {
                Glide.with(this).load(R.drawable.animal_eight).into(previewImage)
            }

            8 -> {
                Glide.with(this).load(R.drawable.animal_nine).into(previewImage)
            }

        }
    }


    /**
     * Returns true only when the permission is already granted. Otherwise it starts an
     * asynchronous request and returns false, and the answer arrives in onRequestPermissionsResult
     * under request code 123.
     */
    private fun checkCameraPermission(): Boolean {
        return if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(android.Manifest.permission.CAMERA), 123)
            false
        } else {
            true
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            // grantResults is empty when the request was interrupted, which is treated as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // This opens the camera once the permission is granted, so the preview appears
                // without a further resume.
                initializeCamera()
            } else {
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the camera when activity is destroyed
        releaseCamera()
    }

    /**
     * Each step does nothing when camera is null, so repeated calls are harmless. Setting the
     * field to null lets initializeCamera open the camera again.
     */
    private fun releaseCamera() {
        camera?.stopPreview()
        camera?.release()
        camera = null
    }
}
