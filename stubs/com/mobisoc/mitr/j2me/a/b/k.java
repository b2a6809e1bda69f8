/* Stand-in for the phone UI framework: a style builder under its short name. */
package com.mobisoc.mitr.j2me.a.b;

import java.util.Hashtable;

public class k {
    protected final Hashtable attributes = new Hashtable();

    public k() {
    }

    /** Starts from the attributes of a style. */
    public k(j style) {
        attributes.putAll(style.attributes);
    }

    /** Sets a number attribute. */
    public void a(int key, int value) {
        attributes.put(Integer.valueOf(key), Integer.valueOf(value));
    }

    /** Sets a text attribute. */
    public void a(int key, String value) {
        attributes.put(Integer.valueOf(key), value);
    }

    /** The style of the attributes set so far. */
    public j a() {
        return new j((Hashtable) attributes.clone());
    }
}
