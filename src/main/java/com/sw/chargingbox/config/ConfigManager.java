package com.sw.chargingbox.config;

/**
 * Hands out the Config of this app (there is one app, ChargingBox).
 */
public class ConfigManager {

    private static final Config CONFIG = new Config();

    private ConfigManager() {
    }

    public static Config getInstance() {
        return CONFIG;
    }
}
