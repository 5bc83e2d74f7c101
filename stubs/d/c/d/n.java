// Plain stand-in for the share dialog service: a dialog feature, under the short name the app uses.
package d.c.d;

public enum n {
    SHARE_DIALOG
}
