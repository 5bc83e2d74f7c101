// Stand-in for the engine's Music type, under the short name the game's code uses; the objects are d.b.a.b.a.o.
package d.b.a.a;

public interface a_2 {
}
