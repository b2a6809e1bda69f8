/* Stand-in for the phone UI framework: a list under its core name. */
package com.mobisoc.mitr.j2me.core.util;

import com.mobisoc.mitr.j2me.framework.data.ObjectList;

public class ItemList extends ObjectList {
    public Object get(int index) {
        return elementAt(index);
    }

    public void set(Object element, int index) {
        setAt(element, index);
    }

    public void clear() {
        elements.removeAllElements();
    }
}
