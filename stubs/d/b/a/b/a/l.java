// Stand-in for the engine's Android graphics service, under the short name the game's code uses: screen size in pixels and the frame delta.
package d.b.a.b.a;

public class l implements d.b.a.f_2 {
    /** Width in pixels. */
    public int c;
    /** Height in pixels. */
    public int d_4;
    /** Seconds since the previous frame, set by the host before each render. */
    public float deltaTime;

    public l(int width, int height) {
        this.c = width;
        this.d_4 = height;
    }
}
