package app.content;

import android.view.View;

import b.a.b.o;
import b.a.b.s;

import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;

public class CategoryErrorHandler implements o.a_2 {
    public final MainActivity activity;

    @Override
    public void a(s volleyError) {
        // The same message goes to the reporter and to the inline error text, and the error layout
        // is shown.
        activity.dataLoader.dismiss();
        activity.errorReporter.show(activity.errorMessages.getErrorMessage(volleyError));
        activity.connectionErrorLayout.setVisibility(View.VISIBLE);
        activity.connectionErrorText.setText(activity.errorMessages.getErrorMessage(volleyError));
    }

    public CategoryErrorHandler(MainActivity activity) {
        this.activity = activity;
    }
}
