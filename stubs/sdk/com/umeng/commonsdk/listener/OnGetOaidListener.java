/* Stand-in for Umeng common (see com.umeng.commonsdk.UMConfigure): the OAID callback. */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
