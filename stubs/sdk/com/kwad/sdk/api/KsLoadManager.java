/*
 * Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which Maven Central does not serve;
 * the real AAR also loads a dynamic plugin at init, which cannot work under Robolectric.
 * KsLoadManager: there is no content service here, so no content page is ever found (null).
 */
package com.kwad.sdk.api;

public class KsLoadManager {
    public KsContentPage loadContentPage(KsScene scene) {
        return null;
    }
}
