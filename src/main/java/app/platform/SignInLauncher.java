/*
 * Casts the object passed to callback a to an Intent and starts it from the main activity with
 * request code 9003, so the result comes back to that activity.
 */
package app.platform;

import android.content.Intent;

import com.brariro.start.MainActivity;

public class SignInLauncher implements d.d.b.a.l.b_2
{
    public final MainActivity activity;

    public SignInLauncher(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(Object data)
    {
        Intent intent = (Intent) data;
        activity.startActivityForResult(intent, 9003);
    }
}
