/*
 * Mutable alpha value for AlphaAccessor tweens, starting fully opaque.
 */
package app.tween;

public class AlphaHolder
{
    public float alpha = 1.0f;
}
