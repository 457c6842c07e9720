// Stand-in for the game's side (the rest of the game, not part of this project): the ads' log tag.
package com.adsdk;

public class AdsManager {
    public static final String TAG = "AdsManager";
}
