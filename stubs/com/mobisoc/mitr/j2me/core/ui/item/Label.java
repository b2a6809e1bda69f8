/* Stand-in for the phone UI framework: a text label under its core name. */
package com.mobisoc.mitr.j2me.core.ui.item;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.core.ui.widget.Component;

public class Label extends Component {
    public Label(String text, int width, int height, int layout, j style, String value, String name, boolean wrap) {
        super("label", text, null, width, height, layout, style, value, name);
    }

    public static int stringWidth(String text, j style) {
        return Device.width(text);
    }

    public static int fontHeight(j style) {
        return Device.LINE_HEIGHT;
    }

    /** Gives the label a command, chosen when the label is selected. */
    public void setCommand(String command) {
        this.command = command;
    }

    /** The text screen breaks lines itself. */
    public void setWrapText(boolean wrap) {
    }

    /** The text screen draws no padding. */
    public void setPadding(int padding) {
    }
}
