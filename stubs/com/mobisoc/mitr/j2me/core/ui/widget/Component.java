/* Stand-in for the phone UI framework: an item under its core names. */
package com.mobisoc.mitr.j2me.core.ui.widget;

import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.core.ui.item.Focusable;

public class Component extends Focusable {
    public Component(String kind, String text, String image, int width, int height, int layout, j style,
            Object value, String name) {
        super(kind, text, image, width, height, layout, style, value, name);
    }

    public String getName() {
        return name;
    }

    /** Sets the actions the item answers to. */
    public void setCommand(int actions) {
        this.actions = actions;
    }

    public void setDisabled(boolean disabled) {
        setFocusable(!disabled);
    }
}
