/* Stand-in for the phone UI framework: the font sizes, small, medium and large. */
package com.mobisoc.mitr.a.a;

public final class h {
    public static int a = 8;
    public static int b = 0;
    public static int c = 16;

    private h() {
    }
}
