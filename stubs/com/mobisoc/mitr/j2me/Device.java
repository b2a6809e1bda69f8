/* Stand-in for the phone: it starts a game pack, reads one typed command a line from standard
 * input, hands it to the game through the framework's hooks, and prints the screen as text after
 * each. It also keeps what the phone keeps: the shown screens, the timers and their clock, the
 * records, the posted events and the random numbers. */
package com.mobisoc.mitr.j2me;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Properties;
import java.util.Random;
import java.util.Vector;

import com.mobisoc.mitr.j2me.a.ab;
import com.mobisoc.mitr.j2me.a.q;
import com.mobisoc.mitr.j2me.a.a.c;
import com.mobisoc.mitr.j2me.a.a.d;
import com.mobisoc.mitr.j2me.a.a.g;
import com.mobisoc.mitr.j2me.a.b.k;
import com.mobisoc.mitr.j2me.core.ScreenHandler;
import com.mobisoc.mitr.j2me.core.ui.ItemGroup;
import com.mobisoc.mitr.j2me.core.ui.item.Focusable;
import com.mobisoc.mitr.j2me.core.util.IntValue;
import com.mobisoc.mitr.j2me.core.util.ItemList;
import com.mobisoc.mitr.j2me.core.util.TextEntry;

public final class Device {
    private static final int CHAR_WIDTH = 6;
    public static final int LINE_HEIGHT = 14;

    private static final class Timer {
        ScreenHandler handler;
        String name;
        long due;
        int delay;
        int repeats;
    }

    private static final Properties descriptor = new Properties();
    private static final Vector timers = new Vector();
    private static final Vector events = new Vector();
    private static Vector shown = new Vector();
    private static Vector painted = new Vector();
    private static ScreenHandler handler;
    private static Random random;
    private static long clock;
    private static boolean exited;
    private static int width = 240;
    private static int height = 320;

    private Device() {
    }

    /** Arguments: the game pack's class and the resource name of the application descriptor. */
    public static void main(String[] args) throws Exception {
        String screen = System.getProperty("screen", "240x320");
        width = Integer.parseInt(screen.substring(0, screen.indexOf('x')));
        height = Integer.parseInt(screen.substring(screen.indexOf('x') + 1));
        String seed = System.getProperty("seed");
        random = seed == null ? new Random() : new Random(Long.parseLong(seed));
        InputStream in = Device.class.getResourceAsStream("/" + args[1]);
        if (in != null) {
            descriptor.load(in);
        }
        ab host = new ab();
        ab pack = (ab) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        pack.a(new d(), host);
        print();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (!exited && (line = input.readLine()) != null) {
            run(pack, line.trim());
            if (!exited) {
                print();
            }
        }
    }

    private static void run(ab pack, String line) {
        int space = line.indexOf(' ');
        String command = space < 0 ? line : line.substring(0, space);
        String rest = space < 0 ? "" : line.substring(space + 1);
        String[] words = rest.split(" ");
        try {
            if (command.equals("select")) {
                select(rest);
            } else if (command.equals("focus")) {
                Focusable item = locate(rest, false);
                if (item != null && (item.actions & 2) != 0) {
                    handler.onItemAction(rest, 2, item, 0);
                }
            } else if (command.equals("key")) {
                handler.onKey(Integer.parseInt(rest));
            } else if (command.equals("choose")) {
                if (hasCommand(rest)) {
                    handler.onChoice(rest);
                }
            } else if (command.equals("event")) {
                handler.onEvent(new q(words[0], Integer.parseInt(words[1])));
            } else if (command.equals("wait")) {
                advance(Long.parseLong(rest));
            } else if (command.equals("hold")) {
                pack.a(null, new k().a(), null, "", new q(words[0], Integer.parseInt(words[1])));
            } else if (command.equals("loading")) {
                pack.a(false, Boolean.valueOf(rest).booleanValue());
            } else if (command.equals("done")) {
                pack.a(Integer.parseInt(rest));
                Vector posted = new Vector(events);
                events.removeAllElements();
                for (int i = 0; i < posted.size(); i++) {
                    handler.onEvent((q) posted.elementAt(i));
                }
            } else if (command.equals("unload")) {
                pack.a();
            } else {
                System.out.println("unknown command: " + line);
            }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            System.out.println("not a command: " + line);
        }
    }

    private static void select(String name) {
        Focusable item = locate(name, true);
        if (item == null) {
            return;
        }
        if ((item.actions & 8) != 0) {
            handler.onItemAction(name, 8, item, 0);
        } else if (item.command != null) {
            handler.onChoice(item.command);
        }
    }

    /** Moves the focus to the first shown item of that name, the top screen first; with
     * actionable, to the first that has action 8 or a command when there is one. */
    private static Focusable locate(String name, boolean actionable) {
        for (int pass = actionable ? 0 : 1; pass < 2; pass++) {
            for (int i = shown.size() - 1; i >= 0; i--) {
                ItemGroup group = (ItemGroup) shown.elementAt(i);
                Vector all = new Vector();
                collect(group, all);
                for (int n = 0; n < all.size(); n++) {
                    Focusable item = (Focusable) all.elementAt(n);
                    if (name.equals(item.name) && (pass == 1 || (item.actions & 8) != 0 || item.command != null)) {
                        group.setFocus(item);
                        return item;
                    }
                }
            }
        }
        return null;
    }

    private static boolean hasCommand(String label) {
        for (int i = 0; i < shown.size(); i++) {
            Vector all = new Vector();
            collect((ItemGroup) shown.elementAt(i), all);
            for (int n = 0; n < all.size(); n++) {
                Focusable item = (Focusable) all.elementAt(n);
                if (label.equals(item.command) || (item.kind.equals("command") && label.equals(item.text))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The items of a screen, header first, each before its children. */
    private static void collect(ItemGroup group, Vector all) {
        if (group.header != null) {
            collect(group.header, all);
        }
        for (int i = 0; i < group.items.size(); i++) {
            collect((Focusable) group.items.elementAt(i), all);
        }
    }

    private static void collect(Focusable item, Vector all) {
        all.addElement(item);
        for (int i = 0; i < item.children.size(); i++) {
            collect((Focusable) item.children.elementAt(i), all);
        }
    }

    public static Focusable find(ItemGroup group, String name) {
        Vector all = new Vector();
        collect(group, all);
        for (int i = 0; i < all.size(); i++) {
            if (name.equals(((Focusable) all.elementAt(i)).name)) {
                return (Focusable) all.elementAt(i);
            }
        }
        return null;
    }

    private static void print() {
        System.out.println(handler == null ? "-" : handler.getClass().getSimpleName());
        Focusable focus = null;
        for (int i = 0; i < shown.size(); i++) {
            Focusable top = ((ItemGroup) shown.elementAt(i)).focus;
            focus = top != null ? top : focus;
        }
        for (int i = 0; i < shown.size(); i++) {
            ItemGroup group = (ItemGroup) shown.elementAt(i);
            if (i > 0) {
                System.out.println("----");
            }
            if (group.header != null) {
                print(group.header, "", focus);
            }
            for (int n = 0; n < group.items.size(); n++) {
                print((Focusable) group.items.elementAt(n), "", focus);
            }
        }
        painted = new Vector(shown);
    }

    private static void print(Focusable item, String indent, Focusable focus) {
        StringBuffer line = new StringBuffer(indent);
        String[] lines = item.text == null ? new String[0] : item.text.split("\n");
        if (item.kind.equals("command")) {
            line.append('[').append(item.text).append(']');
        } else {
            line.append(item.kind);
            if (item.name != null && item.name.length() > 0) {
                line.append(' ').append(item.name);
            }
            Object background = item.style == null ? null : item.style.attributes.get(Integer.valueOf(19));
            if (lines.length > 0) {
                line.append(" \"").append(lines[0]).append('"');
            } else if (item.image != null) {
                line.append(' ').append(item.image);
            } else if (item.kind.equals("container") && background != null) {
                line.append(' ').append(background);
            }
            if (item.command != null) {
                line.append(" [").append(item.command).append(']');
            }
        }
        if (item.actions != 0) {
            line.append(" actions=").append(item.actions);
        }
        if (item == focus) {
            line.append(" *");
        }
        System.out.println(line);
        for (int i = 1; i < lines.length && !item.kind.equals("command"); i++) {
            System.out.println(indent + "  \"" + lines[i] + '"');
        }
        for (int i = 0; i < item.children.size(); i++) {
            print((Focusable) item.children.elementAt(i), indent + "  ", focus);
        }
    }

    public static void show(ItemGroup group) {
        Vector screens = new Vector();
        for (int i = 0; group.popup && i < painted.size(); i++) {
            if (!((ItemGroup) painted.elementAt(i)).popup) {
                screens.addElement(painted.elementAt(i));
            }
        }
        screens.addElement(group);
        shown = screens;
    }

    public static void show(g list) {
        Vector screens = new Vector();
        for (int i = 0; i < list.b(); i++) {
            screens.addElement(list.b(i));
        }
        shown = screens;
    }

    /** Makes the handler the current one; a new current handler is told that it is entered. */
    public static void enter(ScreenHandler next) {
        if (next != handler) {
            handler = next;
            next.enter();
        }
    }

    public static void startTimer(ScreenHandler owner, String name, int delay, int repeats) {
        cancelTimer(name);
        Timer timer = new Timer();
        timer.handler = owner;
        timer.name = name;
        timer.delay = delay;
        timer.repeats = repeats;
        timer.due = clock + delay;
        timers.addElement(timer);
    }

    public static void cancelTimer(String name) {
        for (int i = timers.size() - 1; i >= 0; i--) {
            if (((Timer) timers.elementAt(i)).name.equals(name)) {
                timers.removeElementAt(i);
            }
        }
    }

    /** Moves the clock, firing the timers that fall due, in time order. */
    private static void advance(long millis) {
        long end = clock + millis;
        while (true) {
            Timer next = null;
            for (int i = 0; i < timers.size(); i++) {
                Timer timer = (Timer) timers.elementAt(i);
                if (timer.due <= end && (next == null || timer.due < next.due)) {
                    next = timer;
                }
            }
            if (next == null) {
                break;
            }
            clock = next.due;
            if (next.repeats > 0 && --next.repeats == 0) {
                timers.removeElement(next);
            } else {
                next.due += next.delay;
            }
            next.handler.onLoaded(next.name);
        }
        clock = end;
    }

    public static void post(q event) {
        events.addElement(event);
    }

    private static File record(String name) {
        return new File(System.getProperty("rms", "rms"), name);
    }

    /** The stored record of that name as numbers, else the class-path resource of that name one
     * entry a line, else null. */
    public static Object resource(String name) {
        try {
            ItemList list = new ItemList();
            File file = record(name);
            InputStream stream = Device.class.getResourceAsStream("/" + name);
            if (!file.isFile() && stream == null) {
                return null;
            }
            Reader reader = file.isFile() ? new FileReader(file) : new InputStreamReader(stream, "UTF-8");
            BufferedReader lines = new BufferedReader(reader);
            for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                list.add(file.isFile() ? (Object) new IntValue(Integer.parseInt(line.trim())) : new TextEntry(line));
            }
            lines.close();
            return list;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    /** Writes the numbers of a list as the record of that name. */
    public static void save(String name, g list) {
        File file = record(name);
        file.getParentFile().mkdirs();
        try {
            PrintWriter out = new PrintWriter(new FileWriter(file));
            for (int i = 0; i < list.b(); i++) {
                out.println(((c) list.b(i)).a());
            }
            out.close();
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + name, e);
        }
    }

    public static String property(String key) {
        return descriptor.getProperty(key);
    }

    public static boolean hasImage(String name) {
        return Device.class.getResource("/" + name) != null;
    }

    public static int random(int bound) {
        return random.nextInt(bound);
    }

    public static int screenWidth() {
        return width;
    }

    public static int screenHeight() {
        return height;
    }

    public static int width(String text) {
        return CHAR_WIDTH * text.length();
    }

    /** The height an item takes: its own when it is set above one line, else its text and children. */
    public static int height(Focusable item) {
        if (item.height < 0) {
            return height * -item.height / 100;
        }
        int total = item.text == null ? 0 : LINE_HEIGHT * item.text.split("\n").length;
        for (int i = 0; i < item.children.size(); i++) {
            total += height((Focusable) item.children.elementAt(i));
        }
        return Math.max(total, item.height);
    }

    /** The texts of a list, one after another. */
    public static String join(g list) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < list.b(); i++) {
            text.append(list.b(i));
        }
        return text.toString();
    }

    public static void log(String text) {
        System.out.println("log: " + text);
    }

    public static void exit() {
        System.out.println("exit");
        exited = true;
    }
}
