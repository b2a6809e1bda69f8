/*
 * Each instance rebuilds the static spacerStyle from a k with key 15 set to 1.
 */
package memorygame;

import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.a.b.k;

public final class DefaultStyles {
    private k styleBuilder = new k();
    public static j spacerStyle;

    public DefaultStyles() {
        styleBuilder.a(15, 1);
        spacerStyle = styleBuilder.a();
    }

}
