// Stand-in for material's FloatingActionButton: an ImageButton with a size, compat padding and its
// shadow delegate ShadowDelegateImpl.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

import com.google.android.material.shadow.ShadowViewDelegate;

public class FloatingActionButton extends ImageButton {
    /** Whether compat padding leaves room for the shadow. */
    private boolean compatPadding;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        compatPadding = useCompatPadding;
    }

    public boolean getUseCompatPadding() {
        return compatPadding;
    }

    /** The button's diameter: 56dp. */
    public int getSizeDimension() {
        return Math.round(56 * getResources().getDisplayMetrics().density);
    }

    /** The shadow delegate: applies the padding worked out by the button's implementation. */
    public static class ShadowDelegateImpl implements ShadowViewDelegate {
        private final FloatingActionButton button;

        public ShadowDelegateImpl(FloatingActionButton button) {
            this.button = button;
        }

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            button.setPadding(left, top, right, bottom);
        }

        @Override
        public boolean isCompatPaddingEnabled() {
            return button.getUseCompatPadding();
        }
    }
}
