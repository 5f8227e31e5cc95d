/*
 * Stand-in for the face liveness SDK's online-liveness listener (com.syrirex.sdk, a device-bound SDK no registry
 * serves); nothing calls it.
 */
package com.syrirex.sdk;

public interface AEFaceAliveOnlineListener {
}
