package com.zalrilia.medicine_reporting;

import android.view.animation.Interpolator;

/**
 * A damped bounce for the row animations: the amplitude sets how fast the bounce dies out and the
 * frequency how often it swings before settling at 1.
 */
public class MyBounceInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
