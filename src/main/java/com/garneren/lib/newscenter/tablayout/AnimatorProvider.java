/*
 * Builds TabAnimator instances: ValueAnimatorImpl on API 12 and above, the handler-driven
 * DefaultAnimator below that.
 */
package com.garneren.lib.newscenter.tablayout;

import android.os.Build;

/**
 * desc   : 动画
 */
class AnimatorProvider {
    static final TabAnimator.AnimatorFactory FACTORY = new TabAnimator.AnimatorFactory() {
        @Override
        public TabAnimator create() {
            return new TabAnimator(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 ?
                    new ValueAnimatorImpl() : new DefaultAnimator());
        }
    };

    static TabAnimator create() {
        return FACTORY.create();
    }
}
