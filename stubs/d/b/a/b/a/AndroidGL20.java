// Stand-in for the engine's Android GL20 under its other name; the same no-op object as d.b.a.b.a.j.
package d.b.a.b.a;

public class AndroidGL20 extends j {
}
