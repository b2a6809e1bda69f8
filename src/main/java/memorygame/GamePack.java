/*
 * Starts the game from the host and forwards loading events to one shared LoadingScreen. The start
 * method runs set-up in a fixed order: SettingsLoader stores default "Setting" values before
 * HomeScreen reads them, and ScreenHolder.screens is assigned and given the host before the first
 * screen is shown. The other callbacks use loadingScreen and holdScreenManager, so the start
 * method must run first.
 */
package memorygame;

import com.mobisoc.mitr.j2me.a.ab;

public final class GamePack extends ab {
	
	private ab host;
	
	private LoadingScreen loadingScreen;
	
	private com.mobisoc.mitr.j2me.a.a.g stringFile;
	
	private HoldScreenManager holdScreenManager;

	public final void a(com.mobisoc.mitr.j2me.a.a.d application, ab app) 
	{
		stringFile = (com.mobisoc.mitr.j2me.a.a.g) app.a("stringfile.txt");
		
		host = app;
		
		new MenuStyles();
		
		new SettingsLoader(host);
		
		new ScreenHolder();
		
		holdScreenManager = new HoldScreenManager(host);
		
		loadingScreen = new LoadingScreen(host, stringFile);
		
		ScreenHolder.screens = new ScreenManager();
		
		new Resources(host);
		
		ScreenHolder.screens.setApp(host);
		
		HomeScreen homepage = new HomeScreen(host);
		
		ScreenHolder.screens.show(homepage);
		
		ScreenSizeCheck check = new ScreenSizeCheck(host, homepage.canvas, homepage);
		
		check.checkScreenSize();
	}
	
	public final void a(com.mobisoc.mitr.j2me.a.b.a.c viewerRoot, com.mobisoc.mitr.j2me.a.b.j viewerStyle,
			com.mobisoc.mitr.j2me.a.b.b.g item, String userInput, com.mobisoc.mitr.j2me.a.q event) 
	{
		holdScreenManager.activate(loadingScreen);
		// The event and viewerStyle are stored on loadingScreen only after it has been activated.
		loadingScreen.pendingEvent = event;
		loadingScreen.backgroundStyle = viewerStyle;
	}
	
	public final void a(int progress) 
	{
		loadingScreen.midlet.c("PROGRESS");	
		loadingScreen.display.c();
		
		holdScreenManager.deactivate();
    }
	
	public final void a(boolean paused, boolean loading) 
	{
		host.a(loadingScreen);
		loadingScreen.a(loading);
	}
	
	public final void a() 
	{
		host.d("Unload:GamePack:::: GamePack destroyed");

		host.i();
	}

}
