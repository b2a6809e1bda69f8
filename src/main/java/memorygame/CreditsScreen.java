/*
 * Builds a credits view on its own a_2 canvas and goes back to AboutScreen when left. The
 * constructor lays out a header with credits-title.png, a middle creditsRoot holding
 * state.creditLines inside a fixed-width box, and a bottom row with a Back image button. The
 * middle part's size is what a_2.b() leaves after the amounts given to the header and the bottom
 * row. All three input handlers create a new AboutScreen with the same host and state and show it
 * through ScreenHolder.screens, which must already be set.
 */
package memorygame;

import com.mobisoc.mitr.j2me.a.aa;
import com.mobisoc.mitr.j2me.a.ab;
import com.mobisoc.mitr.j2me.a.b.a_2;
import com.mobisoc.mitr.j2me.a.b.k;
import com.mobisoc.mitr.j2me.a.b.a.c;
import com.mobisoc.mitr.j2me.a.b.b.f;
import com.mobisoc.mitr.j2me.a.b.b.g;

public final class CreditsScreen extends aa
{
	private ab host;
	
	private a_2 canvas;
	
	private LayoutConfig state;
	
	private c creditsRoot;
	
	private int contentTop;
	
	private int footerY;

	
	CreditsScreen(ab host, LayoutConfig state) 
	{
		this.state = state;
		this.host = host;
		this.canvas = new a_2();
		host.a(this.canvas);
		this.canvas.a(MenuStyles.listStyle);
        c header;
        (header = new c()).f(-100, this.state.labelOffset + 5 + 2);
        header.h(2);
        header.a(MenuStyles.listStyle);
        
        c title;
        (title = new c()).h(2);
        title.f(-100, this.state.labelOffset);
        
        k titleStyle;
        (titleStyle = new k(MenuStyles.listStyle)).a(8, 2);
        titleStyle.a(19, "credits-title.png");
        title.a(titleStyle.a());
        header.b(title);
        header.b(new c(-100, 1, 2, MenuStyles.headerStyle, null, null));
        this.canvas.b(header);
        // footerY repeats the labelOffset + 5 + 2 given to header, and contentTop adds the 5 of
        // the divider below to the margin of the button row; e.g. a_2.b() of 320, labelOffset 20
        // and margin 30 give 27 and 35, leaving 258 for creditsRoot.
        this.footerY = this.state.labelOffset + 5 + 2;
        this.contentTop = this.state.margin + 5;
        this.creditsRoot = new c();
        this.creditsRoot.f(-100, a_2.b() - this.contentTop - this.footerY);
        this.canvas.a(this.creditsRoot);
        k boxStyle;
        (boxStyle = new k()).a(2, 15379946);
        boxStyle.a(17, 2);
        boxStyle.a(0, 0);
        boxStyle.a(15, 1);
        boxStyle.a(8, 10);
        boxStyle.a(9, 10);
        c box;
        (box = new c(this.state.screenWidth * 8 / 10 + 4, 1, 0, boxStyle.a(), null, null)).a(boxStyle.a());
        k lineStyle;
        (lineStyle = new k()).a(1, 0);
        lineStyle.a(12, com.mobisoc.mitr.a.a.h.b);
        lineStyle.a(13, 1);
        lineStyle.a(15, 1);
        lineStyle.a(16, 2);
        k highlightStyle;
        (highlightStyle = new k()).a(12, com.mobisoc.mitr.a.a.h.b);
        highlightStyle.a(13, 1);
        highlightStyle.a(1, 255);
        highlightStyle.a(15, 1);
        highlightStyle.a(16, 2);
        com.mobisoc.mitr.j2me.a.a.g lines = this.state.creditLines;
        com.mobisoc.mitr.j2me.a.a.g lineStyles;
        (lineStyles = new com.mobisoc.mitr.j2me.a.a.g()).a(lineStyle.a());
        lineStyles.a(highlightStyle.a());
        lineStyles.a(lineStyle.a());
        lineStyles.a(highlightStyle.a());
        lineStyles.a(lineStyle.a());
        lineStyles.a(highlightStyle.a());
        f text;
        (text = new f(lines, this.state.screenWidth * 8 / 10 + 4, 2, 2, highlightStyle.a(), null, "", true, true, lineStyles)).d(true);
        box.b(text);
        this.creditsRoot.b(box);

        // section first holds a divider that is added on its own, then the variable is reused for
        // the button row.
        c section = new c(-100, 5, 2, MenuStyles.headerStyle, null, null);
        this.canvas.a(section);
        (section = new c()).f(-100, this.state.margin);
        c buttonHolder;
        (buttonHolder = new c()).f(this.state.titleHeight, this.state.margin);
        com.mobisoc.mitr.j2me.a.b.b.c backButton;
        (backButton = new com.mobisoc.mitr.j2me.a.b.b.c("back.png", this.state.titleHeight, this.state.margin, 0, MenuStyles.menuStyle, "", "Back")).b(true);
        backButton.i(8);
        buttonHolder.b(backButton);
        section.b(buttonHolder);
        k footerStyle;
        (footerStyle = new k()).a(2, 8193343);
        // Key 6 gets the width left beside buttonHolder, e.g. 240 - 40 = 200.
        footerStyle.a(6, this.state.screenWidth - this.state.titleHeight);
        section.a(footerStyle.a());
        this.canvas.a(section);
        
        k contentStyle;
        (contentStyle = new k(MenuStyles.listStyle)).a(6, this.state.screenWidth / 10);
        // Key 6 gets screenWidth / 10, and key 8 gets half of what a_2.b() leaves after
        // box.a(screenWidth), contentTop and footerY; e.g. (320 - 200 - 35 - 27) / 2 = 29.
        contentStyle.a(8, (a_2.b() - box.a(this.state.screenWidth) - this.contentTop - this.footerY) / 2);
        this.creditsRoot.a(contentStyle.a());
        this.creditsRoot.h(2);
	    
	}
	
	public final void a(String commandId, int eventId, g item, int event) {
        if(eventId == 8) {
            if(commandId.equalsIgnoreCase("Back")) {
        		AboutScreen about = new AboutScreen(host, state);
    			ScreenHolder.screens.show(about);
            } 
        }  
    }
    
    /**
     * Key 102 goes back to AboutScreen and returns 15278; every other key returns -23891 without
     * acting.
     */
    public final int a(int keycode) {
        switch (keycode) {
            case 102:
        		AboutScreen about = new AboutScreen(host, state);
    			ScreenHolder.screens.show(about);
                return 15278;
            default:
            	return -23891;      
        } 
    }
    
    public final void a(String command)
	{
        if (command.equalsIgnoreCase("back"))
        {
    		AboutScreen about = new AboutScreen(host, state);
			ScreenHolder.screens.show(about);
        }
     }
		
}
