/* Stand-in for the phone UI framework: a container under its short name. */
package com.mobisoc.mitr.j2me.a.b.a;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.a.b.b.g;

public class c extends g {
    public c() {
        this(0, 0, 0, null, null, null);
    }

    public c(int width, int height, int layout, j style, String value, String name) {
        super("container", null, null, width, height, layout, style, value, name);
    }

    /** Adds a child. */
    public void b(g item) {
        add(item);
    }

    /** Removes all children. */
    public void c() {
        removeAll();
    }

    /** Sets the name. */
    public void d(String name) {
        setName(name);
    }

    /** Sets how the children are laid out. */
    public void h(int layout) {
        this.layout = layout;
    }

    /** The height the container takes at the given width. */
    public int a(int width) {
        return Device.height(this);
    }
}
