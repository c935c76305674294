/*
 * Exercises the sketch screen: brush colour and size, undo, redo and the eraser on its drawing
 * view, the movable overlay picture, the gallery pick and saving to a file. Each test opens the
 * screen for the Cartoon category with ITEM_ID 2 and reads rendered pixels at x = 100 to see where
 * ink landed. Saving is awaited through the media scanner's recorded paths, and the saved file is
 * then decoded and inspected.
 */
package com.example.ardrawing

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import com.example.ardrawing.activities.DrawSketchActivity
import com.example.ardrawing.utils.SharPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SketchTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun sketchScreen(): DrawSketchActivity {
        // Must be set before the screen is built; with ITEM_ID 2 the overlay shows cartoon_three.
        SharPref.SharPrefs.instance!!.whichCategory = "Cartoon"
        val intent = Intent(app, DrawSketchActivity::class.java).putExtra("ITEM_ID", 2)
        return Robolectric.buildActivity(DrawSketchActivity::class.java, intent).setup().get()
    }

    @Test
    fun strokesTakeTheChosenColourAndSizeAndUndoRedoAndEraserWork() {
        val sketch = sketchScreen()
        val b = sketch.binding
        val canvas = b.drawingView
        stroke(canvas, 40f)

        b.redBtn.performClick()
        // The chosen swatch switches to the selected drawable, and the black swatch, selected
        // before, goes back to normal.
        assertEquals(R.drawable.pallet_selected, shadowOf(b.redBtn.drawable).createdFromResId)
        assertEquals(R.drawable.pallet_normal, shadowOf(b.blackBtn.drawable).createdFromResId)
        b.brushIcon.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.ib_large_brush).performClick()
        // Choosing a size also closes the dialog.
        assertFalse(dialog.isShowing)
        stroke(canvas, 120f)

        var drawn = render(canvas)
        assertEquals(Color.BLACK, drawn.getPixel(100, 40))
        // The default stroke at row 40 has no ink 14 pixels below its centre, while the large red
        // stroke still has ink 13 pixels below row 120.
        assertEquals(0, Color.alpha(drawn.getPixel(100, 40 + 14)))
        assertEquals(Color.parseColor("#F44336"), drawn.getPixel(100, 120 + 13))

        b.undoIcon.performClick()
        drawn = render(canvas)
        // Undo removes only the latest stroke, the red one.
        assertEquals(0, Color.alpha(drawn.getPixel(100, 120)))
        assertEquals(Color.BLACK, drawn.getPixel(100, 40))
        b.redoIcon.performClick()
        assertEquals(Color.parseColor("#F44336"), render(canvas).getPixel(100, 120))

        b.eraserIcon.performClick()
        drawn = render(canvas)
        // The eraser click clears both strokes at once, not only the pixels under a brush.
        assertEquals(0, Color.alpha(drawn.getPixel(100, 40)))
        assertEquals(0, Color.alpha(drawn.getPixel(100, 120)))
    }

    @Test
    fun brushDialogSetsEachSize() {
        val sketch = sketchScreen()
        val canvas = sketch.binding.drawingView
        // Pairs each size button with its expected stroke half-width. Ink must reach half − 2
        // below the centre and stop before half + 2; for the large brush that means ink at row 113
        // and none at row 117.
        val halfWidths = listOf(R.id.ib_small_brush to 5, R.id.ib_medium_brush to 10, R.id.ib_large_brush to 15)
        for ((button, half) in halfWidths) {
            // Clears the canvas so the stroke from the previous size cannot show at the probed
            // rows.
            sketch.binding.eraserIcon.performClick()
            sketch.binding.brushIcon.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            stroke(canvas, 100f)
            val drawn = render(canvas)
            assertEquals(Color.BLACK, drawn.getPixel(100, 100 + half - 2))
            assertEquals(0, Color.alpha(drawn.getPixel(100, 100 + half + 2)))
        }
    }

    @Test
    fun paletteOverlayGalleryAndSave() {
        val sketch = sketchScreen()
        val b = sketch.binding
        assertEquals(R.drawable.cartoon_three, shadowOf(b.previewImage.drawable).createdFromResId)

        b.colorsIconSketch.performClick()
        assertEquals(View.VISIBLE, b.llPaintColors.visibility)
        b.colorsIconSketch.performClick()
        // A second click hides the palette again as INVISIBLE.
        assertEquals(View.INVISIBLE, b.llPaintColors.visibility)

        val startX = b.previewImage.x
        touch(b.previewImage, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(b.previewImage, MotionEvent.ACTION_MOVE, 40f, 10f)
        idleFor(10)
        // A 30-pixel drag moves the overlay by 30, within half a pixel.
        assertEquals(startX + 30f, b.previewImage.x, 0.5f)
        b.lockIcon.performClick()
        assertEquals(R.drawable.lock_close, shadowOf(b.lockIcon.drawable).createdFromResId)
        touch(b.previewImage, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(b.previewImage, MotionEvent.ACTION_MOVE, 90f, 10f)
        idleFor(10)
        // Once locked, an 80-pixel drag leaves the overlay where it was.
        assertEquals(startX + 30f, b.previewImage.x, 0.5f)

        b.galleryIcon.performClick()
        val pick = shadowOf(sketch).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picked = Uri.parse("android.resource://com.example.ardrawing/" + R.drawable.animal_nine)
        shadowOf(sketch).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(R.drawable.animal_nine, shadowOf(b.previewImage.drawable).createdFromResId)

        b.greenBtn.performClick()
        stroke(b.drawingView, 60f)
        b.saveBtn.performClick()
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // The save finishes asynchronously; the wait ends when a path under the app's external
        // pictures directory has been scanned.
        waitUntil { ShadowMediaScannerConnection.getSavedPaths().any { it.startsWith(dir.path) } }
        val saved = dir.listFiles()!!.single()
        // single() above requires exactly one saved file, named JPEG_, then eight digits, six
        // digits, any text, and .jpg.
        assertTrue(saved.name, saved.name.matches(Regex("JPEG_\\d{8}_\\d{6}_.*\\.jpg")))
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.path))
        val image = BitmapFactory.decodeFile(saved.path)
        // The saved image is as wide as layoutrelative, so pixel (100, 60) lies on the green
        // stroke drawn at row 60.
        assertEquals(b.layoutrelative.width, image.width)
        val pixel = image.getPixel(100, 60)
        assertTrue(Integer.toHexString(pixel), Color.green(pixel) > 140 && Color.red(pixel) < 120)
    }
}
