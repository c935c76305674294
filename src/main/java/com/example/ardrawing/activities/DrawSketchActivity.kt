/*
 * Runs a tracing screen. A reference picture is placed in previewImage and the user draws over it
 * on drawingView, then saves the result. The picture is chosen from the category in the shared
 * preferences plus the ITEM_ID extra, or from a gallery URI, and a later gallery pick can replace
 * it. A touch listener drags the picture using the dx/dy offsets set on finger-down, and it only
 * acts while isImageMovable is true; the lock icon flips that flag. Toolbar, palette and
 * brush-size taps all go to drawingView. Saving draws the whole layout into a bitmap, writes a
 * JPEG, waits for the media scanner, then opens DisplayImageActivity with the file's path.
 */
package com.example.ardrawing.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.example.ardrawing.R
import com.example.ardrawing.ads.InterstitialAdHelper
import com.example.ardrawing.databinding.ActivityDrawSketchBinding
import com.example.ardrawing.utils.SealedClass
import com.example.ardrawing.utils.SharPref
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * None of the fields below is restored from savedInstanceState. After the activity is recreated,
 * onCreate reads the same intent extras and preference again, and the lock and palette flags start
 * over at their initial values.
 */
class DrawSketchActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener is attached. Every handler and save path reads
     * views through it, so touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDrawSketchBinding
    /**
     * Tracks whether llPaintColors is currently VISIBLE. It starts false, so the first tap on the
     * palette icon always shows the palette and the second hides it.
     */
    private var colorsShowing: Boolean = false
    /**
     * Index into the picture list of the current category. It comes from the "ITEM_ID" extra with
     * a default of 0, so after onCreate it is never null even though the type allows it.
     */
    private var itemId: Int? = null

    /**
     * URI string from the "galleryImage" extra. Only setGalleryPic reads it, and when it is null
     * no preview is loaded for the ChooseGallery category.
     */
    private var galleryImage: String? = null
    /**
     * Request code passed to startActivityForResult for the gallery picker. onActivityResult only
     * acts on results that carry this value.
     */
    private val gallery = 2
    /**
     * Horizontal offset between the preview's left edge and the finger's screen X. It is set on
     * ACTION_DOWN and reused by every ACTION_MOVE of the same gesture, so the point where the
     * image was grabbed stays under the finger.
     */
    private var dx = 0f
    /**
     * Vertical counterpart of dx, set and used the same way with the Y coordinates.
     */
    private var dy = 0f
    /**
     * While false, the preview's touch listener returns immediately without moving anything. It
     * starts true, which matches the open-lock state, and only the lock icon's click changes it.
     */
    private var isImageMovable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated and set as the content view before any line below reads a
        // view from it.
        binding = ActivityDrawSketchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both extras are read before the category dispatch at the end of onCreate, because the
        // set*Pic methods depend on them.
        itemId = intent.getIntExtra("ITEM_ID", 0)
        galleryImage = intent.getStringExtra("galleryImage")

        // Closes the screen without saving. Anything drawn that has not been saved is lost.
        binding.backIcon.setOnClickListener {
            finish()
        }
        // The save happens only inside the startIntent callback handed to the ad helper. Whether
        // and when the layout is captured therefore depends on when that helper invokes the
        // callback.
        binding.saveBtn.setOnClickListener {
            InterstitialAdHelper.showInterstitial(this, object : SealedClass.InterAdListener {
                override fun startIntent() {
                    // Captures layoutrelative, so whatever that layout contains, the drawing and
                    // the preview picture among it, ends up in the saved image.
                    saveRelativeLayoutAsImage(this@DrawSketchActivity, binding.layoutrelative)
                }
            }, resources.getString(R.string.interstitial))


        }
        // Undo and redo go straight to the drawing view. This screen keeps no stroke history of
        // its own.
        binding.undoIcon.setOnClickListener {

            binding.drawingView.onClickUndo()
        }
        binding.redoIcon.setOnClickListener {

            binding.drawingView.onClickRedo()
        }

        // Wiring runs before the preview is loaded. Its only lasting effects are the 20f default
        // brush and the black palette button shown as selected.
        listeners()
        colorsListeners()

        // Picks the loader from the stored category string. For example, "Birds" with ITEM_ID 2
        // loads birds_three. A null preferences instance or a category not listed here matches no
        // branch, so previewImage keeps whatever the layout gives it.
        when (SharPref.SharPrefs.instance?.whichCategory) {
            "ArDraw" -> setArDrawPic()
            "Cartoon" -> setCartoonPic()
            "Building" -> setBuildingPic()
            "Flowers" -> setFlowersPic()
            "Birds" -> setBirdsPic()
            "Animal" -> setAnimalPic()
            "ChooseGallery" -> setGalleryPic()

        }

    }

    /**
     * Used only for the ChooseGallery category. Glide loads the URI from the extra asynchronously
     * into previewImage.
     */
    private fun setGalleryPic() {

        galleryImage?.let {
            // Uri.parse does not check the string. A URI that cannot be opened only makes Glide's
            // load fail, and nothing here reports that.
            val imageUri = Uri.parse(it)

            Glide.with(this)
                .load(imageUri)
                .into(binding.previewImage)
        }
    }

    /**
     * This category maps item ids 1 to 6 to pictures borrowed from the other categories. Id 0,
     * which is also the default when the extra is missing, matches no branch and leaves the
     * preview unchanged.
     */
    private fun setArDrawPic() {
        binding.apply {

            when (itemId) {
                1 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.birds_one)
                    .into(previewImage)

                2 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.building_one)
                    .into(previewImage)

                3 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.flowers_one)
                    .into(previewImage)

                4 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.animal_one)
                    .into(previewImage)

                5 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.building_two)
                    .into(previewImage)

                6 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.birds_two)
                    .into(previewImage)

            }
        }
    }


    /**
     * Ids 0 to 8 map in order to the nine cartoon drawables. Any other id loads nothing.
     */
    private fun setCartoonPic() {
        binding.apply {
            when (itemId) {
                0 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.cartoon_one)
                    .into(previewImage)

                1 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.cartoon_two)
                    .into(previewImage)

                2 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.cartoon_three)
                    .into(previewImage)

                3 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.cartoon_four)
                    .into(previewImage)

                4 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.cartoon_five)
                    .into(previewImage)

                5 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.cartoon_six)
                    .into(previewImage)

                6 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.cartoon_seven)
                    .into(previewImage)

                7 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.cartoon_eight)
                    .into(previewImage)
                8 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.cartoon_nine)
                    .into(previewImage)

            }
        }
    }

    /**
     * Ids 0 to 8 map in order to building_one through building_nine. Ids outside that range load
     * nothing.
     */
    private fun setBuildingPic() {
        binding.apply {
            when (itemId) {
                0 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.building_one)
                    .into(previewImage)

                1 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.building_two)
                    .into(previewImage)

                2 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.building_three)
                    .into(previewImage)

                3 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.building_four)
                    .into(previewImage)

                4 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.building_five)
                    .into(previewImage)

                5 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.building_six)
                    .into(previewImage)

                6 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.building_seven)
                    .into(previewImage)

                7 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.building_eight)
                    .into(previewImage)

                8 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.building_nine)
                    .into(previewImage)
            }
        }
    }

    /**
     * Ids 0 to 8 map in order to the nine flower drawables. Any other id loads nothing.
     */
    private fun setFlowersPic() {
        binding.apply {
            when (itemId) {
                0 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.flowers_one)
                    .into(previewImage)

                1 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.flowers_two)
                    .into(previewImage)

                2 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.flowers_three)
                    .into(previewImage)

                3 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.flowers_four)
                    .into(previewImage)

                4 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.flowers_five)
                    .into(previewImage)

                5 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.flowers_six)
                    .into(previewImage)

                6 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.flowers_seven)
                    .into(previewImage)

                7 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.flowers_eight)
                    .into(previewImage)

                8 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.flowers_nine)
                    .into(previewImage)
            }
        }
    }

    /**
     * Ids 0 to 8 map in order to the nine bird drawables. An id outside that range leaves the
     * preview unchanged.
     */
    private fun setBirdsPic() {
        binding.apply {
            when (itemId) {
                0 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.birds_one)
                    .into(previewImage)

                1 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.birds_two)
                    .into(previewImage)

                2 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.birds_three)
                    .into(previewImage)

                3 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.birds_four)
                    .into(previewImage)

                4 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.birds_five)
                    .into(previewImage)

                5 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.birds_six)
                    .into(previewImage)

                6 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.birds_seven)
                    .into(previewImage)

                7 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.birds_eight)
                    .into(previewImage)

                8 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.birds_nine)
                    .into(previewImage)

            }
        }
    }

    /**
     * Ids 0 to 8 map in order to animal_one through animal_nine. Any other id loads nothing.
     */
    private fun setAnimalPic() {
        binding.apply {
            when (itemId) {
                0 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.animal_one)
                    .into(previewImage)

                1 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.animal_two)
                    .into(previewImage)

                2 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.animal_three)
                    .into(previewImage)

                3 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.animal_four)
                    .into(previewImage)

                4 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.animal_five)
                    .into(previewImage)

                5 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.animal_six)
                    .into(previewImage)

                6 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.animal_seven)
                    .into(previewImage)

                7 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.animal_eight)
                    .into(previewImage)

                8 -> Glide.with(this@DrawSketchActivity)
                    .load(R.drawable.animal_nine)
                    .into(previewImage)

            }
        }
    }

    // performing click listeners
    private fun listeners() {
        // Attaches the handlers for lock, drag, brush size, palette toggle, gallery pick, undo,
        // redo and the eraser icon. It also sets the starting brush size. It reads binding, so it
        // must run after onCreate has assigned it.
        binding.apply {
            lockIcon.setOnClickListener {
                // Flips the flag that the touch listener checks first. The icon is then swapped so
                // that the open lock always means the picture can be dragged.
                isImageMovable = !isImageMovable
                if (isImageMovable) {
                    lockIcon.setImageResource(R.drawable.lock_open_icon)
                } else {
                    lockIcon.setImageResource(R.drawable.lock_close)
                }

            }
            // The starting brush width equals the medium choice in the brush dialog, so the
            // drawing begins at the middle size.
            drawingView.setSizeForBrush(20f)

            // Drags previewImage using absolute screen coordinates. This keeps the motion steady
            // while the view itself moves, because rawX and rawY do not shift with the view the
            // way event.x and event.y would.
            previewImage.setOnTouchListener { view, event ->
                if (!isImageMovable) {
                    // Returning false does not consume the touch, so the event is passed on to
                    // other handlers instead of moving the picture.
                    return@setOnTouchListener false
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Worked example: the view is at x = 100 and the finger lands at rawX =
                        // 250, so dx = -150. Moving the finger to rawX = 300 then gives newX =
                        // 150, and the picture shifts the same 50 pixels as the finger.
                        dx = view.x - event.rawX
                        dy = view.y - event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // view.x and view.y are positions inside the parent, while rawX and rawY
                        // are screen positions. Adding the stored offset only stays correct as
                        // long as the parent does not move during the drag.
                        val newX = event.rawX + dx
                        val newY = event.rawY + dy
                        // A zero-duration animation puts the view at the new position at once.
                        // Other action types, such as ACTION_UP, fall through and leave the
                        // position where the last move put it.
                        view.animate()
                            .x(newX)
                            .y(newY)
                            .setDuration(0)
                            .start()
                    }
                }
                // The event is consumed when unlocked, so the view keeps receiving ACTION_MOVE
                // events for the rest of the gesture.
                true
            }

            // Opens a new dialog on every tap. The chosen size is applied only when one of its
            // three buttons is pressed.
            brushIcon.setOnClickListener {
                showBrushSizeChooserDialog()

            }

            // INVISIBLE hides the palette but keeps its space in the layout. Each tap alternates
            // between the two states, and colorsShowing follows along.
            colorsIconSketch.setOnClickListener {
                if (colorsShowing == false) {
                    llPaintColors.visibility = View.VISIBLE
                    colorsShowing = true
                } else {
                    llPaintColors.visibility = View.INVISIBLE
                    colorsShowing = false
                }
            }

            // Opens the system image picker. The chosen image comes back in onActivityResult under
            // the gallery request code.
            galleryIcon.setOnClickListener {

                // ACTION_PICK on the external images collection lets the user choose one image.
                // The result is a content URI, not a file path.
                val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(galleryIntent, gallery)
            }
            undoIcon.setOnClickListener {

                // These assignments replace any click listener set on the undo and redo icons
                // earlier in onCreate, with the same drawing-view calls.
                drawingView.onClickUndo()

            }

            redoIcon.setOnClickListener {
                drawingView.onClickRedo()
            }
            eraserIcon.setOnClickListener {
                // The eraser icon calls the drawing view's refresh(). No eraser brush mode is
                // selected from this screen.
                drawingView.refresh()
            }
        }
    }


    // performing colors
    private fun colorsListeners() {
        // Sets the palette's starting look. Black is shown as selected and the other seven as
        // normal. Every handler below keeps to one rule: exactly one of the eight buttons shows
        // pallet_selected.
        binding.apply {
            // Only the selected image is changed here. setColor is not called, so the first stroke
            // uses whatever color drawingView starts with.
            binding.blackBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this@DrawSketchActivity,
                    R.drawable.pallet_selected
                )
            )
            binding.skinBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this@DrawSketchActivity,
                    R.drawable.pallet_normal
                )
            )
            binding.redBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this@DrawSketchActivity,
                    R.drawable.pallet_normal
                )
            )
            binding.greenBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this@DrawSketchActivity,
                    R.drawable.pallet_normal
                )
            )
            binding.blueBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this@DrawSketchActivity,
                    R.drawable.pallet_normal
                )
            )
            binding.yellowBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this@DrawSketchActivity,
                    R.drawable.pallet_normal
                )
            )
            binding.lollipopBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this@DrawSketchActivity,
                    R.drawable.pallet_normal
                )
            )
            binding.purpleBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this@DrawSketchActivity,
                    R.drawable.pallet_normal
                )
            )

            // view here is skinBtn itself, so reading view.tag gives the same string as
            // binding.skinBtn.tag. The tag is the color string passed to setColor.
            binding.skinBtn.setOnClickListener { view: View ->
                drawingView.setColor(view.tag.toString())

                // Marks this button as selected and the other seven as normal. Adding a ninth
                // color means adding that button to every handler, or more than one could look
                // selected.
                binding.skinBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_selected
                    )
                )
                binding.blackBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.redBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.greenBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blueBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.yellowBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.lollipopBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.purpleBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )

            }

            // Same pattern as the skin button. The tag string goes to setColor, black is marked as
            // selected, and the other buttons are reset.
            binding.blackBtn.setOnClickListener { view: View ->
                drawingView.setColor(binding.blackBtn.tag.toString())

                binding.blackBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_selected
                    )
                )
                binding.skinBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.redBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.greenBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blueBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.yellowBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.lollipopBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.purpleBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )

            }
            // Red's tag goes to the drawing view. After that red is the only palette entry showing
            // the selected image.
            binding.redBtn.setOnClickListener {
                drawingView.setColor(binding.redBtn.tag.toString())
                binding.redBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_selected
                    )
                )
                binding.skinBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blackBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.greenBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blueBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.yellowBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.lollipopBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.purpleBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
            }
            // Sends green's tag to setColor. The seven other buttons are then reset to
            // pallet_normal.
            binding.greenBtn.setOnClickListener {
                drawingView.setColor(binding.greenBtn.tag.toString())

                binding.greenBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_selected
                    )
                )
                binding.skinBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blackBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.redBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blueBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.yellowBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.lollipopBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.purpleBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
            }
            // Sends blue's tag to setColor and marks only blue as selected.
            binding.blueBtn.setOnClickListener {
                drawingView.setColor(binding.blueBtn.tag.toString())

                binding.blueBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_selected
                    )
                )
                binding.skinBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blackBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.redBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.greenBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.yellowBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.lollipopBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.purpleBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
            }
            // Sends yellow's tag to the drawing view. Every other palette button is reset to the
            // normal image.
            binding.yellowBtn.setOnClickListener {
                drawingView.setColor(binding.yellowBtn.tag.toString())

                binding.yellowBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_selected
                    )
                )
                binding.skinBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blackBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.redBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.greenBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blueBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.lollipopBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.purpleBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
            }
            // The lollipop button's tag is used as the color string. Apart from that, the handler
            // works the same way as the other seven.
            binding.lollipopBtn.setOnClickListener {
                drawingView.setColor(binding.lollipopBtn.tag.toString())

                binding.lollipopBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_selected
                    )
                )
                binding.skinBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blackBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.redBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.greenBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blueBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.yellowBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.purpleBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
            }
            // The purple handler follows the shared pattern: set the color from the tag, mark
            // purple as selected, reset the rest.
            binding.purpleBtn.setOnClickListener {
                drawingView.setColor(binding.purpleBtn.tag.toString())

                binding.purpleBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_selected
                    )
                )
                binding.skinBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blackBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.redBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.greenBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.blueBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.yellowBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
                binding.lollipopBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DrawSketchActivity,
                        R.drawable.pallet_normal
                    )
                )
            }
        }
    }


    //    gallery result for selector
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only the gallery pick started by galleryIcon. Results for any other request
        // code, or a cancelled pick, are ignored after the super call.
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == gallery) {
            try {
                // If the returned intent itself is null, the !! throws a NullPointerException. The
                // catch below prints it, and the preview is left unchanged.
                if (data!!.data != null) {
                    // The view is made visible before the picked image is set, so the picked
                    // picture shows even if the preview had been hidden.
                    binding.previewImage.visibility = View.VISIBLE
                    // Replaces whatever picture Glide loaded in onCreate. The drag offsets and the
                    // lock state stay as they were.
                    binding.previewImage.setImageURI(data.data) // to set the image to the view
                } else {
                    // Shown when the picker returns OK but without a URI.
                    Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                // Any failure while reading the picked image ends here. It is only logged, and the
                // user sees no message.
                e.printStackTrace()
            }

        }
    }

    // performing brush selections
    private fun showBrushSizeChooserDialog() {
        // A new dialog is built on every call. Each button sets its width on drawingView and then
        // dismisses the dialog, while closing it any other way leaves the size unchanged.
        val brushDialog = Dialog(this)

        // The content view has to be set before the findViewById calls below, or they would not
        // find the three buttons.
        brushDialog.setContentView(R.layout.dialog_brush_size)
        brushDialog.setTitle("Brush size: ")

        val smallBtn: ImageView = brushDialog.findViewById(R.id.ib_small_brush)
        smallBtn.setOnClickListener {
            // The small choice is half the default width of 20f.
            binding.drawingView.setSizeForBrush(10f)
            brushDialog.dismiss()
        }

        val mediumBtn: ImageView = brushDialog.findViewById(R.id.ib_medium_brush)
        mediumBtn.setOnClickListener {
            // The medium choice matches the starting width set in listeners().
            binding.drawingView.setSizeForBrush(20f)
            brushDialog.dismiss()
        }

        val largeBtn: ImageView = brushDialog.findViewById(R.id.ib_large_brush)
        largeBtn.setOnClickListener {
            // The large choice is 1.5 times the default width.
            binding.drawingView.setSizeForBrush(30f)
            brushDialog.dismiss()
        }
        brushDialog.show()
    }

    // render the layout into a bitmap and save it
    fun saveRelativeLayoutAsImage(context: Context, relativeLayout: RelativeLayout) {
        // Starts the capture in a new scope that nothing holds on to. Closing the activity does
        // not cancel it, and the result is only seen through the toast and the screen that open
        // after the scan.
        CoroutineScope(Job()).launch(SupervisorJob()) {
            launch {
                // create bitmap screen capture
                val bitmap = Bitmap.createBitmap(
                    relativeLayout.width,
                    relativeLayout.height,
                    Bitmap.Config.ARGB_8888
                )
                // The canvas writes straight into the new ARGB_8888 bitmap. Bitmap.createBitmap
                // rejects a width or height of 0, so the layout must already be laid out when
                // saving starts.
                val canvas = Canvas(bitmap)
                // draw renders the layout and all its children at their current positions. A
                // picture dragged partly outside the layout is cut off at the layout's edges.
                relativeLayout.draw(canvas)
                // The Boolean result is dropped here. A write failure only shows up as a printed
                // stack trace and a missing toast.
                saveBitmapToFile(context, bitmap)
            }
        }
    }

    // write the bitmap as a JPEG into the app's pictures folder and open it once scanned
     fun saveBitmapToFile(context: Context, bitmap: Bitmap): Boolean {
        // The pattern turns the current date and time into digits, to the second, using the
        // default locale. Two saves within the same second get the same prefix.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fileName = "JPEG_${timestamp}_"
        // This is the app-specific pictures folder on external storage. If getExternalFilesDir
        // returns null, File.createTempFile falls back to the system temporary directory.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return try {
            // createTempFile adds generated digits between the prefix and ".jpg". That keeps names
            // unique even when the timestamp repeats, giving a name of the form
            // JPEG_<timestamp>_<digits>.jpg.
            val image = File.createTempFile(fileName, ".jpg", storageDir)
            FileOutputStream(image).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                // The stream is flushed before use closes it, so all compressed bytes are written
                // before the scan below is started.
                outputStream.flush()
            }

            // The toast and the opening of DisplayImageActivity happen only once the media scanner
            // reports back, on the main thread. The scanned path is passed on under the
            // "imagePath" key.
            MediaScannerConnection.scanFile(context, arrayOf(image.toString()), null) { path, uri ->
                Handler(Looper.getMainLooper()).post {
                    // The context passed in is used to show the toast and to start the next
                    // screen.
                    Toast.makeText(context, "Sketch Saved Successfully", Toast.LENGTH_SHORT).show()
                    val intent = Intent(context, DisplayImageActivity::class.java)
                    intent.putExtra("imagePath", path)
                    // DisplayImageActivity receives the path that the scanner reported, not the
                    // File object created above.
                    context.startActivity(intent)
                }
            }
            // true means only that the JPEG was written. The method returns before the scanner
            // callback runs, so the toast and the new screen come later.
            true
        } catch (e: IOException) {
            // Only IOException is caught, covering file creation and writing. Other exceptions
            // propagate to the caller's coroutine.
            e.printStackTrace()
            // false tells the caller that no file was written and that no scan was requested.
            false
        }
    }
}
