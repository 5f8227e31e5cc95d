/*
 * Serializable item type whose only requirement is supplying a name string.
 */
package com.lanvelio.android.base.framework.common.picker;

import java.io.Serializable;

public interface WheelItem extends Serializable {
    String getName();
}
