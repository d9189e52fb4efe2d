/*
 * Wraps an AlertDialog that shows the loading_activity layout. show builds and displays a new
 * dialog on every call and keeps it in dialog, and dismiss closes the most recent one.
 */
package app.content;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;

import com.bellalin.dailyskincarebeautyroutinecare.R;

public class LoadingDialog {

    public Activity activity;
    public AlertDialog dialog;

    public LoadingDialog(Activity myActivity)
    {
        activity = myActivity;
    }

    /**
     * Does nothing if show has never run, and an IllegalArgumentException from dismissing is
     * printed, not thrown.
     */
    public void dismiss()
    {
        try {
            if (dialog != null) {
                dialog.dismiss();
            } else {
                dialog = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void show()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.loading_activity,null));
        // Cancelable, so the back key can close the dialog while a request is still running.
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.show();
    }

}
