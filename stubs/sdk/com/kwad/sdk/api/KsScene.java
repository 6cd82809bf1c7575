/*
 * Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which Maven Central does not serve;
 * the real AAR also loads a dynamic plugin at init, which cannot work under Robolectric.
 * KsScene: plain holder of a content position id.
 */
package com.kwad.sdk.api;

public class KsScene {
    private final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
