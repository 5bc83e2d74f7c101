/*
 * Casts the object passed to callback a to an Intent and starts it from the main activity with
 * request code 9004, so the result comes back to that activity.
 */
package app.platform;

import com.brariro.start.MainActivity;

public class AchievementLauncher implements d.d.b.a.l.b_2
{
    public final MainActivity activity;

    public AchievementLauncher(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(Object data)
    {
        android.content.Intent intent = (android.content.Intent) data;
        activity.startActivityForResult(intent, 9004);
    }
}
