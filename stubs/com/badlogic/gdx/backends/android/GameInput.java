// Stand-in for the engine's Android input service (Gdx.input): holds the input processor and the caught keys.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

import java.util.HashSet;
import java.util.Set;

public class GameInput implements Input {
    public InputProcessor processor;
    public final Set<Integer> caughtKeys = new HashSet<>();

    @Override
    public InputProcessor a() {
        return processor;
    }

    @Override
    public void a(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void a(int keycode, boolean catchKey) {
        if (catchKey) {
            caughtKeys.add(keycode);
        } else {
            caughtKeys.remove(keycode);
        }
    }

    public boolean isCaught(int keycode) {
        return caughtKeys.contains(keycode);
    }
}
