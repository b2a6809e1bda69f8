/* Stand-in for the phone UI framework: a number under its core name. */
package com.mobisoc.mitr.j2me.core.util;

public class IntValue extends com.mobisoc.mitr.j2me.framework.data.IntValue {
    public IntValue(int value) {
        super(value);
    }
}
