/* Stand-in for the phone UI framework: a style builder under its framework name. */
package com.mobisoc.mitr.j2me.framework.ui;

import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.a.b.k;

public class StyleBuilder extends k {
    public void set(int key, int value) {
        a(key, value);
    }

    public j build() {
        return a();
    }
}
