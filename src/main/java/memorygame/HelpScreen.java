/*
 * Builds the "How to Play" screen. The header is an image, or a "HELP" label if the image is
 * missing. Below it is a body of five numbered instruction labels, and at the end a back command
 * whose label is a dotted string drawn over a background image. Choosing that command returns to
 * the home screen through LayoutConfig.showScreen. enter routes the screen through ScreenSizeCheck
 * before it is used.
 */
package memorygame;

import com.mobisoc.mitr.j2me.core.Application;
import com.mobisoc.mitr.j2me.core.ScreenHandler;
import com.mobisoc.mitr.j2me.core.ui.ItemGroup;
import com.mobisoc.mitr.j2me.core.ui.Style;
import com.mobisoc.mitr.j2me.core.ui.StyleBuilder;
import com.mobisoc.mitr.j2me.core.ui.item.ImageItem;
import com.mobisoc.mitr.j2me.core.ui.item.Label;
import com.mobisoc.mitr.j2me.core.ui.layout.Command;
import com.mobisoc.mitr.j2me.core.ui.layout.Container;

public final class HelpScreen extends ScreenHandler {
	private Application app;
	private LayoutConfig layout;
	private ItemGroup group;

	public HelpScreen(Application app, LayoutConfig layout) {
		this.layout = layout;
		this.app = app;
		group = new ItemGroup();
		group.setStyle(MenuStyles.listStyle);

		this.app.show(group);

		Container separator = new Container();
		// Header height is topOffset + 10; the body height below subtracts the same amount.
		separator.setSize(-100, this.layout.topOffset + 10);
		separator.setAlignment(2);
		StyleBuilder separatorStyle = new StyleBuilder();
		separatorStyle.setAttribute(2, 0x7D053F);
		separatorStyle.setAttribute(8, 4);

		Style sepStyle = separatorStyle.build();
		separator.setStyle(sepStyle);

		// Falls back to a plain "HELP" label after logging the missing file name.
		if (ImageItem.exists("Home_help.png")){
			ImageItem help = new ImageItem("Home_help.png", -100, this.layout.topOffset, 2, MenuStyles.menuStyle, "", "NewGameString");
			help.setDisabled(true);
			help.setAnchor(-1);
			separator.add(help);
		} else {
			ImageItem.logMissing("Home_help.png");
			Label help = new Label("HELP", -100, this.layout.topOffset, 2, MenuStyles.highlightStyle, "", "", false);
			help.setDisabled(true);
			separator.add(help);
		}
		
		// A one-unit-high container in headerStyle closes the header under the title.
		separator.add(new Container(-100, 1, 2, MenuStyles.headerStyle, null, null));
		group.setHeader(separator);

		Container headerOtContainer = new Container();
		// The body fills what the header and bottom margin leave: on a 240 x 320 screen, 320 - (36
		// + 10) - 16 = 258.
		headerOtContainer.setSize(-100, (this.layout.screenHeight - ((this.layout.topOffset + 10)) - this.layout.margin));
		headerOtContainer.setAlignment(2);
		StyleBuilder headerContainerStyle = new StyleBuilder(MenuStyles.listStyle);
		headerContainerStyle.setAttribute(10, 2);
		headerOtContainer.setStyle(headerContainerStyle.build());
	

		group.add(headerOtContainer);

		Label title = new Label("How to Play", -100, 1, 2, MenuStyles.highlightStyle, "", "newgamestring", true);
		headerOtContainer.add(title);

		// Style shared by every step label, built on inactiveStyle with two attributes changed; it
		// is rebuilt for each label.
		StyleBuilder textPaneStyle = new StyleBuilder(MenuStyles.inactiveStyle);
		textPaneStyle.setAttribute(6, 2);
		textPaneStyle.setAttribute(7, 2);
		
		// Each step gets its own container; textPane is reassigned before every step, and the
		// earlier containers stay in headerOtContainer.
		Container textPane = new Container(-100, 1, 3, MenuStyles.inactiveStyle, "", "");

		Label showWhatWeDo = new Label("1. You will be shown a set of image pairs. Your objective is to uncover all of them as fast as possible", -100, 1, 0, textPaneStyle.build(), "", "newgamestring", true);
		
		textPane.add(showWhatWeDo);

		headerOtContainer.add(textPane);

		textPane = new Container(-100, 1, 3, MenuStyles.inactiveStyle, "", "");

		Label uncoverImage = new Label("2. Uncover first image by moving the focus to the desired image and pressing fire key.", -100, 1, 0, textPaneStyle.build(), "", "newgamestring", true);
		
		textPane.add(uncoverImage);

		headerOtContainer.add(textPane);

		textPane = new Container(-100, 1, 3, MenuStyles.inactiveStyle, "", "");

		Label uncoverMatchingImage = new Label("3. Now uncover a second image that forms a pair with the first one.", -100, 1, 0, textPaneStyle.build(), "", "newgamestring", true);
		
		textPane.add(uncoverMatchingImage);

		headerOtContainer.add(textPane);


		textPane = new Container(-100, 1, 3, MenuStyles.inactiveStyle, "", "");

		Label notMatchedImage = new Label("4. If images don't form a pair, they would be covered again. You need to remember the image placements so as to match them later.", -100, 1, 0, textPaneStyle.build(), "", "newgamestring", true);

		textPane.add(notMatchedImage);

		headerOtContainer.add(textPane);


		textPane = new Container(-100, 1, 3, MenuStyles.inactiveStyle, "", "");

		Label gameEndText = new Label("5. The game is over when you have successfully matched all the images.", -100, 1, 0, textPaneStyle.build(), "", "newgamestring", true);

		textPane.add(gameEndText);

		headerOtContainer.add(textPane);

		// This label is the key that onChoice tests, so both strings must change together.
		Command exitItem = new Command(null, ".       .");
		StyleBuilder exitItemStyle = new StyleBuilder();
		
		exitItemStyle.setAttribute(15, 0x8);
		exitItemStyle.setAttribute(2, 0x7D053F);
		exitItemStyle.setAttribute(1, 0x7D053F);
		exitItemStyle.setAttribute(4, 0x7D053F);
		exitItemStyle.setTextAttribute(19, "BackBgImg.png");

		Style sysStyle = exitItemStyle.build();
		exitItem.setStyle(sysStyle);
		group.add(exitItem);
		

	}

	/**
	 * Only the back command's label, compared without regard to case, leads home; other choices
	 * are ignored.
	 */
	public final void onChoice(String obj) {
		if (obj.equalsIgnoreCase(".       .")) {
			this.layout.showScreen(app);
		}
	}


	/**
	 * Help is shown only after ScreenSizeCheck accepts the screen height; otherwise the
	 * unsupported-size message appears instead.
	 */
	public final int enter() {
		ScreenSizeCheck sizeChecker = new ScreenSizeCheck(this.app, this.group,
				this);
		sizeChecker.checkScreenSize();
		return -23891;
	}
}
