/*
 * Update kinds; in AppConfig only ForceUpdate changes behaviour, by making the dialog impossible
 * to decline.
 */
package com.garneren.lib.ota;

public enum UpdateType {
    /** No newer version. */
    NoUpdate,
    /** Update without asking. */
    NoTipsUpdate,
    /** Offer the update; the user may decline. */
    CommonUpdate,
    /** The update is required. */
    ForceUpdate
}
