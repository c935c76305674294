/*
 * Robolectric tests of the camera overlay screen and the picture viewer. cameraScreen builds
 * CameraActivity with the category and ITEM_ID set and binds its content root, while drag and
 * pinch feed built touch sequences to the overlay or the camera surface. The tests cover moving,
 * locking and scaling the overlay, the torch toggle, and opening the camera after a granted
 * permission and again after the surface goes. They also cover the denial toast, saving a picture
 * to the app's DCIM folder and opening it, and showing and sharing that file through the file
 * provider.
 */
package com.example.ardrawing

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import com.example.ardrawing.activities.CameraActivity
import com.example.ardrawing.activities.DisplayImageActivity
import com.example.ardrawing.activities.DrawingSeeAllActivity
import com.example.ardrawing.databinding.ActivityCameraBinding
import com.example.ardrawing.databinding.ActivityDisplayImageBinding
import com.example.ardrawing.utils.SharPref
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    /**
     * The Robolectric application, read afresh on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Permission is granted before setup so the activity finds it at creation; with grant false
     * the screen has to request it instead. The category and id are set before launch, so the
     * first test expects the picture birds_five for "Birds" with ITEM_ID 4.
     */
    private fun cameraScreen(grant: Boolean = true): Pair<CameraActivity, ActivityCameraBinding> {
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        SharPref.SharPrefs.instance!!.whichCategory = "Birds"
        val intent = Intent(app, CameraActivity::class.java).putExtra("ITEM_ID", 4)
        val activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        val root = contentRoot(activity)
        return activity to ActivityCameraBinding.bind(root)
    }

    /**
     * Sends a down, then a single move dx pixels to the right, without an up.
     */
    private fun drag(view: View, dx: Float) {
        touch(view, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(view, MotionEvent.ACTION_MOVE, 10f + dx, 10f)
        idleFor(10)
    }

    /**
     * Two fingers on a horizontal line centred at x 300, y 400. The first finger goes down, the
     * second joins, and four moves spread them from fromSpan to toSpan in equal steps before they
     * lift in turn. With 200 to 400 the spans are 250, 300, 350 and 400, so the finger distance
     * doubles.
     */
    private fun pinch(send: (MotionEvent) -> Boolean, fromSpan: Float, toSpan: Float) {
        val t = SystemClock.uptimeMillis()
        val ids = arrayOf(MotionEvent.PointerProperties().apply { id = 0 },
            MotionEvent.PointerProperties().apply { id = 1 })
        fun event(action: Int, span: Float, count: Int): MotionEvent {
            val coords = arrayOf(MotionEvent.PointerCoords().apply { x = 300f - span / 2; y = 400f },
                MotionEvent.PointerCoords().apply { x = 300f + span / 2; y = 400f })
            // Every event shares the same down and event time t; the count decides how many of the
            // two pointers the event carries.
            return MotionEvent.obtain(t, t, action, count, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        send(event(MotionEvent.ACTION_DOWN, fromSpan, 1))
        // The second finger's pointer index, 1, is packed into the action bits above
        // ACTION_POINTER_INDEX_SHIFT so the receiver knows which pointer changed.
        send(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), fromSpan, 2))
        for (step in 1..4) {
            send(event(MotionEvent.ACTION_MOVE, fromSpan + (toSpan - fromSpan) * step / 4, 2))
        }
        send(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), toSpan, 2))
        send(event(MotionEvent.ACTION_UP, toSpan, 1))
    }

    @Test
    fun overlayShowsThePictureAndIsDraggedLockedAndPinched() {
        val (activity, b) = cameraScreen()
        // The overlay must show the picture for Birds with ITEM_ID 4.
        assertEquals(R.drawable.birds_five, shadowOf(b.previewImage.drawable).createdFromResId)

        val startX = b.previewImageRl.x
        drag(b.previewImageRl, 50f)
        // The overlay container moves by the drag distance, within half a pixel.
        assertEquals(startX + 50f, b.previewImageRl.x, 0.5f)

        b.lockIcon.performClick()
        assertEquals(R.drawable.lock_close, shadowOf(b.lockIcon.drawable).createdFromResId)
        // With the lock closed, a further drag of 80 leaves x where the first drag put it.
        drag(b.previewImageRl, 80f)
        assertEquals(startX + 50f, b.previewImageRl.x, 0.5f)
        b.lockIcon.performClick()
        assertEquals(R.drawable.lock_open_icon, shadowOf(b.lockIcon.drawable).createdFromResId)

        // Spreading the fingers from 200 to 400 should scale the overlay by more than 1.5, equally
        // on both axes.
        pinch(activity::onTouchEvent, 200f, 400f)
        val grown = b.previewImageRl.scaleX
        assertTrue("scale $grown", grown > 1.5f)
        assertEquals(grown, b.previewImageRl.scaleY, 0.001f)
        // Pinching to a quarter of the span must bring the scale back to exactly 1, so the
        // assertion treats 1 as the floor.
        pinch(activity::onTouchEvent, 400f, 100f)
        assertEquals(1f, b.previewImageRl.scaleX, 0.001f)

        b.galleryIcon.performClick()
        assertEquals(DrawingSeeAllActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The gallery icon opens the category list and also finishes the camera screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun flashTogglesTheTorchOrReportsItsAbsence() {
        // Without the flash feature declared, the toggle only shows a toast.
        val (noFlash, plain) = cameraScreen()
        plain.flashIcon.performClick()
        assertEquals("Flashlight not available", ShadowToast.getTextOfLatestToast())

        // Declaring the flash feature lets the next screen switch the camera's flash mode.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val (activity, b) = cameraScreen()
        b.flashIcon.performClick()
        // The first click turns the torch on and shows the off icon; the second click reverses
        // both.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, activity.camera!!.parameters.flashMode)
        assertEquals(R.drawable.flash_off_icon, shadowOf(b.flashIcon.drawable).createdFromResId)
        b.flashIcon.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, activity.camera!!.parameters.flashMode)
        assertTrue("the preview goes on", shadowOf(activity.camera).isPreviewing)
        assertEquals(R.drawable.flash_on_icon, shadowOf(b.flashIcon.drawable).createdFromResId)
        noFlash.finish()
    }

    @Test
    fun grantedCameraIsOpenedOncePreviewedZoomedAndReopenedAfterTheSurfaceGoes() {
        // No permission is granted here, so creating the screen requests the camera instead of
        // opening it.
        val controller = Robolectric.buildActivity(CameraActivity::class.java).setup()
        val activity = controller.get()
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Pausing before the grant arrives and resuming after it checks that the resume keeps the
        // camera opened by the grant rather than opening a second one.
        controller.pause()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        val granted = activity.camera!!
        controller.resume()
        assertSame(granted, activity.camera)

        val surface = activity.findViewById<SurfaceView>(R.id.cameraPreview)
        val holder = shadowOf(surface).fakeSurfaceHolder
        // Zoom support with a maximum of 10 is set on the camera before the surface callback and
        // the pinches run.
        granted.parameters = granted.parameters.apply { set("zoom-supported", "true"); set("max-zoom", "10") }
        holder.callbacks.single().surfaceCreated(holder)
        assertTrue(shadowOf(granted).isPreviewing)
        // Pinches go to the surface view this time, and the zoom parameter is expected to rise and
        // then fall with them.
        pinch(surface::dispatchTouchEvent, 200f, 400f)
        val zoomedIn = granted.parameters.zoom
        assertTrue("zoom $zoomedIn", zoomedIn > 0)
        pinch(surface::dispatchTouchEvent, 400f, 200f)
        assertTrue("zoom ${granted.parameters.zoom}", granted.parameters.zoom < zoomedIn)

        controller.pause().stop()
        // Losing the surface after stop must release the camera, and the restart must open a new
        // one.
        holder.callbacks.single().surfaceDestroyed(holder)
        assertTrue(shadowOf(granted).isReleased)
        controller.restart().resume()
        assertNotSame(granted, activity.camera)
    }

    @Test
    fun deniedCameraPermissionIsReported() {
        // Without a grant the screen asks for the camera alone, and answering with a denial must
        // show a toast.
        val (activity, _) = cameraScreen(grant = false)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Camera permission denied", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Clicks the button and waits until an activity start is recorded. It then checks that the
     * start is DisplayImageActivity with a jpg in the app's external DCIM folder, named IMG_
     * followed by eight digits, an underscore and six digits. The camera held before the click
     * must be the same object and still previewing.
     */
    private fun assertPictureSavedAndOpened(activity: CameraActivity, button: View) {
        val held = activity.camera!!
        button.performClick()
        var opened: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(DisplayImageActivity::class.java.name, opened!!.component?.className)
        val saved = File(opened!!.getStringExtra("imagePath")!!)
        assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), saved.parentFile)
        assertTrue(saved.name, saved.name.matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))
        assertTrue(saved.exists())
        assertSame("the held camera goes on previewing", held, activity.camera)
        assertTrue(shadowOf(held).isPreviewing)
    }

    @Test
    fun saveAndTakePictureWriteTheCameraPictureAndOpenIt() {
        val (activity, b) = cameraScreen()
        // Each button is checked on its own fresh screen.
        assertPictureSavedAndOpened(activity, b.saveBtn)
        val (taking, shot) = cameraScreen()
        assertPictureSavedAndOpened(taking, shot.takePictureIcon)
    }

    @Test
    fun savedPictureIsShownAndShared() {
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        val file = File(dir, "IMG_20260101_120000.jpg")
        // Writes a 40 by 30 JPEG at quality 90 into the folder where saved pictures go.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file.outputStream())
        val intent = Intent(app, DisplayImageActivity::class.java).putExtra("imagePath", file.absolutePath)
        val activity = Robolectric.buildActivity(DisplayImageActivity::class.java, intent).setup().get()
        val root = contentRoot(activity)
        val b = ActivityDisplayImageBinding.bind(root)
        assertNotNull(b.displayImageView.drawable)
        // The width of 40 shows that the decoded file is the image on display.
        assertEquals(40, b.displayImageView.drawable.intrinsicWidth)

        b.shareButton.performClick()
        // The share goes through a chooser that wraps the send intent, read back from
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The authority is the package name plus .fileprovider, matching what DisplayImageActivity
        // passes to FileProvider.
        assertEquals("com.example.ardrawing.fileprovider", uri.authority)
        // Reading through the content resolver must give the file's exact bytes, so the uri maps
        // back to that file.
        val shared = app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertArrayEquals(file.readBytes(), shared)
    }
}
