/* Stand-in for the phone UI framework: an item under its short names. */
package com.mobisoc.mitr.j2me.a.b.b;

import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.core.ui.item.Focusable;

public class g extends Focusable {
    public g(String kind, String text, String image, int width, int height, int layout, j style, Object value,
            String name) {
        super(kind, text, image, width, height, layout, style, value, name);
    }

    /** Sets the style. */
    public void a(j style) {
        setStyle(style);
    }

    /** Sets the size. */
    public void f(int width, int height) {
        setSize(width, height);
    }

    /** Sets the actions the item answers to. */
    public void i(int actions) {
        this.actions = actions;
    }

    /** Makes the item focusable or not. */
    public void b(boolean focusable) {
        setFocusable(focusable);
    }

    /** Draws the item without its own frame; the text screen draws no frames. */
    public void d(boolean plain) {
    }

    /** The item's name. */
    public String k() {
        return name;
    }
}
