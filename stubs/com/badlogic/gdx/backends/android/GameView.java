// Stand-in for the engine's game view: a plain focusable View that hands touches and keys to Gdx.input's processor.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.InputProcessor;

public class GameView extends View {
    public final GameInput input;

    public GameView(Context context, GameInput input) {
        super(context);
        this.input = input;
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputProcessor processor = input.a();
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                if (processor != null) {
                    processor.touchDown((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                if (processor != null) {
                    processor.touchUp((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (processor != null) {
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !input.isCaught(keyCode)) {
            return false;
        }
        InputProcessor processor = input.a();
        boolean handled = processor != null && processor.keyDown(keyCode);
        return handled || input.isCaught(keyCode);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !input.isCaught(keyCode)) {
            return false;
        }
        InputProcessor processor = input.a();
        boolean handled = processor != null && processor.keyUp(keyCode);
        return handled || input.isCaught(keyCode);
    }
}
