package app.content;

import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;

/**
 * Ignores every error; the activity argument is not stored.
 */
public class MainNoOpErrorListener implements b.a.b.o.a_2 {

    public MainNoOpErrorListener(MainActivity activity) {

    }

    @Override
    public void a(b.a.b.s error)
    {

    }

}
