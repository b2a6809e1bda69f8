/*
 * Fills all seventeen static j fields read by screens such as AboutScreen, so a MenuStyles must be
 * constructed before those screens or they read null. Each style comes from a series of key and
 * value calls on a k, ending in k.a(), whose j result is stored in a field. Most styles start from
 * a new k, but one k is carried through panelStyle, movesStyle and tileStyle. A second instance
 * rebuilds every style and replaces the static values.
 */
package memorygame;

import com.mobisoc.mitr.a.a.h;
import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.a.b.k;

public final class MenuStyles {
    public static j highlightStyle;
    public static j menuStyle;
    public static j inactiveStyle;
    public static j creditStyle;
    public static j panelStyle;
    public static j listStyle;
    public static j starStyle;
    public static j tileStyle;
    public static j soundStyle;
    public static j soundOffStyle;
    public static j movesStyle;
    public static j homeStyle;
    public static j logoStyle;
    public static j warningStyle;
    public static j accentStyle;
    public static j gameStyle;
    public static j headerStyle;

    public MenuStyles() {
        k builder = new k();
        builder.a(2, 0x99cc99);
        builder.a(5, 0x00ff00);
        builder.a(17, 2);
        builder.a(0, 0x669966);
        builder.a(12, h.b);
        builder.a(13, 1);
        builder.a(15, 1);
        builder.a(16, 2);
        builder.a();

        builder = new k();
        builder.a(2, 0x7d053f);
        builder.a(5, 0x7d053f);
        builder.a(17, 2);
        builder.a(0, 0xffffff);
        builder.a(15, 1);
        builder.a(16, 2);
        builder.a();

        builder = new k();
        builder.a(2, 0x99cc99);
        builder.a(12, h.b);
        builder.a(13, 1);
        builder.a(1, 0);
        homeStyle = builder.a();

        // listStyle sets only key 2; AboutScreen applies it to the screen, the options menu and
        // its middle pane.
        builder = new k();
        builder.a(2, 0x7d053f);
        listStyle = builder.a();

        builder = new k();
        builder.a(2, 0x7d053f);
        builder.a(19, "spice-logo.png");
        logoStyle = builder.a();

        // This k is not replaced after panelStyle, so movesStyle and then tileStyle are built from
        // it with every earlier call already applied before their own. Giving either a new k
        // changes what it is built from.
        builder = new k();
        builder.a(2, 0x7d053f);
        builder.a(8, 3);
        builder.a(10, 3);  
        panelStyle = builder.a();
        builder.a(19, "moves-bg.png");
        builder.a(2, 0x7d053f);
        builder.a(20, "moves-bg.png");
        builder.a(5, 0x7d053f);
        builder.a(12, h.c);
        builder.a(13, 1);
        builder.a(15, 1);
        builder.a(16, 2);
        movesStyle = builder.a();
        builder.a(19, "plain-block.png");
        builder.a(2, 0x7d053f);
        builder.a(20, "plain-block.png");
        builder.a(5, 0x7d053f);
        builder.a(15, 1);
        builder.a(16, 2);
        builder.a();
        // tileStyle's own calls differ from those just above only in focus-block.png under key 20.
        builder.a(19, "plain-block.png");
        builder.a(2, 0x7d053f);
        builder.a(20, "focus-block.png");
        builder.a(5, 0x7d053f);
        builder.a(15, 1);
        builder.a(16, 2);
        tileStyle = builder.a();

        builder = new k();
        builder.a(2, 0x7d053f);
        builder.a(5, 0x7d053f);
        builder.a(1, 0xffc4e9);
        builder.a(15, 1);
        builder.a(12, h.a);
        highlightStyle = builder.a();
        
        builder = new k();
        builder.a(2, 0x666666);
        builder.a(1, 0xccff99);
        builder.a(15, 1);
        builder.a(13, 1);
        builder.a(12, h.c);
        builder.a();

        builder = new k();
        builder.a(1, 0xeaadea);
        builder.a(2, 0x7d053f);
        builder.a(4, 0xffffaa);
        builder.a(5, 0x7d053f);
        builder.a(15, 1);
        builder.a(16, 2);
        builder.a(12, h.b);
        builder.a(13, 1);

        menuStyle = builder.a();

        // inactiveStyle, like warningStyle below, sets key 15 to 4 where the styles beside them
        // use 1.
        builder = new k();
        builder.a(1, 0xffffff);
        builder.a(2, 0x7d053f);
        builder.a(4, 0x7d053f);
        builder.a(5, 0xffc4e9);
        builder.a(15, 4);
        builder.a(16, 2);
        builder.a(12, h.c);
        builder.a(13, 1);

        inactiveStyle = builder.a();

        builder = new k();
        builder.a(1, 0xffa824);
        builder.a(2, 0x7d053f);
        builder.a(4, 0xffa824);
        builder.a(5, 0x7d053f);
        builder.a(15, 1);
        builder.a(16, 2);
        builder.a(12, h.b);
        builder.a(13, 1);

        accentStyle = builder.a();

        builder = new k();
        builder.a(1, 0xffa824);
        builder.a(2, 0x7d053f);
        builder.a(4, 0xffa824);
        builder.a(5, 0x7d053f);
        builder.a(15, 4);
        builder.a(16, 2);
        builder.a(12, h.c);
        builder.a(13, 1);

        warningStyle = builder.a();
        builder = new k();
        builder.a(2, 0x7d053f);
        builder.a(5, 0x7d053f);
        builder.a(20, "block-star.png");
        builder.a(15, 1);
        builder.a(16, 2);
        starStyle = builder.a();

        // headerStyle carries header-line.png under key 19; AboutScreen uses it for the row under
        // its header and the row above its bottom bar.
        builder = new k();
        builder.a(2, 0x7d053f);
        builder.a(19, "header-line.png");
        builder.a(15, 1);
        builder.a(16, 2);
        headerStyle = builder.a();

        // AboutScreen uses creditStyle for all four of its credit lines.
        builder = new k();
        builder.a(1, 0xffffff);
        builder.a(12, h.c);
        builder.a(13, 1);
        builder.a(2, 0x7d053f);
        builder.a(15, 1);
        creditStyle = builder.a();
        
        builder = new k();
        builder.a(19, "sound-bg.png");
        builder.a(20,"sound-bg.png" );
        builder.a(5, 0x7d053f);
        builder.a(2, 0x7d053f);
        builder.a(12, h.b);
        builder.a(13, 1);
        builder.a(15, 1);
        soundStyle = builder.a();
        
        // soundOffStyle repeats every call made for soundStyle on a new k, so the two start from
        // the same settings but are separate results of k.a().
        builder = new k();
        builder.a(19, "sound-bg.png");
        builder.a(20, "sound-bg.png");
        builder.a(5, 0x7d053f);
        builder.a(2, 0x7d053f);
        builder.a(12, h.b);
        builder.a(13, 1);
        builder.a(15, 1);
        soundOffStyle = builder.a();
        // gameStyle sets key 12 to h.c twice, before and after keys 8, 11, 10, 17 and 0, with the
        // same value both times.
        builder = new k();
        builder.a(2, 0x7d053f);
        builder.a(5, 0xeaadea);
        builder.a(1, 0xffffff);
        builder.a(4, 0x7d053f);
        builder.a(12, h.c);
        builder.a(8, 2);
        builder.a(11, 2);
        builder.a(10, 2);
        builder.a(17, 1);
        builder.a(0, 0xfff600);
        builder.a(12, h.c);
        builder.a(13, 1);
        gameStyle = builder.a();
    }
}
