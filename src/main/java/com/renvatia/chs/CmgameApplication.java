/*
 * Loads the native library when the application process is created.
 */
package com.renvatia.chs;

import android.app.Application;

public class CmgameApplication extends Application {

    public void onCreate() {
        System.loadLibrary("megjb");
    }
}
