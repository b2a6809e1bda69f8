/* Stand-in for the phone UI framework: the game's link to the phone, under its short names. The
 * phone creates one as the host; a game pack extends it too and overrides the hooks at the end,
 * which the phone calls. */
package com.mobisoc.mitr.j2me.a;

import com.mobisoc.mitr.j2me.a.a.d;
import com.mobisoc.mitr.j2me.a.b.a_2;
import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.a.b.a.c;
import com.mobisoc.mitr.j2me.core.ui.item.Widget;
import com.mobisoc.mitr.j2me.core.util.ItemList;
import com.mobisoc.mitr.j2me.framework.DisplayManager;
import com.mobisoc.mitr.j2me.Device;

public class ab extends DisplayManager {
    /** A stored record or a resource, as getResource. */
    public Object a(String name) {
        return getResource(name);
    }

    /** Writes a record. */
    public void a(String name, com.mobisoc.mitr.j2me.a.a.g record) {
        Device.save(name, record);
    }

    /** A value of the application descriptor. */
    public String f(String key) {
        return getProperty(key);
    }

    /** Shows a screen. */
    public void a(a_2 screen) {
        show(screen);
    }

    /** Shows several screens, later ones over earlier ones. */
    public void a(com.mobisoc.mitr.j2me.a.a.g screens) {
        Device.show(screens);
    }

    /** Makes the handler the one that gets the input. */
    public void a(aa handler) {
        show(handler);
    }

    /** A sound player for a file. */
    public Widget a(String file, String type) {
        return createPlayer(file, type);
    }

    /** Posts an event; the phone hands it on at the end of the next load. */
    public void b(q event) {
        Device.post(event);
    }

    /** Cancels the timer of that name. */
    public void c(String timer) {
        cancelTimer(timer);
    }

    public void a(boolean active) {
        setActive(active);
    }

    /** Logs a text. */
    public void d(String text) {
        log(text);
    }

    /** Ends the game. */
    public void i() {
        exit();
    }

    /** Hook: the game starts. */
    public void a(d argument, ab host) {
    }

    /** Hook: the host starts a load that ends with the event. */
    public void a(c root, j style, com.mobisoc.mitr.j2me.a.b.b.g item, String input, q event) {
    }

    /** Hook: the host draws its loading screen. */
    public void a(boolean paused, boolean loading) {
    }

    /** Hook: the load is over. */
    public void a(int progress) {
    }

    /** Hook: the game is unloaded. */
    public void a() {
    }
}
