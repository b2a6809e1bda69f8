/*
 * Builds the default settings list from the screen size and hands it to host.a under "Setting".
 * Five values are appended in order: two picked by screen size, then 1, 1 and 0.
 */
package memorygame;

import com.mobisoc.mitr.j2me.a.ab;
import com.mobisoc.mitr.j2me.a.b.a_2;

public final class SettingsLoader {    
    private ab host;
    private a_2 screen;
    private int screenWidth;
    private int screenHeight;
    
    public SettingsLoader(ab host) {
		this.screen = new a_2();
		this.screenWidth = a_2.a();
		this.screenHeight = a_2.b();
        this.host = host;
        com.mobisoc.mitr.j2me.a.a.g settings = new com.mobisoc.mitr.j2me.a.a.g();
        
        /* Default settings are only created when none are stored yet */
		if(host.a("Setting") == null) {	  
			// The first two values depend on the screen size
			if(this.screenWidth < 208)
			{
				// Every branch except the two middle ones appends 3 then 4.
				settings.a(new com.mobisoc.mitr.j2me.a.a.c(3));
				settings.a(new com.mobisoc.mitr.j2me.a.a.c(4));
			}
			else if(this.screenWidth >= 208 && this.screenWidth < 240)
			{
				settings.a(new com.mobisoc.mitr.j2me.a.a.c(3));
				settings.a(new com.mobisoc.mitr.j2me.a.a.c(4));
			}
			else if(new a_2().a() >= 240 && this.screenWidth < 320 )
			{
				// In this branch the pair depends on new a_2().b(): 160 gives 4 then 3, under 300
				// gives 4 then 4, and anything else gives 4 then 5.
				if(new a_2().b() == 160)
				{
					settings.a(new com.mobisoc.mitr.j2me.a.a.c(4));
					settings.a(new com.mobisoc.mitr.j2me.a.a.c(3));
					
				}
				
				else if(new a_2().b() < 300)
				{
					settings.a(new com.mobisoc.mitr.j2me.a.a.c(4));
					settings.a(new com.mobisoc.mitr.j2me.a.a.c(4));
				}
				else
				{
					settings.a(new com.mobisoc.mitr.j2me.a.a.c(4));
					settings.a(new com.mobisoc.mitr.j2me.a.a.c(5));
				}
				
			}
			else if(this.screenWidth >= 320 && this.screenWidth < 352)
			{
				// Widths from 320 up to 351 get 4 then 4.
				settings.a(new com.mobisoc.mitr.j2me.a.a.c(4));
				settings.a(new com.mobisoc.mitr.j2me.a.a.c(4));
			}
			else if(this.screenWidth >= 352 && this.screenWidth < 480)
			{
				settings.a(new com.mobisoc.mitr.j2me.a.a.c(3));
				settings.a(new com.mobisoc.mitr.j2me.a.a.c(4));
			}
			else if(this.screenHeight < 640)
			{
				settings.a(new com.mobisoc.mitr.j2me.a.a.c(3));
				settings.a(new com.mobisoc.mitr.j2me.a.a.c(4));
			}
			else
			{
				settings.a(new com.mobisoc.mitr.j2me.a.a.c(3));
				settings.a(new com.mobisoc.mitr.j2me.a.a.c(4));
			}
			
			settings.a(new com.mobisoc.mitr.j2me.a.a.c(1));
			
			settings.a(new com.mobisoc.mitr.j2me.a.a.c(1));
			
			settings.a(new com.mobisoc.mitr.j2me.a.a.c(0));
			 
			// The whole list of five values is stored in one call, after all appends are done.
			host.a("Setting", settings);
		}
    }
}
