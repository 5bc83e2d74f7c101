// Stand-in for the engine's Animation, under the short name the game's code uses; an Animation<TextureRegion> so that the game's fields of either name take it.
package d.b.a.d.a;

public class a_2<T extends TextureRegion> extends Animation<TextureRegion> {
    /** Play modes. */
    public enum a_3 {
        NORMAL, LOOP, LOOP_PINGPONG
    }

    @SafeVarargs
    public a_2(float frameDuration, T... frames) {
        super(frameDuration, frames);
    }
}
