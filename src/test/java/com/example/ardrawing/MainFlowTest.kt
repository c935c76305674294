/*
 * Walks the app's main screens in Robolectric: the drawer and choice buttons on the main screen,
 * the template and gallery routes into the preview, the category grid, and how the preview's
 * Continue button follows the stored draw mode. Clicks are checked through the intents each screen
 * starts, read one at a time from the activity shadow. Destination screens are then built from
 * those same intents. The stored mode lives in a DataStore and is written asynchronously, so tests
 * poll it with waitUntil instead of reading it once. The category is set on the shared SharPref
 * instance before any screen that reads it is built.
 */
package com.example.ardrawing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.example.ardrawing.activities.ArDrawingActivity
import com.example.ardrawing.activities.CameraActivity
import com.example.ardrawing.activities.DrawSketchActivity
import com.example.ardrawing.activities.DrawingSeeAllActivity
import com.example.ardrawing.activities.LanguageActivity
import com.example.ardrawing.activities.MainActivity
import com.example.ardrawing.activities.PreviewActivity
import com.example.ardrawing.utils.DataStoreManager
import com.example.ardrawing.utils.SharPref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Blocks the test thread until the stored mode flow emits its first value.
     */
    private fun storedDrawOrSketch() = runBlocking { DataStoreManager(app).drawOrSketch().first() }

    /**
     * Gives the resource id that Robolectric records for the view's drawable, so pictures are
     * compared by resource.
     */
    private fun shownDrawable(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun setCategory(category: String) {
        SharPref.SharPrefs.instance!!.whichCategory = category
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        // Checks first that the intent targets the expected class, so a wrong destination fails
        // here instead of building the wrong screen.
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun drawerOpensAndEachButtonStartsItsIntent() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = main.binding
        assertEquals(View.GONE, b.navView.visibility)
        b.menuIcon.performClick()
        assertEquals(View.VISIBLE, b.navView.visibility)

        b.rateBtn.performClick()
        // nextStartedActivity removes the intent it returns, so each read sees the intent started
        // by the click just before it.
        val rate = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.ardrawing", rate.dataString)
        // The rate button also closes the drawer after starting its intent.
        assertEquals(View.GONE, b.navView.visibility)

        b.shareBtn.performClick()
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // Only the tail of the shared text is checked: it must end with this app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.example.ardrawing"))

        b.privacyPolicyBtn.performClick()
        assertEquals(Uri.parse(main.getString(R.string.privacy_policy_link)), shadowOf(main).nextStartedActivity.data)

        b.categoriesBtn.performClick()
        assertEquals(DrawingSeeAllActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        b.languagesBtn.performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun mainChoicesOpenTheirScreensAndStoreTheMode() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Draw and Sketch open the same screen and differ only in the mode they store.
        val choices = listOf(
            Triple(main.binding.arDrawingBtn, ArDrawingActivity::class.java, "Draw"),
            Triple(main.binding.drawingSketchBtn, ArDrawingActivity::class.java, "Sketch"),
            Triple(main.binding.viewTemplatesBtn, DrawingSeeAllActivity::class.java, "ViewTemplates"),
        )
        for ((button, screen, mode) in choices) {
            button.performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
            // The mode is written asynchronously, so the test waits for it instead of reading it
            // once.
            waitUntil { storedDrawOrSketch() == mode }
        }
    }

    @Test
    fun templateCardAndGalleryPickReachThePreview() {
        val screen = Robolectric.buildActivity(ArDrawingActivity::class.java).setup().get()
        screen.binding.imageThree.performClick()
        // Tapping a template card stores the ArDraw category before opening the preview, which
        // must then show flowers_one.
        assertEquals("ArDraw", SharPref.SharPrefs.instance?.whichCategory)
        val card = open(shadowOf(screen).nextStartedActivity, PreviewActivity::class.java)
        assertEquals(R.drawable.flowers_one, shownDrawable(card.binding.previewImage))

        screen.binding.chooseFromGalleryBtn.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // An android.resource URI built from a resource id gives the pick a picture that
        // Robolectric can load.
        val picked = Uri.parse("android.resource://com.example.ardrawing/" + R.drawable.cartoon_two)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        val galleryIntent = shadowOf(screen).nextStartedActivity
        assertEquals("ChooseGallery", SharPref.SharPrefs.instance?.whichCategory)
        // The picked URI reaches the preview as a string extra, and the category becomes
        // ChooseGallery.
        assertEquals(picked.toString(), galleryIntent.getStringExtra("galleryImage"))
        val gallery = open(galleryIntent, PreviewActivity::class.java)
        assertTrue(gallery.binding.previewImage.drawable != null)

        screen.binding.seeAllTxt.performClick()
        assertEquals(DrawingSeeAllActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        screen.binding.backIcon.performClick()
        // The back icon finishes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun categoryTabsSwapTheGridAndACellPreviewsItsOwnPicture() {
        val screen = Robolectric.buildActivity(DrawingSeeAllActivity::class.java).setup().get()
        val grid = screen.binding.recyclerview
        // Before any tab is pressed, the grid starts on Animal with 81 cells.
        assertEquals("Animal", SharPref.SharPrefs.instance?.whichCategory)
        assertEquals(81, grid.adapter?.itemCount)

        val tabs = listOf(
            Triple(screen.binding.birdsCardView, "Birds", R.drawable.birds_two),
            Triple(screen.binding.flowerCardView, "Flowers", R.drawable.flowers_two),
            Triple(screen.binding.buildingCardView, "Building", R.drawable.building_two),
            Triple(screen.binding.cartoonCardView, "Cartoon", R.drawable.cartoon_two),
            Triple(screen.binding.animalCardView, "Animal", R.drawable.animal_two),
        )
        for ((tab, category, second) in tabs) {
            tab.performClick()
            assertEquals(category, SharPref.SharPrefs.instance?.whichCategory)
            // All 81 cells must exist as children, so cell 10 below is laid out and can be
            // clicked.
            assertEquals(81, grid.childCount)
            // Cell 10 is the second picture of the second row of nine.
            val cell = grid.getChildAt(10)
            assertEquals(second, shownDrawable(cell.findViewById(R.id.imageView2)))
            cell.performClick()
            val preview = open(shadowOf(screen).nextStartedActivity, PreviewActivity::class.java)
            // The cell passes ITEM_ID 1, which equals 10 mod 9, and the preview shows the same
            // second picture as the cell.
            assertEquals(1, preview.intent.getIntExtra("ITEM_ID", -1))
            assertEquals(second, shownDrawable(preview.binding.previewImage))
        }
    }

    /** Opens the preview with [mode] stored, or with no mode stored at all when it is null. */
    private fun previewAfter(mode: String?): ActivityController<PreviewActivity> {
        // For null the key is removed outright, so the preview must fall back to its default of
        // Draw.
        if (mode == null) {
            // The companion's getDataStore is invoked by reflection with the app context to reach
            // the store itself, so the key can be deleted rather than overwritten.
            @Suppress("UNCHECKED_CAST")
            val store = DataStoreManager.Companion::class.java.getDeclaredMethod("getDataStore", Context::class.java)
                .apply { isAccessible = true }.invoke(DataStoreManager.Companion, app) as DataStore<Preferences>
            runBlocking { store.edit { it.remove(DataStoreManager.drawOrSketchString) } }
        } else {
            runBlocking { DataStoreManager(app).drawOrSketch(mode) }
        }
        // With the Building category and ITEM_ID 4, the preview must show building_five.
        setCategory("Building")
        val controller = Robolectric.buildActivity(PreviewActivity::class.java,
            Intent(app, PreviewActivity::class.java).putExtra("ITEM_ID", 4)).setup()
        val preview = controller.get()
        // The preview collects the mode asynchronously; the wait ends once it holds the stored
        // mode, or Draw when none is stored.
        waitUntil { preview.drawOrSketch == (mode ?: "Draw") }
        // Runs tasks already posted to the main looper, so the image is set before it is checked.
        idleFor(0)
        assertEquals(R.drawable.building_five, shownDrawable(preview.binding.previewImage))
        return controller
    }

    @Test
    fun previewContinueFollowsTheStoredModeAndStopsFollowingOnceClosed() {
        // Kept as a controller so the last assertion can inspect this preview after it is
        // destroyed.
        val firstLaunch = previewAfter(null)
        firstLaunch.get().binding.continueBtn.performClick()
        assertEquals(CameraActivity::class.java.name, shadowOf(firstLaunch.get()).nextStartedActivity.component?.className)
        // This preview must be destroyed before the later modes are stored; the final assertion
        // depends on that order.
        firstLaunch.pause().stop().destroy()

        val draw = previewAfter("Draw").get()
        draw.binding.continueBtn.performClick()
        val camera = shadowOf(draw).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, camera.component?.className)
        // The item id passes on unchanged to the camera screen.
        assertEquals(4, camera.getIntExtra("ITEM_ID", -1))

        val sketch = previewAfter("Sketch").get()
        sketch.binding.continueBtn.performClick()
        assertEquals(DrawSketchActivity::class.java.name, shadowOf(sketch).nextStartedActivity.component?.className)

        val templates = previewAfter("ViewTemplates").get()
        // In ViewTemplates mode Continue is hidden; the wait covers the asynchronous mode update.
        waitUntil { templates.binding.continueBtn.visibility == View.GONE }
        templates.binding.backIcon.performClick()
        assertTrue(templates.isFinishing)
        // Sketch and ViewTemplates were stored after this preview was destroyed, yet it must still
        // hold Draw.
        assertEquals("a closed preview no longer collects", "Draw", firstLaunch.get().drawOrSketch)
    }
}
