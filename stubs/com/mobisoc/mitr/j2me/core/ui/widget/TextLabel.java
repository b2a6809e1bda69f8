/* Stand-in for the phone UI framework: a text label under its widget name. */
package com.mobisoc.mitr.j2me.core.ui.widget;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.a.b.j;

public class TextLabel extends Component {
    public TextLabel(String text, int width, int height, int layout, j style, String value, String name, boolean wrap) {
        super("label", text, null, width, height, layout, style, value, name);
    }

    public static int getLineHeight(j style) {
        return Device.LINE_HEIGHT;
    }

    public void setText(String text) {
        this.text = text;
    }
}
