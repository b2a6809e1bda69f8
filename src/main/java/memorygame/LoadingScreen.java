/*
 * Shows a loading tile whose size depends on a_2.a(), holding a title from strings entry 0 and a
 * frame that advances through six preloaded images on each PROGRESS event. The constructor
 * prepares the sizes, the black-tile style, the frames and continueCommand. a(boolean) rebuilds
 * the display and calls a(midlet, PROGRESS, ...), and b(String) swaps the frame shown. a(String)
 * passes pendingEvent to the midlet when the name matches strings entry 1.
 */
package memorygame;

import com.mobisoc.mitr.a.a.h;
import com.mobisoc.mitr.j2me.a.aa;
import com.mobisoc.mitr.j2me.a.ab;
import com.mobisoc.mitr.j2me.a.q;
import com.mobisoc.mitr.j2me.a.a.e;
import com.mobisoc.mitr.j2me.a.a.g;
import com.mobisoc.mitr.j2me.a.b.a_2;
import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.a.b.k;
import com.mobisoc.mitr.j2me.a.b.a.b;
import com.mobisoc.mitr.j2me.a.b.a.c;
import com.mobisoc.mitr.j2me.a.b.b.f;

public final class LoadingScreen extends aa {

    ab midlet;
    a_2 display;
    /**
     * Package-visible; a(String) hands its current value to midlet.b.
     */
    q pendingEvent;
    private g strings;
    private String framePrefix = "frame_";
    private c progressBar;
    private int frameIndex = 1;
    private g frames;
    private j frameStyle;
    j backgroundStyle;
    private b continueCommand;
    /**
     * Widest-case defaults; the constructor always overwrites both from a_2.a().
     */
    private int tileAreaWidth = 220;
    private int tileAreaHeight = 119;
    private j blackTile;
    private int margin;
    private c panel;
    private c progressPanel;

    public LoadingScreen(ab midlet, g strings) {
        this.midlet = midlet;
        this.strings = strings;
        this.display = new a_2();
        DefaultStyles defaults = new DefaultStyles();
        frameStyle = defaults.spacerStyle;
        TitleTile tile = new TitleTile();
        backgroundStyle = tile.titleTile;

        // a_2.a() below 176 gives 116 by 79, 176 to 239 gives 160 by 96, and 240 or more gives 220
        // by 119.
        if (a_2.a() < 176) {
            tileAreaWidth = 116;
            tileAreaHeight = 79;
        } else if (a_2.a() < 240) {
            tileAreaWidth = 160;
            tileAreaHeight = 96;
        } else {
            tileAreaWidth = 220;
            tileAreaHeight = 119;
        }

        margin = 20;
        // With a_2.b() 320 and height 119, top is (320 - 119 - 20) / 2 = 90. With a_2.a() 240 and
        // width 220, key 6 gets (240 - 220) / 2 = 10.
        int top = (a_2.b() - tileAreaHeight - margin) / 2;
        k styleBuilder = new k();
        styleBuilder.a(19, "black-tile.png");
        styleBuilder.a(6, (a_2.a() - tileAreaWidth) / 2);
        styleBuilder.a(8, top);
        blackTile = styleBuilder.a();

        frames = new g();

        com.mobisoc.mitr.j2me.a.b.b.c frame;
        String icon;
        // Loads frame_1.png to frame_6.png into frames in that order; b(String) fetches them with
        // frames.b(frameIndex).
        for (int i = 1; i <= 6; i++) {
            icon = framePrefix + i + ".png";
            frame = new com.mobisoc.mitr.j2me.a.b.b.c(icon);
            frame.c_(-1);
            frame.f(-100, -100);
            frame.d(true);
            frame.b(true);
            frames.a(frame);
        }

        // The cast throws ClassCastException if strings.b(1) is not an e. a(String) compares
        // against the same toString value.
        this.continueCommand = new b(null,
                ((e) strings.b(1)).toString());
    }

    /**
     * Must run before any PROGRESS reaches b(String), because progressBar is only set here. Each
     * call starts from display.c() and builds a new panel tree and a new progressBar.
     */
    public final void a(boolean first) {
        this.display.c();
        this.display.a(blackTile);
        this.midlet.a(display);
        panel = new c();
        panel.f(tileAreaWidth, tileAreaHeight);

        progressPanel = new c();
        progressPanel.f(tileAreaWidth - 20, 1);

        k titleStyle = new k();
        titleStyle.a(1, 0x7d053f);
        titleStyle.a(12, h.c);
        titleStyle.a(13, 1);
        titleStyle.a(15, 1);
        j titleStyleA = titleStyle.a();

        // Its width, tileAreaWidth - 20, matches the width given to progressPanel.
        f title = new f(
                ((e) strings.b(0)).toString(),
                tileAreaWidth - 20,
                2,
                2,
                titleStyleA,
                null,
                null, true);

        title.d(true);
        progressPanel.b(title);

        // "PROGRESS" events drive the frame animation in b(String)
        a(this.midlet, "PROGRESS", 100, -1, true);
        c tilePanel;

        tilePanel = new c();
        tilePanel.f(-100,2);
        tilePanel.h(2);
        tilePanel.d(true);
        progressBar = tilePanel;

        progressPanel.b(progressBar);

        c spacerPane = new c();
        spacerPane.f(tileAreaWidth - 20, 10);
        spacerPane.h(2);
        spacerPane.d(true);
        progressPanel.b(spacerPane);
        spacerPane = new c();

        spacerPane.f(-100, 2);
        this.display.n();

        progressPanel.d(true);
        panel.b(progressPanel);
        k panelStyle = new k();

        // progressPanel is measured after its children are added. tileAreaHeight 119 and a
        // measured height of 60 put (119 - 60) / 2 = 29 under key 8.
        int h = progressPanel.a(tileAreaHeight);
        int v = (tileAreaHeight - h) / 2;
        panelStyle.a(8, v);
        panelStyle.a(19, "whiteBox.png");
        panelStyle.a(6, 10);
        panel.a(panelStyle.a());

        panel.d(true);
        this.display.a(panel);

        // The first call shows an empty command. Later calls show continueCommand, styled with
        // backgroundStyle when that is set.
        if(first)
        {
            b label = new b(null,"");
            this.display.a(label);
        }
        else
        {
            if(backgroundStyle!=null)
                continueCommand.a(backgroundStyle);        
            this.display.a(continueCommand);
        }
    }

    /**
     * A name equal to strings entry 1, the text of continueCommand, passes pendingEvent to
     * midlet.b; other names are ignored.
     */
    public final void a(String name) {
        if (name.equals(((e) strings.b(1)).toString())) {
            this.midlet.b(this.pendingEvent);
        }
    }

    /**
     * Only PROGRESS changes anything: progressBar gets c(), its size and h(2) again, then the
     * frame at the advanced frameIndex with frameStyle. Every value returns 15278.
     */
    public final int b(String value) {
        if (value.equals("PROGRESS")) {
            progressBar.c();
            progressBar.f(-100,20);
            progressBar.h(2);
            // Starting from 1, frameIndex runs 2, 3, 4, 5, then 0, 1, 2 and on. Indices 0 to 5
            // cover the six frames, and each frame recurs every six events.
            if (this.frameIndex > 4) {
                this.frameIndex = 0;
            } else {
                this.frameIndex++;
            }
            com.mobisoc.mitr.j2me.a.b.b.c label = (com.mobisoc.mitr.j2me.a.b.b.c) frames.b(frameIndex);
            label.a(frameStyle);
            progressBar.b(label);
        }
        return 15278;
    }
}
