/*
 * Builds one style from title-tile.png and stores it in the static titleTile, replacing it on each
 * construction.
 */
package memorygame;

import com.mobisoc.mitr.j2me.core.ui.Style;
import com.mobisoc.mitr.j2me.core.ui.StyleBuilder;

public final class TitleTile {
	private StyleBuilder builder;
	public static Style titleTile;

	public TitleTile() {

		builder = new StyleBuilder();

		builder.setAttribute(2, 0xCCDCE2);
		builder.setTextAttribute(19, "title-tile.png");
		builder.setAttribute(21, 1);

		titleTile = builder.build();
	}
}
