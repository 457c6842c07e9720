/*
 * Holds the app ID, CP ID and app key; VivoSign signs pay requests with APP_ID and APP_KEY.
 */
package com.jaldeDor;

public class Config {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String CP_ID = "YOUR_CP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
}
