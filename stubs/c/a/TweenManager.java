// Small replacement for the tween library, under the short names the game uses.
// TweenManager: the same manager as m, under its long name.
package c.a;

public class TweenManager extends m
{
}
