/*
 * Stand-in for SVGAPlayer (com.opensource.svgaplayer), which Maven Central does not serve.
 * SVGAVideoEntity: an opaque parsed animation; it only remembers which asset it came from.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;

    public SVGAVideoEntity(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        return "SVGAVideoEntity(" + source + ")";
    }
}
