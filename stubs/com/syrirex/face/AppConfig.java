/*
 * Stand-in for the face liveness SDK's detection callback under the name its cloud edition gives it
 * (com.syrirex.face.AppConfig, a device-bound SDK no registry serves): the same callbacks as AEFaceInterface.
 */
package com.syrirex.face;

public interface AppConfig extends AEFaceInterface {
}
