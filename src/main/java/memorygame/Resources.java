/*
 * Loads the game's resource lists into static fields when constructed, so other code can read them
 * through the class. The fields are null until the first construction, and each later construction
 * replaces them. Every resource must be an ItemList, or the cast throws ClassCastException.
 */
package memorygame;

import com.mobisoc.mitr.j2me.core.Application;
import com.mobisoc.mitr.j2me.core.util.ItemList;

/**
 * Holds the resource lists loaded by the application.
 */
public final class Resources {
	/**
	 * Holds only the music file's name; the file itself is not loaded here.
	 */
	public static String musicFile;
	public static ItemList fruitList;
	public static ItemList bitAlphabet;
	public static ItemList smallAlphabet;
	public static ItemList houseList;
	public static ItemList shapeList;
	public static ItemList themeNames;
	public static ItemList soundList;
	public static ItemList themeVectors;
	private Application app;

	public Resources(Application app) {
		this.app = app;
		musicFile = "match-final.mid";
		fruitList = (ItemList) this.app.getResource("Veg_Fruit.txt");
		bitAlphabet = (ItemList) this.app.getResource("BitAlphbet.txt");
		smallAlphabet = (ItemList) this.app.getResource("SmallAlphabet.txt");
		houseList = (ItemList) this.app.getResource("House.txt");
		shapeList = (ItemList) this.app.getResource("Shape.txt");
		themeNames = (ItemList) this.app.getResource("ThemeName.txt");
		soundList = (ItemList) this.app.getResource("Sound.txt");
		themeVectors = (ItemList) this.app.getResource("ThemeVec.txt");

	}
}
