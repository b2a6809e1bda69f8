/* Stand-in for the phone UI framework: a text under its framework name. */
package com.mobisoc.mitr.j2me.framework.data;

import com.mobisoc.mitr.j2me.a.a.e;

public class StringValue extends e {
    public StringValue(String text) {
        super(text);
    }
}
