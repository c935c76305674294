// Stand-in for androidx.recyclerview's GridLayoutManager (not served here): the column count that
// the stand-in RecyclerView lays its items out in.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
  private final int spanCount;

  public GridLayoutManager(Context context, int spanCount) {
    this.spanCount = spanCount;
  }

  @Override
  int getSpanCount() {
    return spanCount;
  }
}
