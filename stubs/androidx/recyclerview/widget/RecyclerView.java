// Stand-in for androidx.recyclerview's RecyclerView (not served here): it creates and binds a view
// holder for every adapter position and lays the items out in the layout manager's columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class RecyclerView extends ViewGroup {
  public abstract static class LayoutManager {
    abstract int getSpanCount();
  }

  public abstract static class ViewHolder {
    @NonNull public final View itemView;

    public ViewHolder(@NonNull View itemView) {
      this.itemView = itemView;
    }
  }

  public abstract static class Adapter<VH extends ViewHolder> {
    @NonNull
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(@NonNull VH holder, int position);

    public abstract int getItemCount();
  }

  private LayoutManager layoutManager;
  private Adapter<?> adapter;

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public void setLayoutManager(LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    scrollTo(0, 0);
    requestLayout();
  }

  public Adapter<?> getAdapter() {
    return adapter;
  }

  public void setAdapter(Adapter<?> adapter) {
    this.adapter = adapter;
    removeAllViews();
    if (adapter != null) {
      // Creates and binds a holder for every position at once, with no recycling or scrolling; the
      // library's RecyclerView binds only the items on screen.
      for (int position = 0; position < adapter.getItemCount(); position++) {
        addView(createAndBind(adapter, position));
      }
    }
  }

  private <VH extends ViewHolder> View createAndBind(Adapter<VH> adapter, int position) {
    // The view type is always 0 here; the library's RecyclerView passes the adapter's
    // getItemViewType for the position.
    VH holder = adapter.onCreateViewHolder(this, 0);
    adapter.onBindViewHolder(holder, position);
    return holder.itemView;
  }

  private int spanCount() {
    return layoutManager == null ? 1 : layoutManager.getSpanCount();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int columnWidth = (width - getPaddingLeft() - getPaddingRight()) / spanCount();
    int contentHeight = 0;
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
      if (i % spanCount() == spanCount() - 1 || i == getChildCount() - 1) {
        contentHeight += rowHeight;
        rowHeight = 0;
      }
    }
    setMeasuredDimension(width, resolveSize(contentHeight, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int top = getPaddingTop();
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int left = getPaddingLeft() + (i % spanCount()) * child.getMeasuredWidth();
      child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
      if (i % spanCount() == spanCount() - 1) {
        top += rowHeight;
        rowHeight = 0;
      }
    }
  }
}
