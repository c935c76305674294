// Stand-in for androidx.core's GravityCompat (not served here).
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
  public static final int START = Gravity.START;

  private GravityCompat() {}
}
