package app.content;

import com.bellalin.dailyskincarebeautyroutinecare.Content;

public class ContentErrorListener implements b.a.b.o.a_2 {

    public final Content content;

    public ContentErrorListener(Content content)
    {
        this.content = content;
    }

    @Override
    public void a(b.a.b.s error)
    {
        // The loader closes before the error text from requestHelper is shown.
        content.adapter.dismiss();
        content.showConnectionError(content.requestHelper.getErrorMessage(error));
    }

}
