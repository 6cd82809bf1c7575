/*
 * Stand-in for SVGAPlayer (com.opensource.svgaplayer), which Maven Central does not serve.
 * SVGAParser: "decodes" an animation from the app's assets. It checks that the asset can be
 * opened through context.getAssets() and then calls onComplete with an opaque SVGAVideoEntity,
 * or onError when there is no context or no such asset; both on the main thread, posted. The
 * file's content is not read and PlayCallback is never called (no audio is played).
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback, PlayCallback playCallback) {
        final boolean found = assetExists(name);
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (found) {
                    callback.onComplete(new SVGAVideoEntity(name));
                } else {
                    callback.onError();
                }
            }
        });
    }

    private boolean assetExists(String name) {
        if (context == null || name == null) {
            return false;
        }
        try (InputStream in = context.getAssets().open(name)) {
            return true;
        } catch (Exception e) {
            Log.w("SVGAParser", "no asset " + name + ": " + e);
            return false;
        }
    }
}
