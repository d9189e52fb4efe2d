// Stand-in for material's ripple utilities (b.b.b.b.e0.b_2).
package b.b.b.b.e0;

import android.content.res.ColorStateList;
import android.graphics.Color;

public class b_2 {
    /** The colours a ripple takes for the given colours; no colours give a transparent ripple. */
    public static ColorStateList a(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
