/* Stand-in for the phone UI framework: an item under its framework names. */
package com.mobisoc.mitr.j2me.framework.ui.item;

import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.core.ui.item.Focusable;

public class Item extends Focusable {
    public Item(String kind, String text, String image, int width, int height, int layout, j style, Object value,
            String name) {
        super(kind, text, image, width, height, layout, style, value, name);
    }

    public Object getValue() {
        return value;
    }
}
