/* Stand-in for the phone UI framework: an image item under its short name. */
package com.mobisoc.mitr.j2me.a.b.b;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.a.b.j;

public class c extends g {
    public c(String image) {
        this(image, 0, 0, 0, null, null, null);
    }

    public c(String image, int width, int height, int layout, j style, String value, String name) {
        super("image", null, image, width, height, layout, style, value, name);
    }

    /** True when the image is there to be drawn. */
    public static boolean b(String image) {
        return Device.hasImage(image);
    }

    /** Asks for an image; images come from the class path when they are drawn. */
    public static void c(String image) {
    }

    /** Sets the frame colour; the text screen draws no colours. */
    public void c_(int color) {
    }
}
