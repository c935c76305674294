// Stand-in for androidx.drawerlayout's DrawerLayout (not served here): a FrameLayout whose child
// with layout_gravity start is the drawer, hidden until openDrawer and hidden again by closeDrawer.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends android.widget.FrameLayout {
  public interface DrawerListener {
    void onDrawerOpened(@NonNull View drawerView);

    void onDrawerClosed(@NonNull View drawerView);
  }

  private final List<DrawerListener> listeners = new ArrayList<>();

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    if (isDrawer(child, Gravity.START)) {
      child.setVisibility(GONE);
    }
  }

  public void addDrawerListener(@NonNull DrawerListener listener) {
    listeners.add(listener);
  }

  public boolean isDrawerVisible(int gravity) {
    View drawer = findDrawer(gravity);
    return drawer != null && drawer.getVisibility() == VISIBLE;
  }

  public void openDrawer(int gravity) {
    setDrawerShown(gravity, true);
  }

  public void closeDrawer(int gravity) {
    setDrawerShown(gravity, false);
  }

  private void setDrawerShown(int gravity, boolean shown) {
    View drawer = findDrawer(gravity);
    if (drawer == null) {
      throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
    }
    // Shows or hides the drawer at once and calls the listeners on every call, even when the
    // drawer is already in that state; the library's DrawerLayout slides the drawer and reports
    // opened or closed only when its state changes.
    drawer.setVisibility(shown ? VISIBLE : GONE);
    for (DrawerListener listener : new ArrayList<>(listeners)) {
      if (shown) {
        listener.onDrawerOpened(drawer);
      } else {
        listener.onDrawerClosed(drawer);
      }
    }
  }

  private View findDrawer(int gravity) {
    for (int i = 0; i < getChildCount(); i++) {
      if (isDrawer(getChildAt(i), gravity)) {
        return getChildAt(i);
      }
    }
    return null;
  }

  private boolean isDrawer(View child, int gravity) {
    int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
    int direction = getLayoutDirection();
    return (Gravity.getAbsoluteGravity(childGravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK)
        == (Gravity.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK);
  }
}
