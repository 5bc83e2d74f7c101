// Stand-in for the engine's Animation: key frames over time under a play mode (see d.b.a.d.a.a_2.a_3).
package d.b.a.d.a;

public class Animation<T> {
    public final Object[] frames;
    public final float frameDuration;
    public a_2.a_3 playMode = a_2.a_3.NORMAL;

    @SafeVarargs
    public Animation(float frameDuration, T... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames.clone();
    }

    /** Sets the play mode. */
    public void a(a_2.a_3 playMode) {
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
        } else if (playMode == a_2.a_3.LOOP) {
            index = n % count;
        } else if (playMode == a_2.a_3.LOOP_PINGPONG) {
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
