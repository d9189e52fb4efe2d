// Stand-in for material's RippleUtils.
package com.google.android.material.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public class RippleUtils {
    /** The colours a ripple takes for the given colours; no colours give a transparent ripple. */
    public static ColorStateList convertToRippleDrawableColor(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
