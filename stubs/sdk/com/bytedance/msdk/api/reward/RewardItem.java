/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * RewardItem: only a callback parameter type here; the stand-in never verifies a reward.
 */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
