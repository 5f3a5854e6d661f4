/*
 * Shows a course's details in a tab whose view and data may arrive in either order. The values
 * from setCourseInfo are kept in fields, and bindCourse fills the views once both exist. A tap on
 * the favourite button sends a setMasterFav request, and its answer comes back through
 * onCallBackFromThread under request code 1171, which flips the kept state. A tap on the teacher
 * opens one of two screens.
 */
package professional;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.search.TabbedFragment;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.TeacherCourseListActivity;
import com.dormevia.mapp.activity.zhik.RusDetailsActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import ui.binding.DkIntroduceBinding;

/**
 * The "intro" tab of DkPlayDetailsActivity: the course's title, its intro picture, the teacher and
 * the favourite toggle. The host hands the course over with setCourseInfo once it has loaded.
 */
public class ProfessionalIntroduceFragment extends TabbedFragment implements ApiCallback {

    private DkIntroduceBinding binding;

    private String picture;
    private String title;
    private String subtitle;
    private String fav_type;
    private String teacherImg;
    private String nickname;
    private String teacherTitle;
    private String courseId;
    private String teacherId;
    private String is_ru;
    private String ru_id;

    public static ProfessionalIntroduceFragment newInstance() {
        Bundle args = new Bundle();
        ProfessionalIntroduceFragment fragment = new ProfessionalIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DkIntroduceBinding.inflate(inflater, container, false);
        // The intro picture is shown by loading its URL into the WebView. Wide view port together
        // with overview mode scales the page to fit the view's width.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.courseSc.setOnClickListener(v -> toggleFavorite());
        binding.teacherLayout.setOnClickListener(v -> onTeacherClick());
        bindCourse();
        return binding.getRoot();
    }

    /**
     * Called by the host after getMasterInfo2 has answered. The values are kept, so a view created
     * later still shows them.
     */
    public void setCourseInfo(String picture, String title, String subtitle, String fav_type, String teacherImg,
                              String nickname, String teacherTitle, String courseId, String teacherId,
                              String is_ru, String ru_id) {
        this.picture = picture;
        this.title = title;
        this.subtitle = subtitle;
        this.fav_type = fav_type;
        this.teacherImg = teacherImg;
        this.nickname = nickname;
        this.teacherTitle = teacherTitle;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.is_ru = is_ru;
        this.ru_id = ru_id;
        bindCourse();
    }

    private void bindCourse() {
        // Either missing piece makes this a no-op. Before onCreateView there are no views, and
        // before setCourseInfo courseId is null, so whichever comes second fills the screen.
        if (binding == null || courseId == null) {
            return;
        }
        binding.courseTitle.setText(title);
        binding.courseNum.setText(subtitle);
        binding.expertName.setText(nickname);
        binding.expertTitle.setText(teacherTitle);
        BitmapUtils.imageLoadCircleOnline(getContext(), teacherImg, R.drawable.exper_head_icon, R.drawable.exper_head_icon, binding.expertUserImage);
        showFavorite();
        if (!TextUtils.isEmpty(picture)) {
            binding.webView.loadUrl(picture);
        }
    }

    private void showFavorite() {
        // Only fav_type "1" counts as favourited; any other value, null included, shows the plain
        // label.
        binding.courseSc.setSelected("1".equals(fav_type));
        binding.courseSc.setText("1".equals(fav_type) ? "已收藏" : "收藏");
    }

    /**
     * is_ru "1" opens the teacher's think-tank page; any other value the teacher's course list.
     */
    private void onTeacherClick() {
        if ("1".equals(is_ru)) {
            RusDetailsActivity.startDetails(getContext(), ru_id);
        } else if (teacherId != null) {
            TeacherCourseListActivity.startWithTeacher(getContext(), teacherId, nickname);
        }
    }

    private void toggleFavorite() {
        if (courseId == null) {
            // With no course yet there is nothing to send, so taps before setCourseInfo are
            // ignored.
            return;
        }
        Map<String, String> map = new HashMap<>();
        // userId comes from shared preferences and is "" when none is stored.
        map.put("userId", (String) SPUtils.get(getContext(), "userId", ""));
        map.put("courseId", courseId);
        //类型:1添加/2取消
        map.put("op", "0".equals(fav_type) ? "1" : "2");
        // onCallBackFromThread matches request code 1171 to tell this answer apart from others.
        new ApiClient<ErrorBaseModel>(this, ApiEndpoints.setMasterFav, map, 1171, ErrorBaseModel.class, getContext());
    }

    @Override
    public void onCallBackFromThread(String str, int code, Object object) {
        if (code == 1171) {
            ErrorBaseModel model = (ErrorBaseModel) object;
            // Only a server code of "1" flips the kept state, "0" to "1" and anything else to "0".
            // The button therefore changes only after the server accepted the change.
            if ("1".equals(model.getCode())) {
                fav_type = "0".equals(fav_type) ? "1" : "0";
                // The answer may arrive after the view is gone. The state is still updated, so a
                // new view shows it.
                if (binding != null) {
                    showFavorite();
                }
            }
            // Any error message in the answer is shown, whether or not the change succeeded.
            if (model.data != null && !TextUtils.isEmpty(model.data.getErrorMsg())) {
                ToastUtils.showShort(model.data.getErrorMsg());
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String str, int code, Object object) {
    }

    @Override
    public View getScrollableView() {
        // Returns null until the view exists.
        return binding == null ? null : binding.scrollView;
    }
}
