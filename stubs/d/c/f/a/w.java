// Plain stand-in for the share dialog service: a callback that takes activity results, under the
// short name the app uses.
package d.c.f.a;

import android.content.Intent;

import d.c.d.m;

public interface w extends m.a_2 {
    void a(int resultCode, Intent data);
}
