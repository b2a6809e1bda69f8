/* Stand-in for the phone UI framework: a label showing a number. */
package com.mobisoc.mitr.j2me.framework.ui.item;

import com.mobisoc.mitr.j2me.a.b.j;

public class NumberItem extends Item {
    public NumberItem(String text, int width, int height, int layout, j style, String value, String name,
            boolean wrap) {
        super("label", text, null, width, height, layout, style, value, name);
    }

    public void setNumber(int number) {
        text = String.valueOf(number);
    }
}
