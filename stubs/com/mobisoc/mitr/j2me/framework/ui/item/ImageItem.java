/* Stand-in for the phone UI framework: an image item under its framework name. */
package com.mobisoc.mitr.j2me.framework.ui.item;

import com.mobisoc.mitr.j2me.Device;
import com.mobisoc.mitr.j2me.a.b.j;

public class ImageItem extends Item {
    public ImageItem(String image, int width, int height, int layout, j style, String value, String name) {
        super("image", null, image, width, height, layout, style, value, name);
    }

    public static boolean isLoaded(String image) {
        return Device.hasImage(image);
    }

    /** Asks for an image; images come from the class path when they are drawn. */
    public static void load(String image) {
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setActions(int actions) {
        this.actions = actions;
    }

    /** The text screen draws no colours. */
    public void setBorderColor(int color) {
    }
}
