/* Stand-in for the phone UI framework: conversions. */
package com.mobisoc.mitr.j2me.core.util;

public final class Convert {
    private Convert() {
    }

    /** The number a text holds, or 0 when it holds none. */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
