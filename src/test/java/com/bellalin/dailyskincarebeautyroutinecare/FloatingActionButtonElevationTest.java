package com.bellalin.dailyskincarebeautyroutinecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import b.b.b.b.z.g;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FloatingActionButtonElevationTest extends AppTestBase {
    @Test
    public void buildsTheStateAnimatorAndPadsToTheTouchTarget() {
        FloatingActionButton button = new FloatingActionButton(RuntimeEnvironment.getApplication());
        g elevation = new g(button, new FloatingActionButton.b_2(button));
        elevation.j = button.getSizeDimension() + 8;
        elevation.a(4f, 6f, 8f);
        assertNotNull(button.getStateListAnimator());
        assertEquals(4, button.getPaddingLeft());
        assertEquals(4, button.getPaddingBottom());

        button.l_2 = true;
        button.setElevation(3f);
        elevation.i = 2f;
        elevation.e();
        assertEquals("compat padding leaves room for the shadow", 5, button.getPaddingTop());
    }
}
