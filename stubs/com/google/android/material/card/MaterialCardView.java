// Stand-in for Material components' MaterialCardView (not served here): a CardView that draws a
// stroke of the set width (px) and colour around its edge.
package com.google.android.material.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {
  private final Paint strokePaint = new Paint();
  private int strokeWidth;

  public MaterialCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    strokePaint.setStyle(Paint.Style.STROKE);
    setWillNotDraw(false);
  }

  public int getStrokeWidth() {
    return strokeWidth;
  }

  public void setStrokeWidth(int strokeWidth) {
    this.strokeWidth = strokeWidth;
    strokePaint.setStrokeWidth(strokeWidth);
    invalidate();
  }

  public int getStrokeColor() {
    return strokePaint.getColor();
  }

  public void setStrokeColor(int strokeColor) {
    strokePaint.setColor(strokeColor);
    invalidate();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (strokeWidth > 0) {
      float half = strokeWidth / 2f;
      // Square stroke, unlike Material's, which follows the card's corner radius.
      canvas.drawRect(half, half, getWidth() - half, getHeight() - half, strokePaint);
    }
  }
}
