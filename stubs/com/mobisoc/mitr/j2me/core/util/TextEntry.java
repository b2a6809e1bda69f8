/* Stand-in for the phone UI framework: a text entry, as a resource file's line is read. */
package com.mobisoc.mitr.j2me.core.util;

public class TextEntry extends Entry {
    public TextEntry(String text) {
        super(text);
    }
}
