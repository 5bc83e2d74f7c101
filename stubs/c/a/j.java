// Small replacement for the tween library, under the short names the game uses.
// j: callback told about events of a tween or timeline (type 8 = complete).
package c.a;

public interface j
{
	void a(int type, c.a.a_2<?> source);
}
