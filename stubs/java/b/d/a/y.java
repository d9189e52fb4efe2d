// Stand-in for Picasso's RequestCreator (b.d.a.y), handed on to com.squareup.picasso.RequestCreator.
package b.d.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

public class y {
    public final RequestCreator creator;

    public y(RequestCreator creator) {
        this.creator = creator;
    }

    /** Shows the placeholder picture while loading. */
    public y b(int placeholderResId) {
        creator.placeholder(placeholderResId);
        return this;
    }

    /** Shows the error picture when loading fails. */
    public y a(int errorResId) {
        creator.error(errorResId);
        return this;
    }

    /** Loads the picture into the view. */
    public void a(ImageView target, Callback callback) {
        creator.into(target, callback);
    }
}
