/*
 * Linear interpolation for ints and floats, where fraction 0 gives start and 1 gives end.
 */
package com.garneren.lib.newscenter.tablayout;

/** The value a fraction of the way from start to end. */
class Interpolations {

    static int lerp(int start, int end, float fraction) {
        // The int step is rounded, so lerp(0, 10, 0.25f) gives 0 + round(2.5) = 3.
        return start + Math.round(fraction * (end - start));
    }

    static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
