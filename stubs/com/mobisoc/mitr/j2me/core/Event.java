/* Stand-in for the phone UI framework: an event, a name and a value. */
package com.mobisoc.mitr.j2me.core;

public class Event {
    private final String name;
    private final int value;

    public Event(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
