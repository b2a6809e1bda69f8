/* Stand-in for the phone UI framework: a text label under its short name. */
package com.mobisoc.mitr.j2me.a.b.b;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.a.a.g;
import com.mobisoc.mitr.j2me.a.b.j;

public class f extends com.mobisoc.mitr.j2me.a.b.b.g {
    public f(String text, int width, int height, int layout, j style, String value, String name, boolean wrap) {
        super("label", text, null, width, height, layout, style, value, name);
    }

    /** A label of several lines, one style for each line. */
    public f(g lines, int width, int height, int layout, j style, String value, String name, boolean wrap,
            boolean scroll, g styles) {
        this(Device.join(lines), width, height, layout, style, value, name, wrap);
    }

    /** The width of a text. */
    public static int a(String text, j style) {
        return Device.width(text);
    }

    /** The height of a line. */
    public static int b(j style) {
        return Device.LINE_HEIGHT;
    }
}
