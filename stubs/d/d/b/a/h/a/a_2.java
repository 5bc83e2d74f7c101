// Plain stand-in for the games services: the achievements API, under the short name the app uses.
package d.d.b.a.h.a;

public interface a_2 {
}
