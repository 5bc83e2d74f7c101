package app.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Supports only tween type 1. Other types read nothing and return 0.
 */
public class SpriteColorAccessor implements TweenAccessor
{
	@Override
	public int getValues(Object object, int tweenType, float[] returnValues)
	{
		Sprite sprite = (Sprite) object;

		int i = 0;
		if (tweenType == 1)
		{
			final int rawBits = Float.floatToRawIntBits(sprite.vertices[2]);

			// unpack the packed colour, stretching alpha back to the full range
			final int intBits = rawBits | (int) ((rawBits >>> 24) * 1.003937F) << 24;

			// Reading also overwrites all four channels of sprite.color as a side effect.
			final Color colours = sprite.color;
			colours.r = (intBits & 0xff) / 255f;
			colours.g = (intBits >>> 8 & 0xff) / 255f;
			colours.b = (intBits >>> 16 & 0xff) / 255f;
			colours.a = (intBits >>> 24 & 0xff) / 255f;

			returnValues[0] = colours.a;
			i = 1;
		}

		// Number of values written: 1 for type 1, otherwise 0.
		return i;
	}

	@Override
	public void setValues(Object object, int tweenType, float[] newValues)
	{
        Sprite sprite = (Sprite) object;
		if (tweenType == 1)
		{
			// Red, green and blue are forced to 1, so any earlier tint is lost.
			sprite.setColor(1, 1, 1,newValues[0]);
		}
	}
}
