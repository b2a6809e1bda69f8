package memorygame;

import com.mobisoc.mitr.j2me.a.ab;

public final class GamePack extends ab {
	
	private ab host;
	
	private LoadingScreen gameContext;
	
	private com.mobisoc.mitr.j2me.a.a.g stringFile;
	
	private HoldScreenManager loader;

	public final void a(com.mobisoc.mitr.j2me.a.a.d application, ab app) 
	{
		stringFile = (com.mobisoc.mitr.j2me.a.a.g) app.a("stringfile.txt");
		
		host = app;
		
		new MenuStyles();
		
		// Must run before HomeScreen is built, because HomeScreen reads the "Setting" entry and
		// its fifth value. This constructor stores that entry when none exists yet.
		new SettingsLoader(host);
		
		new ScreenHolder();
		
		loader = new HoldScreenManager(host);
		
		gameContext = new LoadingScreen(host, stringFile);
		
		// Assigned before setApp and show below, and before any screen is built, since every
		// screen switch goes through this static field.
		ScreenHolder.screens = new ScreenManager();
		
		new Resources(host);
		
		ScreenHolder.screens.setApp(host);
		
		HomeScreen homepage = new HomeScreen(host);
		
		ScreenHolder.screens.show(homepage);
		
		ScreenSizeCheck check = new ScreenSizeCheck(host, homepage.canvas, homepage);
		
		check.checkScreenSize();
	}
	
	public final void a(com.mobisoc.mitr.j2me.a.b.a.c viewerRoot, com.mobisoc.mitr.j2me.a.b.j viewerStyle,
			com.mobisoc.mitr.j2me.a.b.b.g joke, String userInput, com.mobisoc.mitr.j2me.a.q event) 
	{
		loader.activate(gameContext);
		LoadingScreen screen = gameContext;
		screen.nextScreen = event;
		screen.backgroundStyle = viewerStyle;
	}
	
	public final void a(int progress) 
	{
		LoadingScreen screen;
		(screen = gameContext).midlet.c("PROGRESS");	
		screen.display.c();
		
		loader.deactivate();
    }
	
	public final void a(boolean paused, boolean loading) 
	{
		host.a(gameContext);
		LoadingScreen screen = gameContext;
		screen.a(loading);
	}
	
	public final void a() 
	{
		host.d("Unload:GamePack:::: GamePack destroyed");

		host.i();
	}

}
