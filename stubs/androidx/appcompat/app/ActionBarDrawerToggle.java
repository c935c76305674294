// Stand-in for androidx.appcompat's ActionBarDrawerToggle (not served here). With no action bar
// there is no indicator to draw: it follows the drawer's state and announces it with the given
// strings as the drawer's content description.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
  private final Activity activity;
  private final DrawerLayout drawerLayout;
  private final int openDrawerContentDescRes;
  private final int closeDrawerContentDescRes;

  public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout,
      int openDrawerContentDescRes, int closeDrawerContentDescRes) {
    this.activity = activity;
    this.drawerLayout = drawerLayout;
    this.openDrawerContentDescRes = openDrawerContentDescRes;
    this.closeDrawerContentDescRes = closeDrawerContentDescRes;
  }

  public void syncState() {
    announce(drawerLayout.isDrawerVisible(GravityCompat.START));
  }

  @Override
  public void onDrawerOpened(@NonNull View drawerView) {
    announce(true);
  }

  @Override
  public void onDrawerClosed(@NonNull View drawerView) {
    announce(false);
  }

  /**
   * The real toggle puts these strings on the action bar's home button instead.
   */
  private void announce(boolean open) {
    drawerLayout.setContentDescription(
        activity.getString(open ? openDrawerContentDescRes : closeDrawerContentDescRes));
  }
}
