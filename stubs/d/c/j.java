// Plain stand-in for the share dialog service: the callback manager type, under the short name the
// app uses.
package d.c;

public interface j {
}
