/*
 * Drives the loading screen and the ThemeCall event through the game pack hooks that Device offers
 * as the hold, loading, done, event and unload commands.
 */
package memorygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoadingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theLoadingScreenAnimatesAndItsEventStartsAGame() throws Exception {
        // hold hands the pack a ThemeCall event of 1, loading true brings up the loading screen,
        // and done 100 delivers the events posted meanwhile, which opens the game on screen 12.
        List<String> screens = Phone.screens(new Phone(folder.newFolder()).run("hold ThemeCall 1", "loading true",
                "wait 100", "wait 100", "wait 100", "wait 100", "wait 100", "wait 100", "wait 100", "loading false",
                "choose Continue", "done 100"));
        String loading = screens.get(2);
        assertTrue(Phone.shows(loading, "LoadingScreen"));
        assertTrue(loading.contains("label \"Loading\""));
        assertTrue(loading.endsWith("\n[]\n"));
        String frames = "";
        // Each 100 ms wait shows a single frame; the character after the 12 characters of "image
        // frame_" is its number, and 3456123 shows the frames wrapping after 6.
        for (int wait = 3; wait <= 9; wait++) {
            String screen = screens.get(wait);
            assertEquals(screen, screen.indexOf("image frame_"), screen.lastIndexOf("image frame_"));
            frames += screen.charAt(screen.indexOf("image frame_") + 12);
        }
        assertEquals("3456123", frames);
        assertTrue(screens.get(10).endsWith("\n[Continue]\n"));
        assertFalse(screens.get(10).contains("image frame_"));
        assertTrue(Phone.shows(screens.get(12), "MemoryGameScreen"));
    }

    @Test
    public void themeCallStartsAGameOnlyWhenNotNegativeAndUnloadEnds() throws Exception {
        List<String> screens = Phone.screens(new Phone(folder.newFolder()).run("event ThemeCall -1",
                "event ThemeCall 1", "unload", "key 102"));
        // ThemeCall -1 leaves the home screen as it was at start, minus the music line printed
        // before HomeScreen, while 1 opens a game.
        assertEquals(screens.get(0).substring(screens.get(0).indexOf("HomeScreen")), screens.get(1));
        assertTrue(Phone.shows(screens.get(2), "MemoryGameScreen"));
        // unload logs and exits, and nothing else is printed after it.
        assertEquals("log: Unload:GamePack:::: GamePack destroyed\nexit\n", screens.get(3));
    }
}
