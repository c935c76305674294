/*
 * Lets the user pick one of nine languages from a grid of tiles, then applies that language as the
 * app locale and opens MainActivity. Each tile's click listener writes a code into langCode,
 * clears the stroke and check icon on the other eight tiles, and highlights its own tile. langCode
 * is the only state the tile listeners and the start button share. The start button refuses to
 * continue while langCode is null. Otherwise it wraps the locale change and navigation in a
 * SealedClass.InterAdListener, hands that listener to InterstitialAdHelper with the interstitial
 * string resource, and then finishes this activity.
 */
package com.example.ardrawing.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.ardrawing.R
import com.example.ardrawing.ads.InterstitialAdHelper
import com.example.ardrawing.databinding.ActivityLanguageBinding
import com.example.ardrawing.utils.SealedClass
import java.util.Locale

class LanguageActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate before any listener is attached; because it is lateinit, touching it
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLanguageBinding
    /**
     * Holds the code of the last tile tapped, and null means nothing has been chosen yet. It is
     * not written to or read from the saved-instance Bundle, so a recreated activity starts with
     * null again. The codes mix cases ("en" and "HI"), but Locale lowercases the language, so "HI"
     * and "hi" build the same locale.
     */
    var  langCode: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // English tile. Every tile listener follows the same steps: set langCode, zero the stroke
        // on the other eight tiles, hide their check icons, show its own icon, then give itself
        // stroke width 2 in the shared highlight colour. Each listener names all nine tiles, so
        // adding a language means editing every listener.
        binding.english.setOnClickListener {
            langCode = "en"
            binding.hindiBtn.strokeWidth = 0
            binding.japaneseBtn.strokeWidth = 0
            binding.spanishBtn.strokeWidth = 0
            binding.frenchBtn.strokeWidth = 0
            binding.arabic.strokeWidth = 0
            binding.bengaliBtn.strokeWidth = 0
            binding.russianBtn.strokeWidth = 0
            binding.italianBtn.strokeWidth = 0
            binding.hindiTrueIcon.visibility = View.GONE
            binding.JapaneseTrueIcon.visibility = View.GONE
            binding.spanishTrueIcon.visibility = View.GONE
            binding.frenchTrueIcon.visibility = View.GONE
            binding.arabicTrueIcon.visibility = View.GONE
            binding.bengaliTrueIcon.visibility = View.GONE
            binding.russianTrueIcon.visibility = View.GONE
            binding.italianTrueIcon.visibility = View.GONE
            binding.englishTrueIcon.visibility = View.VISIBLE
            // Set after the resets so this tile is the only one left outlined. All tiles use the
            // same colour resource, so only width and icon tell them apart.
            binding.english.strokeWidth = 2
            binding.english.strokeColor = ContextCompat.getColor(this, R.color.splash_start_btn_color)

        }
        // Japanese tile. It runs the same reset-then-highlight steps with code "ja".
        binding.japaneseBtn.setOnClickListener {
            langCode = "ja"
            binding.hindiBtn.strokeWidth = 0
            binding.english.strokeWidth = 0
            binding.spanishBtn.strokeWidth = 0
            binding.frenchBtn.strokeWidth = 0
            binding.arabic.strokeWidth = 0
            binding.bengaliBtn.strokeWidth = 0
            binding.russianBtn.strokeWidth = 0
            binding.italianBtn.strokeWidth = 0
            binding.hindiTrueIcon.visibility = View.GONE
            binding.JapaneseTrueIcon.visibility = View.VISIBLE
            binding.spanishTrueIcon.visibility = View.GONE
            binding.frenchTrueIcon.visibility = View.GONE
            binding.arabicTrueIcon.visibility = View.GONE
            binding.bengaliTrueIcon.visibility = View.GONE
            binding.russianTrueIcon.visibility = View.GONE
            binding.italianTrueIcon.visibility = View.GONE
            binding.englishTrueIcon.visibility = View.GONE
            binding.japaneseBtn.strokeWidth = 2
            binding.japaneseBtn.strokeColor = ContextCompat.getColor(this, R.color.splash_start_btn_color)
        }
        // Hindi tile. Here the stroke width is set before the icon updates, but the order inside
        // the block has no effect because nothing reads these views in between.
        binding.hindiBtn.setOnClickListener {

            langCode = "HI"
            binding.english.strokeWidth = 0
            binding.japaneseBtn.strokeWidth = 0
            binding.spanishBtn.strokeWidth = 0
            binding.frenchBtn.strokeWidth = 0
            binding.arabic.strokeWidth = 0
            binding.bengaliBtn.strokeWidth = 0
            binding.russianBtn.strokeWidth = 0
            binding.italianBtn.strokeWidth = 0
            binding.hindiBtn.strokeWidth = 2
            binding.hindiTrueIcon.visibility = View.VISIBLE
            binding.JapaneseTrueIcon.visibility = View.GONE
            binding.spanishTrueIcon.visibility = View.GONE
            binding.frenchTrueIcon.visibility = View.GONE
            binding.arabicTrueIcon.visibility = View.GONE
            binding.bengaliTrueIcon.visibility = View.GONE
            binding.russianTrueIcon.visibility = View.GONE
            binding.italianTrueIcon.visibility = View.GONE
            binding.englishTrueIcon.visibility = View.GONE
            binding.hindiBtn.strokeColor = ContextCompat.getColor(this, R.color.splash_start_btn_color)
        }
        // Spanish tile, with code "ES", which becomes language "es" once Locale normalises it.
        binding.spanishBtn.setOnClickListener {
            langCode = "ES"
            binding.english.strokeWidth = 0
            binding.japaneseBtn.strokeWidth = 0
            binding.hindiBtn.strokeWidth = 0
            binding.frenchBtn.strokeWidth = 0
            binding.arabic.strokeWidth = 0
            binding.bengaliBtn.strokeWidth = 0
            binding.russianBtn.strokeWidth = 0
            binding.italianBtn.strokeWidth = 0
            binding.hindiTrueIcon.visibility = View.GONE
            binding.JapaneseTrueIcon.visibility = View.GONE
            binding.spanishTrueIcon.visibility = View.VISIBLE
            binding.frenchTrueIcon.visibility = View.GONE
            binding.arabicTrueIcon.visibility = View.GONE
            binding.bengaliTrueIcon.visibility = View.GONE
            binding.russianTrueIcon.visibility = View.GONE
            binding.italianTrueIcon.visibility = View.GONE
            binding.englishTrueIcon.visibility = View.GONE
            binding.spanishBtn.strokeWidth = 2
            binding.spanishBtn.strokeColor = ContextCompat.getColor(this, R.color.splash_start_btn_color)

        }
        // French tile, with code "FR".
        binding.frenchBtn.setOnClickListener {
            langCode = "FR"
            binding.english.strokeWidth = 0
            binding.japaneseBtn.strokeWidth = 0
            binding.spanishBtn.strokeWidth = 0
            binding.hindiBtn.strokeWidth = 0
            binding.arabic.strokeWidth = 0
            binding.bengaliBtn.strokeWidth = 0
            binding.russianBtn.strokeWidth = 0
            binding.italianBtn.strokeWidth = 0
            binding.frenchBtn.strokeWidth = 2
            binding.hindiTrueIcon.visibility = View.GONE
            binding.JapaneseTrueIcon.visibility = View.GONE
            binding.spanishTrueIcon.visibility = View.GONE
            binding.frenchTrueIcon.visibility = View.VISIBLE
            binding.arabicTrueIcon.visibility = View.GONE
            binding.bengaliTrueIcon.visibility = View.GONE
            binding.russianTrueIcon.visibility = View.GONE
            binding.italianTrueIcon.visibility = View.GONE
            binding.englishTrueIcon.visibility = View.GONE
            binding.frenchBtn.strokeColor = ContextCompat.getColor(this, R.color.splash_start_btn_color)
        }
        // Arabic tile. Its binding field is named arabic and not arabicBtn, which matches the
        // english tile.
        binding.arabic.setOnClickListener {
            langCode ="AR"
            binding.english.strokeWidth = 0
            binding.japaneseBtn.strokeWidth = 0
            binding.spanishBtn.strokeWidth = 0
            binding.frenchBtn.strokeWidth = 0
            binding.hindiBtn.strokeWidth = 0
            binding.bengaliBtn.strokeWidth = 0
            binding.russianBtn.strokeWidth = 0
            binding.italianBtn.strokeWidth = 0
            binding.arabic.strokeWidth = 2
            binding.hindiTrueIcon.visibility = View.GONE
            binding.JapaneseTrueIcon.visibility = View.GONE
            binding.spanishTrueIcon.visibility = View.GONE
            binding.frenchTrueIcon.visibility = View.GONE
            binding.arabicTrueIcon.visibility = View.VISIBLE
            binding.bengaliTrueIcon.visibility = View.GONE
            binding.russianTrueIcon.visibility = View.GONE
            binding.italianTrueIcon.visibility = View.GONE
            binding.englishTrueIcon.visibility = View.GONE
            binding.arabic.strokeColor = ContextCompat.getColor(this, R.color.splash_start_btn_color)
        }
        // Bengali tile, with lowercase code "bn".
        binding.bengaliBtn.setOnClickListener {
            langCode ="bn"
            binding.english.strokeWidth = 0
            binding.japaneseBtn.strokeWidth = 0
            binding.spanishBtn.strokeWidth = 0
            binding.frenchBtn.strokeWidth = 0
            binding.arabic.strokeWidth = 0
            binding.hindiBtn.strokeWidth = 0
            binding.russianBtn.strokeWidth = 0
            binding.italianBtn.strokeWidth = 0

            binding.bengaliBtn.strokeWidth = 2
            binding.hindiTrueIcon.visibility = View.GONE
            binding.JapaneseTrueIcon.visibility = View.GONE
            binding.spanishTrueIcon.visibility = View.GONE
            binding.frenchTrueIcon.visibility = View.GONE
            binding.arabicTrueIcon.visibility = View.GONE
            binding.bengaliTrueIcon.visibility = View.VISIBLE
            binding.russianTrueIcon.visibility = View.GONE
            binding.italianTrueIcon.visibility = View.GONE
            binding.englishTrueIcon.visibility = View.GONE
            binding.bengaliBtn.strokeColor = ContextCompat.getColor(this, R.color.splash_start_btn_color)
        }
        // Russian tile, with code "RU".
        binding.russianBtn.setOnClickListener {
            langCode ="RU"
            binding.english.strokeWidth = 0
            binding.japaneseBtn.strokeWidth = 0
            binding.spanishBtn.strokeWidth = 0
            binding.frenchBtn.strokeWidth = 0
            binding.arabic.strokeWidth = 0
            binding.bengaliBtn.strokeWidth = 0
            binding.hindiBtn.strokeWidth = 0
            binding.italianBtn.strokeWidth = 0
            binding.russianBtn.strokeWidth = 2
            binding.hindiTrueIcon.visibility = View.GONE
            binding.JapaneseTrueIcon.visibility = View.GONE
            binding.spanishTrueIcon.visibility = View.GONE
            binding.frenchTrueIcon.visibility = View.GONE
            binding.arabicTrueIcon.visibility = View.GONE
            binding.bengaliTrueIcon.visibility = View.GONE
            binding.russianTrueIcon.visibility = View.VISIBLE
            binding.italianTrueIcon.visibility = View.GONE
            binding.englishTrueIcon.visibility = View.GONE
            binding.russianBtn.strokeColor = ContextCompat.getColor(this, R.color.splash_start_btn_color)
        }
        // Italian tile, with code "IT". It is the last of the nine tiles reset by every other
        // listener.
        binding.italianBtn.setOnClickListener {
            langCode ="IT"
            binding.english.strokeWidth = 0
            binding.japaneseBtn.strokeWidth = 0
            binding.spanishBtn.strokeWidth = 0
            binding.frenchBtn.strokeWidth = 0
            binding.arabic.strokeWidth = 0
            binding.bengaliBtn.strokeWidth = 0
            binding.russianBtn.strokeWidth = 0
            binding.hindiBtn.strokeWidth = 0
            binding.italianBtn.strokeWidth = 2
            binding.hindiTrueIcon.visibility = View.GONE
            binding.JapaneseTrueIcon.visibility = View.GONE
            binding.spanishTrueIcon.visibility = View.GONE
            binding.frenchTrueIcon.visibility = View.GONE
            binding.arabicTrueIcon.visibility = View.GONE
            binding.bengaliTrueIcon.visibility = View.GONE
            binding.russianTrueIcon.visibility = View.GONE
            binding.italianTrueIcon.visibility = View.VISIBLE
            binding.englishTrueIcon.visibility = View.GONE
            binding.italianBtn.strokeColor = ContextCompat.getColor(this, R.color.splash_start_btn_color)
        }

        // The only control on this screen that leads onward; it does nothing beyond a toast until
        // a tile has been tapped.
        binding.startBtn.setOnClickListener {
            // No tile tapped means langCode is still null, so control falls to the toast and the
            // activity stays open.
            if (langCode != null) {

                // The locale change and the navigation live inside startIntent, so they run only
                // when InterstitialAdHelper calls it. Nothing in this block calls it directly.
                val listener = object : SealedClass.InterAdListener{
                    override fun startIntent() {
                        // The !! relies on langCode still being non-null when the helper calls
                        // back. Only the tile listeners assign it, and none of them assigns null.
                        // For example, "HI" gives a Locale whose language is "hi".
                        val locale = Locale(langCode!!)
                        // Changes the JVM-wide default locale as well, so locale-sensitive
                        // formatting elsewhere in the process also follows the choice.
                        Locale.setDefault(locale)
                        // A new Configuration is used instead of a copy of the current one, so the
                        // locale is the only field this code sets on it.
                        val config = Configuration()
                        config.locale = locale
                        // Pushes the locale into this activity's Resources, so strings resolved
                        // through them afterwards come from the matching language folder. This
                        // step runs before MainActivity is started.
                        resources.updateConfiguration(config, resources.displayMetrics)
                        // An explicit intent to MainActivity with no extras; the chosen language
                        // reaches it only through the locale set above, not through the intent.
                        val intent = Intent(this@LanguageActivity, MainActivity::class.java)
                        startActivity(intent)
                    }
                }
                 // Reads the ad unit identifier from the string resource named interstitial and
                 // passes it to the helper unchanged.
                 val interAd = resources.getString(R.string.interstitial)
                // Passes this activity, the listener and the identifier. When and whether the
                // helper invokes startIntent depends on the helper's own code.
                InterstitialAdHelper.showInterstitial(this,listener,interAd)
                // Called right after the hand-off and not inside startIntent, so this activity
                // starts finishing regardless of when the callback fires. Once finished, it is not
                // on the back stack behind MainActivity.
                finish()
            }else{
                // Reached only when langCode is null, that is, before any tile has been tapped
                // since the activity was created.
                Toast.makeText(this,"language isn't selected",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
