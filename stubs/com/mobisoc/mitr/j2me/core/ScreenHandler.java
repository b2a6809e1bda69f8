/* Stand-in for the phone UI framework: a screen handler. The phone calls these hooks on the
 * handler that is shown; a handler overrides those it answers. */
package com.mobisoc.mitr.j2me.core;

import com.mobisoc.mitr.j2me.core.ui.item.Focusable;

public class ScreenHandler {
    /** An item was selected (action 8) or focused (action 2). */
    public void onItemAction(String name, int action, Focusable item, int index) {
    }

    public int onKey(int key) {
        return -23891;
    }

    /** A timer of this handler fired. */
    public int onLoaded(String timer) {
        return -23891;
    }

    public int onEvent(Event event) {
        return -23891;
    }

    /** A command was chosen. */
    public void onChoice(String command) {
    }

    /** The handler became the shown one. */
    public int enter() {
        return -23891;
    }
}
