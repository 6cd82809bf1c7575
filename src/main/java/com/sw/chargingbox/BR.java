/*
 * Holds constant integer ids for bindable variables: zero for all, one for bean.
 */
package com.sw.chargingbox;

public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
}
