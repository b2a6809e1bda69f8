/* Stand-in for the phone UI framework: a command under its core name. */
package com.mobisoc.mitr.j2me.core.ui.layout;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.core.ui.widget.Component;

public class Command extends Component {
    public Command(String name, String label) {
        super("command", label, null, 0, 0, 0, null, null, name);
    }

    public int getHeight(int width) {
        return Device.height(this);
    }
}
