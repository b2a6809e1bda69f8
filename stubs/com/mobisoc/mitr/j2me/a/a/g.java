/* Stand-in for the phone UI framework: a list under its short name. */
package com.mobisoc.mitr.j2me.a.a;

import java.util.Vector;

public class g {
    protected final Vector elements = new Vector();

    /** Adds an element. */
    public void a(Object element) {
        elements.addElement(element);
    }

    /** The element at an index. */
    public Object b(int index) {
        return elements.elementAt(index);
    }

    /** The number of elements. */
    public int b() {
        return elements.size();
    }
}
