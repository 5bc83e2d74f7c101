// Stand-in for the engine's TextureAtlas: reads a text atlas asset and finds regions by name. Finding a region is
// a(name), the short name the game's code uses.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import com.badlogic.gdx.graphics.Texture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TextureAtlas {
    public final boolean flip;
    public final List<Texture> pages = new ArrayList<>();
    /** Regions by name; the first region of a name wins. */
    public final Map<String, TextureRegion> regions = new LinkedHashMap<>();

    /**
     * Reads the atlas: after a blank line (or at the start) a page image name, then unindented
     * "key: value" page lines; then region names (unindented, no colon), each followed by indented
     * "key: value" lines of which "xy" and "size" are used.
     */
    public TextureAtlas(FileHandle file, boolean flip) {
        this.flip = flip;
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(file.read(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read atlas: " + file, e);
        }
        lines.add("");

        Texture page = null;
        boolean expectPage = true;
        String name = null;
        int[] xy = null;
        int[] size = null;
        for (String line : lines) {
            if (line.trim().isEmpty()) {
                addRegion(page, name, xy, size);
                name = null;
                expectPage = true;
                continue;
            }
            boolean indented = Character.isWhitespace(line.charAt(0));
            String text = line.trim();
            int colon = text.indexOf(':');
            if (expectPage) {
                page = new Texture(file.sibling(text));
                pages.add(page);
                expectPage = false;
            } else if (!indented && colon < 0) {
                addRegion(page, name, xy, size);
                name = text;
                xy = null;
                size = null;
            } else if (indented && colon >= 0 && name != null) {
                String key = text.substring(0, colon).trim();
                String value = text.substring(colon + 1).trim();
                if (key.equals("xy")) {
                    xy = pair(value);
                } else if (key.equals("size")) {
                    size = pair(value);
                }
            }
        }
    }

    private void addRegion(Texture page, String name, int[] xy, int[] size) {
        if (name == null || regions.containsKey(name)) {
            return;
        }
        int x = xy == null ? 0 : xy[0];
        int y = xy == null ? 0 : xy[1];
        int w = size == null ? 0 : size[0];
        int h = size == null ? 0 : size[1];
        regions.put(name, new TextureRegion(page, x, y, w, h));
    }

    private static int[] pair(String value) {
        String[] parts = value.split(",");
        return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    /** The region of that name (the same object every time), or null. */
    public TextureRegion a(String name) {
        return regions.get(name);
    }
}
