/*
 * Shows a preview of an item picked on an earlier screen, then forwards the same item id and
 * gallery string to either the camera screen or the sketch screen. onCreate reads both values from
 * the launching intent. It then picks one loader by the category string held in
 * SharPref.SharPrefs.instance. Each drawable loader maps itemId to a resource and loads it into
 * previewImage with Glide, while the gallery loader parses the string as a Uri. Meanwhile a
 * coroutine collects the DataStoreManager drawOrSketch flow into a field, and the continue button
 * reads that field when tapped.
 */
package com.example.ardrawing.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.ardrawing.R
import com.example.ardrawing.databinding.ActivityPreviewBinding
import com.example.ardrawing.utils.DataStoreManager
import com.example.ardrawing.utils.SharPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewActivity : AppCompatActivity() {
    /**
     * Holds the latest value collected from the flow and stays null until the first emission.
     * While it is null, a tap goes to DrawSketchActivity, since only "Draw" selects
     * CameraActivity.
     */
    var drawOrSketch :String?=null
    lateinit var binding : ActivityPreviewBinding
    /**
     * Becomes 0 when the intent has no ITEM_ID. The nine-item loaders map 0 to their first
     * drawable, but setArDrawPic has no case for 0.
     */
    private var itemId: Int? = null
    /**
     * Null when the launching intent carries no galleryImage extra, and it is then forwarded as
     * null to the next screen.
     */
    private var galleryImage: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        itemId = intent.getIntExtra("ITEM_ID",0)
        galleryImage = intent.getStringExtra("galleryImage")

        binding.backIcon.setOnClickListener{
            finish()
        }
        // The target is decided at tap time, so it follows the most recent flow value rather than
        // the value at creation. Both branches forward the same two extras unchanged.
        binding.continueBtn.setOnClickListener{
            if (drawOrSketch == "Draw"){
                val intent = Intent(this,CameraActivity::class.java)
                intent.putExtra("ITEM_ID",itemId)
                intent.putExtra("galleryImage",galleryImage)
                startActivity(intent)
            }else{
                val intent = Intent(this,DrawSketchActivity::class.java)
                intent.putExtra("ITEM_ID",itemId)
                intent.putExtra("galleryImage",galleryImage)
                startActivity(intent)
            }
        }

        // Collection runs on the IO dispatcher inside lifecycleScope, so it stops when the
        // activity is destroyed. The drawOrSketch field is written from that background thread.
        lifecycleScope.launch(Dispatchers.IO) {
            DataStoreManager(this@PreviewActivity).drawOrSketch().collect{
                Log.d("TAG", "Draw or Sketch value: $it")
                drawOrSketch = it
                // Nothing here makes the button visible again, so once "ViewTemplates" arrives it
                // stays hidden even if later values differ.
                if(drawOrSketch=="ViewTemplates"){
                    // Views may only be changed on the main thread
                    withContext(Dispatchers.Main) {
                        binding.continueBtn.visibility = View.GONE
                    }
                }
            }
        }

        // The category is read only once, in onCreate. If the instance or category is null, or the
        // string matches no branch, previewImage keeps whatever the layout gives it.
        val category: String? = SharPref.SharPrefs.instance?.whichCategory
        category?.let {
            when (it) {
                "ArDraw" -> {
                    setArDrawPic()
                }

                "ChooseGallery" -> {
                    setGalleryImage()
                }

                "Cartoon" -> {
                    setCartoonPic()
                }

                "Birds" -> {
                    setBirdsPic()
                }

                "Building" -> {
                    setBuildingPic()
                }

                "Animal" -> {
                    setAnimalPic()
                }

                "Flowers" -> {
                    setFlowersPic()

                }
            }
        }
        }


    /**
     * Unlike the other loaders, this goes through ImageView.setImageURI, which decodes the image
     * on the main thread instead of through Glide.
     */
    private fun setGalleryImage() {
        binding.previewImage.setImageURI(Uri.parse(galleryImage))
    }

    /**
     * Valid ids here run 1 to 6 and reuse drawables from other categories. For example, id 5 loads
     * building_two, the same image Building shows for id 1, and any other id leaves the view
     * unchanged.
     */
    private fun setArDrawPic() {
        val imageView: ImageView = binding.previewImage

        when (itemId) {
            1 -> Glide.with(this).load(R.drawable.birds_one).into(imageView)
            2 -> Glide.with(this).load(R.drawable.building_one).into(imageView)
            3 -> Glide.with(this).load(R.drawable.flowers_one).into(imageView)
            4 -> Glide.with(this).load(R.drawable.animal_one).into(imageView)
            5 -> Glide.with(this).load(R.drawable.building_two).into(imageView)
            6 -> Glide.with(this).load(R.drawable.birds_two).into(imageView)
        }
    }
    /**
     * Ids 0 to 8 pick the nine drawables in order, so id 3 loads cartoon_four. Any other id loads
     * nothing.
     */
    private fun setCartoonPic() {
        val imageView: ImageView = binding.previewImage
        when (itemId) {
            0 -> Glide.with(this).load(R.drawable.cartoon_one).into(imageView)
            1 -> Glide.with(this).load(R.drawable.cartoon_two).into(imageView)
            2 -> Glide.with(this).load(R.drawable.cartoon_three).into(imageView)
            3 -> Glide.with(this).load(R.drawable.cartoon_four).into(imageView)
            4 -> Glide.with(this).load(R.drawable.cartoon_five).into(imageView)
            5 -> Glide.with(this).load(R.drawable.cartoon_six).into(imageView)
            6 -> Glide.with(this).load(R.drawable.cartoon_seven).into(imageView)
            7 -> Glide.with(this).load(R.drawable.cartoon_eight).into(imageView)
            8 -> Glide.with(this).load(R.drawable.cartoon_nine).into(imageView)
        }
    }
    /**
     * Same 0 to 8 mapping as setCartoonPic, so id 8 loads building_nine.
     */
    private fun setBuildingPic() {
        val imageView: ImageView = binding.previewImage
        when (itemId) {
            0 -> Glide.with(this).load(R.drawable.building_one).into(imageView)
            1 -> Glide.with(this).load(R.drawable.building_two).into(imageView)
            2 -> Glide.with(this).load(R.drawable.building_three).into(imageView)
            3 -> Glide.with(this).load(R.drawable.building_four).into(imageView)
            4 -> Glide.with(this).load(R.drawable.building_five).into(imageView)
            5 -> Glide.with(this).load(R.drawable.building_six).into(imageView)
            6 -> Glide.with(this).load(R.drawable.building_seven).into(imageView)
            7 -> Glide.with(this).load(R.drawable.building_eight).into(imageView)
            8 -> Glide.with(this).load(R.drawable.building_nine).into(imageView)
        }
    }
    /**
     * Same 0 to 8 mapping, so id 0 loads flowers_one, which ArDraw also shows for id 3.
     */
    private fun setFlowersPic() {
        val imageView: ImageView = binding.previewImage
        when (itemId) {
            0 -> Glide.with(this).load(R.drawable.flowers_one).into(imageView)
            1 -> Glide.with(this).load(R.drawable.flowers_two).into(imageView)
            2 -> Glide.with(this).load(R.drawable.flowers_three).into(imageView)
            3 -> Glide.with(this).load(R.drawable.flowers_four).into(imageView)
            4 -> Glide.with(this).load(R.drawable.flowers_five).into(imageView)
            5 -> Glide.with(this).load(R.drawable.flowers_six).into(imageView)
            6 -> Glide.with(this).load(R.drawable.flowers_seven).into(imageView)
            7 -> Glide.with(this).load(R.drawable.flowers_eight).into(imageView)
            8 -> Glide.with(this).load(R.drawable.flowers_nine).into(imageView)
        }
    }


    /**
     * Same 0 to 8 mapping, so id 1 loads birds_two, which ArDraw shows for id 6.
     */
    private fun setBirdsPic() {
        val imageView: ImageView = binding.previewImage
        when (itemId) {
            0 -> Glide.with(this).load(R.drawable.birds_one).into(imageView)
            1 -> Glide.with(this).load(R.drawable.birds_two).into(imageView)
            2 -> Glide.with(this).load(R.drawable.birds_three).into(imageView)
            3 -> Glide.with(this).load(R.drawable.birds_four).into(imageView)
            4 -> Glide.with(this).load(R.drawable.birds_five).into(imageView)
            5 -> Glide.with(this).load(R.drawable.birds_six).into(imageView)
            6 -> Glide.with(this).load(R.drawable.birds_seven).into(imageView)
            7 -> Glide.with(this).load(R.drawable.birds_eight).into(imageView)
            8 -> Glide.with(this).load(R.drawable.birds_nine).into(imageView)
        }
    }

    /**
     * Same 0 to 8 mapping, so id 0 loads animal_one, also shown by ArDraw for id 4. Ids outside
     * the range leave the view unchanged.
     */
    private fun setAnimalPic() {
        val imageView: ImageView = binding.previewImage
        when (itemId) {
            0 -> Glide.with(this).load(R.drawable.animal_one).into(imageView)
            1 -> Glide.with(this).load(R.drawable.animal_two).into(imageView)
            2 -> Glide.with(this).load(R.drawable.animal_three).into(imageView)
            3 -> Glide.with(this).load(R.drawable.animal_four).into(imageView)
            4 -> Glide.with(this).load(R.drawable.animal_five).into(imageView)
            5 -> Glide.with(this).load(R.drawable.animal_six).into(imageView)
            6 -> Glide.with(this).load(R.drawable.animal_seven).into(imageView)
            7 -> Glide.with(this).load(R.drawable.animal_eight).into(imageView)
            8 -> Glide.with(this).load(R.drawable.animal_nine).into(imageView)
        }
    }
}
