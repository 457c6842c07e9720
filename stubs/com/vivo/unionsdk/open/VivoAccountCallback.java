// Stand-in for the vivo union SDK (not served by any registry): the account callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String authToken, String openId, String nickName);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
