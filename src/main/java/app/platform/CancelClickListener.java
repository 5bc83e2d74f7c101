/*
 * Dialog button listener whose click only cancels the dialog it belongs to.
 */
package app.platform;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener
{
    public CancelClickListener(RateDialog rateDialog)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int i)
    {
        dialog.cancel();
    }
}
