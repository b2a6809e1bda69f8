/* Stand-in for the phone UI framework: a list under its framework name. */
package com.mobisoc.mitr.j2me.framework.data;

import com.mobisoc.mitr.j2me.a.a.g;

public class ObjectList extends g {
    public void add(Object element) {
        a(element);
    }

    public Object elementAt(int index) {
        return b(index);
    }

    public int size() {
        return b();
    }

    public void setAt(Object element, int index) {
        elements.setElementAt(element, index);
    }

    public void removeAt(int index) {
        elements.removeElementAt(index);
    }
}
