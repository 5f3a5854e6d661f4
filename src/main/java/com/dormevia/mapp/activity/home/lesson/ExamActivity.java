/*
 * Runs a timed quiz. It loads the user's questions from the server, shows one QuestionFragment per
 * ViewPager page, and counts answers that arrive as AnswerInfo events on the RxBus channel keyed
 * by TAG. Each answer updates the right, wrong and progress counters, and after a 500 ms delayed
 * message the screen either moves to the next page or, on the last page, submits the score. A
 * 30-minute countdown starts once the tip overlay has been dismissed and submits automatically
 * when it ends. The submission reply sets the pass tip, broadcasts the can-test flag and opens the
 * result dialog, whose confirm button closes the screen.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.home.lesson.AnswerInfo;
import com.dormevia.mapp.bean.home.lesson.ExamInfo;
import com.dormevia.mapp.bean.home.lesson.QuestionInfo;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.TextViewUtil;
import com.dormevia.mapp.utils.rxbus.RxBus;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.classhome.QuestionFragment;

import rx.Observable;
import rx.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Network replies for both requests come through the ApiCallback methods. Request code 1121 marks
 * the question load and 1122 marks the score save.
 */
public class ExamActivity extends BaseToolbarActivity implements ApiCallback {

    /**
     * Tag
     */
    public static final String TAG = "ExamActivity";

    /**
     * Tip overlay covering the exam. A single tap hides it for good, because the choice is stored
     * under show_exam_tip.
     */
    @BindView(R.id.exam_tip_frame)
    public LinearLayout exam_tip_frame;
    @BindView(R.id.exam_pager)
    public ViewPager exam_pager;
    /**
     * Opens the submit confirmation at any point in the exam.
     */
    @BindView(R.id.finish_exam_text)
    public TextView finish_exam_text;//交卷文本
    @BindView(R.id.right_counts_text)
    public TextView right_counts_text;
    @BindView(R.id.error_counts_text)
    public TextView error_counts_text;
    @BindView(R.id.exam_progress_text)
    public TextView exam_progress_text;

    /**
     * 用户id
     */
    private String user_id, user_name;
    /**
     * 答题成绩等
     */
    private int score, total, right, error;

    /**
     * Countdown length in milliseconds: 30 × 60 × 1000 = 1,800,000, ticked once per second.
     */
    private static final long EXAM_DURATION_MS = 30 * 60 * 1000;// 30分钟

    /**
     * Built in initData, started by the tip tap or by onResume, and cancelled in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * 适配器
     */
    private ExamPagerAdapter mQuestionAdapter;
    /**
     * 总成绩 描述
     */
    private String title, result, tips;
    /**
     * Answer event stream: registered under TAG in initData, subscribed in initListeners,
     * unregistered in onDestroy.
     */
    private Observable<AnswerInfo> answer_type;

    /**
     * Runs after each answer. The current page is the last one when its index plus one equals the
     * list size, e.g. index 9 of 10 questions; then the score is submitted instead of advancing.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //最后一道题
            if (question_list.size() == exam_pager.getCurrentItem() + 1) {
                title = user_name + "同学本次测试成绩为";
                submitScore();
            } else {
                exam_pager.setCurrentItem(exam_pager.getCurrentItem() + 1, true);
            }
        }

    };
    /**
     * Filled from the 1121 reply. The pager adapter reads this list directly, so it is replaced in
     * place and then followed by notifyDataSetChanged.
     */
    private List<QuestionInfo> question_list = new ArrayList<>();
    /**
     * Read once from preferences in initData. onTipFrameClick does not change it, so after a tap
     * in this session onResume keeps skipping the timer start.
     */
    private boolean show_tip = true;
    /**
     * Stops onResume from starting the countdown again on every later resume.
     */
    private boolean timer_started = false;

    /**
     * Opens the exam screen. No extras are needed because the user id comes from preferences.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ExamActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    public void initData() {
        // Falls back to an empty id when none is stored; the id is sent with both requests.
        user_id = (String) SPUtils.get(ExamActivity.this, "userId", "");
        // initListeners subscribes to this field, so it relies on this assignment having run
        // already.
        answer_type = RxBus.get().register(TAG, AnswerInfo.class);

        //是否显示提示
        show_tip = (boolean) SPUtils.get(ExamActivity.this, "show_exam_tip", true);
        exam_tip_frame.setVisibility(show_tip ? View.VISIBLE : View.GONE);
        // Each tick writes the remaining time as mm:ss into the toolbar title. On finish the
        // heading gains a forced-submission line and the score is sent.
        mCountDownTimer = new CountDownTimer(EXAM_DURATION_MS, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mtoolbar_title.setText(DateUtils.date2String(millisUntilFinished, "mm:ss"));
            }

            @Override
            public void onFinish() {
                title = "已超过答题时间，强制交卷" + "\n" + user_name + "同学本次测试成绩为";
                submitScore();
            }
        };
        // The loading dialog shown here is hidden by both network callbacks.
        try {
            DialogUtil.startDialogLoading(ExamActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map map = new HashMap<>();
        map.put("user_id", user_id);
        // Request code 1121 routes the question-list reply in onCallBackFromThread.
        new ApiClient<>(this, ApiEndpoints.getTestQuestions, map, 1121, ExamInfo.class, this);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        ActionBarHelper mActionBar = createActionBarHelper();
        mActionBar.init();
        mActionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initListeners() {
        finish_exam_text.setOnClickListener(this::onFinishExamClick);
        exam_tip_frame.setOnClickListener(this::onTipFrameClick);
        // Events arriving after the bus is unregistered in onDestroy are no longer expected here;
        // errors and completion are ignored.
        answer_type.subscribe(new Observer<AnswerInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(AnswerInfo answer_info) {
                // Each non-null event counts as one answered question. A correct one adds the
                // score of the question on the current page, parsed from its string field; e.g.
                // two right answers worth 5 each give a score of 10.
                if (null != answer_info) {
                    total++;
                    if (answer_info.getIs_right()) {
                        right++;
                        score += Integer.parseInt(question_list.get(exam_pager.getCurrentItem()).getQuestion_score());
                    } else {
                        error++;
                    }
                    updateScoreViews();
                    // The counters are redrawn first, then mHandler advances or submits 500 ms
                    // later.
                    mHandler.sendEmptyMessageDelayed(0, 500);
                }
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        mQuestionAdapter = new ExamPagerAdapter(getSupportFragmentManager());
        exam_pager.setAdapter(mQuestionAdapter);
        right_counts_text.setText("" + right);
        error_counts_text.setText("" + error);
    }

    /**
     * With nothing answered the screen just closes; otherwise the user has to confirm submission
     * first.
     */
    private void onNavigationClick(View v) {
        if (total == 0) {
            finish();
        } else {
            showSubmitDialog();
        }
    }

    /**
     * Stores the dismissal so later visits skip the overlay, and starts the countdown now.
     */
    private void onTipFrameClick(View v) {
        SPUtils.put(ExamActivity.this, "show_exam_tip", false);
        exam_tip_frame.setVisibility(View.GONE);
        mCountDownTimer.start();
    }

    private void onFinishExamClick(View v) {
        showSubmitDialog();
    }

    private void updateScoreViews() {
        right_counts_text.setText("" + right);
        error_counts_text.setText("" + error);
        // Shows answered/total with the answered count in red, e.g. 3/20.
        exam_progress_text.setText(Html.fromHtml("<font color = #DE2418>" + total + "</font>/" + question_list.size()));
    }

    /**
     * Sends the summed score as a string under request code 1122; the reply opens the result
     * dialog.
     */
    private void submitScore() {
        Map map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("total_score", score + "");
        new ApiClient<>(this, ApiEndpoints.saveTestQuestions, map, 1122, ErrorBaseModel.class, this);
    }

    /**
     * Pass mark is 60: a score of 60 reads as passed, 59 as failed. Back presses and outside taps
     * cannot cancel the dialog, so its confirm button, which finishes the activity, is the only
     * way out.
     */
    private void showResultDialog() {
        result = score >= 60 ? "成绩及格" : "成绩不及格";
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The custom layout goes on the window after show(), so the view lookups must come after
        // this call.
        dialog.getWindow().setContentView(R.layout.exam_result_dialog);
        TextView exam_result_title_text = (TextView) dialog.findViewById(R.id.exam_result_title_text);
        exam_result_title_text.setText(title);
        TextView exam_score_text = (TextView) dialog.findViewById(R.id.exam_score_text);
        exam_score_text.setText(TextViewUtil.setPartTextSize(ExamActivity.this, (score + "分"), "分", 14));
        TextView exam_result_text = (TextView) dialog.findViewById(R.id.exam_result_text);
        exam_result_text.setText(result);
        TextView exam_tip_text = (TextView) dialog.findViewById(R.id.exam_tip_text);
        exam_tip_text.setText(tips);
        View confirm_exam_text = dialog.findViewById(R.id.confirm_exam_text);
        confirm_exam_text.setOnClickListener(view -> {
            onResultConfirmed(dialog, view);
        });
    }

    /**
     * Builds the confirm text from the unanswered count and the current score, e.g. 20 questions
     * with 5 answered and 40 points gives 15 unanswered and a fail.
     */
    private void showSubmitDialog() {
        result = score >= 60 ? "及格" : "不及格";
        title = "你还有" + (question_list.size() - total) + "题未做，成绩为" + score + "分，考试" + result + "，确定要交卷吗？";
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.reset_dialog).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.exam_submit_dialog);
        TextView exam_submit_title_text = (TextView) dialog.findViewById(R.id.exam_submit_title_text);
        exam_submit_title_text.setText(title);
        View confirm_exam_text = dialog.findViewById(R.id.confirm_exam_text);
        confirm_exam_text.setOnClickListener(view -> {
            onSubmitConfirmed(dialog, view);
        });
        View continue_exam_text = dialog.findViewById(R.id.continue_exam_text);
        // Only closes the dialog; the exam and its timer keep running.
        continue_exam_text.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Follows the same rule as the toolbar navigation button.
     */
    @Override
    public void onBackPressed() {
        if (total == 0) {
            finish();
        } else {
            showSubmitDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer, drops the bus registration and clears pending page-advance messages, so
        // none of them reach the destroyed screen.
        mCountDownTimer.cancel();
        RxBus.get().unregister(TAG, answer_type);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the timer here only when the tip was dismissed on an earlier visit.
        if (!show_tip && !timer_started) {
            timer_started = true;
            mCountDownTimer.start();
        }
    }

    private void onSubmitConfirmed(AlertDialog dialog, View v) {
        // Replaces the confirmation text with the result heading before the score is sent.
        title = user_name + "同学本次测试成绩为";
        submitScore();
        dialog.dismiss();
    }

    private void onResultConfirmed(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void onCallBackFromThread(String url, int requestCode, Object responseVo) {
        try {
            // Only a reply whose code is "1" fills the list; any other reply leaves the pager
            // empty.
            if (1121 == requestCode) {
                ExamInfo mExamBean = (ExamInfo) responseVo;
                if (null != mExamBean && "1".equals(mExamBean.getCode())) {
                    user_name = mExamBean.getData().getUser_name();
                    question_list.clear();
                    question_list.addAll(mExamBean.getData().getQuestion_list());
                    mQuestionAdapter.notifyDataSetChanged();
                    // total is normally 0 at this point, so the text reads 0/n.
                    exam_progress_text.setText(total + "/" + question_list.size());
                }
            } else if (1122 == requestCode) {
                ErrorBaseModel mBean = (ErrorBaseModel) responseVo;
                if (null != mBean) {
                    if ("1".equals(mBean.getCode())) {
                        // The server message becomes the tip only for a passing score; a failing
                        // score shows an empty tip.
                        tips = score >= 60 ? mBean.getData().getErrorMag() : "";
                        RxBus.get().post("can_test_tag", mBean.getData().getCan_test());
                    }
                    // The result dialog opens for any non-null reply, even when its code is not
                    // "1", and shows the locally summed score.
                    showResultDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                DialogUtil.stopDialogLoading(ExamActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only hides the loading dialog. No result dialog appears, so the screen stays on the exam.
     */
    @Override
    public void onCallBackFromThreadError(String url, int requestCode, Object responseVo) {
        try {
            DialogUtil.stopDialogLoading(ExamActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new QuestionFragment for each position from question_list. The state adapter may
     * drop off-screen pages and rebuild them through getItem.
     */
    public class ExamPagerAdapter extends FragmentStatePagerAdapter {

        public ExamPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return QuestionFragment.newInstance(question_list.get(position));
        }

        @Override
        public int getCount() {
            return question_list.size();
        }

    }

}
