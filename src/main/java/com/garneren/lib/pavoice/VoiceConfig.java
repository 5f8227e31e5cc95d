/*
 * Plain holder of three public strings, all null until set.
 */
package com.garneren.lib.pavoice;

/** The speech service's settings: which voice, which scene, the app's id with the service. */
public class VoiceConfig {
    public String voiceType;
    public String sceneType;
    public String appId;
}
