// Stand-in for the engine's Input service (Gdx.input), under the short method names the game's code uses.
package com.badlogic.gdx;

public interface Input {
    /** The input processor that receives touches and keys. */
    InputProcessor a();

    /** Sets the input processor. */
    void a(InputProcessor processor);

    /** Catches a key (4 = back) so that it goes to the processor instead of the system. */
    void a(int keycode, boolean catchKey);

    /** Key codes the game uses (Android's key codes). */
    class Keys {
        public static final int BACK = 4;
        public static final int SPACE = 62;
        public static final int P = 44;
        public static final int CONTROL_LEFT = 129;
    }
}
