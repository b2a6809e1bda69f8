/* Stand-in for the phone UI framework: a style under its core name. */
package com.mobisoc.mitr.j2me.core.ui;

import java.util.Hashtable;

import com.mobisoc.mitr.j2me.a.b.j;

public class Style extends j {
    public Style(Hashtable attributes) {
        super(attributes);
    }
}
