/* Stand-in for the phone's sound player: it prints what it plays instead of sounding it. */
package com.mobisoc.mitr.j2me.core.ui.item;

public class Widget {
    private final String file;
    private int volume;

    public Widget(String file) {
        this.file = file;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void start() {
        System.out.println("play " + file);
    }

    public void close() {
        System.out.println("stop " + file);
    }
}
