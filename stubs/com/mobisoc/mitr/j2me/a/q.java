/* Stand-in for the phone UI framework: an event under its short name. */
package com.mobisoc.mitr.j2me.a;

import com.mobisoc.mitr.j2me.core.Event;

public class q extends Event {
    public q(String name, int value) {
        super(name, value);
    }

    /** The name. */
    public String a() {
        return getName();
    }

    /** The value. */
    public int c() {
        return getValue();
    }
}
