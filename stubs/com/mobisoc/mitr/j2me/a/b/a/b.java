/* Stand-in for the phone UI framework: a command under its short name. */
package com.mobisoc.mitr.j2me.a.b.a;

import com.mobisoc.mitr.j2me.a.b.b.g;

public class b extends g {
    public b(String name, String label) {
        super("command", label, null, 0, 0, 0, null, null, name);
    }
}
