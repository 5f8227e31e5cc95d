/*
 * Checked failure passed to LocationCallback.onLocationFailed, carrying only a message.
 */
package com.garneren.lib.lbs.location;

public class LocationException extends Exception {
    public LocationException(String message) {
        super(message);
    }
}
