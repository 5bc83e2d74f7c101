// Plain stand-in for the ads service: a banner size, under the short name the app uses.
package d.d.b.a.a;

public final class e_2 {
    /** The standard banner, 320 x 50 dp. */
    public static final e_2 g = new e_2(320, 50);

    public final int width;
    public final int height;

    private e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
