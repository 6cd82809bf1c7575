package com.lanrotro.advertisement.utils.buy_activate;

/**
 * STAND-IN. The real class encodes the attribution report (TouFangApiReport) for the ad
 * attribution server. That server can't be had here and its format is unknown, so this one does
 * no encoding at all: encrypt returns its input unchanged.
 */
public class CryptoOffsiteUtils {

    private static final CryptoOffsiteUtils INSTANCE = new CryptoOffsiteUtils();

    private CryptoOffsiteUtils() {
    }

    public static CryptoOffsiteUtils getInstance() {
        return INSTANCE;
    }

    public String encrypt(String content) {
        return content;
    }
}
