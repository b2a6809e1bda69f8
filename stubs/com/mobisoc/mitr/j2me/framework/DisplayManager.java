/* Stand-in for the phone UI framework: the game's link to the phone, under its framework names. */
package com.mobisoc.mitr.j2me.framework;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.core.AppDisplay;
import com.mobisoc.mitr.j2me.core.ui.item.Widget;
import com.mobisoc.mitr.j2me.framework.ui.Screen;

public class DisplayManager extends AppDisplay {
    public void setScreen(Screen screen) {
        show(screen);
    }

    /** A number from 0 to bound - 1. */
    public int random(int bound) {
        return Device.random(bound);
    }

    public Widget createPlayer(String file, String type) {
        return new Widget(file);
    }

    public void cancelTimer(String timer) {
        release(timer);
    }
}
