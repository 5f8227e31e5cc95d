/*
 * Subclass that adds only a factory method; all behaviour comes from SearchHomeFragment2.
 */
package com.pingan.smt.search;

/** The search home page as the search screen opens it. */
public class SearchVoiceHomeFragment2 extends SearchHomeFragment2 {

    public static SearchVoiceHomeFragment2 newInstance() {
        return new SearchVoiceHomeFragment2();
    }
}
