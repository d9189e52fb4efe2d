/*
 * Plays the bounce animation resource on a view, with its timing reshaped by a
 * DampedOscillationInterpolator built from 0.20 and 20.
 */
package app.content;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bellalin.dailyskincarebeautyroutinecare.R;

public class BounceAnimator {

    public Context context;

    public BounceAnimator(Context context)
    {
        this.context = context;
    }

    public void bounce(View view)
    {
        Animation bounce = AnimationUtils.loadAnimation(context, R.anim.bounce);
        // A new interpolator is made on each call and replaces any interpolator the animation
        // resource declared.
        bounce.setInterpolator(new DampedOscillationInterpolator(0.20, 20)
        );
        view.startAnimation(bounce);
    }
}
