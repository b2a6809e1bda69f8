/* Stand-in for the phone UI framework: a text under its core name. */
package com.mobisoc.mitr.j2me.core.util;

import com.mobisoc.mitr.j2me.framework.data.StringValue;

public class Entry extends StringValue {
    public Entry(String text) {
        super(text);
    }
}
