/*
 * Stand-in for the iFlytek MSC SDK's Speex encoder (com.iflytek.msc.JniSpeex, native code no registry serves). The
 * native codec is not here, so encoding cannot start: EncodeInit answers -1 and the others do nothing.
 */
package com.iflytek.msc;

public class JniSpeex {

    public static int EncodeInit(int mode, JniSpeexOut out) {
        return -1;
    }

    public static int Encode(int handle, byte[] input, int inputLength, int frameLength, short quality,
                             JniSpeexOut out) {
        return -1;
    }

    public static int EncodeFini(int handle) {
        return 0;
    }
}
