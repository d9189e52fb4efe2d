/*
 * Wraps one activity so any caller can pop a long toast with a message; the public activity field
 * can be replaced after construction and is read at each show().
 */
package app.content;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows an error message to the user as a long toast over the given activity.
 */
public class ErrorReporter {
    public Activity activity;

    public ErrorReporter(Activity activity)
    {
        this.activity = activity;
    }

    public void show(String message)
    {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
