package memorygame;

import com.mobisoc.mitr.j2me.core.Application;
import com.mobisoc.mitr.j2me.core.ScreenHandler;

/**
 * Screenmanager manages the displayed screen
 */
public final class ScreenManager {
	private Application app;
	private HoldScreenManager holdScreenManager;

	// sets the initialising params
	public final void setApp(Application app) {
		this.app = app;

	}

	// shows the given screen
	public final void show(ScreenHandler screen) {
		// The hold manager is created on the first show with the app set at that moment. setApp
		// must be called before that, and later calls to setApp do not reach it.
		if (holdScreenManager == null)
			holdScreenManager = new HoldScreenManager(this.app);

		holdScreenManager.setDefault(screen);
	}
}
