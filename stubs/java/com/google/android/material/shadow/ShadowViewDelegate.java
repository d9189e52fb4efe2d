// Stand-in for material's ShadowViewDelegate: takes the shadow padding and tells whether compat
// padding is on.
package com.google.android.material.shadow;

public interface ShadowViewDelegate {
    void setShadowPadding(int left, int top, int right, int bottom);

    boolean isCompatPaddingEnabled();
}
