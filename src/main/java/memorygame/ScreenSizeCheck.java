/*
 * Guards a screen on the device's screen height. The height must equal the integer read from
 * application property "ch". On a match, the caller's group is shown and its handler registered
 * with ScreenHolder. Otherwise, this handler shows an unsupported-size message and an "Exit"
 * command that ends the application.
 */
package memorygame;

import com.mobisoc.mitr.j2me.core.Application;
import com.mobisoc.mitr.j2me.core.ScreenHandler;
import com.mobisoc.mitr.j2me.core.ui.ItemGroup;
import com.mobisoc.mitr.j2me.core.ui.item.Label;
import com.mobisoc.mitr.j2me.core.ui.layout.Command;
import com.mobisoc.mitr.j2me.core.util.Convert;

/**
 * Checks the screen size requirements for application
 *
 */
public final class ScreenSizeCheck extends ScreenHandler {
	private ItemGroup group;
	private Application app;
	private ItemGroup returnGroup;
	private ScreenHandler returnScreen;
	private int expectedSize = 0;

	public ScreenSizeCheck(Application app, ItemGroup ret, ScreenHandler retScreen) {
		this.returnGroup = ret;
		this.returnScreen = retScreen;
		this.app = app;
		group = new ItemGroup();
		expectedSize = Convert.toInt(this.app
				.getProperty("ch"));
	}

	public final void checkScreenSize() {
		app.show(group);
		group.setStyle(MenuStyles.listStyle);
		int screensize = ItemGroup.getScreenHeight();
		// On a match the caller's group and handler replace this checker's group right away.
		if (screensize == expectedSize) {
			app.show(returnGroup);
			ScreenHolder.screens.show(returnScreen);
		} else {
			ScreenHolder.screens.show(this);
			Label facts = new Label("This Screen Size is not supported by This Game", -100, 1, 2, MenuStyles.menuStyle, null, null, true);

			group.add(facts);
			Command back = new Command(null, "Exit");
			back.setStyle(MenuStyles.homeStyle);
			group.add(back);
		}
	}

	public final void onChoice(String Name) {
		if (Name.equals("Exit")) {
			app.exit();
		}
	}

	/**
	 * Repeats the height test on entry, so the caller's screen is shown again once the height
	 * matches.
	 */
	public final int enter() {
		if (ItemGroup.getScreenHeight() == expectedSize) {
			app.show(returnGroup);
			ScreenHolder.screens.show(returnScreen);
		}
		return -23891;

	}
}
