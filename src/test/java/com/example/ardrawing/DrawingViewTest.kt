/*
 * Checks the drawing view's undo and redo history by drawing strokes on a 200 by 200 view and
 * reading rendered pixels down the column x = 100. Setup gives each test a fresh, measured and
 * laid-out view with a black brush of size 10. Each assertion lists, row by row, whether that row
 * shows ink.
 */
package com.example.ardrawing

import android.graphics.Color
import android.view.View
import com.example.ardrawing.utils.DrawingView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingViewTest {
    private lateinit var view: DrawingView

    @Before
    fun layOut() {
        view = DrawingView(RuntimeEnvironment.getApplication(), null)
        view.setSizeForBrush(10f)
        view.setColor("#000000")
        // An EXACTLY spec of 200 fixes the view at 200 pixels each way, so it has a size to draw
        // into before any stroke.
        val exactly = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        view.measure(exactly, exactly)
        view.layout(0, 0, 200, 200)
    }

    /** Which of the given stroke heights show ink. */
    private fun inkAt(vararg ys: Int): List<Boolean> {
        val drawn = render(view)
        // A pixel counts as ink when its alpha is nonzero; untouched pixels are expected to be
        // fully transparent.
        return ys.map { Color.alpha(drawn.getPixel(100, it)) != 0 }
    }

    @Test
    fun undoAndRedoWithNothingToTakeChangeNothing() {
        // On an empty history both calls must do nothing, and the later stroke at row 50 must
        // still show.
        view.onClickUndo()
        view.onClickRedo()
        stroke(view, 50f)
        view.onClickRedo()
        assertEquals(listOf(true), inkAt(50))
    }

    @Test
    fun undoTakesTheLatestStrokesFirstAndRedoReturnsThemInTurn() {
        stroke(view, 50f)
        stroke(view, 100f)
        stroke(view, 150f)
        view.onClickUndo()
        view.onClickUndo()
        assertEquals(listOf(true, false, false), inkAt(50, 100, 150))
        view.onClickRedo()
        assertEquals(listOf(true, true, false), inkAt(50, 100, 150))
        view.onClickRedo()
        assertEquals(listOf(true, true, true), inkAt(50, 100, 150))
    }

    @Test
    fun aNewStrokeDropsWhatWasUndone() {
        stroke(view, 50f)
        view.onClickUndo()
        stroke(view, 100f)
        // This redo finds nothing to restore: row 50 stays empty while row 100 keeps its ink.
        view.onClickRedo()
        assertEquals(listOf(false, true), inkAt(50, 100))
    }

    @Test
    fun refreshClearsEverythingForGood() {
        stroke(view, 50f)
        stroke(view, 100f)
        view.onClickUndo()
        // After refresh, neither redo nor undo may bring back the stroke at row 50 or the undone
        // one at row 100.
        view.refresh()
        view.onClickRedo()
        view.onClickUndo()
        assertEquals(listOf(false, false), inkAt(50, 100))
    }
}
