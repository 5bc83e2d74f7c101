// Stand-in for the engine's Android application service (Gdx.app): preferences over SharedPreferences, exit finishes the activity.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Preferences;

import d.b.a.b.a.AndroidPreferences;

public class GameApp implements Application {
    public final Activity activity;

    public GameApp(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(activity.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public void exit() {
        activity.finish();
    }
}
