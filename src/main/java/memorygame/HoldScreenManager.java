package memorygame;

import com.mobisoc.mitr.j2me.core.Application;
import com.mobisoc.mitr.j2me.core.ScreenHandler;

/**
 * HoldScreenManager manages the displayed screen
 */
public final class HoldScreenManager {
	private Application app;
	/**
	 * These fields are static, so every instance shares the same default and hold screen.
	 */
	private static ScreenHandler defaultScreen = null;
	private static ScreenHandler holdScreen = null;

	public HoldScreenManager(Application app) {
		this.app = app;
	}

	/** closes the hold screen */
	public final void deactivate() {
		this.app.log("DeActivating holdscreen");
		holdScreen = null;
		showCurrent();
	}

	// closes the default screen and sets holdscreen
	public final void activate(ScreenHandler screen) {
		this.app.log("Activating holdscreen");
		holdScreen = screen;
		showCurrent();

	}

	// shows either the holdscreen or defaultscreen ,if the
	// screen(defaultscreen/holdscreen) is not set nothing can be displayed
	private void showCurrent() {
		// show holdscreen if we have a holdscreen
		if (holdScreen != null) {
			this.app.show(holdScreen);
		} else {
			if (defaultScreen != null) {
				// if no holdscreen show defaultscreen
				this.app.show(defaultScreen);
			}
		}
	}

	// setting defaultscreen
	public final void setDefault(ScreenHandler screen) {
		// While a hold screen is set, a new default is only recorded. It is shown after
		// deactivate.
		defaultScreen = screen;
		showCurrent();
	}
}
