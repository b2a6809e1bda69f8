/* Stand-in for the phone UI framework: a number under its short name. */
package com.mobisoc.mitr.j2me.a.a;

public class c {
    private final int value;

    public c(int value) {
        this.value = value;
    }

    /** The number. */
    public int a() {
        return value;
    }
}
