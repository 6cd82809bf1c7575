/*
 * Callback interface with one no-argument method, onLogin.
 */
package com.sw.chargingbox.core.login;

public interface LoginListener {

    void onLogin();
}
