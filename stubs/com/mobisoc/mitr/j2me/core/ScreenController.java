/* Stand-in for the phone UI framework: a screen handler under its core controller names. */
package com.mobisoc.mitr.j2me.core;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.core.ui.item.Focusable;
import com.mobisoc.mitr.j2me.core.ui.widget.Component;

public class ScreenController extends ScreenHandler {
    public void onItemAction(String name, int action, Focusable item, int index) {
        onCommand(name, action, (Component) item, index);
    }

    public int enter() {
        return startGame();
    }

    public void onCommand(String name, int action, Component item, int index) {
    }

    public int startGame() {
        return -23891;
    }

    /** Starts a timer; repeats -1 means until it is cancelled. */
    public void register(AppDisplay display, String name, int delay, int repeats, boolean repaint) {
        Device.startTimer(this, name, delay, repeats);
    }
}
