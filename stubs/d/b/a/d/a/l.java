// Stand-in for the engine's TextureRegion, under the short name the game's code uses (atlas regions are of this type).
package d.b.a.d.a;

import d.b.a.d.k;

public class l extends TextureRegion {
    public l(k texture, int x, int y, int width, int height) {
        super(texture, x, y, width, height);
    }
}
