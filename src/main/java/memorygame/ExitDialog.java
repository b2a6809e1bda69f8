/*
 * Shows a yes/no exit confirmation as a popup over the screen being left, and acts on the answer.
 * The constructor stacks the caller's group and a popup group in one ItemList and shows it. It
 * then fills the popup with a "No" command and a centred panel that holds the question and the YES
 * and NO labels. YES ends the application. NO returns to the home screen through
 * LayoutConfig.showScreen. enter hands the popup to ScreenSizeCheck before it is used.
 */
package memorygame;

import com.mobisoc.mitr.common.graphics.Fonts;
import com.mobisoc.mitr.j2me.core.Application;
import com.mobisoc.mitr.j2me.core.ScreenHandler;
import com.mobisoc.mitr.j2me.core.ui.ItemGroup;
import com.mobisoc.mitr.j2me.core.ui.Style;
import com.mobisoc.mitr.j2me.core.ui.StyleBuilder;
import com.mobisoc.mitr.j2me.core.ui.item.Focusable;
import com.mobisoc.mitr.j2me.core.ui.item.Label;
import com.mobisoc.mitr.j2me.core.ui.layout.Command;
import com.mobisoc.mitr.j2me.core.ui.layout.Container;
import com.mobisoc.mitr.j2me.core.util.ItemList;

/**
 * ExitDialog displays a yes/no confirmation message to the user before
 * leaving the game
 */

public final class ExitDialog extends ScreenHandler {
	/**
	 * Popup group that holds the "No" command and the quit panel; it is the second entry of menu,
	 * after the screen passed in.
	 */
	private ItemGroup group = new ItemGroup();
	private Application app;
	private LayoutConfig layout;
	private ItemList menu = new ItemList();

	/**
	 * screen is the group of the screen being left; it stays first in menu beneath the popup.
	 */
	ExitDialog(Application app, LayoutConfig layout, ItemGroup screen) {
		this.layout = layout;
		this.app = app;
		menu.add(screen);
		menu.add(group);
		app.show(this.menu);

		Command noCommand = new Command(null, "No");
		noCommand.setStyle(MenuStyles.gameStyle);
		group.add(noCommand);

		// The "No" command's height is reserved when the panel is centred vertically below.
		int buttonHeight = noCommand.getHeight(ItemGroup.getScreenWidth());

		StyleBuilder layoutProps = new StyleBuilder();

		layoutProps.setAttribute(1, 0);

		layoutProps.setAttribute(12, Fonts.defaultFace);
		layoutProps.setAttribute(13, 1);
		layoutProps.setAttribute(16, 2);
		layoutProps.setAttribute(15, 1);

		Style s = layoutProps.build();

		// get the top left position of panel
		int panelY = (this.layout.screenHeight - this.layout.panelHeight - buttonHeight) / 2;

		layoutProps = new StyleBuilder();
		layoutProps.setTextAttribute(19, "black-tile.png");

		// Centres the panel horizontally: on a 240-wide screen with panelWidth 220, (240 - 220) /
		// 2 = 10. panelY above does the same vertically after subtracting buttonHeight, e.g. (320
		// - 119 - 20) / 2 = 90.
		layoutProps.setAttribute(6, (this.layout.screenWidth - this.layout.panelWidth) / 2);
		layoutProps.setAttribute(8, panelY);

		Style s2 = layoutProps.build();
		group.setStyle(s2);

		group.setPopup(true);

		Container quitPanel = new Container();
		quitPanel.setSize(layout.panelWidth, layout.panelHeight);

		Container letsQuitPane = new Container();
		letsQuitPane.setSize(layout.panelWidth - 20, 1);

		Label letsQuitText = new Label("Do you really want to exit?",
				layout.panelWidth - 20, Label.fontHeight(s), 2, s, "", "newgamestring",
				true);
		letsQuitText.setWrapText(true);
		letsQuitPane.add(letsQuitText);

		StyleBuilder layoutProps2 = new StyleBuilder();

		layoutProps2.setAttribute(2, 0xEAADEA);
		layoutProps2.setAttribute(5, 0x7D053F);
		layoutProps2.setAttribute(1, 0x7D053F);
		layoutProps2.setAttribute(4, 0xFFFFFF);
		layoutProps2.setAttribute(12, Fonts.defaultFace);
		layoutProps2.setAttribute(13, 1);

		layoutProps2.setAttribute(15, 1);
		layoutProps2.setAttribute(16, 2);

		layoutProps2.setAttribute(17, 1);

		layoutProps2.setAttribute(3, 0);
		layoutProps2.setAttribute(0, 0);

		// Both buttons use the width measured for "YES" plus 14, so they are the same size; the
		// height adds 8 to the font height.
		int buttonWidth = Label.stringWidth("YES", layoutProps2.build()) + 14;
		// The padding

		int buttonheight = Label.fontHeight(layoutProps2.build()) + 8;

		Container buttonRow = new Container();

		buttonRow.setSize(layout.panelWidth - 20, buttonheight);

		Container yes = new Container();

		yes.setSize(buttonWidth, buttonheight);

		Label yesLabel = new Label("YES", buttonWidth, buttonheight,
				1, layoutProps2.build(), null, "yes", false);
		yesLabel.setPadding(8);
		yesLabel.setCommand("Yes");

		yes.add(yesLabel);
		buttonRow.add(yesLabel);

		Container no = new Container();
		no.setSize(buttonWidth, buttonheight);

		Label noLabel = new Label("NO", buttonWidth, buttonheight,
				1, layoutProps2.build(), null, "no", false);
		noLabel.setCommand("No");
		noLabel.setPadding(8);

		no.add(noLabel);
		buttonRow.add(noLabel);

		// setting spacing between comps
		int gap = (layout.panelWidth - 20 - 2 * buttonWidth) / 3;

		// gap divides the row's spare width into thirds: with panelWidth 220 and buttonWidth 40,
		// (200 - 80) / 3 = 40.
		StyleBuilder buttonRowStyle = new StyleBuilder();

		buttonRowStyle.setAttribute(2, 0x4A1D19);
		buttonRowStyle.setAttribute(11, gap);

		buttonRowStyle.setAttribute(6, gap);
		buttonRow.setStyle(buttonRowStyle.build());

		buttonRow.setAlignment(2);
		buttonRow.setCompact(true);

		letsQuitPane.setCompact(true);
		letsQuitPane.add(buttonRow);

		StyleBuilder paneStyle = new StyleBuilder();
		paneStyle.setAttribute(10, 5);

		letsQuitPane.setStyle(paneStyle.build());
		quitPanel.add(letsQuitPane);

		StyleBuilder panelStyle = new StyleBuilder();

		// Centres the text and buttons vertically in the panel, e.g. (119 - 79) / 2 = 20. It must
		// come after everything is added to letsQuitPane, because getContentHeight measures the
		// pane's current children.
		panelStyle.setAttribute(8, (this.layout.panelHeight - letsQuitPane.getContentHeight(this.layout.panelHeight)) / 2);

		panelStyle.setTextAttribute(19, "whiteBox.png");

		panelStyle.setAttribute(6, 10);
		quitPanel.setStyle(panelStyle.build());

		quitPanel.setCompact(true);
		this.group.add(quitPanel);

		// YES holds the initial focus.
		group.setFocus(yesLabel);

	}

	/**
	 * Handles the YES and NO labels by their command strings, compared without regard to case; YES
	 * ends the application and unmatched strings are ignored.
	 */
	public final void onItemAction(String obj, int key,
			Focusable item, int eventType) {
		if (obj.equalsIgnoreCase("Yes")) {
			this.app.exit();
		} else {
			if (obj.equalsIgnoreCase("No")) {
				if (eventType == 101) {
					this.app.exit();
				} else {
					this.layout.showScreen(app);
				}
			}
		}
	}

	/**
	 * Handles the "No" command in group and any "Yes" choice: No returns home through
	 * LayoutConfig.showScreen and Yes ends the application.
	 */
	public final void onChoice(String obj) {
		if (obj.equalsIgnoreCase("No")) {
			this.layout.showScreen(app);
		} else {
			if (obj.equalsIgnoreCase("Yes")) {
				this.app.exit();
			}
		}
	}

	/**
	 * Passes the popup group and this handler to ScreenSizeCheck, which shows them only if the
	 * screen height matches the expected value.
	 */
	public final int enter() {
		ScreenSizeCheck sizeChecker = new ScreenSizeCheck(this.app, this.group,
				this);
		sizeChecker.checkScreenSize();
		return -23891;
	}
}
