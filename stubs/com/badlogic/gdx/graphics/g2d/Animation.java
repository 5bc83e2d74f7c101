// Stand-in for the engine's Animation: key frames over time under a play mode. The key frame is a(time) and
// the end test b(time), the short names the game's code uses.
package com.badlogic.gdx.graphics.g2d;

public class Animation<T> {
    public enum PlayMode {
        NORMAL, LOOP, LOOP_PINGPONG
    }

    public final Object[] frames;
    public final float frameDuration;
    public PlayMode playMode = PlayMode.NORMAL;

    @SafeVarargs
    public Animation(float frameDuration, T... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames.clone();
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }

    /** The key frame at that time: NORMAL stops at the last frame, LOOP wraps, LOOP_PINGPONG goes forth and back. */
    @SuppressWarnings("unchecked")
    public T a(float stateTime) {
        int count = frames.length;
        int n = (int) (stateTime / frameDuration);
        if (n < 0) {
            n = 0;
        }
        int index;
        if (count == 1) {
            index = 0;
        } else if (playMode == PlayMode.LOOP) {
            index = n % count;
        } else if (playMode == PlayMode.LOOP_PINGPONG) {
            index = n % (count * 2 - 2);
            if (index >= count) {
                index = count * 2 - 2 - index;
            }
        } else {
            index = Math.min(n, count - 1);
        }
        return (T) frames[index];
    }

    /** True once the time is past the last frame. */
    public boolean b(float stateTime) {
        return (int) (stateTime / frameDuration) > frames.length - 1;
    }
}
