/*
 * Builds the main menu, loads the alphabet tables and the launch count, and sends menu choices to
 * the other screens. The constructor creates a fresh LayoutConfig that is shared by every screen
 * opened from here. buildMenu then lays out a logo or title header and five items, each built from
 * an image when the check on that image succeeds and from text otherwise. Any image that falls
 * back to text clears imageLoaded, which arms "HomePageTimer"; when it fires, b(String) rebuilds
 * the menu and keeps retrying until every image succeeds, restoring focus from focusedText each
 * time.
 */
package memorygame;

import com.mobisoc.mitr.j2me.a.aa;
import com.mobisoc.mitr.j2me.a.ab;
import com.mobisoc.mitr.j2me.a.q;
import com.mobisoc.mitr.j2me.a.b.a_2;
import com.mobisoc.mitr.j2me.a.b.k;
import com.mobisoc.mitr.j2me.a.b.a.c;
import com.mobisoc.mitr.j2me.a.b.b.f;
import com.mobisoc.mitr.j2me.a.b.b.g;

public final class HomeScreen extends aa {
    private ab host;
    a_2 canvas;
    /**
     * Static, so every HomeScreen shares it; each constructor overwrites it from the stored
     * "Setting" object that SettingsLoader writes.
     */
    private static int launchCount;
    private c menuRoot;
    private com.mobisoc.mitr.j2me.a.a.g alphabetMap;
    private String focusedText;
    private LayoutConfig state;
    boolean imageLoaded;
    
    public HomeScreen(ab host) 
    {
		canvas = new a_2();
		focusedText = "NewGameString";
    	imageLoaded = true;
        this.host = host;
        state = new LayoutConfig(host);
        com.mobisoc.mitr.j2me.a.a.g settings = (com.mobisoc.mitr.j2me.a.a.g) this.host.a("Setting");
        launchCount = ((com.mobisoc.mitr.j2me.a.a.c) settings.b(4)).a();
        this.alphabetMap = new com.mobisoc.mitr.j2me.a.a.g();
        // The loop bound comes only from BitAlphbet.txt, so SmallAlphabet.txt is read at the same
        // indices up to that count, and alphabetMap ends with twice that many entries.
        int count = ((com.mobisoc.mitr.j2me.a.a.g) this.host.a("BitAlphbet.txt"))
                .b();
        // Big and small alphabet entries are stored alternately
        for (int index = 0; index < count; index++) {
            this.alphabetMap
                    .a((com.mobisoc.mitr.j2me.a.a.e) ((com.mobisoc.mitr.j2me.a.a.g) this.host
                            .a("BitAlphbet.txt")).b(index));
            this.alphabetMap
                    .a((com.mobisoc.mitr.j2me.a.a.e) ((com.mobisoc.mitr.j2me.a.a.g) this.host
                            .a("SmallAlphabet.txt")).b(index));
        }
    
        state.homeScreen = this;
        this.buildMenu();
		
		// The start music plays only when launchCount is 0. Any earlier player is closed, and a
		// null result from host.a is tolerated.
		if(launchCount == 0) {
			if(state.player != null) {
			    state.player.close();
			}
			
			state.player = host.a("start-01.mid", "audio/midi");
			if(state.player != null) {
			    state.player.setVolume(100);
			    state.player.start();
			}
		}
		
		canvas.a(2, 2);
		this.host.a(canvas);
    }
    
	protected final void buildMenu() 
	{
		canvas.c();
	    k headerStyle;
	    (headerStyle = new k()).a(2, 8193343);
		headerStyle.a(8, 4);
	    this.menuRoot = new c();
	    this.menuRoot.f(-100, 1);
	    this.menuRoot.a(headerStyle.a());
	    this.menuRoot.h(2);
		// buildMenu runs both from the constructor and from each timer tick, so imageLoaded is
		// reset to true here and each failing image clears it again.
		imageLoaded = true;
		if(com.mobisoc.mitr.j2me.a.b.b.c.b("Home_memory-game.png"))
    	{    		
    	com.mobisoc.mitr.j2me.a.b.b.c logo;
		(logo = new com.mobisoc.mitr.j2me.a.b.b.c("Home_memory-game.png", -100, 1, 2, MenuStyles.menuStyle, "", "NewGameString")).b(true);
		logo.c_(-1);
    
		this.menuRoot.b(logo);
    	}
    	else
    	{

    		imageLoaded =  false;
    		com.mobisoc.mitr.j2me.a.b.b.c.c("Home_memory-game.png");
    		// Screens 128 or less wide get the shorter title.
    		f title = new f(state.screenWidth > 128 ? "MEMORY GAME" : "MEMORY", -100, 1, 2, MenuStyles.highlightStyle, "", "", false);
    		this.menuRoot.b(title);

    	}
		c divider = new c(-100, 1, 2, MenuStyles.headerStyle, null, null);
		this.menuRoot.b(divider);
        this.canvas.b(this.menuRoot);
	    
	    c menuList;
	    (menuList = new c()).f(-100, this.state.screenHeight - this.menuRoot.a(this.state.screenWidth) - 2);
		menuList.h(2);
	    this.canvas.a(MenuStyles.listStyle);
	    this.canvas.a(menuList);
	    menuList.b(this.createMenuItem("NewGameString", "Home_new-game.png", "NEW GAME"));
	    menuList.b(this.createMenuItem("LevelString", "Home_settings.png", "SETTINGS"));
	    menuList.b(this.createMenuItem("HelpString", "Home_help.png", "HELP"));
	    menuList.b(this.createMenuItem("AboutString", "Home_about.png", "ABOUT"));
	    menuList.b(this.createMenuItem("ExitString", "Home_exit.png", "EXIT"));
		// Half of the height left after five rows of tileHeight, the menuRoot amount and 2; e.g.
		// height 320, tileHeight 40 and a menuRoot amount of 50 give (320 - 200 - 50 - 2) / 2 =
		// 34.
		int topPadding = (this.state.screenHeight - 5 * this.state.tileHeight - this.menuRoot.a(this.state.screenWidth) - 2) / 2;
	    
	    k listStyle;
	    (listStyle = new k(MenuStyles.listStyle)).a(8, topPadding);
	    menuList.a(listStyle.a());
	    // canvas.a is looked up with focusedText, which starts as NewGameString and is updated on
	    // selection and before each timer rebuild.
	    this.canvas.c(this.canvas.a(this.focusedText));
	    this.scheduleTimer();
	}
    
    public final void scheduleTimer()
	{
		// The timer is armed only when the last build left imageLoaded false.
		if(!imageLoaded)    		
			this.a(this.host, "HomePageTimer", 10000, 1, false);
	}
	
    private c createMenuItem(String commandId, String imageName, String label) 
	{
	 	if(com.mobisoc.mitr.j2me.a.b.b.c.b(imageName))
	 	this.state.menuWidth = this.state.minMenuWidth;
		
		k itemStyle;
	    (itemStyle = new k()).a(6, (this.state.screenWidth - 2 * this.state.tileHeight - this.state.menuWidth) / 2);
	    itemStyle.a(2, 8193343);
	    itemStyle.a(5, 8193343);
	    c item;
	    (item = new c()).f(-100, this.state.tileHeight);
	    item.h(3);
	    item.a(itemStyle.a());
	    item.d(commandId);
	    item.b(this.createSpacer());

		if(com.mobisoc.mitr.j2me.a.b.b.c.b(imageName))
		{

			com.mobisoc.mitr.j2me.a.b.b.c image;
			(image = new com.mobisoc.mitr.j2me.a.b.b.c(imageName, this.state.menuWidth, this.state.tileHeight, 0, MenuStyles.menuStyle, "", commandId)).b(true);
			image.c_(-1);
	    
			item.b(image);
		}
		else
		{
			this.imageLoaded =  false;
			com.mobisoc.mitr.j2me.a.b.b.c.c(imageName);
			f text;
			(text = new f(label, this.state.menuWidth, this.state.tileHeight, 1, MenuStyles.highlightStyle, "", commandId, false)).b(true); 
	    
			item.b(text);
		}
	    item.i(8);
	    item.b(this.createSpacer());
	    return item;
	}
    
    public final int b(String timerName) 
	{
		if(timerName.equalsIgnoreCase("HomePageTimer"))
		{    
			// The focused item's text is saved before the rebuild so that buildMenu can restore
			// focus.
			this.focusedText = this.canvas.d().k().toString();
			this.imageLoaded = true;
			this.buildMenu();
        
			// When every image now succeeds, the timer name is passed to host.c; otherwise the
			// timer is requested again.
			if(this.imageLoaded)   
				this.host.c(timerName);
			else
				this.a(this.host, "HomePageTimer", 10000, 1, false);    
		}
		return 15278;
	}
    
    public final void a(String commandId, int eventId, g item, int event) {
        if (eventId == 8) {
        	
        	// focusedText is refreshed only when something is focused; otherwise the last known
        	// value is kept.
        	if(canvas.d() != null)
				this.focusedText = this.canvas.d().k().toString();
        	
            if(commandId.equalsIgnoreCase("NewGameString")) {
            	MemoryGameScreen game = new MemoryGameScreen(host, state);
    			ScreenHolder.screens.show(game);
            } else if(commandId.equalsIgnoreCase("LevelString")) {
				SettingsMenu settings = new SettingsMenu(host, state);
    			ScreenHolder.screens.show(settings);
            } else if(commandId.equalsIgnoreCase("HelpString")) {
            	HelpScreen help = new HelpScreen(host, state);
    			ScreenHolder.screens.show(help);
            } else if(commandId.equalsIgnoreCase("AboutString")) {
            	AboutScreen about = new AboutScreen(host, state);
    			ScreenHolder.screens.show(about);
            } else if(commandId.equalsIgnoreCase("ExitString")) {
				ExitDialog exit = new ExitDialog(host, state, canvas);
    			ScreenHolder.screens.show(exit);	
            }
        }  
    }
    
    public final int a(q event) {
        // host.a(true) runs for every event; only ThemeCall with a non-negative event.c() starts a
        // new game, and -23891 is returned either way.
        host.a(true);
        if(event.a().equalsIgnoreCase("ThemeCall")) {
            if(event.c() >= 0) {
            	MemoryGameScreen game = new MemoryGameScreen(host, state);
    			ScreenHolder.screens.show(game);
            }
        }
        return -23891;  
    }

    private c createSpacer() {
        c spacer;
        (spacer = new c()).f(this.state.tileHeight, this.state.tileHeight);
        spacer.a(MenuStyles.starStyle);
        return spacer;
    }
    
    public final int b() {
        ScreenSizeCheck check = new ScreenSizeCheck(host, canvas, this);
        check.checkScreenSize();
        return -23891;  
    }
}
