// Stand-in for the engine's bitmap font data (what d.b.a.d.a.c_2.g() returns): line height, scale, pages and glyphs.
package d.b.a.d.a;

import d.b.a.d.k;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontData {
    public float lineHeight;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public final List<k> pages = new ArrayList<>();
    /** Glyph regions by character code. */
    public final Map<Integer, l> glyphs = new HashMap<>();

    /** Sets the scale. */
    public void a(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
