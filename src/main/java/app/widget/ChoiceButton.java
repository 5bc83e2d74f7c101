/*
 * Yes/no choice widget with a fixed 22 by 12 size and fixed bounds, taking both of its images from
 * the shared game state's atlas. Touches come in pairs: touchDown arms the button when bounds.a
 * accepts the point, and the next touchUp decides whether yesSelected flips.
 */
package app.widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import flappy.game.state.GameState;

public class ChoiceButton
{
    public float x;
    public float y;
    public float width;
    public float height;
    public TextureRegion yesRegion;
    public TextureRegion noRegion;
    public boolean yesSelected;
    public boolean pressed;
    public Rectangle bounds;

    public ChoiceButton(float x, float y, boolean yesSelected)
    {
        this.x = x;
        this.y = y;
        this.width = 22.0f;
        this.height = 12.0f;
        // The shared atlas must already be set, or construction fails here.
        this.yesRegion = GameState.getInstance().textureAtlas.a("yesButton");
        this.noRegion = GameState.getInstance().textureAtlas.a("noButton");
        this.yesSelected = yesSelected;
        this.pressed = false;
        // Built once from the starting x and y, so assigning x or y later does not move the touch
        // area.
        this.bounds = new Rectangle(x, y, 22.0f, 12.0f);
    }

    public boolean touchDown(int screenX, int screenY)
    {
        if (this.bounds.a((float) screenX, (float) screenY))
        {
            this.pressed = true;
            return true;
        }
        return false;
    }

    // Toggles the choice when a press that started inside ends inside.
    public boolean touchUp(int screenX, int screenY)
    {
        // Every release disarms the button, so a touchUp without a fresh touchDown returns false
        // and leaves the choice unchanged.
        if (!this.bounds.a((float) screenX, (float) screenY) || !this.pressed)
        {
            this.pressed = false;
            return false;
        }
        this.pressed = false;
        this.yesSelected = !this.yesSelected;
        return true;
    }

}
