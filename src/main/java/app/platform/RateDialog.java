/*
 * Runnable that builds and shows a two-button alert on the given activity, with its title, message
 * and labels read from string resources. The yes button goes to ConfirmClickListener, which calls
 * openRating on the owner, and the no button goes to CancelClickListener, which only closes the
 * dialog.
 */
package app.platform;

import android.app.AlertDialog;

import com.brariro.flipbird.R;
import com.brariro.start.MainActivity;

import app.game.core.MenuCallbacks;

public class RateDialog implements Runnable
{
    public final MainActivity activity;
    /**
     * Must also implement RateCallbacks, because ConfirmClickListener casts it to that type.
     */
    public final MenuCallbacks owner;

    public RateDialog(MainActivity activity, MenuCallbacks owner)
    {
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public void run()
    {
        AlertDialog popupDialog = new AlertDialog.Builder(activity).setTitle(activity.getResources().getString(R.string.rate)).setMessage(activity.getResources().getString(R.string.ratemessage)).setPositiveButton(activity.getResources().getString(R.string.yes), new ConfirmClickListener(this)).setNegativeButton(activity.getResources().getString(R.string.no), new CancelClickListener(this)).create();
        popupDialog.show();
    }
}
