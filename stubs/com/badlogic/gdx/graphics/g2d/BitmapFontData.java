// Stand-in for the engine's bitmap font data (what BitmapFont.getData() returns): line height, scale, pages and glyphs.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BitmapFontData {
    public float lineHeight;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public final List<Texture> pages = new ArrayList<>();
    /** Glyph regions by character code. */
    public final Map<Integer, TextureRegion> glyphs = new HashMap<>();

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
