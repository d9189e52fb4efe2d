package app.content;

import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

/**
 * Ignores every failure; the constructor argument is not kept.
 */
public class SubCategoryNoOpErrorListener implements b.a.b.o.a_2 {

    public SubCategoryNoOpErrorListener(SubCategory subCategory)
    {

    }

    @Override
    public void a(b.a.b.s error)
    {

    }
}
