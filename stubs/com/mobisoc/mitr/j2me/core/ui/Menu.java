/* Stand-in for the phone UI framework: a screen of menu rows. */
package com.mobisoc.mitr.j2me.core.ui;

import com.mobisoc.mitr.j2me.core.ui.item.Focusable;
import com.mobisoc.mitr.j2me.core.ui.widget.Component;

public class Menu extends ItemGroup {
    public void addTitle(Focusable title) {
        setHeader(title);
    }

    public Component getFocused() {
        return (Component) focus;
    }

    public void removeAll() {
        header = null;
        items.removeAllElements();
        focus = null;
    }

    /** Sets the gaps between rows; the text screen draws no gaps. */
    public void setSpacing(int horizontal, int vertical) {
    }
}
