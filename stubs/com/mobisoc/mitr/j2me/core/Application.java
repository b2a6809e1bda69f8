/* Stand-in for the phone UI framework: the game's link to the phone, under its core names. */
package com.mobisoc.mitr.j2me.core;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.core.ui.ItemGroup;
import com.mobisoc.mitr.j2me.core.util.ItemList;

public class Application {
    /** A stored record of that name, else the class-path resource of that name, else null. */
    public Object getResource(String name) {
        return Device.resource(name);
    }

    /** A value of the application descriptor. */
    public String getProperty(String key) {
        return Device.property(key);
    }

    public void show(ItemGroup screen) {
        Device.show(screen);
    }

    /** Shows several screens, later ones over earlier ones. */
    public void show(ItemList screens) {
        Device.show(screens);
    }

    /** Makes the handler the one that gets the input. */
    public void show(ScreenHandler handler) {
        Device.enter(handler);
    }

    public void log(String text) {
        Device.log(text);
    }

    public void exit() {
        Device.exit();
    }
}
