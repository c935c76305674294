/*
 * Shows drawing thumbnails in a three-column grid with five category cards (animal, birds,
 * flowers, building, cartoon) above it, and fills an ad frame with a native ad. onCreate first
 * shows the animal drawings and saves "Animal" as the current category. It then gives each card a
 * click listener that highlights that card and un-highlights the other four, builds that
 * category's list, swaps in a new adapter and saves the category name to
 * SharPref.SharPrefs.instance?.whichCategory. showAd registers a callback on an AdLoader.Builder
 * and then passes the builder to Native.loadNativeAd. The callback destroys the ad held in
 * Native.currentNativeAd before storing and showing the new one.
 */
package com.example.ardrawing.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ardrawing.R
import com.example.ardrawing.adapter.SeeAllListAdapter
import com.example.ardrawing.ads.Native
import com.example.ardrawing.databinding.ActivityDrawingSeeAllBinding
import com.example.ardrawing.databinding.LargeNativeBinding
import com.example.ardrawing.utils.SealedClass
import com.example.ardrawing.utils.SharPref
import com.google.android.gms.ads.AdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DrawingSeeAllActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener or the ad callback can read it. Reading it before
     * the assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDrawingSeeAllBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrawingSeeAllBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lookup must come after setContentView, because the id is only found once
        // binding.root is the activity's content view.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        // Three columns per row, so each 81-item list below fills 27 rows.
        recyclerView.layoutManager = GridLayoutManager(this, 3)

        // The initial list. The range 1..9 is inclusive, so the loop runs 9 times and adds 9 items
        // each time, giving 81 items: animal_one through animal_nine, repeated in that order nine
        // times.
        val allList = ArrayList<SealedClass.SeeAllItem>()
        for (x in 1..9) {
            allList.add(SealedClass.SeeAllItem(R.drawable.animal_one))
            allList.add(SealedClass.SeeAllItem(R.drawable.animal_two))
            allList.add(SealedClass.SeeAllItem(R.drawable.animal_three))
            allList.add(SealedClass.SeeAllItem(R.drawable.animal_four))
            allList.add(SealedClass.SeeAllItem(R.drawable.animal_five))
            allList.add(SealedClass.SeeAllItem(R.drawable.animal_six))
            allList.add(SealedClass.SeeAllItem(R.drawable.animal_seven))
            allList.add(SealedClass.SeeAllItem(R.drawable.animal_eight))
            allList.add(SealedClass.SeeAllItem(R.drawable.animal_nine))
        }
        // Matches the animal list shown at start. Because of the safe call, nothing is written
        // when instance is null, and no error is raised.
        SharPref.SharPrefs.instance?.whichCategory = "Animal"
        binding.backIcon.setOnClickListener { finish() }
        // Every category listener follows the same order: new layout manager, restyle all five
        // cards, build the list, set the adapter, save the category. The tapped card gets
        // splash_start_btn_color as background with white text. The other four get the reverse:
        // white background with splash_start_btn_color text, so exactly one card looks selected.
        binding.animalCardView.setOnClickListener {
            // A fresh GridLayoutManager is installed on every tap, so the grid shows the new list
            // from its first item.
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            // Built anew on every tap, so repeated taps never add to an earlier list.
            val animalList = ArrayList<SealedClass.SeeAllItem>()
            binding.animalCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )
            binding.animalTxt.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.birdsCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.birdsTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.flowerCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.flowerTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.buildingCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.buildingTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.cartoonCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.cartoonTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )
            // Same 81 items as allList: nine animal drawings, nine times over.
            for (x in 1..9) {
                animalList.add(SealedClass.SeeAllItem(R.drawable.animal_one))
                animalList.add(SealedClass.SeeAllItem(R.drawable.animal_two))
                animalList.add(SealedClass.SeeAllItem(R.drawable.animal_three))
                animalList.add(SealedClass.SeeAllItem(R.drawable.animal_four))
                animalList.add(SealedClass.SeeAllItem(R.drawable.animal_five))
                animalList.add(SealedClass.SeeAllItem(R.drawable.animal_six))
                animalList.add(SealedClass.SeeAllItem(R.drawable.animal_seven))
                animalList.add(SealedClass.SeeAllItem(R.drawable.animal_eight))
                animalList.add(SealedClass.SeeAllItem(R.drawable.animal_nine))
            }

            // Replaces whatever adapter was showing, including the initial one set at the end of
            // onCreate.
            recyclerView.adapter = SeeAllListAdapter(animalList)
            // Saved after the adapter is set, and only when instance is non-null.
            SharPref.SharPrefs.instance?.whichCategory = "Animal"

        }
        // Same steps as the animal listener, with the birds card highlighted and bird drawings
        // listed.
        binding.birdsCardView.setOnClickListener {
            recyclerView.layoutManager = GridLayoutManager(this, 3)

            val birdsList = ArrayList<SealedClass.SeeAllItem>()
            binding.birdsCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )
            binding.birdsTxt.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.animalCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.animalTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.flowerCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.flowerTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.buildingCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.buildingTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.cartoonCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.cartoonTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )
            // Nine passes of nine bird drawings gives 81 items, birds_one to birds_nine in
            // repeating order.
            for (x in 1..9) {
                birdsList.add(SealedClass.SeeAllItem(R.drawable.birds_one))
                birdsList.add(SealedClass.SeeAllItem(R.drawable.birds_two))
                birdsList.add(SealedClass.SeeAllItem(R.drawable.birds_three))
                birdsList.add(SealedClass.SeeAllItem(R.drawable.birds_four))
                birdsList.add(SealedClass.SeeAllItem(R.drawable.birds_five))
                birdsList.add(SealedClass.SeeAllItem(R.drawable.birds_six))
                birdsList.add(SealedClass.SeeAllItem(R.drawable.birds_seven))
                birdsList.add(SealedClass.SeeAllItem(R.drawable.birds_eight))
                birdsList.add(SealedClass.SeeAllItem(R.drawable.birds_nine))
            }
            // A new adapter on each tap, built around the list just created.
            recyclerView.adapter = SeeAllListAdapter(birdsList)
            // Written after the adapter swap; skipped if instance is null.
            SharPref.SharPrefs.instance?.whichCategory = "Birds"

        }
        // Same steps again, with the flower card highlighted. In this block the un-highlighted
        // cards are restyled in the order birds, animal, building, cartoon; only the colors
        // matter, not that order.
        binding.flowerCardView.setOnClickListener {
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            val flowerList = ArrayList<SealedClass.SeeAllItem>()
            binding.flowerCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )
            binding.flowerTxt.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.birdsCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.birdsTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.animalCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.animalTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.buildingCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.buildingTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.cartoonCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.cartoonTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )
            // 81 flower items: flowers_one to flowers_nine, nine times.
            for (x in 1..9) {
                flowerList.add(SealedClass.SeeAllItem(R.drawable.flowers_one))
                flowerList.add(SealedClass.SeeAllItem(R.drawable.flowers_two))
                flowerList.add(SealedClass.SeeAllItem(R.drawable.flowers_three))
                flowerList.add(SealedClass.SeeAllItem(R.drawable.flowers_four))
                flowerList.add(SealedClass.SeeAllItem(R.drawable.flowers_five))
                flowerList.add(SealedClass.SeeAllItem(R.drawable.flowers_six))
                flowerList.add(SealedClass.SeeAllItem(R.drawable.flowers_seven))
                flowerList.add(SealedClass.SeeAllItem(R.drawable.flowers_eight))
                flowerList.add(SealedClass.SeeAllItem(R.drawable.flowers_nine))
            }
            // Replaces the previous adapter with one holding the flower list.
            recyclerView.adapter = SeeAllListAdapter(flowerList)
            // Saves "Flowers" through the same nullable instance.
            SharPref.SharPrefs.instance?.whichCategory = "Flowers"
        }
        // Same steps, with the building card highlighted and the other four set to white
        // backgrounds.
        binding.buildingCardView.setOnClickListener {
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            val buildingList = ArrayList<SealedClass.SeeAllItem>()
            binding.buildingCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )
            binding.buildingTxt.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.birdsCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.birdsTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.animalCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.animalTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.flowerCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.flowerTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.cartoonCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.cartoonTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )
            // 81 building items: building_one to building_nine, nine times.
            for (x in 1..9) {
                buildingList.add(SealedClass.SeeAllItem(R.drawable.building_one))
                buildingList.add(SealedClass.SeeAllItem(R.drawable.building_two))
                buildingList.add(SealedClass.SeeAllItem(R.drawable.building_three))
                buildingList.add(SealedClass.SeeAllItem(R.drawable.building_four))
                buildingList.add(SealedClass.SeeAllItem(R.drawable.building_five))
                buildingList.add(SealedClass.SeeAllItem(R.drawable.building_six))
                buildingList.add(SealedClass.SeeAllItem(R.drawable.building_seven))
                buildingList.add(SealedClass.SeeAllItem(R.drawable.building_eight))
                buildingList.add(SealedClass.SeeAllItem(R.drawable.building_nine))
            }
            // Swaps in the building list; the layout manager set above is the one this adapter
            // lays out with.
            recyclerView.adapter = SeeAllListAdapter(buildingList)
            // Saves "Building"; no write happens if instance is null.
            SharPref.SharPrefs.instance?.whichCategory = "Building"
        }
        // Same steps, with the cartoon card highlighted. Adding a sixth category would mean
        // restyling its card in all five existing listeners too, because each listener sets every
        // card's colors explicitly.
        binding.cartoonCardView.setOnClickListener {
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            val cartoonList = ArrayList<SealedClass.SeeAllItem>()
            binding.cartoonCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )
            binding.cartoonTxt.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.birdsCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.birdsTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.animalCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.animalTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.buildingCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.buildingTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )

            binding.flowerCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.flowerTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.splash_start_btn_color
                )
            )
            // 81 cartoon items: cartoon_one to cartoon_nine, nine times.
            for (x in 1..9) {
                cartoonList.add(SealedClass.SeeAllItem(R.drawable.cartoon_one))
                cartoonList.add(SealedClass.SeeAllItem(R.drawable.cartoon_two))
                cartoonList.add(SealedClass.SeeAllItem(R.drawable.cartoon_three))
                cartoonList.add(SealedClass.SeeAllItem(R.drawable.cartoon_four))
                cartoonList.add(SealedClass.SeeAllItem(R.drawable.cartoon_five))
                cartoonList.add(SealedClass.SeeAllItem(R.drawable.cartoon_six))
                cartoonList.add(SealedClass.SeeAllItem(R.drawable.cartoon_seven))
                cartoonList.add(SealedClass.SeeAllItem(R.drawable.cartoon_eight))
                cartoonList.add(SealedClass.SeeAllItem(R.drawable.cartoon_nine))
            }
            // Replaces the grid's adapter with the cartoon list.
            recyclerView.adapter = SeeAllListAdapter(cartoonList)
            // Saves "Cartoon" as the current category.
            SharPref.SharPrefs.instance?.whichCategory = "Cartoon"

        }
        // Only registers the ad callback and starts the load. The callback runs once an ad
        // arrives, so the grid below does not wait on it.
        showAd()
        // Sets the first adapter with the animal list. The listeners above replace it only when a
        // card is tapped, so this is what shows until then.
        recyclerView.adapter = SeeAllListAdapter(allList)
    }
    /**
     * Registers what to do with a loaded native ad, then hands the builder to Native.loadNativeAd.
     * Registration must happen first, because the builder carries the callback into that call. The
     * callback checks the activity's state and retires the previous ad. It then inflates
     * LargeNativeBinding, fills it through Native.populateNativeAdView and places it in
     * binding.adFrame.
     */
    private fun showAd() {
        // The ad unit id comes from the native_id string resource.
        val builder = AdLoader.Builder(this, resources.getString(R.string.native_id))
        builder.forNativeAd { nativeAd ->
            if (isDestroyed || isFinishing || isChangingConfigurations) {
                nativeAd.destroy()
                return@forNativeAd
            }

            // Destroy the previously shown ad before replacing it.

            Native.currentNativeAd?.destroy()
            // Keeping the ad in the shared Native.currentNativeAd lets the next callback destroy
            // it before storing its own ad.
            Native.currentNativeAd = nativeAd
            // Inflated with this activity's layoutInflater and not attached to a parent; it only
            // joins the screen when added to adFrame below.
            val adBinding = LargeNativeBinding.inflate(layoutInflater)
            // Show the ad.

            CoroutineScope(Dispatchers.Main).launch {
                // Populating and adding the view back to adFrame both run on Dispatchers.Main,
                // as the ad and its views must only be touched on the main thread.
                Native.populateNativeAdView(nativeAd, adBinding)
                // Clearing the frame first keeps only one ad view in it. A later callback replaces
                // the view instead of stacking a second one.
                binding.adFrame.removeAllViews()
                binding.adFrame.addView(adBinding.root)
            }

        }

        // Native.loadNativeAd receives the builder with the forNativeAd callback already set, so
        // every ad it delivers goes through the checks above.
        Native.loadNativeAd(this, builder)
    }
}
