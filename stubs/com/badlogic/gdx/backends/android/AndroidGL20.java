// Stand-in for the engine's Android GL20 (Gdx.gl): every call is a no-op.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

public class AndroidGL20 implements GL20 {
    @Override
    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    @Override
    public void glClear(int mask) {
    }

    @Override
    public void glEnable(int cap) {
    }

    @Override
    public void glBlendFunc(int sfactor, int dfactor) {
    }

    @Override
    public void glDisable(int cap) {
    }
}
