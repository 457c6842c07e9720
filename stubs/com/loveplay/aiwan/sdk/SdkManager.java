// Stand-in for the game's side (the rest of the game, not part of this project): it only logs what the game is told.
package com.loveplay.aiwan.sdk;

import android.util.Log;

import hfaw.aiwan.config.GameSwitches;

public class SdkManager {
    private static final String TAG = "SdkManager";
    /** The pack the game is buying: an index into com.jaldeDor.Contants. */
    public static int dxIndexId = 0;

    public static void onSuccess() {
        Log.i(TAG, "onSuccess pack " + dxIndexId);
    }

    public static void onFailure() {
        Log.i(TAG, "onFailure pack " + dxIndexId);
    }

    public static void onADSuccess() {
        Log.i(TAG, "onADSuccess");
    }

    public static void onADFail() {
        Log.i(TAG, "onADFail");
    }

    public static void onSetSwitches() {
        Log.i(TAG, "onSetSwitches pack " + dxIndexId + " switch " + GameSwitches.getdx0_1Enabled);
    }
}
