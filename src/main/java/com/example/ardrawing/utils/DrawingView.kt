package com.example.ardrawing.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * Sketch canvas: each finger stroke is kept with the colour and brush size it was drawn in, and
 * strokes can be undone, redone and cleared.
 */
class DrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Each stroke owns its Paint, so later colour or size changes never repaint earlier strokes.
     */
    private class Stroke(val path: Path, val paint: Paint)

    private val strokes = ArrayList<Stroke>()
    /**
     * Undone strokes wait here for redo, the last one undone coming back first.
     */
    private val undoneStrokes = ArrayList<Stroke>()
    private var currentStroke: Stroke? = null
    private var color = Color.BLACK
    /**
     * A width of 0 draws hairline strokes one pixel wide until a size is set.
     */
    private var brushSize = 0f

    /** Sets the brush width for the next strokes; newSize is in dp. */
    fun setSizeForBrush(newSize: Float) {
        // The value is converted from dp to pixels; at density 2.0, 5 dp gives a 10 px stroke.
        brushSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, newSize, resources.displayMetrics
        )
    }

    /** Sets the colour of the next strokes from a colour string such as "#FF0000". */
    fun setColor(newColor: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and the
        // colour then stays unchanged.
        color = Color.parseColor(newColor)
    }

    fun onClickUndo() {
        if (strokes.isNotEmpty()) {
            // The last stroke drawn moves to the redo list, so undo works from newest to oldest.
            undoneStrokes.add(strokes.removeAt(strokes.size - 1))
            invalidate()
        }
    }

    fun onClickRedo() {
        if (undoneStrokes.isNotEmpty()) {
            strokes.add(undoneStrokes.removeAt(undoneStrokes.size - 1))
            invalidate()
        }
    }

    /** Clears the canvas. */
    fun refresh() {
        strokes.clear()
        // The redo list is cleared too, so nothing comes back after a clear.
        undoneStrokes.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (stroke in strokes) {
            canvas.drawPath(stroke.path, stroke.paint)
        }
        // The stroke in progress is drawn last, on top of the finished ones.
        currentStroke?.let { canvas.drawPath(it.path, it.paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true for down is what makes the later move and up events arrive.
            MotionEvent.ACTION_DOWN -> {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color = color
                paint.strokeWidth = brushSize
                paint.style = Paint.Style.STROKE
                paint.strokeJoin = Paint.Join.ROUND
                paint.strokeCap = Paint.Cap.ROUND
                // The colour and size are copied into a fresh Paint when the finger goes down.
                currentStroke = Stroke(Path().apply { moveTo(event.x, event.y) }, paint)
            }

            // Without a down first, move and up do nothing.
            MotionEvent.ACTION_MOVE -> currentStroke?.path?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> currentStroke?.let {
                it.path.lineTo(event.x, event.y)
                strokes.add(it)
                // A new stroke starts a new history, so what was undone can't come back.
                undoneStrokes.clear()
                currentStroke = null
            }

            else -> return false
        }
        invalidate()
        return true
    }
}
