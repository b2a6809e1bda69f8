package memorygame;

public final class ScreenHolder {
	
	/** Reference to the screen manager **/
	public static ScreenManager screens;

}
