/*
 * Animation curve that starts at 0 and swings around 1 with shrinking overshoots: 1 −
 * e^(−t/decay)·cos(frequency·t).
 */
package app.content;

import android.view.animation.Interpolator;

public class DampedOscillationInterpolator implements Interpolator {
    public double decay = 1.0;
    public double frequency = 10.0;

    public DampedOscillationInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        // With decay 1 and frequency 10, t = 1 gives 1 + 0.368·0.839 ≈ 1.31.
        return (float)(1.0 + Math.pow(Math.E, -input / decay) * -1.0 *
                              Math.cos(frequency * input));
    }
}
