/* Stand-in for the phone UI framework: a text under its short name. */
package com.mobisoc.mitr.j2me.a.a;

public class e {
    private final String text;

    public e(String text) {
        this.text = text;
    }

    public String toString() {
        return text;
    }
}
