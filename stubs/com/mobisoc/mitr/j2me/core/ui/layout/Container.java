/* Stand-in for the phone UI framework: a container under its core name. */
package com.mobisoc.mitr.j2me.core.ui.layout;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.core.ui.widget.Component;

public class Container extends Component {
    public Container() {
        this(0, 0, 0, null, null, null);
    }

    public Container(int width, int height, int layout, j style, String value, String name) {
        super("container", null, null, width, height, layout, style, value, name);
    }

    public void setAlignment(int layout) {
        this.layout = layout;
    }

    /** Shrinks the container to its children; the text screen has no spare room to take. */
    public void setCompact(boolean compact) {
    }

    public int getContentHeight(int width) {
        return Device.height(this);
    }
}
