package app.content;

import android.view.View;

import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

public class SubCategoryFailListener implements b.a.b.o.a_2 {

    public final SubCategory category;

    public SubCategoryFailListener(SubCategory category)
    {
        this.category = category;
    }

    @Override
    public void a(b.a.b.s error) {
        // The loader is closed, then the error appears both as a message and in
        // connectionErrorLayout.
        category.dataLoader.dismiss();
        category.errorDisplay.show(category.errorParser.getErrorMessage(error));
        category.connectionErrorLayout.setVisibility(View.VISIBLE);
        category.connectionErrorText.setText(category.errorParser.getErrorMessage(error));
    }

}
