/*
 * Shows full-screen pages of images read from local file paths, with an indicator showing the
 * current page number over the total. start packs a start index and the path list into the intent.
 * initViews reads them, builds the pager adapter and keeps the indicator in step with page
 * changes. The shown page is saved on recreation and restored afterwards. Listeners registered
 * with addTouchListener see every touch event before normal dispatch.
 */
package me.nereo.multi_image_selector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dormevia.mapp.R;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.view.HackyViewPagers;
import com.github.chrisbanes.photoview.PhotoView;

import com.squareup.picasso.Picasso;

/**
 * 大图预览界面
 */
public class ImagePagerActivitys extends AppCompatActivity {

    /**
     * Bundle key used to keep the current page across activity recreation.
     */
    private static final String STATE_POSITION_KEY = "STATE_POSITION";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";

    private HackyViewPagers pager;
    private int position;
    private ArrayList<String> imageUrls = new ArrayList<>();
    private TextView indicator;
    private ArrayList<TouchListener> touchListeners = new ArrayList<>(10);
    private void initViews(Bundle savedInstanceState) {
        // Falls back to page 0 when the intent carries no index.
        position = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        // The intent must carry the path list; start always puts it in. The adapter gets this same
        // list instance.
        imageUrls.addAll(getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS));

        pager = (HackyViewPagers) findViewById(R.id.pager);
        ImagePagerAdapter adapter=new ImagePagerAdapter(imageUrls);
        pager.setAdapter(adapter);

        indicator = (TextView) findViewById(R.id.indicator);

        // Always shows page 1 at first, even when position is not 0. setCurrentItem at the end
        // then fires onPageSelected and corrects it. getCount() is imageUrls.size().
        CharSequence text = getString(R.string.viewpager_indicator, 1, pager.getAdapter().getCount());
        indicator.setText(text);

        // 更新下标
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // The page index is zero-based; for example, selecting index 2 of 5 pages passes 3
                // and 5 to the format string.
                CharSequence text = getString(R.string.viewpager_indicator, i + 1, pager.getAdapter().getCount());
                indicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        if (savedInstanceState != null) {
            // After recreation, the saved page takes priority over the index from the intent.
            position = savedInstanceState.getInt(STATE_POSITION_KEY);
        }
        pager.setCurrentItem(position);
    }

    public static void start(Context context, int position, ArrayList<String> imageUrls) {
        Intent intent = new Intent(context, ImagePagerActivitys.class);
        intent.putExtra(EXTRA_IMAGE_INDEX, position);
        intent.putExtra(EXTRA_IMAGE_URLS, imageUrls);
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every registered listener sees each event, and their boolean results are ignored, so
        // dispatch to the views always goes on.
        for (TouchListener touchListener : touchListeners) {
            touchListener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pagers);
        initViews(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION_KEY, pager.getCurrentItem());
    }

    public void addTouchListener(TouchListener touchListener) {
        // Duplicates are allowed; removeTouchListener drops only the first entry that equals its
        // argument.
        touchListeners.add(touchListener);
    }

    public void removeTouchListener(TouchListener touchListener) {
        touchListeners.remove(touchListener);
    }

    public interface TouchListener {
        boolean onTouch(MotionEvent ev);
    }

    /**
     * An inner class because it uses the activity's window manager and the activity as the Picasso
     * context.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        private ArrayList<String> imageUrls;

        public ImagePagerAdapter(ArrayList<String> fileList) {
            this.imageUrls = fileList;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new PhotoView is built for each page; views are not reused.
            PhotoView photoView = new PhotoView(container.getContext());
            // Each entry is treated as a local file path, not a network URL.
            File file = new File(imageUrls.get(position));
            WindowManager windowManager = getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            // Resizing to the screen size with centerInside fits the whole image on screen. For
            // example, a 4000x3000 file on a 1080x1920 display scales by min(0.27, 0.64) = 0.27 to
            // 1080x810. Load failures show default_error instead.
            Picasso.with(ImagePagerActivitys.this)
                    .load(file)
                    .error(R.drawable.default_error)
                    .resize(outMetrics.widthPixels, outMetrics.heightPixels)
                    .centerInside()
                    .into(photoView);

            container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            // The returned view doubles as the page's key object, which isViewFromObject matches
            // by identity.
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the PhotoView returned by instantiateItem for this position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            // Reads the same list instance that the activity filled, so the page count equals the
            // number of paths.
            return imageUrls.size();
        }

    }

}
