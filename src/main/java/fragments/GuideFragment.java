/*
 * Shows the onboarding pager and leads to the main screen from the page at index 2. onCreateView
 * writes the firstLogin cache entry, sets up the adapter and installs two listeners that share
 * currentPage. The page listener records the selected index and shows the experience button only
 * on page 2. The touch listener reads that index and treats a long leftward swipe on that page as
 * entering the main screen.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.utils.ActivityUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ScreenUtils;

import androidx.fragment.app.Fragment;

import app.search.GuidePagerAdapter;

/**
 * 功能描述：导航页面
 */

public class GuideFragment extends Fragment {

    private TextView experienceButton;
    private ViewPager viewPager;
    private GuidePagerAdapter adapter;
    private int currentPage;
    private static final String TAG = "GuideViewPagerFragment";

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_guide, container, false);
        // The flag is stored as soon as the view is built, before the user finishes or leaves the
        // guide.
        SPUtils.put_cache(getActivity(), "firstLogin", "firstLogin");
        viewPager = (ViewPager) view.findViewById(R.id.view_pager_guide);
        viewPager.setOffscreenPageLimit(viewPager.getChildCount());
        experienceButton = (TextView) view.findViewById(R.id.text_guide_experience);
        adapter = new GuidePagerAdapter(viewPager);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                if (2 == position) {
                    experienceButton.setVisibility(View.VISIBLE);
                    // A new click listener is attached each time page 2 is selected;
                    // setOnClickListener replaces the earlier one, and the button is hidden again
                    // on any other page.
                    experienceButton.setOnClickListener(view -> startMain(view));
                } else {
                    experienceButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 在最后一页向左滑动时进入主页
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            // Raw x positions of the last press and release, compared only when the finger is
            // lifted.
            public float downX;
            public float upX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = event.getX();
                        int screenWidth = ScreenUtils.getScreenWidth(getContext());
                        // A swipe counts when the finger moved left by at least a fifth of the
                        // screen width, using integer division; on a 1080 px wide screen the
                        // threshold is 1080 / 5 = 216 px.
                        if (currentPage == 2 && downX - upX >= (screenWidth / 5)) {
                            ActivityUtils.startMainActivity(getActivity());
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the pager still handles the drag
                // and changes pages normally.
                return false;
            }
        });
        return view;
    }

    private void startMain(View v) {
        ActivityUtils.startMainActivity(getActivity());
    }
}
