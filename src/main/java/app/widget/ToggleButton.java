/*
 * Press-and-release button: selected is true only between a touchDown that bounds.a accepts and
 * the next touchUp, and draw chooses its region from that flag. touchUp reports a click only when
 * the release passes the same test while the button is selected.
 */
package app.widget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class ToggleButton
{
    public float x;
    public float y;

    public float width;
    public float height;

    public boolean selected = false;

    public TextureRegion onRegion;
    public TextureRegion offRegion;

    public Rectangle bounds;

    public ToggleButton(float x, float y, float w, float h, TextureRegion onRegion, TextureRegion offRegion)
    {
        this.x = x;
        this.y = y;

        this.width = w;
        this.height = h;

        this.onRegion = onRegion;
        this.offRegion = offRegion;

        // Fixed at construction, so later changes to x, y, width or height do not move the hit
        // area.
        this.bounds = new Rectangle(x, y, w, h);
    }

    public void draw(SpriteBatch batch)
    {
        // offRegion is drawn while the button is held, and onRegion otherwise.
        if (selected)
        {
            batch.a(offRegion, x,y,width,height);
        }
        else
        {
            batch.a(onRegion, x,y,width,height);
        }
    }

    public boolean contains(int x, int y)
    {
        // Tests the point against bounds without changing selected.
        return bounds.a(x,y);
    }

    public boolean touchDown(int x, int y)
    {
        if (bounds.a(x,y))
        {
            selected = true;
            return true;
        }
        return false;
    }

    public boolean touchUp(int x, int y)
    {
        if (bounds.a(x,y) && selected)
        {
            selected = false;
            return true;
        }
        // A release that fails the bounds test still clears the press.
        selected = false;
        return false;
    }

}
