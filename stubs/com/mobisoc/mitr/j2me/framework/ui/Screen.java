/* Stand-in for the phone UI framework: a screen under its framework name. */
package com.mobisoc.mitr.j2me.framework.ui;

import com.mobisoc.mitr.j2me.a.b.a_2;
import com.mobisoc.mitr.j2me.framework.ui.item.Item;

public class Screen extends a_2 {
    public void clear() {
        c();
    }

    public Item getFocusedItem() {
        return (Item) focus;
    }

    /** Sets the gaps around the focus frame; the text screen draws no frames. */
    public void setFocus(int horizontal, int vertical) {
    }
}
