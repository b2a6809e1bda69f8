/*
 * Builds, in the constructor, a screen of nested c containers: a header with Home_about.png or an
 * ABOUT label, a middle pane with credit lines, the MIDlet-Version text and a Credits label, and a
 * bottom bar with Select and Back buttons. The middle pane gets whatever screenHeight is left
 * after the header and bottom bar are measured, so both must be complete before it is sized. Input
 * arrives through the two a methods. Back or key 102 calls config.showScreen, while Credit, Select
 * or key 101 open a CreditsScreen through ScreenHolder.screens.
 */
package memorygame;

import com.mobisoc.mitr.a.a.h;
import com.mobisoc.mitr.j2me.a.aa;
import com.mobisoc.mitr.j2me.a.ab;
import com.mobisoc.mitr.j2me.a.b.a_2;
import com.mobisoc.mitr.j2me.a.b.k;
import com.mobisoc.mitr.j2me.a.b.a.c;
import com.mobisoc.mitr.j2me.a.b.b.f;
import com.mobisoc.mitr.j2me.a.b.b.g;

public final class AboutScreen extends aa {
    private ab midlet;
    private a_2 screen;
    private LayoutConfig config;
    /**
     * Holds the Select button. addSelectButton fills it, and the key-2 branch of a(String, int, g,
     * int) calls c() on it and gives it listStyle.
     */
    private c menu;
    private c optionsMenu;

    private boolean creditsVisible = true;

    public AboutScreen(ab midlet, LayoutConfig config) {
        this.config = config;
        this.midlet = midlet;
        this.screen = new a_2();
        this.midlet.a(screen);

        String midletName = "Memory Game ";
        this.screen.a(MenuStyles.listStyle);
        String version;
        // When midlet.f returns null for MIDlet-Version, the literal Version is used instead, so
        // the last credit line reads Memory Game Version.
        if ((version = this.midlet.f("MIDlet-Version")) == null) {
            version = "Version";
        }

        c top = new c();
        top.h(2);
        k topStyle = new k();
        topStyle.a(2, 0x7d053f);
        topStyle.a(8, 2);

        top.f(-100,1);
        top.a(topStyle.a());
        // When c.b returns true for Home_about.png, the header holds an image button. Otherwise
        // c.c is called with that name and a text label ABOUT takes its place.
        if(com.mobisoc.mitr.j2me.a.b.b.c.b("Home_about.png"))
        {
            com.mobisoc.mitr.j2me.a.b.b.c cButton = new com.mobisoc.mitr.j2me.a.b.b.c("Home_about.png",-100,1, 2,MenuStyles.menuStyle,"","NewGameString");
            cButton.b(true);
            cButton.c_(-1);       
            top.b(cButton);
        }
        else
        {
            com.mobisoc.mitr.j2me.a.b.b.c.c("Home_about.png");
            f flabel = new f("ABOUT",-100,1, 2,MenuStyles.highlightStyle,"","",false);
            flabel.b(true);
            top.b(flabel);
        }
         top.b( new c(-100,1,2,MenuStyles.headerStyle,null,null));
         this.screen.b(top);

        c menuBar = new c();
        menuBar.f(-100, 1);
        // menuHeight is the larger of iconSize and margin: iconSize 24 and margin 30 give 30, and
        // equal values keep iconSize.
        int menuHeight = config.iconSize;
        if (config.margin > config.iconSize) {
            menuHeight = config.margin;
        }
        menuBar.b(new c(-100, 5, 2, MenuStyles.headerStyle, null, null));

        optionsMenu = new c();
        optionsMenu.f(-100, menuHeight);
        optionsMenu.a(MenuStyles.listStyle);

        // menu must exist before addSelectButton runs, since that method adds the button straight
        // into it.
        menu = new c();

        addSelectButton();
        optionsMenu.b(menu);

        c options = new c();
        options.f(config.titleHeight, config.margin);

        com.mobisoc.mitr.j2me.a.b.b.c tile = new com.mobisoc.mitr.j2me.a.b.b.c("back.png",
                                    config.titleHeight, 
                                    config.margin, 
                                    0, 
                                    MenuStyles.menuStyle, 
                                    "", 
                                    "Back");
        tile.b(true);
        tile.c_(-1);
        tile.i(8);

        options.b(tile);

        optionsMenu.b(options);

        k panelStyleBuilder = new k();
        panelStyleBuilder.a(2,0x7d053f);
        // Key 11 receives the width left after the Back tile (titleHeight wide) and the Select
        // button (boardWidth wide). For example, screenWidth 240, titleHeight 40 and boardWidth
        // 160 give 40.
        panelStyleBuilder.a(  11,
                                config.screenWidth -
                                config.titleHeight -
                                config.boardWidth);

        optionsMenu.a(panelStyleBuilder.a());

        menuBar.b(optionsMenu);

        String midletVersionString = version;
        String midletNameAndVersion = midletName + midletVersionString;

        // top and menuBar are measured only after all their children are added. available is the
        // height left between them, for example 320 - 40 - 50 = 230.
        int topHeight = top.a(config.screenWidth);
        final int bottomHeight = menuBar.a(config.screenWidth);
        final int available = this.config.screenHeight - topHeight - bottomHeight;

        final c pane = new c(-100,available,2,MenuStyles.listStyle,null,null);
        
        c infoPanel = new c();
        infoPanel.f(-100, 1);
        infoPanel.h(2);
        
        infoPanel.a(MenuStyles.panelStyle);

        infoPanel.b(new f( "Maple Grove Studios",
                                -100, 
                                1, 
                                2, 
                                MenuStyles.creditStyle, 
                                "", 
                                "ResumeString",
                                true));
        infoPanel.b(new f("(c) 2009",
                                -100, 
                                1, 
                                2, 
                                MenuStyles.creditStyle, 
                                "", 
                                "ResumeString",
                                true));
        infoPanel.b(new f("www.maplegrove.example",
                                -100, 
                                1, 
                                2, 
                                MenuStyles.creditStyle, 
                                "", 
                                "ResumeString",
                                true));
        infoPanel.b(new f( midletNameAndVersion,
                                -100, 
                                1, 
                                2, 
                                MenuStyles.creditStyle, 
                                "", 
                                "ResumeString",
                                true));

        pane.b(infoPanel);

        pane.b( new c(-100,config.cardSpacing,2,MenuStyles.logoStyle,null,null));

        c horizontal = new c();
        horizontal.f(-100, 1);
        horizontal.d(true);
        horizontal.d("NullCon");

        horizontal.h(3);
        horizontal.i(2);
        pane.b(horizontal);

        // The f.a and f.b measurements and the Credits label itself all use labelBuilder.a() after
        // every key is set, so the computed sizes and the drawn text come from the same settings.
        k labelBuilder = new k();
        labelBuilder.a(2, 0xeaadea);
        labelBuilder.a(5, 0xf96d06);
        labelBuilder.a(1, 0x7d053f);
        labelBuilder.a(4, 0x7d053f);
        labelBuilder.a(12, h.c);
        labelBuilder.a(13, 1);
        labelBuilder.a(15, 1);
        labelBuilder.a(16, 2);
        labelBuilder.a(17, 2);
        labelBuilder.a(3, 0xeaadea);
        labelBuilder.a(0, 0xeaadea);
        k creditRowStyle = new k();
        creditRowStyle.a(2, 0x7d053f);
        // Key 6 is half of what remains of screenWidth after f.a("Credits") + 8. If f.a gives 52,
        // then (240 - 60) / 2 = 90. The two widths below use the same f.a + 8, so all three
        // must stay in step.
        creditRowStyle.a(6, (config.screenWidth - (f.a("Credits",labelBuilder.a()) + 8)) / 2 );

        c creditRow = new c(-100,1,0,creditRowStyle.a(),null,null);

        // Named Credit, which a(String, int, g, int) matches: key 8 opens CreditsScreen, and key 2
        // re-adds Select and sets creditsVisible.
        c label = new c(f.a("Credits",labelBuilder.a()) + 8,1,1,null,"Credit","Credit");
        f flabel = new f(   "Credits",
                            f.a("Credits",labelBuilder.a()) + 8,
                            f.b(labelBuilder.a()) + 6, 0,
                            labelBuilder.a(), "Credit1", "Credit1",
                            true);

        label.i(10);
        label.b(flabel);
        creditRow.b(label);

        pane.b(creditRow);
        k creditOuterPaneStyle = new k();
        creditOuterPaneStyle.a(2, 0x7d053f);
        // pane is measured after all its children are added, and half the leftover height goes to
        // key 8. Available 230 and measured 150 give 40, and content taller than available makes
        // the value negative.
        int paneMargin = (available - pane.a(this.config.screenWidth))/2;
        creditOuterPaneStyle.a(8, paneMargin);
        pane.a(creditOuterPaneStyle.a());
        this.screen.a(pane);

        this.screen.a(menuBar);
        this.screen.c(label);
    }

    /**
     * Only keys 8 and 2 act, and names match ignoring case. On key 8, Back calls
     * config.showScreen, while Credit and Select each open a new CreditsScreen. On key 2, Credit
     * runs addSelectButton again, adding one more Select button to menu, and sets creditsVisible.
     * Any other name clears the flag, calls menu.c() and reapplies listStyle. item and unused are
     * not read.
     */
    public final void a( String name,
                                 int key,
                                 g item,
                                 int unused) {
        if ( key == 8 ) {
            if ( name.equalsIgnoreCase("Back")) {
                this.config.showScreen(this.midlet);
            } else if(name.equalsIgnoreCase("Credit")) {
                CreditsScreen creditScreen = new CreditsScreen(this.midlet, this.config);
                ScreenHolder.screens.show(creditScreen);
            } else if(name.equalsIgnoreCase("Select")) {
                CreditsScreen creditScreen = new CreditsScreen(this.midlet, this.config);
                ScreenHolder.screens.show(creditScreen);
            }
        }
        else if(key==2)
        {
            if ( name.equalsIgnoreCase("Credit")) {
                addSelectButton();
                this.creditsVisible = true;
            }
            else
            {
                this.creditsVisible = false;
                menu.c();
                menu.a(MenuStyles.listStyle);
            }
        }

    }

    /**
     * Key 102 calls config.showScreen and returns 15278. Key 101 opens a CreditsScreen and returns
     * 15278 only while creditsVisible is true. Every other case returns -23891.
     */
    public final int a(final int key) {
         if(102 == key) {
            this.config.showScreen(this.midlet);
            return 15278;
        } else if ( 101 == key ){
             if(this.creditsVisible == true)
             {
                CreditsScreen creditScreen = new CreditsScreen(this.midlet, this.config);
                ScreenHolder.screens.show(creditScreen);
                return 15278;
             }
             return -23891;
        }
        return -23891;
    }

    /**
     * Each call builds a new ScreenSizeCheck over midlet, screen and this, runs checkScreenSize,
     * and returns -23891.
     */
    public final int b() {
        new ScreenSizeCheck(this.midlet, this.screen, this).checkScreenSize();
        return -23891;
    }
    
    /**
     * Sizes menu to boardWidth by iconSize and adds a newly built button named Select, so that key
     * 8 in a(String, int, g, int) opens CreditsScreen.
     */
    private void addSelectButton() {
        menu.f(config.boardWidth, config.iconSize);
            com.mobisoc.mitr.j2me.a.b.b.c selectButton;
            selectButton = new com.mobisoc.mitr.j2me.a.b.b.c(
                    "select.png",
                    config.boardWidth, 
                    config.iconSize, 
                    0, 
                    MenuStyles.menuStyle, 
                    "", 
                    "Select");
            selectButton.b(true);
            selectButton.c_(-1);
            selectButton.i(8);
            menu.b(selectButton);
    }
}
