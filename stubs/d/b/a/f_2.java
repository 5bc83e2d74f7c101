// Stand-in for the engine's Graphics service type (Gdx.graphics), under the short name the game's code uses; the game casts it to d.b.a.b.a.l.
package d.b.a;

public interface f_2 {
}
