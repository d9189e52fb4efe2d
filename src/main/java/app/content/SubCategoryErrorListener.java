package app.content;

import android.view.View;

import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

public class SubCategoryErrorListener implements b.a.b.o.a_2 {

    public final SubCategory category;

    public SubCategoryErrorListener(SubCategory category) {

        this.category = category;
    }

    @Override
    public void a(b.a.b.s error) {
        // The same message goes both to errorDisplay and to connectionErrorText, and
        // getErrorMessage runs twice.
        category.searchProgress.setVisibility(View.GONE);
        category.errorDisplay.show(category.errorParser.getErrorMessage(error));
        category.connectionErrorLayout.setVisibility(View.VISIBLE);
        category.connectionErrorText.setText(category.errorParser.getErrorMessage(error));
    }
}
