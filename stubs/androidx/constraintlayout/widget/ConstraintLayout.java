// Stand-in for androidx.constraintlayout's ConstraintLayout (not served here): it positions its
// children with RelativeLayout's rules, which the project's layouts use in place of constraints.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {
  public ConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
