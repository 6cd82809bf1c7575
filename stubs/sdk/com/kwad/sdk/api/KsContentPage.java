/*
 * Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which Maven Central does not serve;
 * the real AAR also loads a dynamic plugin at init, which cannot work under Robolectric.
 * KsContentPage: type only; the stand-in never hands one out.
 */
package com.kwad.sdk.api;

public interface KsContentPage {
}
