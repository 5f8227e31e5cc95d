/*
 * Stand-in for the iFlytek AIP speech SDK's JSON path step (a vendor SDK no registry serves): a key name and, for
 * a step such as "b[0]", the array index; -1 when the step has none.
 */
package com.iflytek.aipsdk.util;

public class PathSegment {

    private String name;
    private int index = -1;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
