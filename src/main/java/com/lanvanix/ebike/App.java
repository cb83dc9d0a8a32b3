/*
 * Application singleton: onCreate publishes itself in the static instance and initialises MMKV
 * before anything reads from it. It then attaches Logger's Android adapter and loads the saved
 * token into memory.
 */
package com.lanvanix.ebike;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

/**
 * The application: starts MMKV and Logger, and holds the token sent with every request.
 */
public class App extends Application {

    public static App instance;

    private String authorization = "";

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        // A missing "token" key yields the empty default; setAuthorization later changes only this
        // in-memory copy, not the MMKV entry.
        authorization = MMKV.defaultMMKV().getString("token", "");
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }
}
