/*
 * Shows the end-of-game screen: the move count from MemoryGameScreen.moveCount on a cloud image, a
 * smiley image and a tiled background. It starts a new MemoryGameScreen on the "new" command or on
 * any key. The constructor registers previousDisplay and its own display with the host before
 * building the layout, and in sound mode 0 swaps the shared state.player for end.mid. Image
 * offsets are picked from screenWidth and from the height left by the cloud panel and the smiley.
 */
package memorygame;

import com.mobisoc.mitr.j2me.a.aa;
import com.mobisoc.mitr.j2me.a.ab;
import com.mobisoc.mitr.j2me.a.b.a_2;
import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.a.b.k;
import com.mobisoc.mitr.j2me.a.b.a.c;
import com.mobisoc.mitr.j2me.a.b.b.f;
import com.mobisoc.mitr.j2me.a.b.b.g;

public final class GameScreen extends aa {
    private ab host;
    private LayoutConfig state;
    private a_2 display = new a_2();
    private com.mobisoc.mitr.j2me.a.a.g screens = new com.mobisoc.mitr.j2me.a.a.g();
    /**
     * Starts at 1 but is always replaced by the constructor's argument.
     */
    private int soundMode = 1;
    private String musicFile;
    
    GameScreen(ab host, LayoutConfig state, a_2 previousDisplay, int soundMode) {
        this.host = host;
        this.state = state;
        this.soundMode = soundMode;
        musicFile = "end.mid";
        
        // Only sound mode 0 closes the player and plays end.mid on a new one. Other modes keep
        // whatever player is already there.
        if(this.soundMode == 0) {
            if(state.player != null) {
                state.player.close();
            }

            state.player = host.a(musicFile, "audio/midi");
            // host.a may yield null, so the new player is only touched when present.
            if(state.player != null) {
                state.player.setVolume(100);
                state.player.start();
            }
        }

        // previousDisplay is added before this screen's own display, and the list is then handed
        // to host.a.
        this.screens.a(previousDisplay);
        this.screens.a(this.display);
        this.host.a(this.screens);
        
        c root;
        (root = new c()).f(-100, -100);
        c cloudPanel;
        (cloudPanel = new c()).f(-100, state.titleWidth);
        k textStyleBuilder = new k();
        
        textStyleBuilder.a(1, 0);
        textStyleBuilder.a(12, com.mobisoc.mitr.a.a.h.a);
        textStyleBuilder.a(13, 2);
        textStyleBuilder.a(16, 2);
        textStyleBuilder.a(15, 1);
        j textStyle = textStyleBuilder.a();
        int spacing;
        // Spacing is picked by the first width bound met, e.g. a width of 176 gives 43, not 49;
        // widths above 240 get 50.
        if(state.screenWidth <= 128) {
            spacing = 45;
        } else if(state.screenWidth <= 176) {
            spacing = 43;
        } else if(state.screenWidth <= 240) {
            spacing = 49;
        } else {
            spacing = 50;
        }
        
        k cloudStyle;
        (cloudStyle = new k()).a(8, spacing);
        cloudStyle.a(19, "clouds-01.png");
        cloudPanel.h(2);
        cloudPanel.a(cloudStyle.a());
        cloudPanel.d(true);
        
        root.b(cloudPanel);
        
        f movesLabel;
        (movesLabel = new f(String.valueOf(MemoryGameScreen.moveCount) + " moves", -100, f.b(textStyle), 2, textStyle, "", "newgamestring", false)).d(true);
        
        cloudPanel.b(movesLabel);
        c smiley;
        (smiley = new c()).f(state.dialogWidth, state.dialogHeight);
        k smileyStyle;
        (smileyStyle = new k()).a(19, "game-smily.png");
        smiley.a(smileyStyle.a());
        smiley.h(2);
        smiley.d(true);
         
        root.b(smiley);
        root.d(true);
        display.a(root);
        // spacing is reused for the vertical offset: half the height left after titleWidth and
        // dialogHeight, e.g. (320 - 60 - 100) / 2 = 80.
        spacing = (state.screenHeight - state.titleWidth - state.dialogHeight) / 2;
        k backgroundStyle;
        (backgroundStyle = new k()).a(8, spacing);
        backgroundStyle.a(19, "black-tile.png");
        display.b(true);
        display.a(backgroundStyle.a());
    }
    
    public final void a(String commandId, int eventId, g item, int event) {
        if(commandId.equalsIgnoreCase("new")) {
        	MemoryGameScreen game = new MemoryGameScreen(host, state);
			ScreenHolder.screens.show(game);
        } 
    }
    
    /**
     * Every key starts a new game and returns 15278.
     */
    public final int a(int keycode) {
        MemoryGameScreen game = new MemoryGameScreen(host, state);
		ScreenHolder.screens.show(game);
		
    	return 15278;      
    }
    
    /**
     * Reruns the screen-size check on this display and returns -23891.
     */
    public final int b() {
        ScreenSizeCheck check = new ScreenSizeCheck(host, display, this);
        check.checkScreenSize();
        
        return -23891;      
    }
}
