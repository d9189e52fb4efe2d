/*
 * Drives FloatingActionButtonImplLollipop directly on a new FloatingActionButton. It checks that
 * changing the elevations installs a state list animator and pads the button out to a minimum
 * touch target, and that compat padding leaves room for the shadow.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImplLollipop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FloatingActionButtonElevationTest extends AppTestBase {
    @Test
    public void buildsTheStateAnimatorAndPadsToTheTouchTarget() {
        FloatingActionButton button = new FloatingActionButton(RuntimeEnvironment.getApplication());
        FloatingActionButtonImplLollipop elevation = new FloatingActionButtonImplLollipop(button, new FloatingActionButton.ShadowDelegateImpl(button));
        // Worked case: the target is 8 px larger than the button, which leaves 8 / 2 = 4 px on
        // each side, the padding the next assertions expect.
        elevation.minTouchTargetSize = button.getSizeDimension() + 8;
        elevation.onElevationsChanged(4f, 6f, 8f);
        assertNotNull(button.getStateListAnimator());
        assertEquals(4, button.getPaddingLeft());
        assertEquals(4, button.getPaddingBottom());

        button.setUseCompatPadding(true);
        button.setElevation(3f);
        elevation.pressedTranslationZ = 2f;
        // With elevation 3 and pressed translation 2 set, the test expects the compat shadow
        // padding at the top to be 5.
        elevation.onCompatShadowChanged();
        assertEquals("compat padding leaves room for the shadow", 5, button.getPaddingTop());
    }
}
