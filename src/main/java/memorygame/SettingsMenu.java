/*
 * Builds and runs a settings screen with three cycling choices, Level, Theme and Sound, plus Save
 * and Back commands. The constructor reads the stored indices from layout.settings, builds the
 * menu and registers for the "Setting" load event. Options whose images are not loaded yet show
 * text placeholders, and onLoaded rebuilds the whole menu once every option image is in, keeping
 * focus by name. onCommand and onKey move the indices through their wrap-around ranges and call
 * the matching update method, which swaps what is shown in the container named name + "_Comp".
 * saveSettings writes a five-value record, replaces layout.settings and calls layout.showScreen.
 */
package memorygame;

import com.mobisoc.mitr.j2me.core.AppDisplay;
import com.mobisoc.mitr.j2me.core.Event;
import com.mobisoc.mitr.j2me.core.ScreenController;
import com.mobisoc.mitr.j2me.core.ui.Menu;
import com.mobisoc.mitr.j2me.core.ui.StyleBuilder;
import com.mobisoc.mitr.j2me.core.ui.layout.Container;
import com.mobisoc.mitr.j2me.core.ui.widget.Component;
import com.mobisoc.mitr.j2me.core.ui.widget.ImageLabel;
import com.mobisoc.mitr.j2me.core.ui.widget.TextLabel;
import com.mobisoc.mitr.j2me.core.util.Entry;
import com.mobisoc.mitr.j2me.core.util.IntValue;
import com.mobisoc.mitr.j2me.core.util.ItemList;

public final class SettingsMenu extends ScreenController{

    private LayoutConfig layout;

    private AppDisplay display;

    private Menu menu;

    /**
     * Level option labels; each label's data is its image file name, and its name (such as
     * "4X4String") has digits at positions 0 and 2 that saveSettings stores.
     */
    private ItemList levelItems;

    private ItemList themeItems;

    private ItemList soundItems;

    /**
     * Text under the Theme row holding the current theme name; it exists only after buildLayout
     * has run addSettingRow for "Theme", and the theme branches of onCommand and onKey rely on
     * that.
     */
    private TextLabel themeLabel;

    /**
     * Size of levelItems after the last build, used as the modulus when cycling levelIndex;
     * themeCount and soundCount play the same part for their lists.
     */
    private int levelCount;

    private int themeCount;

    private int soundCount;

    /**
     * 1-based, kept in 1..levelCount; the selected label is levelItems.get(levelIndex - 1).
     */
    private int levelIndex;

    /**
     * 1-based like levelIndex; it also picks Resources.themeNames.get(themeIndex - 1) for
     * themeLabel.
     */
    private int themeIndex;

    /**
     * 0-based, kept in 0..soundCount-1 and used directly as a soundItems index; placeholder text
     * shows "On" for 0 and "Off" otherwise.
     */
    private int soundIndex;


    /**
     * Name of the component to focus after each build; onLoaded saves the focused name here before
     * clearing the menu, so focus survives a rebuild.
     */
    private String focusName;


    public SettingsMenu(AppDisplay display, LayoutConfig layout) {

        super();

        levelItems = new ItemList();
        themeItems = new ItemList();
        soundItems = new ItemList();

        // Matches the name given to the Level row's arrow group, so the first build opens with
        // Level focused.
        focusName = "Level";


        menu = new Menu();

        this.layout = layout;

        this.display = display;

        ItemList settings = layout.settings;

        // Slots 2, 3 and 4 of the settings list hold level, theme and sound, the same order
        // saveSettings writes them in.
        levelIndex = ((IntValue) settings.get(2)).intValue();

        themeIndex = ((IntValue) settings.get(3)).intValue();

        soundIndex = ((IntValue) settings.get(4)).intValue();

        // The stored levelIndex and themeIndex must lie in 1..count and soundIndex in 0..count-1,
        // because addSettingRow fetches the selected item by index during this build.
        buildLayout();

        // "Setting" is the type that onLoaded checks and later releases once all option images
        // have arrived.
        this.register(display, "Setting", 2000, -1, true);

        menu.setSpacing(2, 2);

    }

    private void buildLayout() {

        // buildLayout also runs from onLoaded after menu.removeAll(), so every step here must work
        // on an emptied menu.
        menu.setStyle(MenuStyles.listStyle);

        // Display title row...
        display.attach(menu);

        ImageLabel child;


        Container group = new Container();

        group.setSize(-100, layout.fontHeight + 4);

        group.setAlignment(2);

        group.setStyle(MenuStyles.listStyle);

        // Shows the title image when it is ready; otherwise it requests the image and shows a text
        // label until onLoaded rebuilds.
        if(ImageLabel.isLoaded("Home_settings.png")){

            child = new ImageLabel("Home_settings.png", -100, layout.fontHeight, 2, MenuStyles.menuStyle, "", "NewGameString");

            child.setFocusable(true);

            child.setColor(-1);

            group.add(child);

        }else{


            ImageLabel.load("Home_settings.png");

            TextLabel settingsLabel;

            settingsLabel = new TextLabel("SETTINGS", -100, layout.fontHeight,
                    2, MenuStyles.highlightStyle, "", "", false);

            settingsLabel.setFocusable(true);

            group.add(settingsLabel);

        }

        // A one-unit-high header strip under the title, added inside the same title group.
        Container row = new Container(-100, 1, 2, MenuStyles.headerStyle, null, null);

        group.add(row);

        menu.addTitle(group);

        // end of title row...

        ImageLabel labelItem;

        // Cleared first because a rebuild would otherwise append a second set of labels.
        levelItems.clear();

        // Picks the level choices by screen size. Branches are tested in order, so a 240-wide
        // screen never reaches the 352-or-tall branch: for example 240x640 takes the 240 branch's
        // last else and gets 4x5, 4x6 and 5x6. Within a branch only the label names differ from
        // other branches, and the image files are shared.
        if (layout.screenWidth < 208) {

            levelItems.add(createLabel3x4("Setting_240_Label1.png"));

            levelItems.add(createLabel4x4("Setting_240_Label2.png"));

            levelItems.add(createLabel4x5("Setting_240_Label3.png"));

        } else if (layout.screenWidth == 208) {

            levelItems.add(createLabel3x4("Setting_240_Label1.png"));

            levelItems.add(createLabel4x4("Setting_240_Label2.png"));

            levelItems.add(createLabel5x4("Setting_240_Label3.png"));

            levelItems.add(createLabel6x5("Setting_240_Label4.png"));

        } else if (layout.screenWidth == 240) {

            if (layout.screenHeight == 160) {

                levelItems.add(createLabel4x3("Setting_240_Label1.png"));

                levelItems.add(createLabel6x3("Setting_240_Label2.png"));

                levelItems.add(createLabel7x4("Setting_240_Label3.png"));

            } else if(layout.screenHeight == 240){

                levelItems.add(createLabel4x4("Setting_240_Label1.png"));

                levelItems.add(createLabel5x4("Setting_240_Label2.png"));

                levelItems.add(createLabel6x4("Setting_240_Label3.png"));

                levelItems.add(createLabel6x5("Setting_240_Label4.png"));

            }else if(layout.screenHeight == 260){

                levelItems.add(createLabel4x4("Setting_240_Label1.png"));

                levelItems.add(createLabel5x4("Setting_240_Label2.png"));

                levelItems.add(createLabel6x4("Setting_240_Label3.png"));

                levelItems.add(createLabel6x5("Setting_240_Label4.png"));

            }else{

                levelItems.add(createLabel4x5("Setting_240_Label1.png"));

                levelItems.add(createLabel4x6("Setting_240_Label2.png"));

                levelItems.add(createLabel5x6("Setting_240_Label3.png"));

            }

        } else if (layout.screenWidth == 320) {

            levelItems.add(createLabel4x4("Setting_240_Label1.png"));

            levelItems.add(createLabel5x4("Setting_240_Label2.png"));

            levelItems.add(createLabel6x4("Setting_240_Label3.png"));

            levelItems.add(createLabel7x4("Setting_240_Label4.png"));

        } else if (layout.screenWidth == 352 || layout.screenHeight >= 640) {

            levelItems.add(createLabel5x6("Setting_240_Label1.png"));

            levelItems.add(createLabel6x6("Setting_240_Label2.png"));

            levelItems.add(createLabel6x7("Setting_240_Label3.png"));

        }else{

            levelItems.add(createLabel6x5("Setting_240_Label1.png"));

            levelItems.add(createLabel6x6("Setting_240_Label2.png"));

            levelItems.add(createLabel7x6("Setting_240_Label3.png"));

        }


        // levelCount must be set before addSettingRow and before any cycling, since both use it as
        // the range of levelIndex.
        levelCount = levelItems.size();

        // Level and Theme pass index - 1 because their indices are 1-based; Sound below passes
        // soundIndex as is.
        addSettingRow(levelItems, "levels.png", levelIndex - 1, "Level",
                layout.paddingX, layout.shadowSize);

        ItemList themeVectorList = Resources.themeVectors;

        ItemList newVector = new ItemList();

        // One label per theme entry; the entry's text is both the image to show and the data that
        // onLoaded and updateThemeLabel check with isLoaded.
        for (int i = 0; i < themeVectorList.size(); i++) {

            labelItem = new ImageLabel(((Entry) themeVectorList.get(i)).toString());

            labelItem.setFocusable(true);

            labelItem.setColor(-1);

            labelItem.setData((Object) ((Entry) themeVectorList.get(i)).toString());

            labelItem.setSize(layout.screenWidth / 4, layout.tileWidth);

            labelItem.setStyle(MenuStyles.soundStyle);

            newVector.add(labelItem);

        }

        // The list is replaced on every build, so old label objects from an earlier build are no
        // longer referenced here.
        themeItems = newVector;

        themeCount = themeItems.size();

        addSettingRow(themeItems, "themes.png", themeIndex - 1, "Theme", layout.innerWidth,
                layout.paddingY);

        ItemList soundList = Resources.soundList;

        newVector = new ItemList();

        for (int i = 0; i < soundList.size(); i++) {

            labelItem = new ImageLabel(((Entry) soundList.get(i)).toString());

            labelItem.setFocusable(true);

            labelItem.setColor(-1);

            labelItem.setData((Object) ((Entry) soundList.get(i)).toString());

            labelItem.setSize(layout.screenWidth / 4, layout.tileWidth);

            labelItem.setStyle(MenuStyles.soundOffStyle);

            newVector.add(labelItem);

        }

        soundItems = newVector;

        soundCount = soundItems.size();

        // soundIndex is already 0-based, so it is passed without subtracting one.
        addSettingRow(soundItems, "sound.png", soundIndex, "Sound",
                layout.innerHeight, layout.innerPadding);

        // End of levels and themes -

        Container headerGroup = new Container(-100, 4, 2, MenuStyles.headerStyle, null, null);

        menu.add(headerGroup);

        group = new Container();

        // extraY ends up as the larger of itemGap and margin, e.g. itemGap 20 and margin 24 give
        // 24.
        int extraY = layout.itemGap;

        if (layout.itemGap < layout.margin) {

            extraY = layout.margin;

        }

        group.setSize(-100, extraY);

        StyleBuilder gridDivider = new StyleBuilder();

        gridDivider.setAttribute(2, 8193343);

        // Attribute 11 gets the width left after the Save row (rowHeight wide) and the Back row
        // (titleHeight wide), e.g. 240 - (60 + 60) = 120.
        gridDivider.setAttribute(11, layout.screenWidth
                - (layout.rowHeight + layout.titleHeight));

        group.setStyle(gridDivider.build());

        menu.add(group);

        row = new Container();

        row.setSize(layout.rowHeight, layout.itemGap);

        ImageLabel cmdLabel;

        // Command 8 is the only command code onCommand acts on; the name "SaveString" sends it to
        // saveSettings there.
        cmdLabel = new ImageLabel("save.png", layout.rowHeight,
                layout.itemGap, 0, null, "", "SaveString");

        cmdLabel.setCommand(8);

        cmdLabel.setStyle(MenuStyles.listStyle);

        cmdLabel.setFocusable(true);

        cmdLabel.setColor(-1);

        row.add(cmdLabel);

        group.add(row);

        row = new Container();

        row.setSize(layout.titleHeight, layout.margin);

        // Named "BackString", which onCommand matches to call layout.showScreen.
        cmdLabel = new ImageLabel("back.png", layout.titleHeight,
                layout.margin, 0, null, "", "BackString");

        cmdLabel.setCommand(8);

        cmdLabel.setStyle(MenuStyles.listStyle);

        cmdLabel.setFocusable(true);

        cmdLabel.setColor(-1);

        row.add(cmdLabel);

        group.add(row);

        // Focus is found by name, so it lands on the arrow group named "Level", "Theme" or
        // "Sound", or on whatever component last had focus before a rebuild.
        menu.setFocus(menu.find(focusName));

    }


    /**
     * Adds one setting row: an icon on the left, then an arrow group holding Left and Right
     * buttons around a "_Comp" container that shows the current option. The Theme row also gets a
     * name label below it. x and y size only the icon group.
     */
    private void addSettingRow(ItemList items, String imageName,
                           int defaultIndex, String name, int x, int y) {


        // Splits the height left under the title and bottom bar into three rows, e.g. screenHeight
        // 320, itemGap 20, fontHeight 16 and line height 18 give (320 - 24 - 20 - 18) / 3 = 86.
        int rowHeight = (layout.screenHeight - (layout.itemGap + 4)
                            - (layout.fontHeight + 4)
                            - TextLabel.getLineHeight(MenuStyles.menuStyle)) / 3;

        // The Theme row is one text line taller to fit themeLabel.
        if(name.equalsIgnoreCase("Theme")){

            rowHeight += TextLabel.getLineHeight(MenuStyles.menuStyle);

        }

        Container contentGroup = new Container();

        contentGroup.setSize(x, y);

        StyleBuilder contentLayout;

        contentLayout = new StyleBuilder(MenuStyles.listStyle);

        contentLayout.setAttribute(6, 6);

        contentGroup.setStyle(contentLayout.build());

        ImageLabel imageLabel;

        imageLabel = new ImageLabel(imageName);

        imageLabel.setStyle(MenuStyles.listStyle);

        contentGroup.add(imageLabel);

        imageLabel.setFocusable(true);

        imageLabel.setColor(-1);

        contentGroup.setAlignment(2);

        // defaultIndex must be a valid index into items, or the get fails before the row is built.
        Component ref =

                (Component) items.get(defaultIndex);

        Container shell = new Container();

        shell.setSize(layout.screenWidth / 4, layout.tileWidth);

        // The data is the option's image file name, as set by createLabel* and the theme and sound
        // loops.
        String userText = (String) ((ImageLabel) ref).getData();

        // Fall back to a text label while the option image is not loaded
        if (userText != null &&

                !ImageLabel.isLoaded(userText)) {

            ImageLabel.load(userText);

            // The level placeholder shows the 1-based levelIndex as a number, e.g. "2" for the
            // second choice.
            if(name.equalsIgnoreCase("Level")){

                shell.add(new TextLabel(String.valueOf(

                        levelIndex), layout.screenWidth / 4, layout.tileWidth, 0,

                        MenuStyles.soundOffStyle, "", "",

                        false));

            } else

            if(name.equalsIgnoreCase("Sound")){

                String str;

                if(soundIndex == 0){

                    str = "On";

                }else{

                    str = "Off";

                }

                shell.add(new TextLabel(str, layout.screenWidth / 4,
                        layout.tileWidth, 0,
                        MenuStyles.soundStyle, "", "",
                        false));

            }else{ // Theme

                String str;

                // The same index-to-text table appears in updateThemeLabel and must be kept in
                // step with it; any index above 4 falls to the last text.
                if(themeIndex == 1){

                    str = "Vg";

                }else if(themeIndex == 2){

                    str = "Aa";

                }else if(themeIndex == 3){

                    str = "a";

                }else if(themeIndex == 4){

                    str = "Hh";

                }else{

                    str = "sh";

                }

                shell.add(new TextLabel(str, layout.screenWidth / 4,
                        layout.tileWidth, 0,
                        MenuStyles.soundStyle, "", "",
                        false));

            }

        }else{

            // The same label object from the items list is placed here, so the update methods can
            // later move it back into the "_Comp" container.
            shell.add(ref);

            ((ImageLabel) ref).setFocusable(true);

        }

        // The update methods find this container by the name Level_Comp, Theme_Comp or Sound_Comp.
        shell.setName(name + "_Comp");

        Container row = new Container(-100, rowHeight, 2, MenuStyles.menuStyle, null, null);

        Container comp = new Container(-50, rowHeight, 0, MenuStyles.menuStyle, null, null);

        StyleBuilder compLayout;

        compLayout = new StyleBuilder(MenuStyles.menuStyle);

        int gapSize;

        Container hubGroup;

        // On 320x240 the icon and arrows share the row in two halves; other sizes stack the icon
        // above a full-width arrow group.
        if(layout.screenWidth == 320 && layout.screenHeight == 240) {

            // The gap is half of what remains of a half-width row after the option box and two
            // arrows with 5 spacing each, e.g. width 320 and tileWidth 30 give (160 - (80 + 70)) /
            // 2 = 5.
            gapSize = (layout.screenWidth / 2 -

                    (layout.screenWidth / 4 + 2 *

                            (layout.tileWidth + 5))) / 2;

            // Attribute 8 gets half of the row height left over above the arrows, e.g. (86 - 30) /
            // 2 = 28.
            compLayout.setAttribute(8, (rowHeight - layout.tileWidth) / 2);

            compLayout.setAttribute(6, gapSize);

            comp.add(contentGroup);

            row.add(comp);

            // The group's name is the plain setting name, which onKey compares with the focused
            // component and buildLayout uses to restore focus.
            hubGroup = new Container(-50, rowHeight, 3, null, name, name);

        } else {

            // The same gap over the full width, e.g. width 240 and tileWidth 30 give (240 - (60 +
            // 70)) / 2 = 55.
            gapSize = (layout.screenWidth -

                    (layout.screenWidth / 4 + 2 *

                            (layout.tileWidth + 5))) / 2;

            compLayout.setAttribute(6, gapSize);

            row.add(contentGroup);

            hubGroup = new Container(-100, 1, 3, null, name, name);

        }

        Container buttonGroup;

        // Named name + "Left" (and name + "Right" below) so that onCommand can take the setting
        // from the first five characters and the direction from the full name.
        buttonGroup = new Container(layout.tileWidth, layout.tileWidth, 0,

                MenuStyles.starStyle, null, name + "Left");

        buttonGroup.setCommand(8);

        hubGroup.add(buttonGroup);

        hubGroup.add(shell);

        buttonGroup = new Container(layout.tileWidth, layout.tileWidth, 0,

                MenuStyles.starStyle, null, name + "Right");

        buttonGroup.setCommand(8);

        hubGroup.add(buttonGroup);

        hubGroup.setStyle(compLayout.build());

        row.add(hubGroup);

        if (name.equalsIgnoreCase("Theme")) {

            Container group = new Container();

            group.setSize(-100, 1);

            StyleBuilder labelLayout;

            if(layout.screenWidth == 320 && layout.screenHeight == 240){

                labelLayout = new StyleBuilder(MenuStyles.warningStyle);

                // The label's attribute 10 is half the spare row height less extraGap and 2, e.g.
                // rowHeight 104, line height 18 and extraGap 4 give (104 - 18) / 2 - 4 - 2 = 37.
                int counter = (rowHeight - TextLabel.getLineHeight(labelLayout.build())) / 2;

                counter = counter - layout.extraGap - 2;

                labelLayout.setAttribute(10, counter);

                comp.setStyle(labelLayout.build());

                comp.add(group);

                StyleBuilder listLayout = new StyleBuilder(MenuStyles.listStyle);

                listLayout.setAttribute(6, 6);

                group.setStyle(listLayout.build());

            }else{

                // On other sizes the label group goes straight into the row, after the arrow
                // group.
                labelLayout = new StyleBuilder(MenuStyles.accentStyle);

                row.add(group);

            }

            // themeIndex is 1-based, so themeNames must have at least themeIndex entries.
            String label = Resources.themeNames.get(themeIndex - 1).toString();

            themeLabel = new TextLabel(label, -100, TextLabel.getLineHeight(labelLayout.build()),

                    0, labelLayout.build(), "",

                    "", true);

            group.add(themeLabel);

        }

        this.menu.add(row);

    }


    // -----------------------------



    public final int onLoaded(String type) {

        // Starts true, so any type other than "Setting" skips the checks below and still rebuilds
        // the menu.
        boolean allLoaded = true;

        if (type.equalsIgnoreCase("Setting")) {

            int count = levelCount;

            // Each loop stops at its first unloaded image, but the later loops still run; they can
            // only set allLoaded to false again.
            for (int i = 0; i < count; i++) {

                Object userText =

                        ((ImageLabel) levelItems.get(i)).getData();

                // The data is the image file name, so isLoaded is asked about the exact file that
                // the placeholder is waiting for.
                if(!ImageLabel.isLoaded(userText.toString())){

                    allLoaded = false;break;

                }

            }

            count = themeCount;

            for (int i = 0; i < count; i++) {

                Object obj = ((ImageLabel) themeItems.get(i)).getData();

                if(!ImageLabel.isLoaded(obj.toString())){

                    allLoaded = false;break;

                }

            }

            count = soundCount;

            for (int i = 0; i < count; i++) {

                Object obj = ((ImageLabel) soundItems.get(i)).getData();

                if(!ImageLabel.isLoaded(obj.toString())){

                    allLoaded = false;break;

                }

            }

        }

        if(allLoaded){

            // Releases the "Setting" registration, then rebuilds so the text placeholders become
            // images.
            this.display.release("Setting");

            if(menu.getFocused() != null){

                // Focus is read before removeAll, which removes the focused component.
                focusName = menu.getFocused().getName();

            }

            menu.removeAll();  // Removes all menu items...

            buildLayout();

        }

        // Returns 15278 on every path.
        return 15278;

    }


    public final void onCommand(String actionName, int commandCode, Component component,
                        int componentCode) {

        if (commandCode == 8) {

            // Every actionName that reaches here needs at least five characters, or substring
            // throws StringIndexOutOfBoundsException; all names given in this file qualify.
            if (actionName.substring(0, 5).equalsIgnoreCase("Level")) {

                if (actionName.equalsIgnoreCase("LevelLeft")) {

                    // Steps down and wraps 1 back to the top, e.g. with levelCount 4: 3 gives 2,
                    // and 1 gives 0, which becomes 4.
                    levelIndex = --levelIndex % levelCount;

                    if (levelIndex == 0)

                        levelIndex = levelIndex + levelCount;

                } else {

                    // Steps up and wraps the top back to 1, e.g. with levelCount 4: 4 % 4 + 1 = 1
                    // and 2 % 4 + 1 = 3.
                    levelIndex = levelIndex % levelCount + 1;

                }

                updateLevelLabel();

            }

            if (actionName.substring(0, 5).equalsIgnoreCase("Theme")) {

                if (actionName.equalsIgnoreCase("ThemeLeft")) {

                    themeIndex = --themeIndex % themeCount;

                    if (themeIndex == 0)

                        themeIndex = themeIndex + themeCount;

                } else {

                    themeIndex = themeIndex % themeCount + 1;

                }

                updateThemeLabel();
                // updateThemeLabel changes only the option picture, so the name label is set and
                // repainted separately.
                themeLabel.setText(Resources.themeNames
                        .get(themeIndex - 1).toString());
                menu.repaint(themeLabel);

            }

            if (actionName.substring(0, 5).equalsIgnoreCase("Sound")) {

                if (actionName.equalsIgnoreCase("SoundLeft")) {

                    // Java's % keeps the sign of the dividend, so 0 steps to -1 % 2 = -1, and
                    // adding soundCount turns it into 1.
                    soundIndex = --soundIndex % soundCount;

                    if(soundIndex < 0)

                        soundIndex = soundIndex + soundCount;

                } else {

                    // Steps up and wraps to 0, e.g. with soundCount 2: 1 gives 2 % 2 = 0.
                    soundIndex = ++ soundIndex % soundCount;

                }

                updateSoundLabel();

            } else if (actionName.equalsIgnoreCase("BackString")) {

                // Back and Save are tested only when the action is not a Sound action; Level and
                // Theme actions also reach this chain but match neither name.
                layout.showScreen(display);

            } else if (actionName.equalsIgnoreCase("SaveString")){

                saveSettings();

            }

        }

    }


    public final int onKey(int keyCode) {

        // Key 102 leaves the screen without saving.
        if(102 == keyCode) {

            layout.showScreen(display);

            return 15278;

        }else

        if (202 == keyCode) {

            // Key 202 steps the focused setting forward with the same arithmetic as the Right
            // commands.
            Component ref;

            // Choice is by the focused component's name: Level, Theme or Sound. Any other focus
            // changes nothing.
            if ((ref = menu.getFocused()) != null) {

                if (ref.getName().toString().equalsIgnoreCase("Level")) {

                    levelIndex = levelIndex % levelCount + 1;

                    updateLevelLabel();

                } else if (ref.getName().toString().equalsIgnoreCase("Theme")) {

                    themeIndex = themeIndex % themeCount + 1;

                    updateThemeLabel();

                    themeLabel.setText(Resources.themeNames
                            .get(themeIndex - 1).toString());

                    menu.repaint(themeLabel);

                } else if (ref.getName().toString().equalsIgnoreCase("Sound")) {

                    soundIndex = ++soundIndex % soundCount;

                    updateSoundLabel();

                }

                // Returns 15278 whenever something has focus, even if it is none of the three
                // settings.
                return 15278;

            } else {

                return -23891;

            }

        } else if (201 == keyCode) {

            // Key 201 steps the focused setting back with the same arithmetic as the Left
            // commands.
            Component ref;

            if ((ref = menu.getFocused()) != null) {

                if (ref.getName().toString().equalsIgnoreCase("Level")) {

                    levelIndex = --levelIndex % levelCount;

                    if (levelIndex == 0)

                        levelIndex = levelIndex + levelCount;

                    updateLevelLabel();

                } else if (ref.getName().toString().equalsIgnoreCase("Theme")) {

                    themeIndex = --themeIndex % themeCount;

                    if (themeIndex == 0)

                        themeIndex = themeIndex + themeCount;

                    updateThemeLabel();

                    themeLabel.setText(Resources.themeNames
                            .get(themeIndex - 1).toString());

                    menu.repaint(themeLabel);

                } else if (ref.getName().toString().equalsIgnoreCase("Sound")) {

                    soundIndex = --soundIndex % soundCount;

                    if(soundIndex < 0)

                        soundIndex = soundIndex + soundCount;

                    updateSoundLabel();

                }

                return 15278;

            } else {

                return -23891;

            }

        } else if (101 == keyCode) {

            // Key 101 saves, and saveSettings also calls layout.showScreen.
            saveSettings();

            return 15278;

        }else{

            // Any other key only repaints the focused component and falls through to return
            // -23891.
            if(menu.getFocused() != null){

                menu.repaint(menu.getFocused());

            }

        }

        return -23891;

    }

    // ------------------------


    private void updateLevelLabel() {

        // Needs the "Level_Comp" container from the current build; the old content is removed
        // before the new one is added.
        Container container = (Container) menu.find("Level_Comp");

        container.removeAll();

        // levelIndex is 1-based, so the label at levelIndex - 1 is shown.
        ImageLabel tempLabel = (ImageLabel) levelItems.get(levelIndex - 1);

        String obj = tempLabel.getData().toString();

        if (obj != null && !ImageLabel.isLoaded(obj)) {

            ImageLabel.load(obj);

            // Shows the level number until onLoaded rebuilds the menu with the image.
            container.add(new TextLabel(String.valueOf(levelIndex), (layout.screenWidth / 4),
                    layout.tileWidth, 0, MenuStyles.soundOffStyle, "", "",
                    false));

        } else {

            // Reuses the stored label object instead of making a new one.
            container.add(tempLabel);

        }

        menu.repaint(container);

    }

    private void updateThemeLabel() {

        // Same steps as updateLevelLabel on "Theme_Comp", with text placeholders taken from the
        // table in addSettingRow.
        Container container = (Container) menu.find("Theme_Comp");

        container.removeAll();

        ImageLabel tempLabel = (ImageLabel) themeItems.get(themeIndex - 1);

        String obj = tempLabel.getData().toString();

        if (obj != null && !ImageLabel.isLoaded(obj)) {

            ImageLabel.load(obj);

            String str;

            if (themeIndex == 1) {

                str = "Vg";

            } else if (themeIndex == 2) {

                str = "Aa";

            } else if (themeIndex == 3) {

                str = "a";

            } else if (themeIndex == 4) {

                str = "Hh";

            } else {

                str = "sh";

            }

            container.add(new TextLabel(str, (layout.screenWidth / 4),
                    layout.tileWidth, 0, MenuStyles.soundStyle, "",
                    "", false));

        } else {

            container.add(tempLabel);

        }

        menu.repaint(container);

    }

    private void updateSoundLabel() {

        Container container = (Container) menu.find("Sound_Comp");

        container.removeAll();

        // soundIndex is 0-based and used as the index directly.
        ImageLabel tempLabel = (ImageLabel) soundItems.get(soundIndex);

        String obj = tempLabel.getData().toString();

        if (obj != null && !ImageLabel.isLoaded(obj)) {

            ImageLabel.load(obj);

            String str;

            if(soundIndex == 0){

                str = "On";

            }else{

                str = "Off";

            }

            container.add(new TextLabel(str, (layout.screenWidth / 4),
                    layout.tileWidth, 0, MenuStyles.soundStyle, "",
                    "", false));


        } else {

            container.add(tempLabel);

        }

        menu.repaint(container);

    }


    /**
     * Each createLabel method makes a quarter-width, tileWidth-high option label whose data is the
     * image file name and whose name carries two digits; this one is "3X4String", so saveSettings
     * stores 3 and 4.
     */
    private ImageLabel createLabel3x4(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "3X4String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }

    /**
     * Name "4X3String": saveSettings stores 4 and 3.
     */
    private ImageLabel createLabel4x3(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "4X3String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }

    /**
     * Name "6X3String": saveSettings stores 6 and 3.
     */
    private ImageLabel createLabel6x3(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "6X3String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }

    /**
     * Name "4X4String": saveSettings stores 4 and 4.
     */
    private ImageLabel createLabel4x4(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "4X4String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }

    /**
     * Name "4X5String": saveSettings stores 4 and 5.
     */
    private ImageLabel createLabel4x5(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "4X5String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }

    /**
     * Name "4X6String": saveSettings stores 4 and 6.
     */
    private ImageLabel createLabel4x6(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "4X6String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }

    /**
     * Name "5X6String": saveSettings stores 5 and 6.
     */
    private ImageLabel createLabel5x6(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "5X6String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }


    /**
     * Name "6X6String": saveSettings stores 6 and 6.
     */
    private ImageLabel createLabel6x6(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "6X6String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }

    /**
     * Name "5X4String": saveSettings stores 5 and 4.
     */
    private ImageLabel createLabel5x4(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "5X4String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }

    /**
     * Name "6X4String": saveSettings stores 6 and 4.
     */
    private ImageLabel createLabel6x4(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "6X4String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }

    /**
     * Name "7X4String": saveSettings stores 7 and 4.
     */
    private ImageLabel createLabel7x4(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "7X4String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }

    /**
     * Name "6X5String": saveSettings stores 6 and 5.
     */
    private ImageLabel createLabel6x5(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "6X5String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }

    /**
     * Name "7X6String": saveSettings stores 7 and 6.
     */
    private ImageLabel createLabel7x6(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "7X6String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }

    /**
     * Name "6X7String": saveSettings stores 6 and 7.
     */
    private ImageLabel createLabel6x7(String str) {

        ImageLabel tempLabel = new ImageLabel(str, layout.screenWidth / 4, layout.tileWidth, 0,
                MenuStyles.menuStyle, str, "6X7String");

        tempLabel.setFocusable(true);

        tempLabel.setColor(-1);

        return tempLabel;

    }


    private void saveSettings(){

        // To save: Level, Theme & Sound

        int levelVal = levelIndex, themeVal = themeIndex, soundVal = soundIndex;

        SettingsMenu self = this;

        // The selected level label's name, such as "5X4String"; its first and third characters
        // must be single digits.
        String str = ((ImageLabel) self.levelItems.get(self.levelIndex - 1)).getName();

        ItemList items = new ItemList();

        // Subtracting 48, the code of the character '0', turns a digit character into its value,
        // e.g. '5' - 48 = 5.
        items.add(new IntValue(str.charAt(0) - 48));

        items.add(new IntValue(str.charAt(2) - 48));

        // Slots 2 to 4 match what the constructor reads back: level, theme, sound.
        items.add(new IntValue(levelVal));

        items.add(new IntValue(themeVal));

        items.add(new IntValue(soundVal));

        // Stores the five values under "Setting"; e.g. level 2 on a 240x240 screen with theme 3
        // and sound 0 writes 5, 4, 2, 3, 0.
        self.display.saveRecord("Setting", items);

        // The old list is emptied in place before being replaced, so any other holder of that list
        // object sees it empty.
        self.layout.settings.clear();

        self.layout.settings = items;

        self.layout.showScreen(self.display);

        layout.showScreen(display);

    }


    /**
     * Reactivates the display on any event, and for a "ThemeCall" event with a value of zero or
     * more shows a new HomeScreen; it always returns -23891.
     */
    public final int onEvent(Event obj) {

        display.setActive(true);

        if(obj.getName().equalsIgnoreCase("ThemeCall")) {

           if(obj.getValue() >= 0){

               HomeScreen screen = new HomeScreen((com.mobisoc.mitr.j2me.a.ab) display);

               ScreenHolder.screens.show(screen);

           }

        }

        return -23891;

    }


    /**
     * Hands the display, the menu and this screen to ScreenSizeCheck and runs its checkScreenSize;
     * it always returns -23891.
     */
    public final int startGame() {

        new ScreenSizeCheck(display, menu, this).checkScreenSize();

        return -23891;

    }


}
