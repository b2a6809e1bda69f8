/* Stand-in for the phone UI framework: a number under its framework name. */
package com.mobisoc.mitr.j2me.framework.data;

import com.mobisoc.mitr.j2me.a.a.c;

public class IntValue extends c {
    public IntValue(int value) {
        super(value);
    }

    public static int parse(String text) {
        return Integer.parseInt(text.trim());
    }

    public int intValue() {
        return a();
    }
}
