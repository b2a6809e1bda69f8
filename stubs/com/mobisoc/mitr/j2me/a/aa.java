/* Stand-in for the phone UI framework: a screen handler under its short names. */
package com.mobisoc.mitr.j2me.a;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.a.b.b.g;
import com.mobisoc.mitr.j2me.core.Event;
import com.mobisoc.mitr.j2me.core.ScreenHandler;
import com.mobisoc.mitr.j2me.core.ui.item.Focusable;

public class aa extends ScreenHandler {
    public void onItemAction(String name, int action, Focusable item, int index) {
        a(name, action, (g) item, index);
    }

    public int onKey(int key) {
        return a(key);
    }

    public int onLoaded(String timer) {
        return b(timer);
    }

    public int onEvent(Event event) {
        return a((q) event);
    }

    public void onChoice(String command) {
        a(command);
    }

    public int enter() {
        return b();
    }

    /** An item was selected or focused. */
    public void a(String name, int action, g item, int index) {
    }

    /** A key was pressed. */
    public int a(int key) {
        return -23891;
    }

    /** A timer fired. */
    public int b(String timer) {
        return -23891;
    }

    /** An event came. */
    public int a(q event) {
        return -23891;
    }

    /** A command was chosen. */
    public void a(String command) {
    }

    /** The handler became the shown one. */
    public int b() {
        return -23891;
    }

    /** Starts a timer; repeats -1 means until it is cancelled. */
    public void a(ab host, String name, int delay, int repeats, boolean repaint) {
        Device.startTimer(this, name, delay, repeats);
    }
}
