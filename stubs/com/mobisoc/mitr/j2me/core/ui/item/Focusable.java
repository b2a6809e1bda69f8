/* Stand-in for the phone UI framework: the state of every item on a screen (container, image,
 * label or command), under all three sets of names. The stand-in phone reads these fields to draw. */
package com.mobisoc.mitr.j2me.core.ui.item;

import java.util.Vector;

import com.mobisoc.mitr.j2me.a.b.j;

public class Focusable {
    public final String kind;
    public String text;
    public String image;
    public String name;
    public String command;
    public Object value;
    public int width;
    public int height;
    public int layout;
    public int actions;
    public boolean focusable;
    public j style;
    public final Vector children = new Vector();

    public Focusable(String kind, String text, String image, int width, int height, int layout, j style,
            Object value, String name) {
        this.kind = kind;
        this.text = text;
        this.image = image;
        this.width = width;
        this.height = height;
        this.layout = layout;
        this.style = style;
        this.value = value;
        this.name = name;
    }

    public void add(Focusable item) {
        children.addElement(item);
    }

    public void removeAll() {
        children.removeAllElements();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setStyle(j style) {
        this.style = style;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }
}
