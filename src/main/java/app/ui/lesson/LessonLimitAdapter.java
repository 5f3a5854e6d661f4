/*
 * A RecyclerView adapter for limited-time courses. Each row shows a rounded cover image and a
 * title, plus a countdown to the course's end_time that updates every second. A holder keeps its
 * current timer and cancels it on every rebind before starting a new one, so a recycled row never
 * shows the previous course's countdown. The adapter also records each started timer in a
 * SparseArray, so cancelCountDownTimers can stop them all at once. Row clicks go to the listener
 * with the bound position.
 */
package app.ui.lesson;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.home.lesson.CourseLimitList;
import com.dormevia.mapp.utils.DateUtils;
import com.dormevia.mapp.utils.XCountDownTimerUtils;

import androidx.annotation.NonNull;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.List;

public class LessonLimitAdapter extends RecyclerView.Adapter<LessonLimitAdapter.LessonViewHolder> {
    private Context context;
    private List<CourseLimitList.Data.CourseList> courseList;
    private OnItemClickListener listener;

    /**
     * Keyed by the hashCode of a row's countdown TextView, so rebinding a holder overwrites its
     * earlier entry instead of adding one.
     */
    private SparseArray<XCountDownTimerUtils> countDownTimers = new SparseArray<XCountDownTimerUtils>();

    public LessonLimitAdapter(Context context, List<CourseLimitList.Data.CourseList> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    /**
     * Needs setOnItemClickListener to have been called before any click; the view argument is not
     * used.
     */
    private void notifyItemClicked(int position, View v) {
        listener.onItemClick(position);
    }

    /**
     * Timers are cancelled but left in the array; iteration is by index with keyAt.
     */
    public void cancelCountDownTimers() {
        if (countDownTimers == null) {
            return;
        }
        //终止所有的倒计时工具
        for (int i = 0; i < countDownTimers.size(); i++) {
            XCountDownTimerUtils countDownTimer = countDownTimers.get(countDownTimers.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    @NonNull
    public LessonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_limit_list, parent, false);
        return new LessonViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull final LessonViewHolder holder, final int position) {
        // An empty list binds nothing.
        if (courseList == null || courseList.size() == 0) {
            return;
        }
        final CourseLimitList.Data.CourseList list = courseList.get(position);
        ImageView iconImage = LessonViewHolder.getIconImage(holder);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.lesson_icon_bg)
                .error(R.drawable.lesson_icon_bg);
        // Corner radius 8 with zero margin, added to the placeholder and error options.
        RequestOptions options = requestOptions.transform(new RoundedCornersTransformation(8, 0));
        Glide.with(iconImage.getContext())
                .load(list.largePicture)
                .apply(options)
                .into(iconImage);

        //绑定数据
        LessonViewHolder.getTitleText(holder).setText(list.getCourse_title());
        //item 点击事件
        holder.itemView.setOnClickListener(v -> notifyItemClicked(position, v));
        // Cancel first, then clear the text, so an expired course or a parse failure leaves the
        // row blank.
        if (holder.countDownTimer != null) {//取消计时
            holder.countDownTimer.cancel();
        }
        LessonViewHolder.getSawText(holder).setText("");
        //计算剩余时间
        try {
            // Remaining milliseconds from the website's current date to end_time. An exception
            // skips the countdown and leaves the text blank.
            long time = DateUtils.timeDifference(DateUtils.getWebsiteDateString(), list.end_time);
            if (time > 0) {//还有剩余时间时开始倒计时
                // The timer ticks every 1000 ms, so a 90000 ms gap gives about 90 ticks, each
                // formatted by timeConversion.
                holder.countDownTimer = XCountDownTimerUtils.getCountDownTimer()
                        .setMillisInFuture(time)
                        .setCountDownInterval(1000)
                        .setTickDelegate(new XCountDownTimerUtils.TickDelegate() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Log.i("TAG==", "==输出数据更新==" + millisUntilFinished);
                                LessonViewHolder.getSawText(holder).setText(String.format("限免仅剩：%s", DateUtils.timeConversion(millisUntilFinished)));
                            }
                        })
                        .setFinishDelegate(new XCountDownTimerUtils.FinishDelegate() {
                            @Override
                            public void onFinish() {

                            }
                        });
                holder.countDownTimer.start();
                // 保存计时器的引用
                countDownTimers.put(LessonViewHolder.getSawText(holder).hashCode(), holder.countDownTimer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    public class LessonViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final TextView sawText;
        private final ImageView iconImage;
        /**
         * Written by onBindViewHolder, which cancels this timer before replacing it.
         */
        public XCountDownTimerUtils countDownTimer;

        public LessonViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_lesson_title);
            sawText = itemView.findViewById(R.id.tv_lesson_saw);
            iconImage = itemView.findViewById(R.id.img_lesson_icon);
        }

        public static ImageView getIconImage(LessonViewHolder holder) {
            return holder.iconImage;
        }

        public static TextView getTitleText(LessonViewHolder holder) {
            return holder.titleText;
        }

        public static TextView getSawText(LessonViewHolder holder) {
            return holder.sawText;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
