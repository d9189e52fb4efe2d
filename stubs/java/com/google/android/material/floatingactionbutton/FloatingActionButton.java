// Stand-in for material's FloatingActionButton: an ImageButton with a size, a compat-padding flag
// (l_2) and its shadow delegate b_2.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /** Whether compat padding leaves room for the shadow. */
    public boolean l_2;

    public FloatingActionButton(Context context) {
        super(context);
    }

    /** The button's diameter: 56dp. */
    public int getSizeDimension() {
        return Math.round(56 * getResources().getDisplayMetrics().density);
    }

    /** The shadow delegate: applies the padding worked out by the button's implementation. */
    public static class b_2 implements b.b.b.b.f0.b_2 {
        public final FloatingActionButton this$0;

        public b_2(FloatingActionButton button) {
            this$0 = button;
        }

        @Override
        public void a(int left, int top, int right, int bottom) {
            this$0.setPadding(left, top, right, bottom);
        }
    }
}
