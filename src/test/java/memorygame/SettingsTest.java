/*
 * Checks the settings screen and its stored record, a Setting file of five numbers one per line
 * that Phone reads back. The tests show how the values move: saving level 2 with the second theme
 * turns the default 4, 5, 1, 1, 0 into 4, 6, 2, 2, 0 and gives the next game 24 tiles.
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

public class SettingsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The text a settings row shows for its current option. */
    private static String option(String screen, String row) {
        // The row's container line carries no text, so the first quote after it opens the child
        // label holding the current option.
        int start = screen.indexOf("container " + row + "_Comp\n");
        start = screen.indexOf('"', start) + 1;
        return screen.substring(start, screen.indexOf('"', start));
    }

    @Test
    public void savedLevelAndThemeShapeTheNextGame() throws Exception {
        File records = folder.newFolder();
        // Screens: 1 settings, 2 level right, 3 theme right, 4 save going home, 5 new game, 6
        // first tile.
        List<String> screens = Phone.screens(new Phone(records).run("select LevelString", "select LevelRight",
                "select ThemeRight", "select SaveString", "select NewGameString", "select FirstString1"));
        String settings = screens.get(1);
        assertTrue(settings.contains("label \"SETTINGS\""));
        assertTrue(settings.contains("container Level *"));
        assertEquals("1", option(settings, "Level"));
        assertEquals("Vg", option(settings, "Theme"));
        assertTrue(settings.contains("label \"Fruits and Vegetables\""));
        assertEquals("On", option(settings, "Sound"));
        assertTrue(settings.contains("image SaveString save.png actions=8"));
        assertTrue(settings.contains("image BackString back.png actions=8"));
        assertTrue(Phone.shows(screens.get(4), "HomeScreen"));
        // The second value grows from 5 to 6 with level 2, so 4 by 6 gives 24 tiles, and theme 2
        // deals capital-letter faces.
        assertEquals("4\n6\n2\n2\n0\n", Phone.read(records, "Setting"));
        assertTrue(screens.get(5).contains("image FirstString24 block-star.png"));
        assertFalse(screens.get(5).contains("FirstString25"));
        assertTrue(screens.get(6), screens.get(6).matches("(?s).*image FirstString1 [A-Z]_b?1\\.png.*"));

        // A new run over the same records folder opens settings showing the saved values.
        String again = Phone.last(new Phone(records).run("select LevelString"));
        assertEquals("2", option(again, "Level"));
        assertEquals("Aa", option(again, "Theme"));
        assertTrue(again.contains("label \"Capital Letters\""));
    }

    @Test
    public void eachRowStepsAndWrapsAround() throws Exception {
        // Level wraps from 1 to 3 going left and theme from Vg to sh; with focus on a row, key 201
        // steps left and key 202 steps right.
        List<String> screens = Phone.screens(new Phone(folder.newFolder()).run("select LevelString",
                "select LevelLeft", "select LevelRight", "select ThemeLeft", "select ThemeRight", "select SoundLeft",
                "select SoundRight", "focus Theme", "key 201", "key 202", "focus Sound", "key 202"));
        assertEquals("3", option(screens.get(2), "Level"));
        assertEquals("1", option(screens.get(3), "Level"));
        assertEquals("sh", option(screens.get(4), "Theme"));
        assertTrue(screens.get(4).contains("label \"Shapes\""));
        assertEquals("Vg", option(screens.get(5), "Theme"));
        assertEquals("Off", option(screens.get(6), "Sound"));
        assertEquals("On", option(screens.get(7), "Sound"));
        assertEquals("sh", option(screens.get(9), "Theme"));
        assertEquals("Vg", option(screens.get(10), "Theme"));
        assertEquals("Off", option(screens.get(12), "Sound"));
    }

    @Test
    public void backLeavesTheRecordAsItWas() throws Exception {
        File records = folder.newFolder();
        // Changes left with key 102 are not saved: the record keeps the defaults and reopening
        // shows level 1 and Vg.
        List<String> screens = Phone.screens(new Phone(records).run("select LevelString", "select LevelRight",
                "select ThemeRight", "key 102", "select LevelString", "wait 2000", "select BackString",
                "select LevelString", "event ThemeCall 1"));
        assertTrue(Phone.shows(screens.get(4), "HomeScreen"));
        assertEquals("4\n5\n1\n1\n0\n", Phone.read(records, "Setting"));
        assertEquals("1", option(screens.get(5), "Level"));
        assertEquals("Vg", option(screens.get(5), "Theme"));
        // A 2 second wait changes nothing on the settings screen.
        assertEquals(screens.get(5), screens.get(6));
        assertTrue(Phone.shows(screens.get(7), "HomeScreen"));
        // ThemeCall 1 sent while settings is shown returns home rather than starting a game.
        assertTrue(Phone.shows(screens.get(9), "HomeScreen"));
    }
}
