/* Stand-in for the phone UI framework: a style builder under its core name. */
package com.mobisoc.mitr.j2me.core.ui;

import java.util.Hashtable;

import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.a.b.k;

public class StyleBuilder extends k {
    public StyleBuilder() {
    }

    public StyleBuilder(j style) {
        super(style);
    }

    public void setAttribute(int key, int value) {
        a(key, value);
    }

    public void setTextAttribute(int key, String value) {
        a(key, value);
    }

    public Style build() {
        return new Style((Hashtable) attributes.clone());
    }
}
