/* Stand-in for the phone UI framework: an image label under its core name. */
package com.mobisoc.mitr.j2me.core.ui.widget;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.a.b.j;

public class ImageLabel extends Component {
    public ImageLabel(String image) {
        this(image, 0, 0, 0, null, null, null);
    }

    public ImageLabel(String image, int width, int height, int layout, j style, String value, String name) {
        super("image", null, image, width, height, layout, style, value, name);
    }

    public static boolean isLoaded(String image) {
        return Device.hasImage(image);
    }

    /** Asks for an image; images come from the class path when they are drawn. */
    public static void load(String image) {
    }

    public Object getData() {
        return value;
    }

    public void setData(Object value) {
        this.value = value;
    }

    /** The text screen draws no colours. */
    public void setColor(int color) {
    }
}
