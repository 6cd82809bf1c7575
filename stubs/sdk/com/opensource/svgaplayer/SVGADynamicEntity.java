/*
 * Stand-in for SVGAPlayer (com.opensource.svgaplayer), which Maven Central does not serve.
 * SVGADynamicEntity: the images and texts the app puts into named slots of an animation. The
 * stand-in only keeps them (nothing is drawn).
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, StaticLayout> texts = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        images.put(forKey, bitmap);
    }

    public void setDynamicText(StaticLayout layout, String forKey) {
        texts.put(forKey, layout);
    }
}
