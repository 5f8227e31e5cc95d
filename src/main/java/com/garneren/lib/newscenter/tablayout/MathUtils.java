package com.garneren.lib.newscenter.tablayout;

/**
 * desc   : 取值
 */
class MathUtils {
    /**
     * Constrains a value to not exceed a maximum and minimum value.
     */
    static float constrain(float amount, float low, float high) {
        // Clamps to [low, high]; for example, constrain(1.3f, 0f, 1f) gives 1f. low is tested
        // first.
        return amount < low ? low : (amount > high ? high : amount);
    }

    /**
     * Constrains a value to not exceed a maximum and minimum value.
     */
    static int constrain(int amount, int low, int high) {
        return amount < low ? low : (amount > high ? high : amount);
    }
}
