/*
 * Full-screen swipeable image viewer. The launching Intent supplies a list of image URLs and a
 * start index; ImagePagerAdapter builds a zoomable PhotoView per page and loads it through Glide,
 * while an indicator text shows the 1-based position out of the total. A position saved in the
 * instance state overrides the Intent index after recreation. The download button hands the
 * current page's URL to DownLoadImageService on a new thread. Registered TouchListeners see every
 * touch the activity dispatches before normal dispatch continues.
 */
package com.dormevia.mapp.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.GlideException;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.newUtils.DownLoadImageService;
import com.dormevia.mapp.utils.CustomToastUtils;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.view.HackyViewPager;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.annotation.Nullable;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import listener.ImageDownloadListener;

import java.io.File;
import java.util.ArrayList;

public class ImagePagerActivity extends BaseToolbarActivity {

	private static final String STATE_POSITION_KEY = "STATE_POSITION";

	/**
	 * Keys read by initViews; start3 writes the index and the URL list.
	 */
	public static final String EXTRA_IMAGE_INDEX = "image_index";
	public static final String EXTRA_IMAGE_URLS = "image_urls";
	public static final String EXTRA_IS_LOCATION = "islocation";

	private HackyViewPager viewPager;
	private TextView indicatorText, downloadButton;

	private ArrayList<String> imageUrls = new ArrayList<String>();
	/**
	 * Listeners are called in the order added, and their return values are ignored.
	 */
	private ArrayList<TouchListener> touchListeners = new ArrayList<>(10);
	private int currentIndex;

	@Override
	public int getLayoutId() {
		return R.layout.image_detail_pager;
	}

	@Override
	public void initData() {

	}

	/**
	 * The pager item index maps directly into imageUrls because the adapter is built on the same
	 * list.
	 */
	private void onDownloadClick(View v) {
		CustomToastUtils.ToastShowImg(this);
		downloadImage(imageUrls.get(viewPager.getCurrentItem()));
	}

	@Override
	public void initListeners() {
		downloadButton.setOnClickListener(this::onDownloadClick);
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		initToolbar();
		currentIndex = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
		// The Intent has to carry EXTRA_IMAGE_URLS, because addAll throws NullPointerException
		// when getStringArrayListExtra returns null.
		imageUrls.addAll(getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS));
		viewPager = (HackyViewPager) findViewById(R.id.pager);
		ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(imageUrls);
		viewPager.setAdapter(pagerAdapter);

		indicatorText = (TextView) findViewById(R.id.indicator);
		downloadButton = (TextView) findViewById(R.id.down_image);

		// The indicator starts at 1 of the total; onPageSelected rewrites it as pages change.
		// Example: 5 URLs format 1 and 5 into viewpager_indicator.
		CharSequence text = getString(R.string.viewpager_indicator, 1,
				viewPager.getAdapter().getCount());
		indicatorText.setText(text);

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int i) {
				// i is 0-based, so selecting index 2 of 5 pages shows 3 of 5.
				CharSequence text = getString(R.string.viewpager_indicator,
						i + 1, viewPager.getAdapter().getCount());
				indicatorText.setText(text);
			}
		});
		// After recreation, the saved position replaces the index from the Intent.
		if (savedInstanceState != null) {
			currentIndex = savedInstanceState.getInt(STATE_POSITION_KEY);
		}

		viewPager.setCurrentItem(currentIndex);
	}

	private void initToolbar() {
		mToolbar.setTitle("");
		setSupportActionBar(mToolbar);
		getSupportActionBar().setTitle("");
		mToolbar.setNavigationOnClickListener(this::onBackClick);
		ActionBarHelper actionBarHelper = createActionBarHelper();
		actionBarHelper.init();
		actionBarHelper.setDisplayHomeAsUpEnabled(true);
		mtoolbar_title.setText("");
		// The toolbar is set up but then hidden, so images use the whole screen.
		mToolbar.setVisibility(View.GONE);
	}

	private void onBackClick(View v) {
		finish();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the current page so that initViews can restore it on recreation.
		outState.putInt(STATE_POSITION_KEY, viewPager.getCurrentItem());
	}

	/**
	 * Receives every touch event dispatched to this activity.
	 */
	public interface TouchListener {
		/**
		 * handle the touch event
		 */
		boolean handleTouch(MotionEvent event);
	}

	/**
	 * add a {@link TouchListener}
	 */
	public void addTouchListener(TouchListener listener) {
		touchListeners.add(listener);
	}

	/**
	 * remove a {@link TouchListener}
	 */
	public void removeTouchListener(TouchListener listener) {
		touchListeners.remove(listener);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each listener sees the event before the views do, and none of them can stop it, since
		// super still dispatches it.
		for (TouchListener listener : touchListeners) {
			listener.handleTouch(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 *
	 *请求网络下载大图
	 *
	 */
	private void downloadImage(String url) {
		// The service gets the application context and runs on a plain new Thread; these listener
		// callbacks report nothing back to this screen.
		DownLoadImageService service=new DownLoadImageService(getApplicationContext(), url, new ImageDownloadListener() {
			@Override
			public void onFileDownloaded(File file) {
			}
			@Override
			public void onDownloadSuccess(Bitmap bitmap) {
			}
			@Override
			public void onDownloadFailed() {
			}
		});
		//启动图片下载线程
		new Thread(service).start();
	}

	/**
	 * Holds the same list object as imageUrls, so the count and the URL at each position match the
	 * activity's list.
	 */
	public class ImagePagerAdapter extends PagerAdapter {

		private ArrayList<String> urls;

		public ImagePagerAdapter(ArrayList<String> imageUrls) {
			this.urls = imageUrls;

		}

		@Override
		public int getCount() {
			return urls.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// Pages are matched by identity, so instantiateItem must return the same view it added to the
			// container.
			return view == obj;
		}

		@Override
		public View instantiateItem(ViewGroup view, int position) {
			// Each page starts the loading dialog, and the Glide listener stops it on success or
			// failure. Both callbacks return false, so Glide still puts the image, or the error
			// drawable, into photoView.
			PhotoView photoView = new PhotoView(view.getContext());
			DialogUtil.startDialogLoading(view.getContext());
			RequestOptions options = new RequestOptions()
					.placeholder(R.drawable.jiazaizhong)
					.error(R.drawable.jiazaishibai);
			Glide.with(view.getContext())
					.load(urls.get(position))
					.apply(options)
					.listener(new RequestListener<Drawable>() {
						@Override
						public boolean onResourceReady(Drawable resource,
										  Object model,
										  Target<Drawable> target,
										  DataSource dataSource,
										  boolean isFirstResource) {
							try {
								if (view.getContext()==null){
									return false;
								}else {
									DialogUtil.stopDialogLoading(view.getContext());
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							return false;
						}
						@Override
						public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
							try {
								if (view.getContext()==null){
									return false;
								}else {
									DialogUtil.stopDialogLoading(view.getContext());
								}
							} catch (Exception e1) {
								e1.printStackTrace();
							}
							return false;
						}
					})
					.into(photoView);
			// The page is added to the container before it is returned, and destroyItem later removes that
			// same object.
			view.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the same view that instantiateItem added and returned for this position.
			container.removeView((View) object);
		}
	}

	/**
	 * Static accessors expose this activity's pager and indicator to callers outside the class.
	 */
	public static HackyViewPager getViewPager(ImagePagerActivity imagePagerActivity){
		return  imagePagerActivity.viewPager;
	}

	/**
	 * Launches the viewer at the given 0-based index over the given URL list.
	 */
	public static void start3(Context context, int index, ArrayList<String> urls) {
		Intent intent = new Intent(context, ImagePagerActivity.class);
		intent.putExtra(EXTRA_IMAGE_INDEX, index);
		intent.putExtra(EXTRA_IMAGE_URLS, urls);
		context.startActivity(intent);
	}

	public static TextView getIndicatorText(ImagePagerActivity imagePagerActivity){
		return imagePagerActivity.indicatorText;
	}
}
