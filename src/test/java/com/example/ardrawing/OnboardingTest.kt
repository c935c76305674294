/*
 * Follows the first-run screens from privacy consent, through the onboarding pages, the camera
 * permission screen and the language choice, to the main screen. Each step clicks a button and
 * checks, through the activity shadow, which screen started next and whether the current one
 * finishes. When a step is refused, it checks which toast appeared instead. The last tests check
 * that a chosen language changes the strings the main screen shows.
 */
package com.example.ardrawing

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.example.ardrawing.activities.ArPermissionActivity
import com.example.ardrawing.activities.ArPrivacyPolicyActivity
import com.example.ardrawing.activities.LanguageActivity
import com.example.ardrawing.activities.MainActivity
import com.example.ardrawing.activities.OnBoardingsOneActivity
import com.example.ardrawing.activities.OnBoardingsTwoActivity
import com.example.ardrawing.databinding.ActivityArPrivacyPolicyBinding
import com.example.ardrawing.databinding.ActivityLanguageBinding
import com.example.ardrawing.databinding.ActivityMainBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Captured when JUnit creates the instance for a test and restored after it, so a language
     * chosen in one test does not reach the next through the process-wide default locale.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
    }

    /**
     * Null when no activity was started, which lets assertNull prove that a refused step went
     * nowhere.
     */
    private fun nextStarted(activity: Activity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun consentGoesOnOnlyWhenTicked() {
        val policy = Robolectric.buildActivity(ArPrivacyPolicyActivity::class.java).setup().get()
        // The binding is rebuilt from the content view so the test can reach views by their
        // generated names.
        val binding = ActivityArPrivacyPolicyBinding.bind(contentRoot(policy))
        assertTrue((binding.scrollView.getChildAt(0) as TextView).text.contains("camera"))

        binding.agreeAndContinueBtn.performClick()
        assertEquals("Please accept the privacy policy", ShadowToast.getTextOfLatestToast())
        // Without the tick the button only shows a toast: nothing starts and the screen stays
        // open.
        assertNull(nextStarted(policy))
        assertFalse(policy.isFinishing)

        binding.policyCheckBox.isChecked = true
        binding.agreeAndContinueBtn.performClick()
        assertEquals(OnBoardingsOneActivity::class.java.name, nextStarted(policy))
        assertTrue(policy.isFinishing)
    }

    @Test
    fun onboardingOneShowsNextAfterTwoSeconds() {
        val one = Robolectric.buildActivity(OnBoardingsOneActivity::class.java).setup().get()
        // At 1900 ms the button is still hidden; the next 200 ms pass the two-second mark.
        idleFor(1900)
        assertEquals(View.GONE, one.binding.nextBtn.visibility)
        idleFor(200)
        assertEquals(View.VISIBLE, one.binding.nextBtn.visibility)
        // The progress bar is hidden but still takes up its space.
        assertEquals(View.INVISIBLE, one.binding.progressBar.visibility)

        one.binding.nextBtn.performClick()
        assertEquals(OnBoardingsTwoActivity::class.java.name, nextStarted(one))
    }

    @Test
    fun onboardingTwoRoutesByTheCameraGrant() {
        val denied = Robolectric.buildActivity(OnBoardingsTwoActivity::class.java).setup().get()
        denied.findViewById<View>(R.id.continue_btn).performClick()
        assertEquals(ArPermissionActivity::class.java.name, nextStarted(denied))

        // The grant is made at the application level before a second screen is built, so only that
        // new instance sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val granted = Robolectric.buildActivity(OnBoardingsTwoActivity::class.java).setup().get()
        granted.findViewById<View>(R.id.continue_btn).performClick()
        assertEquals(LanguageActivity::class.java.name, nextStarted(granted))
    }

    @Test
    fun permissionScreenAsksForTheCameraAndHandlesTheAnswer() {
        val screen = Robolectric.buildActivity(ArPermissionActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.grantPermissionBtn).performClick()
        val request = shadowOf(screen).lastRequestedPermission
        // The screen asks for CAMERA alone with request code 100; the answers below are fed back
        // under that code.
        assertEquals(100, request.requestCode)
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        // The results are delivered by calling the callback directly on the same screen, first a
        // denial and then a grant.
        screen.onRequestPermissionsResult(100, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Camera permission denied", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted(screen))
        // A denial leaves the screen open with only a toast.
        assertFalse(screen.isFinishing)

        screen.onRequestPermissionsResult(100, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(LanguageActivity::class.java.name, nextStarted(screen))
        assertTrue(screen.isFinishing)
    }

    private fun languageScreen(): Pair<LanguageActivity, ActivityLanguageBinding> {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        return activity to ActivityLanguageBinding.bind(contentRoot(activity))
    }

    @Test
    fun languageStartNeedsACardAndMarksExactlyOne() {
        val (activity, binding) = languageScreen()
        binding.startBtn.performClick()
        assertEquals("language isn't selected", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted(activity))

        binding.japaneseBtn.performClick()
        // Picking Russian after Japanese replaces the choice rather than adding to it.
        binding.russianBtn.performClick()
        val ticks = listOf(binding.englishTrueIcon, binding.JapaneseTrueIcon, binding.hindiTrueIcon,
            binding.spanishTrueIcon, binding.frenchTrueIcon, binding.arabicTrueIcon,
            binding.bengaliTrueIcon, binding.russianTrueIcon, binding.italianTrueIcon)
        assertEquals(listOf(binding.russianTrueIcon), ticks.filter { it.visibility == View.VISIBLE })
        val cards = listOf(binding.english, binding.japaneseBtn, binding.hindiBtn, binding.spanishBtn,
            binding.frenchBtn, binding.arabic, binding.bengaliBtn, binding.russianBtn, binding.italianBtn)
        // The chosen card is also the only one drawn with a stroke.
        assertEquals(listOf(binding.russianBtn), cards.filter { it.strokeWidth > 0 })
    }

    private fun pickLanguageAndOpenMain(card: (ActivityLanguageBinding) -> View): ActivityMainBinding {
        val (activity, binding) = languageScreen()
        card(binding).performClick()
        binding.startBtn.performClick()
        // The main screen is built from the exact intent the language screen started, so any
        // extras it carries reach MainActivity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertTrue(activity.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().binding
    }

    @Test
    fun pickedLanguageShowsOnTheMainScreen() {
        val french = pickLanguageAndOpenMain { it.frenchBtn }
        assertEquals("Dessin AR", french.arDrawingTxt.text.toString())
        assertEquals("Catégories", (french.categoriesBtn.getChildAt(0) as TextView).text.toString())

        // A second pick within the same test must switch the strings from French to Japanese.
        val japanese = pickLanguageAndOpenMain { it.japaneseBtn }
        assertEquals("ARお絵かき", japanese.arDrawingTxt.text.toString())
    }
}
