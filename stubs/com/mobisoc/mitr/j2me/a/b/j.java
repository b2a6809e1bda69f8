/* Stand-in for the phone UI framework: a style, a set of numbered attributes. */
package com.mobisoc.mitr.j2me.a.b;

import java.util.Hashtable;

public class j {
    public final Hashtable attributes;

    public j(Hashtable attributes) {
        this.attributes = attributes;
    }
}
