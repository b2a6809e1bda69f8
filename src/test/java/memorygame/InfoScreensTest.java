/*
 * Checks the help, about, credits and exit screens by driving them through Phone and reading the
 * printed screens. A select command acts on the first item of that name that has action 8 or a
 * command, choose acts only on a command shown on screen, and focus only moves the focus, which
 * the about test relies on.
 */
package memorygame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InfoScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void helpShowsTheRulesAndGoesBack() throws Exception {
        // The help screen's only command is labelled with dots and spaces, so choose must give
        // exactly that text.
        List<String> screens = Phone.screens(new Phone(folder.newFolder()).run("select HelpString", "choose .       ."));
        String help = screens.get(1);
        assertTrue(help.contains("label \"HELP\""));
        assertTrue(help.contains("label newgamestring \"How to Play\""));
        // The rules are numbered 1 to 5, each opening a label with its number and a dot.
        for (int rule = 1; rule <= 5; rule++) {
            assertTrue(help.contains("label newgamestring \"" + rule + ". "));
        }
        assertTrue(help.contains("[.       .]"));
        assertTrue(Phone.shows(screens.get(2), "HomeScreen"));
    }

    @Test
    public void aboutShowsTheVersionAndSelectFollowsTheFocus() throws Exception {
        // Screens: 1 about, 2 focus moved off Credit, 3 key 101 there, 4 focus back on Credit, 5
        // key 101 opens credits, 6 key 102, 7 Back, 8 about again, 9 key 102.
        List<String> screens = Phone.screens(new Phone(folder.newFolder()).run("select AboutString", "focus NullCon",
                "key 101", "focus Credit", "key 101", "key 102", "select Back", "select AboutString", "key 102"));
        String about = screens.get(1);
        for (String line : new String[] {"Maple Grove Studios", "(c) 2009", "www.maplegrove.example",
                "Memory Game 1.0.0"}) {
            assertTrue(line, about.contains("label ResumeString \"" + line + "\""));
        }
        // actions=10 holds both 8 and 2, so Credit reacts to select and to focus; the star marks
        // where the focus starts.
        assertTrue(about.contains("container Credit actions=10 *\n      label Credit1 \"Credits\""));
        assertTrue(about.contains("image Select select.png actions=8"));
        assertTrue(about.contains("image Back back.png actions=8"));
        // With focus on NullCon the Select image disappears and key 101 stays on the about screen;
        // Select comes back once Credit has focus again.
        assertFalse(screens.get(3).contains("image Select"));
        assertTrue(Phone.shows(screens.get(3), "AboutScreen"));
        assertTrue(screens.get(4).contains("image Select select.png actions=8"));
        assertTrue(Phone.shows(screens.get(5), "CreditsScreen"));
        assertTrue(Phone.shows(screens.get(7), "HomeScreen"));
        assertTrue(Phone.shows(screens.get(9), "HomeScreen"));
    }

    @Test
    public void creditsShowTheCreditLinesAndGoBackToAbout() throws Exception {
        List<String> screens = Phone.screens(new Phone(folder.newFolder()).run("select AboutString",
                "select Credit", "select Back", "select Select", "key 102"));
        // A label of several lines prints its first line after the kind and each further line
        // indented on its own line.
        assertTrue(screens.get(2).contains("label \"Memory Game\"\n      \"Game design\"\n      \"Maple Grove Studios\"\n"
                + "      \"Art and sound\"\n      \"Maple Grove Studios\"\n      \"Thanks for playing\"\n"));
        assertTrue(Phone.shows(screens.get(3), "AboutScreen"));
        assertTrue(Phone.shows(screens.get(4), "CreditsScreen"));
        assertTrue(Phone.shows(screens.get(5), "AboutScreen"));
    }

    @Test
    public void exitAsksFirstAndOnlyYesEnds() throws Exception {
        // Exit is opened three times: no and the No command each return home, and only yes ends;
        // key 102 is never read because the phone stops reading after exit.
        String printed = new Phone(folder.newFolder()).run("select ExitString", "select no", "select ExitString",
                "choose No", "select ExitString", "select yes", "key 102");
        List<String> screens = Phone.screens(printed);
        String dialog = screens.get(1);
        assertTrue(Phone.shows(dialog, "ExitDialog"));
        // The dialog prints below the home screen after a ---- line, since a popup keeps the
        // screens under it.
        assertTrue(dialog.contains("label ExitString \"EXIT\"\n    container\n----\n[No]\n"));
        assertTrue(dialog.contains("label newgamestring \"Do you really want to exit?\""));
        assertTrue(dialog.contains("label yes \"YES\" [Yes] *\n      label no \"NO\" [No]\n"));
        assertTrue(Phone.shows(screens.get(2), "HomeScreen"));
        assertTrue(Phone.shows(screens.get(4), "HomeScreen"));
        assertTrue(printed.endsWith("\nexit\n"));
        // No screen is printed after exit, so the last chunk holds only the exit line.
        assertTrue(screens.get(6).startsWith("exit\n"));
    }
}
