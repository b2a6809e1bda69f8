/* Stand-in for the phone UI framework: an image item under its core name. */
package com.mobisoc.mitr.j2me.core.ui.item;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.a.b.j;
import com.mobisoc.mitr.j2me.core.ui.widget.Component;

public class ImageItem extends Component {
    public ImageItem(String image, int width, int height, int layout, j style, String value, String name) {
        super("image", null, image, width, height, layout, style, value, name);
    }

    public static boolean exists(String image) {
        return Device.hasImage(image);
    }

    public static void logMissing(String image) {
        Device.log("missing image " + image);
    }

    /** The text screen draws no anchors. */
    public void setAnchor(int anchor) {
    }
}
