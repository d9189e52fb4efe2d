package app.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bellalin.dailyskincarebeautyroutinecare.R;

import java.util.ArrayList;

/**
 * Pager of drawable resource images, one page per list entry.
 */
public class LaunchImagePagerAdapter extends PagerAdapter {
    public LayoutInflater inflater;
    public ArrayList<Integer> images;

    public LaunchImagePagerAdapter(Context context, ArrayList<Integer> imagesList){
        // The caller's list is kept, not copied, so the page count follows that list.
        images = imagesList;
        //inflate the LayoutInflator service
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
       return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position){
        //inflate the scroll image layout
        View inflateView = inflater.inflate(R.layout.pager_adapter_launch_scroll,container,false);
        //get the image view
        ImageView image = inflateView.findViewById(R.id.img_scroll);
        //display the images on the scroller
        image.setImageResource(images.get(position));
        //add the view to the container
        container.addView(inflateView);

        //return the view for this pager
        return inflateView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view returned above. The scroll layout's root must be a LinearLayout
        // for this cast.
        container.removeView((LinearLayout) object);
    }
}
