/*
 * Mutable holder with one public field for the recognised text.
 */
package com.pingan.smt.bean;

/**
 * The recognised text that RecorderBehavior sends to the page as JSON.
 */
public class SpeechResult {
    public String text;
}
