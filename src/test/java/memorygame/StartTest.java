/*
 * Starts the phone on a fresh records folder and on a screen size it refuses. The first start
 * writes the default record and plays the start music, while a later start keeps a record that is
 * already stored.
 */
package memorygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void firstStartStoresTheDefaultsAndShowsTheHomeMenu() throws Exception {
        File records = folder.newFolder();
        List<String> screens = Phone.screens(new Phone(records).run("wait 10000"));
        assertEquals("4\n5\n1\n1\n0\n", Phone.read(records, "Setting"));
        String home = screens.get(0);
        assertTrue(home.startsWith("play start-01.mid\nHomeScreen\n"));
        assertTrue(home.contains("label \"MEMORY GAME\""));
        assertTrue(home.contains("container NewGameString actions=8 *\n    container\n    label NewGameString \"NEW GAME\""));
        for (String entry : new String[] {"LevelString \"SETTINGS\"", "HelpString \"HELP\"", "AboutString \"ABOUT\"",
                "ExitString \"EXIT\""}) {
            assertTrue(entry, home.contains("label " + entry));
        }
        // Screen 1 equals screen 0 without its music line, so waiting 10 s neither changes the
        // home screen nor plays the music again.
        assertEquals(home.substring(home.indexOf("HomeScreen")), screens.get(1));

        // With 1 as the last value no play line appears, where the default 0 played the start
        // music, and the stored record is read back unchanged.
        Phone.write(records, "Setting", 4, 6, 2, 3, 1);
        String again = new Phone(records).run();
        assertEquals("4\n6\n2\n3\n1\n", Phone.read(records, "Setting"));
        assertFalse(again.contains("play"));
    }

    @Test
    public void anotherScreenSizeIsRefusedAndExitEnds() throws Exception {
        // Screen size 176x208 is refused with a single Exit command; key 101 is never read because
        // the phone has already exited.
        String printed = new Phone(folder.newFolder(), "screen=176x208").run("choose Exit", "key 101");
        assertTrue(printed, printed.endsWith(
                "\nScreenSizeCheck\nlabel \"This Screen Size is not supported by This Game\"\n[Exit]\nexit\n"));
    }
}
