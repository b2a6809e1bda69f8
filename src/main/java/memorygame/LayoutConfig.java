/*
 * Holds the pixel dimensions used by the game's screens, picked in the constructor from the screen
 * width and, at width 240, also the height. The constructor also loads the credit lines, adding a
 * newline to each, and the settings list from application resources. showScreen creates the home
 * screen on first use or refreshes it, then registers it with ScreenHolder and shows its canvas.
 * Other screens read these package-private fields directly, so the constructor must run before
 * they lay themselves out.
 */
package memorygame;

import com.mobisoc.mitr.j2me.core.Application;
import com.mobisoc.mitr.j2me.core.ScreenHandler;
import com.mobisoc.mitr.j2me.core.ui.ItemGroup;
import com.mobisoc.mitr.j2me.core.ui.item.Label;
import com.mobisoc.mitr.j2me.core.ui.item.Widget;
import com.mobisoc.mitr.j2me.core.util.ItemList;
import com.mobisoc.mitr.j2me.core.util.TextEntry;

public final class LayoutConfig extends ScreenHandler {
	/**
	 * 220 x 119 is kept by any branch that doesn't set the panel size; every other int field stays
	 * 0 in a branch that doesn't assign it.
	 */
	int panelWidth = 220;
	int panelHeight = 119;
	int screenWidth;
	int screenHeight;
	int tileWidth;
	int tileHeight;
	int menuWidth;
	int minMenuWidth;
	int extraGap;
	int creditsHeight;
	int hintHeight;
	HomeScreen homeScreen = null;
	Widget player = null;
	ItemList settings;
	ItemList creditLines;
	private ItemGroup group = new ItemGroup();
	int boardWidth;
	int cardSpacing;
	int labelOffset;
	int fontHeight;
	int itemGap;
	int innerPadding;
	int paddingY;
	int paddingX;
	int dialogWidth;
	int dialogHeight;
	int innerHeight;
	int innerWidth;
	int iconSize;
	int shadowSize;
	int boardTop;
	int topOffset;
	int margin;
	int spacing;
	int rowHeight;
	int titleHeight;
	int titleWidth;

	/**
	 * The screen size is read first because every dimension below is chosen from it.
	 */
	public LayoutConfig(Application app) {
		screenWidth = ItemGroup.getScreenWidth();
		screenHeight = ItemGroup.getScreenHeight();
		creditLines = (ItemList) app.getResource("credit.txt");
		// Replaces each credit entry in place with its text plus a newline; every entry must be a
		// TextEntry, or the cast throws ClassCastException.
		for (int i = 0; i < creditLines.size(); i++) {
			String t = ((TextEntry) creditLines.get(i)).toString() + "\n";
			creditLines.set(new TextEntry(t), i);
		}

		settings = (ItemList) app.getResource("Setting");

		/* Setting the required dimensions */

		if (screenWidth == 128) {

			// The 128, 176, taller-than-240 and 320 branches set most dimensions; the 208, 240 x
			// 240, shorter-than-240, 352 and fallback branches set only the tile, menu, board top,
			// hint and credits sizes.
			tileWidth = 25;
			tileHeight = 25;
			minMenuWidth = 64;
			// menuWidth becomes the larger of the width of "NEW GAME" and minMenuWidth: a 70-pixel
			// string gives 70, a 50-pixel one gives 64.
			if (Label.stringWidth("NEW GAME", MenuStyles.highlightStyle) > minMenuWidth) {
				menuWidth = Label.stringWidth("NEW GAME", MenuStyles.highlightStyle);
			} else {
				menuWidth = minMenuWidth;
			}
			titleHeight = 31;
			margin = 13;
			topOffset = 19;
			boardTop = 33;
			spacing = 13;
			itemGap = 13;
			rowHeight = 27;
			hintHeight = 19;
			creditsHeight = 47;
			fontHeight = 19;
			cardSpacing = 14;
			iconSize = 12;
			boardWidth = 40;
			shadowSize = 7;
			paddingX = 30;
			paddingY = 8;
			innerWidth = 37;
			innerHeight = 30;
			innerPadding = 8;
			panelWidth = 116;
			panelHeight = 79;
			labelOffset = 15;
			titleWidth = 82;
			dialogHeight = 64;
			dialogWidth = 88;
		}

		else if (screenWidth == 176) {
			tileWidth = 31;
			tileHeight = 30;
			minMenuWidth = 91;
			if (Label.stringWidth("NEW GAME", MenuStyles.highlightStyle) > minMenuWidth) {
				menuWidth = Label.stringWidth("NEW GAME", MenuStyles.highlightStyle);
			} else {
				menuWidth = minMenuWidth;
			}
			titleHeight = 41;
			margin = 16;
			topOffset = 29;
			boardTop = 45;
			spacing = 18;
			itemGap = 16;
			rowHeight = 35;
			cardSpacing = 31;
			fontHeight = 28;
			hintHeight = 22;
			creditsHeight = 74;
			iconSize = 15;
			boardWidth = 53;
			shadowSize = 12;
			paddingX = 45;
			paddingY = 13;
			innerWidth = 46;
			innerHeight = 38;
			innerPadding = 13;
			panelWidth = 160;
			panelHeight = 96;
			labelOffset = 18;
			titleWidth = 78;
			dialogHeight = 118;
			dialogWidth = 159;

		}

		else if (screenWidth == 208) {
			tileWidth = 31;
			tileHeight = 30;
			menuWidth = 90;
			if (Label.stringWidth("NEW GAME", MenuStyles.highlightStyle) > menuWidth) {
				menuWidth = Label.stringWidth("NEW GAME", MenuStyles.highlightStyle);
			}

			boardTop = 42;
			hintHeight = 22;
			creditsHeight = 88;
		} else if (screenWidth == 240) {
			// At width 240 the height picks the set: taller than 240, exactly 240, or shorter.
			if (screenHeight > 240) {
				tileWidth = 44;
				tileHeight = 40;
				minMenuWidth = 135;
				if (Label.stringWidth("NEW GAME", MenuStyles.highlightStyle) > minMenuWidth) {
					menuWidth = Label.stringWidth("NEW GAME", MenuStyles.highlightStyle);
				} else {
					menuWidth = minMenuWidth;
				}
				titleHeight = 41;
				margin = 16;
				boardTop = 45;
				topOffset = 36;
				spacing = 16;
				itemGap = 16;
				rowHeight = 36;
				boardTop = 53;
				hintHeight = 29;
				cardSpacing = 50;
				creditsHeight = 116;
				iconSize = 16;
				boardWidth = 54;
				fontHeight = 35;
				extraGap = 19;
				shadowSize = 16;
				paddingX = 58;
				paddingY = 16;
				innerWidth = 66;
				innerHeight = 54;
				innerPadding = 16;
				panelWidth = 220;
				panelHeight = 119;
				labelOffset = 25;
				titleWidth = 93;
				dialogHeight = 172;
				dialogWidth = 141;
			}

			else if (screenHeight == 240) {
				tileWidth = 30;
				tileHeight = 40;
				menuWidth = 135;
				if (Label.stringWidth("NEW GAME", MenuStyles.highlightStyle) > menuWidth) {
					menuWidth = Label.stringWidth("NEW GAME", MenuStyles.highlightStyle);
				}

				boardTop = 53;
				hintHeight = 27;
				creditsHeight = 114;
			} else {
				tileWidth = 25;
				tileHeight = 25;
				menuWidth = 88;
				if (Label.stringWidth("NEW GAME", MenuStyles.highlightStyle) > menuWidth) {
					menuWidth = Label.stringWidth("NEW GAME", MenuStyles.highlightStyle);
				}

				boardTop = 28;
				hintHeight = 24;
				creditsHeight = 58;
			}

		} else if (screenWidth == 320) {
			tileWidth = 44;
			tileHeight = 40;
			menuWidth = 135;
			minMenuWidth = 119;
			// Ends as the larger of the "NEW GAME" width and 119, so a 100-pixel string gives 119.
			if (Label.stringWidth("NEW GAME", MenuStyles.highlightStyle) > minMenuWidth) {
				menuWidth = Label.stringWidth("NEW GAME", MenuStyles.highlightStyle);
			} else {
				menuWidth = minMenuWidth;
			}
			titleHeight = 41;
			margin = 16;
			topOffset = 36;
			boardTop = 45;
			spacing = 18;
			itemGap = 17;
			rowHeight = 35;
			cardSpacing = 35;
			hintHeight = 27;
			creditsHeight = 114;
			iconSize = 15;
			boardWidth = 53;
			fontHeight = 35;
			extraGap = 19;
			shadowSize = 19;
			paddingX = 53;
			paddingY = 19;
			innerWidth = 66;
			innerHeight = 54;
			innerPadding = 19;
			panelWidth = 220;
			panelHeight = 119;
			labelOffset = 25;
			titleWidth = 93;
			dialogHeight = 129;
			dialogWidth = 197;

		} else if (screenWidth == 352) {
			tileWidth = 45;
			tileHeight = 45;
			menuWidth = 135;
			if (Label.stringWidth("NEW GAME", MenuStyles.highlightStyle) > menuWidth) {
				menuWidth = Label.stringWidth("NEW GAME", MenuStyles.highlightStyle);
			}

			boardTop = 53;
			hintHeight = 43;
			creditsHeight = 114;
		}

		else {
			// Any other width gets the 352 sizes except a smaller hintHeight.
			tileWidth = 45;
			tileHeight = 45;
			menuWidth = 135;
			if (Label.stringWidth("NEW GAME", MenuStyles.highlightStyle) > menuWidth) {
				menuWidth = Label.stringWidth("NEW GAME", MenuStyles.highlightStyle);
			}

			boardTop = 53;
			hintHeight = 27;
			creditsHeight = 114;
		}

	}

	/**
	 * Creates the home screen on first use. Later calls rebuild its menu and schedule its timer
	 * only while imageLoaded is false. The screen is then registered with ScreenHolder and its
	 * canvas shown, in that order.
	 */
	public final void showScreen(Application app) {
		if (homeScreen == null) {
			// app must be an ab instance, or this cast throws ClassCastException.
			homeScreen = new HomeScreen((com.mobisoc.mitr.j2me.a.ab) app);
		} else {
			if (!homeScreen.imageLoaded) {
				homeScreen.buildMenu();
				homeScreen.scheduleTimer();
			}
		}
		ScreenHolder.screens.show(homeScreen);
		app.show(homeScreen.canvas);
	}
}
