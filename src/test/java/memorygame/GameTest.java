/*
 * Plays the memory game end to end through Phone, which runs the game in a separate JVM and
 * returns everything it printed as text. Most tests first call board to read every tile's face in
 * one run, then play a second run with the same seed, so they rely on the seeded random numbers
 * dealing the same board both times. The helpers twin, strip and tile turn the faces map and the
 * screen text into pairs and single tile lines. In the screens list, index 0 is the start screen
 * and index k is the screen after the k-th command.
 */
package memorygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GameTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The other tile with the same face, after stripping the index as theme 2 does. */
    private static int twin(Map<Integer, String> faces, int tile) {
        // Scans every tile for one other than tile whose stripped face equals tile's; a tile
        // absent from faces, such as the blank one, gives a null face and strip then throws
        // NullPointerException, so callers skip it.
        for (Map.Entry<Integer, String> face : faces.entrySet()) {
            if (face.getKey() != tile && strip(face.getValue()).equals(strip(faces.get(tile)))) {
                return face.getKey();
            }
        }
        // A tile with no matching face fails the test here rather than returning a tile number
        // that does not exist.
        throw new AssertionError("no twin for " + tile + " in " + faces);
    }

    private static String strip(String face) {
        // For example X_b1.png and X_1.png both become X_1.png and so pair up; any other name
        // comes back unchanged.
        return face.replace("_b1.png", "_1.png");
    }

    /** The line of a tile on a screen, without the focus mark. */
    private static String tile(String screen, int tile) {
        // The trailing space keeps tile 1 from matching the lines of tiles 10 to 19; a tile
        // missing from the screen makes start -1 and substring throw.
        int start = screen.indexOf("image FirstString" + tile + " ");
        // Dropping the focus mark lets one expected line match whether or not the tile holds
        // focus.
        return screen.substring(start, screen.indexOf('\n', start)).replace(" *", "");
    }

    @Test
    public void aSeededGameIsPlayedToTheWinScreen() throws Exception {
        // The play run below uses the same phone and so the same seed 5, which makes the board
        // read here the one that is played.
        Phone phone = new Phone(folder.newFolder(), "seed=5");
        Map<Integer, String> faces = phone.board(20);
        assertEquals(20, faces.size());
        List<String> commands = new ArrayList<>();
        commands.add("select NewGameString");
        // Each pair is added once, from its lower tile, so 20 tiles give 10 pairs and 20 select
        // commands, with no waits because matched tiles stay face up.
        for (int tile = 1; tile <= 20; tile++) {
            if (twin(faces, tile) > tile) {
                commands.add("select FirstString" + tile);
                commands.add("select FirstString" + twin(faces, tile));
            }
        }
        commands.add("key 5");
        List<String> screens = Phone.screens(phone.run(commands.toArray(new String[0])));

        // Screen 1 follows New Game and screens 2 to 21 follow the 20 tile selects, so 21 is the
        // screen after the last match.
        String win = screens.get(21);
        for (int tile = 1; tile <= 20; tile++) {
            assertEquals("image FirstString" + tile + " " + faces.get(tile), tile(win, tile));
        }
        // A limit of -1 keeps trailing empty parts, so parts minus one counts the plays: 9, one
        // for each pair except the last, which plays end.mid instead.
        assertEquals(9, String.join("", screens).split("play match-final.mid", -1).length - 1);
        assertTrue(win, win.contains("play end.mid\nGameScreen\n"));
        // FoundString counts the tile taps, 20 here, and the win panel repeats that count as 20
        // moves.
        assertTrue(win.contains("label FoundString \"20\""));
        assertTrue(win.contains("----\ncontainer\n  container clouds-01.png\n    label newgamestring \"20 moves\"\n"
                + "  container game-smily.png\n"));
        // Screen 22 follows key 5 and shows a fresh board with the tiles face down again.
        String next = screens.get(22);
        assertTrue(Phone.shows(next, "MemoryGameScreen"));
        assertTrue(next.contains("image FirstString7 block-star.png actions=8"));
        assertTrue(next.contains("image FoundString moves.png"));
    }

    @Test
    public void aBoardWithAnOddNumberOfCellsHasOneBlankTileAndIsWonWithoutIt() throws Exception {
        File records = folder.newFolder();
        // The first two values set the grid, 3 by 5 here, giving 15 cells; one stays blank, so
        // board reads only 14 faces.
        Phone.write(records, "Setting", 3, 5, 1, 1, 0);
        Phone phone = new Phone(records, "seed=3");
        Map<Integer, String> faces = phone.board(15);
        assertEquals(14, faces.size());
        // The blank tile never shows a face, so it is the lowest tile number missing from faces.
        int blank = 1;
        while (faces.containsKey(blank)) {
            blank++;
        }
        List<String> commands = new ArrayList<>();
        commands.add("select NewGameString");
        // Tapping the blank first checks that it costs no move: screen 2 still shows its back and
        // the moves image instead of a count.
        commands.add("select FirstString" + blank);
        for (int tile = 1; tile <= 15; tile++) {
            if (tile != blank && twin(faces, tile) > tile) {
                commands.add("select FirstString" + tile);
                commands.add("select FirstString" + twin(faces, tile));
            }
        }
        List<String> screens = Phone.screens(phone.run(commands.toArray(new String[0])));
        assertEquals("image FirstString" + blank + " block-star.png", tile(screens.get(2), blank));
        assertTrue(screens.get(2).contains("image FoundString moves.png"));
        // Screen 16 follows New Game, the blank tap and 14 tile selects; 14 moves confirms that
        // the blank tap was not counted.
        String win = screens.get(16);
        assertTrue(win, win.contains("play end.mid\nGameScreen\n"));
        assertTrue(win.contains("label newgamestring \"14 moves\""));
    }

    @Test
    public void aMismatchIsTurnedDownByTheTimerAndAFaceUpTileTakesNoAction() throws Exception {
        Phone phone = new Phone(folder.newFolder(), "seed=5");
        // other is 2 unless tile 2 is tile 1's twin, and then 3, so tiles 1 and other never match.
        int other = twin(phone.board(20), 1) == 2 ? 3 : 2;
        List<String> screens = Phone.screens(phone.run("select NewGameString", "select FirstString1",
                "select FirstString1", "select FirstString" + other, "wait 799", "wait 1"));
        // The second tap on tile 1 hits a face-up tile, and screen 3 still counts one move, so
        // that tap was ignored.
        assertTrue(screens.get(3).contains("label FoundString \"1\""));
        // After 799 ms both tiles are still face up; the extra 1 ms reaches 800, the timer turns
        // them down, and the count becomes 2.
        assertFalse(tile(screens.get(5), 1).contains("block-star"));
        assertFalse(tile(screens.get(5), other).contains("block-star"));
        assertEquals("image FirstString1 block-star.png actions=8", tile(screens.get(6), 1));
        assertEquals("image FirstString" + other + " block-star.png actions=8", tile(screens.get(6), other));
        assertTrue(screens.get(6).contains("label FoundString \"2\""));
    }

    @Test
    public void aTapDuringTheWaitTurnsThePairDownAndOpensTheNextPair() throws Exception {
        Phone phone = new Phone(folder.newFolder(), "seed=5");
        Map<Integer, String> faces = phone.board(20);
        int other = twin(faces, 1) == 2 ? 3 : 2;
        // next starts at 4, past tiles 1 to 3, and skips any tile whose pair contains tile 1 or
        // other, so the next pair shares no tile with the mismatch.
        int next = 4;
        while (next == twin(faces, 1) || next == twin(faces, other) || twin(faces, next) == other) {
            next++;
        }
        List<String> screens = Phone.screens(phone.run("select NewGameString", "select FirstString1",
                "select FirstString" + other, "select FirstString" + next, "select FirstString" + twin(faces, next),
                "wait 800"));
        // Screen 4 follows the tap on next during the 800 ms wait: the mismatched pair is already
        // down and next is face up.
        assertEquals("image FirstString1 block-star.png actions=8", tile(screens.get(4), 1));
        assertEquals("image FirstString" + other + " block-star.png actions=8", tile(screens.get(4), other));
        assertEquals("image FirstString" + next + " " + faces.get(next), tile(screens.get(4), next));
        // Screen 5 plays the match sound once next's twin is tapped, and after wait 800 on screen
        // 6 both stay up as a matched pair.
        assertTrue(screens.get(5).contains("play match-final.mid\nMemoryGameScreen\n"));
        assertEquals("image FirstString" + next + " " + faces.get(next), tile(screens.get(6), next));
        assertTrue(tile(screens.get(6), twin(faces, next)).endsWith(faces.get(twin(faces, next))));
        // Four taps are counted, the two of the mismatch included.
        assertTrue(screens.get(6).contains("label FoundString \"4\""));
    }

    @Test
    public void theCapitalLettersPairDifferentlyIndexedFaces() throws Exception {
        File records = folder.newFolder();
        // The fourth value 2 picks theme 2, capital letters, and seed 2 fixes the deal for both
        // runs.
        Phone.write(records, "Setting", 4, 5, 1, 2, 0);
        Phone phone = new Phone(records, "seed=2");
        Map<Integer, String> faces = phone.board(20);
        int twin = twin(faces, 1);
        // The two tiles of a pair carry different file names, one with _b, yet after the wait both
        // stay face up, so the game still treats them as a match.
        assertNotEquals(faces.get(1), faces.get(twin));
        assertTrue(faces.get(1), faces.get(1).matches("[A-Z]_b?1\\.png"));
        String last = Phone.last(phone.run("select NewGameString", "select FirstString1", "select FirstString" + twin,
                "wait 800"));
        assertEquals("image FirstString1 " + faces.get(1), tile(last, 1));
        assertEquals("image FirstString" + twin + " " + faces.get(twin), tile(last, twin));
    }

    @Test
    public void aResetBeforeAnyMoveIsIgnoredAndBackGoesHome() throws Exception {
        Phone phone = new Phone(folder.newFolder(), "seed=5");
        // Both runs share seed 5, so equal tile 1 lines show that neither the early reset nor key
        // 101 changed the face tile 1 shows.
        String once = tile(Phone.last(phone.run("select NewGameString", "select ResetString", "select FirstString1")), 1);
        String twice = tile(Phone.last(phone.run("select NewGameString", "select ResetString", "key 101",
                "select FirstString1")), 1);
        assertEquals(once, twice);

        // Here key 101 comes after one tap: screen 3 shows tile 1 down and the moves image, so the
        // game restarted; key 102 on screen 4 and Back on screen 6 both lead home.
        List<String> screens = Phone.screens(phone.run("select NewGameString", "select FirstString1", "key 101",
                "key 102", "select NewGameString", "select BackString"));
        assertEquals("image FirstString1 block-star.png actions=8", tile(screens.get(3), 1));
        assertTrue(screens.get(3).contains("image FoundString moves.png"));
        assertTrue(Phone.shows(screens.get(4), "HomeScreen"));
        assertTrue(Phone.shows(screens.get(6), "HomeScreen"));
    }
}
