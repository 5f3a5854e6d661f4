// Stand-in for ImageWatcher (com.github.iielse:ImageWatcher, not served by Maven): a full-screen
// overlay that shows the tapped image of a group and pages through the group's images, loading each
// with the screen's Loader; a tap on an image closes it.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's viewer, this shows the group as plain FIT_CENTER pages, with no pinch zoom
 * and no animation out of or back into the tapped thumbnail; a tap on a page just hides the whole
 * overlay at once.
 */
public class ImageWatcher extends FrameLayout {

    /** Loads the image at uri and reports through the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback callback);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final ViewPager pager;
    private final List<Uri> urls = new ArrayList<>();
    private Loader loader;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> setVisibility(GONE));
                container.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                if (loader != null) {
                    loader.load(container.getContext(), urls.get(position), new LoadCallback() {
                        @Override
                        public void onResourceReady(Drawable resource) {
                            image.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            image.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            image.setImageDrawable(errorDrawable);
                        }
                    });
                }
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setVisibility(GONE);
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    /** Room left at the top for a translucent status bar. */
    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    /** Shows urls, starting at the one whose thumbnail is the tapped image i. */
    public void show(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        urls.clear();
        urls.addAll(urlList);
        pager.getAdapter().notifyDataSetChanged();
        int index = imageGroupList.indexOfValue(i);
        int start = index >= 0 ? imageGroupList.keyAt(index) : 0;
        pager.setCurrentItem(Math.max(0, Math.min(start, urls.size() - 1)), false);
        setVisibility(VISIBLE);
        bringToFront();
    }
}
