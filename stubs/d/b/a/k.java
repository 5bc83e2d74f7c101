// Stand-in for the engine's Preferences type, under the short name the game's code uses; the game casts it to d.b.a.b.a.s.
package d.b.a;

public interface k {
}
