// Stand-in for the engine's SpriteBatch under its long name; the same class as d.b.a.d.a.g.
package d.b.a.d.a;

public class SpriteBatch extends g {
}
