// Stand-in for the engine's Color under its long name; the same class as d.b.a.d.a_2.
package d.b.a.d;

public class Color extends a_2 {
}
