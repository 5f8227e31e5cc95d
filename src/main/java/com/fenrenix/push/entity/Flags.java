/*
 * Mutable bundle of four independent boolean switches, all false when built with the no-argument
 * constructor and set by position with the four-argument one.
 */
package com.fenrenix.push.entity;

public class Flags {

    public boolean flagOne = false;
    public boolean flagTwo = false;
    public boolean flagThree = false;
    public boolean flagFour = false;

    public Flags() {

    }

    public Flags(boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
    }
}
