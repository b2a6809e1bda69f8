/* Stand-in for the phone UI framework: the argument the phone hands the game at its start. */
package com.mobisoc.mitr.j2me.a.a;

public class d {
}
