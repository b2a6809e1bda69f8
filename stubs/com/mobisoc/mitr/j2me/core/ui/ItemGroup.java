/* Stand-in for the phone UI framework: a screen of items, with a header, a focus and a style. */
package com.mobisoc.mitr.j2me.core.ui;

import java.util.Vector;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.core.ui.item.Focusable;

public class ItemGroup {
    public Focusable header;
    public final Vector items = new Vector();
    public Focusable focus;
    public boolean popup;
    public j style;

    public static int getScreenWidth() {
        return Device.screenWidth();
    }

    public static int getScreenHeight() {
        return Device.screenHeight();
    }

    public void add(Focusable item) {
        items.addElement(item);
    }

    public void setHeader(Focusable header) {
        this.header = header;
    }

    public void setFocus(Focusable item) {
        focus = item;
    }

    /** A popup is drawn over the screens shown before it. */
    public void setPopup(boolean popup) {
        this.popup = popup;
    }

    public void setStyle(j style) {
        this.style = style;
    }

    /** The first item of that name, header included, or null. */
    public Focusable find(String name) {
        return Device.find(this, name);
    }

    /** The text screen is drawn anew after every command. */
    public void repaint(Focusable item) {
    }
}
