/* Stand-in for the phone UI framework: a screen handler under its framework names. */
package com.mobisoc.mitr.j2me.framework;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.core.ScreenHandler;
import com.mobisoc.mitr.j2me.core.ui.item.Focusable;
import com.mobisoc.mitr.j2me.framework.ui.item.Item;

public class ScreenController extends ScreenHandler {
    public void onItemAction(String name, int action, Focusable item, int index) {
        onItemAction(name, action, (Item) item, index);
    }

    public int onKey(int key) {
        return handleCommand(key);
    }

    public int onLoaded(String timer) {
        return onTimerExpired(timer);
    }

    public int enter() {
        return openScores();
    }

    public void onItemAction(String name, int action, Item item, int index) {
    }

    public int handleCommand(int key) {
        return -23891;
    }

    public int onTimerExpired(String timer) {
        return -23891;
    }

    public int openScores() {
        return -23891;
    }

    /** Starts a timer; repeats -1 means until it is cancelled. */
    public void startTimer(DisplayManager display, String name, int delay, int repeats, boolean repaint) {
        Device.startTimer(this, name, delay, repeats);
    }
}
