/* Stand-in for the phone's graphics: the default font face. */
package com.mobisoc.mitr.common.graphics;

public final class Fonts {
    public static int defaultFace = 0;

    private Fonts() {
    }
}
