/*
 * Positive-button listener for RateDialog that calls openRating on the dialog's owner and then
 * cancels the dialog.
 */
package app.platform;

import android.content.DialogInterface;

import app.core.RateCallbacks;

public class ConfirmClickListener implements DialogInterface.OnClickListener
{
    /**
     * The click casts prompt.owner to RateCallbacks, so an owner that does not implement it throws
     * ClassCastException.
     */
    public final RateDialog prompt;

    public ConfirmClickListener(RateDialog rateDialog)
    {
        this.prompt = rateDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int i)
    {
        ((RateCallbacks) prompt.owner).openRating();
        dialog.cancel();
    }
}
