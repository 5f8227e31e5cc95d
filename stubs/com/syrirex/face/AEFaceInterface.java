/*
 * Stand-in for the face liveness SDK's listener (com.syrirex.face.AEFaceInterface), a device-bound
 * engine: the callbacks through which a capture run reports its start, progress, prompts and end.
 */
package com.syrirex.face;

public interface AEFaceInterface {

    void onStart(int code, String msg);

    void onProcess(int code, String msg);

    void onPrompt(int code, String msg);

    /** code 0: captured, result is JSON with "images" and "alive" arrays; other codes: failure. */
    void onFinish(int code, String result);
}
