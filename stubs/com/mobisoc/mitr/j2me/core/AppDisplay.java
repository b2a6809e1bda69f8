/* Stand-in for the phone UI framework: the game's link to the phone, under its display names. */
package com.mobisoc.mitr.j2me.core;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.core.ui.Menu;
import com.mobisoc.mitr.j2me.core.util.ItemList;

public class AppDisplay extends Application {
    private boolean active;

    public void attach(Menu menu) {
        show(menu);
    }

    /** Writes the numbers of the list as the record of that name. */
    public void saveRecord(String name, ItemList record) {
        Device.save(name, record);
    }

    /** Cancels the timer of that name. */
    public void release(String timer) {
        Device.cancelTimer(timer);
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
