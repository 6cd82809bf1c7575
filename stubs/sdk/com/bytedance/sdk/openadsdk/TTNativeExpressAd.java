/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * TTNativeExpressAd: only a property type in the app; nothing creates one here.
 */
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
