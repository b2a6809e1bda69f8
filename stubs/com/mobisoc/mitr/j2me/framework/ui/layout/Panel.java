/* Stand-in for the phone UI framework: a container under its framework name. */
package com.mobisoc.mitr.j2me.framework.ui.layout;

import com.mobisoc.mitr.j2me.framework.ui.item.Item;

public class Panel extends Item {
    public Panel() {
        super("container", null, null, 0, 0, 0, null, null, null);
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }
}
