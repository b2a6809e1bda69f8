/*
 * Plays one memory-game board. The constructor reads size, word set and sound mode from
 * layout.settings, and buildBoard deals cardCount / 2 random words onto the cells in pairs, sizes
 * the gaps and panels for the screen, and adds the tiles and the reset, back and move items to
 * board. onItemAction flips each pressed tile, pairs it with the first pick held in firstValue and
 * firstName, and counts moves and matches. A mismatched pair waits for the "timerName" timer, or
 * the next press hides it early and is kept in pendingValue. A reset rebuilds the board, and
 * resetting blocks another rebuild until the first move.
 */
package memorygame;

import com.mobisoc.mitr.j2me.framework.DisplayManager;
import com.mobisoc.mitr.j2me.framework.ScreenController;
import com.mobisoc.mitr.j2me.framework.data.IntValue;
import com.mobisoc.mitr.j2me.framework.data.ObjectList;
import com.mobisoc.mitr.j2me.framework.data.StringValue;
import com.mobisoc.mitr.j2me.framework.ui.Screen;
import com.mobisoc.mitr.j2me.framework.ui.StyleBuilder;
import com.mobisoc.mitr.j2me.framework.ui.item.ImageItem;
import com.mobisoc.mitr.j2me.framework.ui.item.Item;
import com.mobisoc.mitr.j2me.framework.ui.item.NumberItem;
import com.mobisoc.mitr.j2me.framework.ui.layout.Panel;

/**
 * Gameplay Screen
 */
public final class MemoryGameScreen extends ScreenController {
    
    /**
     * number of columns, the tiles on each line of the board.
     */
    private int columns;
    /**
     * number of rows.
     */
    private int rows;
    /**
     * difficulty level.
     */
    private int difficulty;
    /**
     * sound Mode.
     */
    private int soundMode;
    /**
     * Words picked for the board.
     */
    private ObjectList selectedWords;
    /**
     * Vertical gap between cells.
     */
    private int verticalGap;
    /**
     * Horizontal gap between cells.
     */
    private int horizontalGap;
    /**
     * Card count.
     */
    private int cardCount;
    /**
     * Matched count.
     */
    private int matchedCount = 0;
    /**
     * Move counter.
     */
    private NumberItem moveCounter;
    /**
     * First value.
     */
    private String firstValue = null;
    /**
     * First name.
     */
    private String firstName = null;
    /**
     * Second value.
     */
    private String secondValue = null;
    /**
     * Second name.
     */
    private String secondName = null;
    /**
     * Pending value.
     */

    private String pendingValue = null;
    /**
     * Pending name.
     */
    private String pendingName = null;
    /**
     * total move count.
     */
     public static int moveCount;
    /**
     * Whether a mismatched pair waits for the hide timer.
     */
    private boolean timerPending;
    /**
     * game reseting.
     */
    private boolean resetting;
    /**
     * Screen sizes and shared settings.
     */
    private LayoutConfig layout;
    /**
     * y of footer.
     */
    private int footerY;
    /**
     * Display object.
     */
    private DisplayManager display;
    /**
     * List of values.
     */
    private ObjectList cellValues;
    /**
     * background board.
     */
    private Screen board =  new Screen();

    /**
     * Creates MemoryGameScreen.
     * @param displayObj Display
     * @param layoutObj LayoutConfig
     */
    public MemoryGameScreen(final DisplayManager displayObj,
            final LayoutConfig layoutObj) {
        // The layout object is stored first because the settings below are read through it, and
        // buildBoard, the back actions and the win screen all use it later.
        layout = layoutObj;
        display = displayObj;
        
        // Settings are read by position: element 0 is the column count, 1 the row count, 3 the
        // difficulty that picks the word list and 4 the sound mode; element 2 is not read here.
        // Each element read must be an IntValue or the cast fails.
        ObjectList gameSettings = layout.settings;
        columns = ((IntValue) gameSettings.elementAt(0)).intValue();
        rows = ((IntValue) gameSettings.elementAt(1)).intValue();
       
        difficulty = ((IntValue) gameSettings.elementAt(3)).intValue();
        soundMode = ((IntValue) gameSettings.elementAt(4)).intValue();
        
        // Every cell holds one card, so the board has columns * rows cards.
        cardCount = columns * rows;
        // The board Screen goes to the display before buildBoard fills it; every later rebuild
        // clears and refills this same object rather than making a new one.
        displayObj.setScreen(board);
        board.setFocus(2, 2);
        // construct layout of game play screen.
        buildBoard();
    }

    /**
     * The method will construct layout of game play screen and set neccessary
     * properties.
     */

    private void buildBoard() {
        
        // Any difficulty outside 1 to 5 leaves the new empty list made here in place of a resource
        // list.
        ObjectList wordList = new ObjectList();
        if (difficulty == 1) {

            wordList = Resources.fruitList;

        } else if (difficulty == 2) {

            wordList = Resources.bitAlphabet;

        } else if (difficulty == 3) {

            wordList = Resources.smallAlphabet;

        } else if (difficulty == 4) {

            wordList = Resources.houseList;

        } else if (difficulty == 5) {

            wordList = Resources.shapeList;
        }
        // Every build starts with no hide timer waiting, so the first press on a new board is
        // handled as a normal pick even if a reset cut a mismatch wait short.
        timerPending = false;

        int size = wordList.size();
        ObjectList smallWordList = new ObjectList();
        // Picks cardCount / 2 distinct positions in wordList; for a 4 x 4 board that is 8 words. A
        // search ends only when an unused index turns up, so the word list needs at least
        // cardCount / 2 entries.
        int i = 1;
        ObjectList pickedIndexes = new ObjectList();
        boolean searching = true;
        boolean taken = false;
        
        int listSize = cardCount / 2;
        while (i <= listSize) {

            searching = true;
          
            // taken is cleared before each search and again after each rejected draw, so one
            // duplicate does not mark every later draw as taken.
            taken = false;
            while (searching) {
                int index = this.display.random(size);

                // Scans the earlier picks newest first; only whether any of them equals index
                // matters, not the order.
                for (int j = pickedIndexes.size(); j > 0; j--) {

                    if (((IntValue) pickedIndexes
                            .elementAt(j - 1)).intValue() == index) {
                        taken = true;
                        break;
                    }
                }

                if (!taken) {
                  
                    searching = false;
                    pickedIndexes.add(new IntValue(index));
                    
                } else {
                   
                    searching = true;
                    taken = false;
                }
            }
            i++;
        }
        // pickedIndexes holds exactly cardCount / 2 entries here, one per pass of the loop above,
        // so this copies the chosen words in pick order.
        for (int k = 0; k < (cardCount / 2); k++) {
            smallWordList.add((wordList.elementAt(((IntValue)
                    pickedIndexes.elementAt(k)).intValue())));
        }
        selectedWords = smallWordList;
       
        // wordCount counts down, so words are placed from the last one picked to the first.
        int wordCount = selectedWords.size();

        ObjectList freeCells = new ObjectList();
        ObjectList cellImages = new ObjectList();

        // freeCells holds the free cell numbers 0 to cardCount - 1. cellImages gets an empty
        // StringValue placeholder per cell, which setAt later replaces with an image name; on a
        // board with an odd number of cells one cell keeps it and stays blank.
        for (int j = 0; j < cardCount; j++) {
            freeCells.add(new IntValue(j));
            cellImages.add(new StringValue(null));
        }

        // Each pass places both cards of one word: the first on a random free cell, the second
        // preferably on a free cell that does not touch the first.
        while (wordCount > 0) {

            String str =
                    ((StringValue) (selectedWords
                            .elementAt(wordCount - 1))).toString();
            String index = null;
            int freeCount = freeCells.size();
            int counter = 2;
           
            while (counter > 0) {
                
                if (counter == 2) {
                    // randomIndex is a position in freeCells and randomValue the cell number
                    // stored there; with freeCells [0, 2, 5] and randomIndex 1, the card lands on
                    // cell 2.
                    int randomIndex = this.display.random(freeCount);
                    int randomValue = ((IntValue)
                            freeCells.elementAt(randomIndex)).intValue();

                    cellImages.setAt(new StringValue(str), randomValue);
                    // Removed by position, because randomIndex here indexes freeCells.
                    freeCells.removeAt(randomIndex);
                    
                    // The cell number is kept as a string because getNeighbourCells takes it that
                    // way and parses it back.
                    index = randomValue + "";
                    counter--;
                                       
                } else {
                    // On difficulty 2 only the second card of a pair gets the stripped name, so
                    // the two cards can show different images. onItemAction strips both picks
                    // before comparing, and stripping an already stripped name changes nothing, so
                    // the pair still matches.
                    if (difficulty == 2) {
                        str = stripIndexSuffix(str);
                    }
                    // splitList holds two lists built from the same free cells: element 0 the free
                    // cells around the first card, element 1 every other free cell.
                    ObjectList splitList
                        = getNeighbourCells(freeCells, index);
                   
                    ObjectList neighbourList
                    = (ObjectList) splitList.elementAt(0);
                   
                    ObjectList list2
                    = (ObjectList) splitList.elementAt(1);
                   
                    int randomIndex;
                   
                    // Non-neighbouring cells are tried first, keeping the pair apart when
                    // possible. A neighbour is used only when every free cell touches the first
                    // card, and with no free cell at all the second card is not placed.
                    if (list2.size() > 0) {
                        // randomIndex is reused: first a position in the chosen list, then the
                        // cell number read from that position.
                        randomIndex = this.display.random(list2.size());
                        randomIndex = ((IntValue)
                                list2.elementAt(randomIndex)).intValue();
                    } else if (neighbourList.size() > 0) {
                        randomIndex = this.display.random(neighbourList.size());
                        randomIndex = ((IntValue)
                                neighbourList.elementAt(randomIndex)).intValue();
                    } else {
                        break;
                    }

                    cellImages.setAt(new StringValue(str), randomIndex);

                    // Removes the chosen cell by value, because randomIndex here is a cell number,
                    // not a position in freeCells.
                    for (int k = 0; k < freeCells.size(); k++) {

                        if (randomIndex == ((IntValue)
                                freeCells.elementAt(k)).intValue()) {
                            freeCells.removeAt(k);
                            break;
                        }
                    }
                   
                    index = null;
                    counter--;
                }
            }
            wordCount--;
        }
        
        // cellValues holds one image name per cell, indexed by cell number; the tile loop below
        // reads cell i - 1 for tile i.
        cellValues = cellImages;
        // The static moveCount restarts at 0 on every build, so the first press on a new board
        // counts as move 1 and triggers the swap to the move counter.
        moveCount = 0;
        
        // Gaps are picked per screen size as fractions of tileHeight, smaller or zero for boards
        // with more columns or rows; a 176-wide screen with 5 columns, for example, gets
        // tileHeight / 10 across.
        if (layout.screenWidth < 176) {
            if (columns < 5) {
                horizontalGap = layout.tileHeight / 8;
            } else {
                horizontalGap = layout.tileHeight / 13;
            }
            if (rows >= 5) {
                verticalGap = layout.tileHeight / 13;
            } else {
                verticalGap = layout.tileHeight / 8;
            }

        } else if (layout.screenWidth == 176) {
            if (columns < 5) {                
                horizontalGap = layout.tileHeight / 8;
            } else {                
                horizontalGap = layout.tileHeight / 10;
            }
            if (rows >= 5) {
                verticalGap = layout.tileHeight / 10;
            } else {
                verticalGap = layout.tileHeight / 8;
            }
        } else if (layout.screenWidth == 208) {
            if (columns < 6) {
                horizontalGap = layout.tileHeight / 8;
            } else {
                horizontalGap = layout.tileHeight / 9;
            }
            if (rows >= 5) {
                verticalGap = layout.tileHeight / 9;
            } else {
                verticalGap = layout.tileHeight / 8;
            }
        } else if (layout.screenWidth == 240) {
            // Screens 240 wide are split by height; the 300 and 320 high cases differ only in the
            // vertical divisor for exactly 6 rows, 13 against 10.
            if (layout.screenHeight == 160) {
                if (columns < 7) {
                    horizontalGap = layout.tileHeight / 8;
                } else {
                    horizontalGap = 0;
                }
                if (rows >= 4) {                    
                    verticalGap = 0;
                } else {                    
                    verticalGap = layout.tileHeight / 8;
                }
                
            } else if (layout.screenHeight == 300) {
                if (columns < 5) {                    
                    horizontalGap = layout.tileHeight / 8;                
                   
                } else if (columns == 5) {                   
                    horizontalGap = layout.tileHeight / 10;                
                } else {                    
                    horizontalGap = 0;
                }
                
                if (rows >= 6) {
                    if (rows == 6) {
                             verticalGap = layout.tileHeight / 13;                   
                          
                    } else {
                    verticalGap = 0;
                    }
                } else {
                    verticalGap = layout.tileHeight / 8;
                }
                
                
            } else if (layout.screenHeight == 320) {
                if (columns < 5) {                    
                    horizontalGap = layout.tileHeight / 8;                
                   
                } else if (columns == 5) {                   
                    horizontalGap = layout.tileHeight / 10;                
                } else {                    
                    horizontalGap = 0;
                }
                
                if (rows >= 6) {
                    if (rows == 6) {
                             verticalGap = layout.tileHeight / 10;                   
                          
                    } else {
                    verticalGap = 0;
                    }
                } else {
                    verticalGap = layout.tileHeight / 8;
                }
               
            } else {
                if (columns < 6) {                    
                    horizontalGap = layout.tileHeight / 8;                
                } else {                    
                    horizontalGap = 0;
                }
                
                if (rows >= 5) {
                    verticalGap = 0;
                } else {
                    verticalGap = layout.tileHeight / 8;
                }
            }
        
        } else if (layout.screenWidth == 320) {
            if (columns < 8) {
                horizontalGap = layout.tileHeight / 9;
            } else {
                horizontalGap = 0;
            }
            if (rows < 5) {
                verticalGap = layout.tileHeight / 9;
            } else {
                verticalGap = 0;
            }
        } else if (layout.screenWidth == 352) {
            if (columns < 7) {
                horizontalGap = layout.tileHeight / 8;
            } else {
                horizontalGap = 0;
            }
            if (rows >= 8) {
                verticalGap = 0;
            } else {
                verticalGap = layout.tileHeight / 8;
            }
        } else if (layout.screenHeight > layout.screenWidth) {
            if (columns < 8) {
                horizontalGap = layout.tileHeight / 5;
            } else {
                horizontalGap = layout.tileHeight / 8;
            }
            if (rows >= 9) {
                verticalGap = layout.tileHeight / 8;
            } else {
                verticalGap = layout.tileHeight / 5;
            }
        } else {
            if (columns < 8) {
                horizontalGap = layout.tileHeight / 5;
            } else {
                horizontalGap = 0;
            }
            if (rows >= 6) {
                verticalGap = layout.tileHeight / 8;
            } else {
                verticalGap = layout.tileHeight / 5;
            }
        }
       
        // Both gaps end up equal to the smaller one; a horizontal gap of 5 and a vertical gap of 4
        // both become 4.
        if (horizontalGap < verticalGap) {
            verticalGap = horizontalGap;
        } else {
            horizontalGap = verticalGap;
        }

        // Panel width is columns tiles plus columns + 1 gaps plus 4; e.g. columns 4, tileHeight 40
        // and gap 5 give 160 + 25 + 4 = 189.
        int tilePanelWidth = (columns * layout.tileHeight);
        tilePanelWidth = tilePanelWidth + (columns + 1) * horizontalGap + 4;         
        
        // Panel height is worked out the same way from rows.
        int tilePanelHeight = layout.tileHeight * rows;
        tilePanelHeight = tilePanelHeight + (rows + 1) * verticalGap + 4;
        
        // y first takes the larger of margin and spacing, then becomes half the height left after
        // that and the tile panel; screenHeight 220, margin 20, spacing 16 and panel height 189
        // give (220 - 20 - 189) / 2 = 5.
        int y = layout.margin;
        if (layout.margin < layout.spacing) {
            y = layout.spacing;        
        } 
        y = (layout.screenHeight - y - tilePanelHeight) / 2;

        // An odd y is raised by one, so 5 becomes 6 and a negative odd value such as -3 becomes
        // -2.
        if (y % 2 != 0) {
            y = y + 1;        
        }
        
        // footerY is where the tile area ends; the lower panel added later gets the remaining
        // screenHeight - footerY.
        footerY = tilePanelHeight + y;
        Panel containerPanelLayout = new Panel();
        containerPanelLayout.setSize(layout.screenWidth, footerY);
        containerPanelLayout.setLayout(2);
        board.add(containerPanelLayout);

        Panel panLayout = new Panel();
        panLayout.setSize(tilePanelWidth, tilePanelHeight);
        panLayout.setLayout(2);
        containerPanelLayout.add(panLayout);
        
        StyleBuilder panelLayoutConst = new StyleBuilder();
        // The tile panel gets horizontalGap under keys 6 and 11 and verticalGap under keys 8 and
        // 10, the same values used to size it above.
        panelLayoutConst.set(6, horizontalGap);
        panelLayoutConst.set(8, verticalGap);
        panelLayoutConst.set(17, 2);
        panelLayoutConst.set(0, 0xffffff);
        panelLayoutConst.set(11, horizontalGap);
        panelLayoutConst.set(10, verticalGap);
        panelLayoutConst.set(2, 0x7d053f);

        panLayout.setStyle(panelLayoutConst.build());
        board.setStyle(MenuStyles.listStyle);

        StyleBuilder pagePanelConst = new StyleBuilder();
        // On the container, keys 6 and 8 get half the width left beside the tile panel and the y
        // worked out above; width 240 and panel width 189 give (240 - 189) / 2 = 25.
        pagePanelConst.set(6, (layout.screenWidth - tilePanelWidth) / 2);
        pagePanelConst.set(8, y);
        pagePanelConst.set(2, 0x7d053f);
        containerPanelLayout.setStyle(pagePanelConst.build());
        
        String imageName;
        // Tiles are numbered from 1 and named "FirstString" plus that number, so tile i shows cell
        // i - 1; onItemAction and onTimerExpired find tiles again by these names.
        for (i = 1; i <= cardCount; i++) {
            imageName =
                ((StringValue) cellValues.elementAt(i - 1))
                    .toString();
            // Each image is loaded only once and then reused; a null name is never loaded.
            if (imageName != null) {
                if (!ImageItem.isLoaded(imageName)) {
                    ImageItem.load(imageName);
                }
            }
            ImageItem tile;
            
            // The last tile of every line gets 3 instead of 1 as its fourth argument.
            if (String.valueOf(i % columns).equalsIgnoreCase("0")) {
                tile =
                        new ImageItem("block-star.png",
                                layout.tileHeight, layout.tileHeight,
                                    3, MenuStyles.tileStyle,
                                                            imageName,
                                                            "FirstString" + i);
               
            } else {
               
                tile = new ImageItem("block-star.png",
                                              layout.tileHeight,
                                              layout.tileHeight, 
                                              1, MenuStyles.tileStyle, 
                                              imageName, "FirstString" + i);
            }

            
            // Tiles with an image name get action 8, the only action id onItemAction handles; a
            // tile without one gets 0.
            tile.setFocusable(true);
            tile.setBorderColor(-1);
            tile.setActions(imageName != null ? 8 : 0);
            
            panLayout.add(tile);
        }

        // The lower panel fills the height below footerY and takes the reset panel, the move panel
        // and the back panel, in that order.
        Panel lowerPanelLayout = new Panel();
        int lowerHeight = layout.screenHeight - footerY;
        lowerPanelLayout.setSize(-100, lowerHeight);
        lowerPanelLayout.setStyle(MenuStyles.listStyle);
        board.add(lowerPanelLayout);
       
        Panel resetPanelLayout = new Panel();
        resetPanelLayout.setSize(layout.boardTop, layout.spacing);

        // The reset item is named "ResetString" and given action 8 so onItemAction can tell it
        // from a tile and rebuild the board.
        ImageItem reset =
            new ImageItem("reset.png", layout.boardTop,
                    layout.spacing, 0, MenuStyles.listStyle, "", "ResetString");
        
        reset.setFocusable(true);
        reset.setBorderColor(-1);
        reset.setActions(8);

        StyleBuilder resetPanelConst = new StyleBuilder();
        resetPanelConst.set(2, 0x7d053f);
        resetPanelConst.set(8, lowerHeight - layout.spacing);
        resetPanelLayout.setStyle(resetPanelConst.build());
        
        resetPanelLayout.add(reset);

        lowerPanelLayout.add(resetPanelLayout);

        Panel movePanelLayout = new Panel();
        movePanelLayout.setSize(layout.screenWidth - (layout.boardTop
                + layout.titleHeight), lowerHeight);
        // The move panel is named "MoveCon" because onItemAction finds it by that name on the
        // first move, to put moveCounter in place of the moves image.
        movePanelLayout.setName("MoveCon");

        StyleBuilder movePanelConst = new StyleBuilder();
        movePanelConst.set(2, 0x7d053f);
        movePanelConst.set(6,
                layout.screenWidth / 2 - layout.boardTop - layout.creditsHeight
                / 2);
        movePanelLayout.setStyle(movePanelConst.build());       
       

        ImageItem moves =
            new ImageItem("moves.png",
                    layout.creditsHeight, layout.hintHeight, 0, 
                    MenuStyles.movesStyle, "", "FoundString");
        moves.setFocusable(true);
        moves.setBorderColor(-1);

        movePanelLayout.add(moves);
        lowerPanelLayout.add(movePanelLayout);
       
        // moveCounter is built here but not added to any panel until the first move; it shares the
        // name "FoundString" with the moves image, which is removed at that point.
        moveCounter =
            new NumberItem(String.valueOf(moveCount),
                    layout.creditsHeight, layout.hintHeight, 0, 
                    MenuStyles.movesStyle, "", "FoundString", false);

        Panel backPanelLayout = new Panel();
        backPanelLayout.setSize(layout.titleHeight, layout.margin);
        // The back item, named "BackString" with action 8, makes onItemAction call
        // layout.showScreen, as key 102 does in handleCommand.
        ImageItem back =
            new ImageItem("back.png",
                    layout.titleHeight, layout.margin, 0, MenuStyles.listStyle,
                    "", "BackString");
        back.setFocusable(true);
        back.setBorderColor(-1);
        back.setActions(8);

        StyleBuilder backPanelConst = new StyleBuilder();
        backPanelConst.set(2, 0x7d053f);
        backPanelConst.set(8, lowerHeight - layout.margin);
        backPanelLayout.setStyle(backPanelConst.build());
        backPanelLayout.add(back);
        lowerPanelLayout.add(backPanelLayout);
    }

    /**
     * Handles keys.
     * 
     * @param keyCode
     *            key code
     * @return result code
     */
    public final int handleCommand(final int keyCode) {
        // Key 101 rebuilds the board like the reset item, returning 15278; while resetting is set,
        // which lasts until the first move on the new board, it returns -23891 and changes
        // nothing. The pair and pending fields are cleared here because buildBoard does not touch
        // them, though it does reset moveCount and timerPending.
        if (101 == keyCode) {
            if (!resetting) {
                resetting = true;
                // A hide timer still running for the old board finds firstValue and secondValue
                // null when it fires, so onTimerExpired then changes nothing.
                firstValue = null;
                firstName  = null;
                secondName = null;
                secondValue = null;
                pendingValue = null;
                pendingName  = null;
                matchedCount = 0;
                board.clear();               
                buildBoard();
                return 15278;
            }
            return -23891;
        } else if (102 == keyCode) {
            // Key 102 leaves through layout.showScreen; any other key only repaints the focused
            // item and returns -23891.
            layout.showScreen(display);           
            return 15278;
        } else {
            Item focusItem = board.getFocusedItem();
            board.repaint(focusItem);
            return -23891;
        }
    }

    /**
     * The method will be called by display manager.
     * @param itemName
     *            name of the item
     * @param actionId
     *            selected action.
     * @param focusedItem
     *            focused item
     * @param focusedIndex
     *            selection index.
     */

    public final void onItemAction(final String itemName, final int actionId,
            final Item focusedItem,
            final int focusedIndex) {
        
        // Only action 8 is handled. The back and reset items are checked by name first, and any
        // other item with action 8 is a tile; timerPending then splits tile presses into normal
        // picks and presses made while a mismatched pair waits.
        display.log("itemstateChange");
       
        if (actionId == 8) {
            
            if ((itemName.equalsIgnoreCase("BackString"))) {
                layout.showScreen(display);                
                return;
            } else if ((itemName.equalsIgnoreCase("ResetString"))) {
                // Same rebuild as key 101 in handleCommand, blocked the same way while resetting
                // is set.
                if (!resetting) {
                    resetting = true;
                    firstValue = null;
                    firstName  = null;
                    secondName = null;
                    secondValue = null;
                    pendingValue = null;
                    pendingName  = null;
                    matchedCount = 0;
                    board.clear();
                    buildBoard();                    
                }                
                return;
            }
            if (!timerPending) {
                // Every tile press counts as one move, so each pair turned costs two.
                moveCount++;
                
                // A tile picked during the last hide wait becomes the first pick of this pair; it
                // was already flipped and disabled then, so this press is the second pick.
                if (pendingValue != null) {
                    firstValue = pendingValue; 
                    firstName = pendingName;
                    pendingValue = null; 
                    pendingName = null;                    
                }
                // On the first move of a board the moves image is replaced by moveCounter and
                // resetting is cleared, so reset works again; later moves only update and repaint
                // the counter.
                if (moveCount == 1) {
                    resetting = false;
                    Panel movesLayout = (Panel) board.find("MoveCon");
                    
                    movesLayout.removeAll();
                   
                    StyleBuilder movePConst = new StyleBuilder();
                    
                    movePConst.set(2, 0x7d053f);
                    // The move panel's style is rebuilt with the same offset that buildBoard gave
                    // it.
                    movePConst.set(6,
                            layout.screenWidth / 2 - layout.boardTop
                                    - layout.creditsHeight / 2);
                    movesLayout.setStyle(movePConst.build());
                    movesLayout.add(moveCounter);
                    moveCounter.setSize(layout.creditsHeight,
                            layout.hintHeight);
                   
                    moveCounter.setNumber(moveCount);
                    board.repaint(movesLayout);
                } else {
                    moveCounter.setNumber(moveCount);
                    board.repaint(moveCounter);
                }
              
                ((ImageItem) focusedItem).setImage(
                    focusedItem.getValue().toString());
                ((ImageItem) board.find(itemName)).setActions(0);

                // The tile now shows the image named by its value and has action 0; a tile of a
                // mismatched pair is set back to action 8 when the pair is hidden.
                board.repaint((ImageItem) focusedItem);

                // With no first pick yet, this tile becomes it and the method returns to wait for
                // the second.
                if (firstValue == null) {
                    firstValue = focusedItem.getValue().toString();
                    if (difficulty == 2) {
                        firstValue = stripIndexSuffix(firstValue);
                        
                    }
                    firstName = itemName;
                    
                    ((ImageItem) board.find(itemName)).setActions(0);
            
                    return;
                }                
                // On difficulty 2 both picks are compared after stripIndexSuffix, so "dog_c3.png"
                // and "dog_3.png", the two names placed for one word, both compare as "dog_3.png".
                secondValue = focusedItem.getValue().toString();

                if (difficulty == 2) {
                    secondValue = stripIndexSuffix(secondValue);
                    
                }

                // Names are compared ignoring case. A mismatch leaves both tiles face up and
                // starts the hide timer; until it fires or the next press cuts it short,
                // timerPending sends presses to the else branch below.
                if (!secondValue.equalsIgnoreCase(firstValue)) {
                    secondName = itemName;
                    startTimer(display, "timerName", 800, 1, true);
                    timerPending = true;
                } else {
                    secondName = itemName;
                    
                    // A match keeps both tiles face up with action 0 for the rest of the board and
                    // clears the pair fields for the next pick.
                    matchedCount = matchedCount + 2;
                    ((ImageItem) board.find(firstName)).setActions(0);
                    board.repaint((ImageItem) board.find(firstName));
                    ((ImageItem) board.find(secondName)).setActions(0);
                    firstValue = null;
                    firstName = null;
                    secondValue = null;
                    secondName = null;
                    // Each match adds two cards, so a 4 x 4 board is won at 16, and a 3 x 5 board,
                    // whose blank cell is never matched, at 14. The win screen is shown before any
                    // match sound is played.
                    if (matchedCount == cardCount / 2 * 2) {
                      
                        timerPending = false;
                         GameScreen winScreen =
                            new GameScreen((com.mobisoc.mitr.j2me.a.ab) display, layout, board, soundMode);
                        
                        ScreenHolder.screens.show(winScreen);
                       return;
                    }
                   
                    // Sound mode 0 plays the match sound. The previous player is closed before a
                    // new one is made, so layout holds only one. If musicFile is null, the player
                    // already held is started again.
                    if (soundMode == 0) {
                        if (Resources.musicFile != null) {
                            if (layout.player != null) {
                                layout.player.close();                        
                            }
                            
                            layout.player
                                = display.createPlayer(Resources.musicFile,
                                    "audio/midi");
                        }
                        if (layout.player != null) {
                            layout.player.setVolume(100);
                            layout.player.start();
                        }
                    }
                }
            } else {
                
                // A press during the wait counts as a move, flips its tile, hides the waiting
                // mismatched pair at once and cancels the timer, then is kept as the pending pick
                // for the next press.
                if (pendingValue == null) {
                    moveCount++;
                    moveCounter.setNumber(moveCount);
                    board.repaint(moveCounter);
                    
                    ((ImageItem) focusedItem).setImage(
                            focusedItem.getValue().toString());
                    ((ImageItem) board.find(itemName)).setActions(0);
                    // This normally holds, since timerPending is only set after two differing
                    // picks.
                    if (firstValue != null && secondValue != null) {
                        
                        if (!firstValue.equalsIgnoreCase(secondValue)) {
                            
                            ((ImageItem) board
                                    .find(firstName)).setImage("block-star.png");
                            board.repaint((ImageItem) board.find(firstName));
                            
                            ((ImageItem) board
                                    .find(secondName)).setImage("block-star.png");
                            
                            board.repaint((ImageItem) board.find(secondName));
                            
                            ((ImageItem) board.find(firstName))
                                    .setActions(8);
                                    
                            ((ImageItem) board.find(secondName))
                                .setActions(8);
                                
                            display.cancelTimer("timerName");
                            firstValue = null;
                            firstName  = null;
                            secondValue = null;
                            secondName  = null;
                            timerPending = false;
                        }
                    }
                    // The pending pick is stored already stripped on difficulty 2, so the normal
                    // branch can use it as firstValue without stripping again.
                    pendingValue = focusedItem.getValue().toString();
                    if (difficulty == 2) {
                        pendingValue = stripIndexSuffix(pendingValue);
                        
                    }
                    pendingName = itemName;
                }
            }
        }
    }

    /**
     * Hides a mismatched pair when the timer expires.
     * 
     * @param timerName
     *            name of timer.
     * @return result code
     */
    public final int onTimerExpired(final String timerName) {
        // Only the "timerName" timer is handled, ignoring case. If an early press or a reset
        // already hid the pair, both values are null and nothing changes. Otherwise both tiles go
        // back to block-star.png, the image every tile starts with, and action 8, and timerPending
        // ends so presses count as normal picks again.
        if (timerName.equalsIgnoreCase("timerName")) {
            if (firstValue != null && secondValue != null) {
                ((ImageItem) board.find(firstName)).setImage(
                                "block-star.png");
                board.repaint((ImageItem) board.find(firstName));
                ((ImageItem) board.find(secondName)).setImage(
                            "block-star.png");
                board.repaint((ImageItem) board.find(secondName));
                ((ImageItem)
                        board.find(firstName)).setActions(8);
                ((ImageItem)
                        board.find(secondName)).setActions(8);
                firstValue = null;
                firstName  = null;
                secondName  = null;
                secondValue = null;
                timerPending = false;
            }
        }
        // 15278 is returned whatever the timer name.
        return 15278;
    }

    /**
     * This method is called to get the left, right, up, down, left-up,
     * left-down, right-up, and right-down cells on getting the index of cell.
     * 
     * @param cellsList
     *            The cell id list from which neighbour cells are to be found.
     * @param index
     *            Cell index
     * @return Filtered list
     */
    private ObjectList getNeighbourCells(
            final ObjectList cellsList, final String index) {
        // get the cell index value.
        int value = IntValue.parse(index);

        // create the filtered cell id list to be returned.
        ObjectList returnList = new ObjectList();

        // create the neighbour cell list.
        ObjectList neighbourlist = new ObjectList();

        // get the row number.
        int row = value / columns; 

        // get the column number
        int col = value % columns; 

       
        // find the left cell.
        if (col - 1 >= 0) {
            // Cell numbers run row by row, so row is value / columns and col is value % columns.
            // With 4 columns, cell 5 is row 1, col 1, and with at least 3 rows its neighbours,
            // added left, right, up-left, up, up-right, down-left, down, down-right, are 4, 6, 0,
            // 1, 2, 8, 9 and 10. The row and column checks drop cells that would wrap onto another
            // line or fall off the board.
            neighbourlist.add(new IntValue(value - 1));
           
        }
        // find right cell
        if (col + 1 < columns) {
            neighbourlist.add(new IntValue(value + 1));
        }

        // find the left-up diagonal cell
        if (col - 1 >= 0 && row - 1 >= 0) {
            final int cellIndex = value - columns - 1;
            neighbourlist.add(new IntValue(cellIndex));
        }
        // find the up cell.
        if (row - 1 >= 0) {
            final int cellIndex = value - columns;
            neighbourlist.add(new IntValue(cellIndex));
        }
        // find the right-up diagonal cell.
        if (row - 1 >= 0 && col + 1 < columns) {
            final int cellIndex = value - columns + 1;
            neighbourlist.add(new IntValue(cellIndex));
        }
   
        // find the left-down diagonal cell.
        if (col - 1 >= 0 && row + 1 < rows) {
            final int cellIndex = value + columns - 1;
            neighbourlist.add(new IntValue(cellIndex));
        }
        // find the down cell
        if (row + 1 < rows) {
            final int cellIndex = value + columns;
            neighbourlist.add(new IntValue(cellIndex));
        }
        // find the right-down diagonal cell.
        if (col + 1 < columns && row + 1 < rows) {
            final int cellIndex = value + columns + 1;
            neighbourlist.add(new IntValue(cellIndex));
        }
    
        // Splits cellsList into the cells next to the given one and all others, keeping cellsList
        // order in both. A neighbour is removed from neighbourlist once matched, so a cell number
        // listed twice in cellsList counts as a neighbour only the first time.
        ObjectList commonList = new ObjectList();
        ObjectList nonCommonList = new ObjectList();
        for (int i = 0; i < cellsList.size(); i++) {
            int cellIndex = ((IntValue)
                    cellsList.elementAt(i)).intValue();
            boolean isNeighbour = false;
            for (int j = 0; j < neighbourlist.size(); j++) {
                if (cellIndex == ((IntValue)
                        neighbourlist.elementAt(j)).intValue()) {
                    neighbourlist.removeAt(j);
                    isNeighbour = true;
                    break;
                }
            }
            if (isNeighbour) {
                commonList.add(new IntValue(cellIndex));
            } else {
                nonCommonList.add(new IntValue(cellIndex));
            }
        }

      
        // The result always has two elements, the neighbours at 0 and the rest at 1; buildBoard
        // reads them in that order.
        returnList.add(commonList);
        returnList.add(nonCommonList);
        return returnList;
    }

    /**
     * Runs the screen size check for this screen.
     * @return result code
     */
    public final int openScores() {
         // The check gets the display, the board and this controller; -23891 is returned whatever
         // it finds.
         ScreenSizeCheck check = new ScreenSizeCheck(display, board, this);
         check.checkScreenSize();
         return -23891;
    } 
    
    /**
     * Drops the first character after the last "_" when six characters
     * follow it.
     * @param value image name
     * @return string
     */
    private static String stripIndexSuffix(final String value) {

        // Reverse the value.
        int byteLength = value.length();
        // Builds the reversed string from the last character back, so the position of the first
        // "_" in it equals the number of characters after the last "_" in value; "dog_12.png"
        // reverses to "gnp.21_god" with "_" at 6, giving "dog_" plus "2.png".
        String sub = "";
        String reverse = "";
        while (byteLength > 0) {
            reverse = sub + value.charAt(byteLength - 1);
            sub = reverse;
            byteLength--;
        }

        // Get indexof the "_"...
        int suffixLength = reverse.indexOf("_", 0);
        // value must contain "_"; without one, suffixLength is -1 and substring(length + 1)
        // throws. For example, with "cat_b1.png", suffixLength is 6, result is "cat_" and index
        // is "b1.png", which becomes "1.png", giving "cat_1.png".
        String result = value.substring(0, value.length() - suffixLength);
        String index = value.substring(value.length() - suffixLength);

        // Only a six-character suffix loses its first character; any other length, such as the
        // five of "dog_3.png", is appended back unchanged, so a second call on the result changes
        // nothing.
        if (index.length() == 6) {
            index = index.substring(1);
            result = result + index;
        } else {
            result = result + index;
        }
        return result;
    }

}
