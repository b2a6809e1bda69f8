/* Stand-in for the phone UI framework: a screen under its short name. */
package com.mobisoc.mitr.j2me.a.b;

import com.mobisoc.mitr.j2me.a.b.b.g;
import com.mobisoc.mitr.j2me.core.ui.ItemGroup;

public class a_2 extends ItemGroup {
    /** The screen width. */
    public static int a() {
        return getScreenWidth();
    }

    /** The screen height. */
    public static int b() {
        return getScreenHeight();
    }

    /** Adds an item. */
    public void a(g item) {
        add(item);
    }

    /** Sets the header. */
    public void b(g item) {
        setHeader(item);
    }

    /** Sets the style. */
    public void a(j style) {
        setStyle(style);
    }

    /** Makes the screen a popup. */
    public void b(boolean popup) {
        setPopup(popup);
    }

    /** Finds an item by name. */
    public g a(String name) {
        return (g) find(name);
    }

    /** Sets the focus. */
    public void c(g item) {
        setFocus(item);
    }

    /** The focused item. */
    public g d() {
        return (g) focus;
    }

    /** Removes header, items and focus. */
    public void c() {
        header = null;
        items.removeAllElements();
        focus = null;
    }

    /** Sets the gaps around the items; the text screen draws no gaps. */
    public void a(int horizontal, int vertical) {
    }

    /** Resets the scroll position; the text screen does not scroll. */
    public void n() {
    }
}
