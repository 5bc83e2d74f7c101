// Stand-in for the engine's Screen, under the short names the game's code uses.
package d.b.a;

public interface l {
    /** Render. */
    void a(float delta);

    /** Resize. */
    void a(int width, int height);

    void pause();

    /** Show. */
    void q();

    /** Resume. */
    void t();

    /** Hide. */
    void u();

    /** Dispose. */
    void v();
}
