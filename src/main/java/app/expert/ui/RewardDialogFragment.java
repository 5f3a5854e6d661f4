/*
 * Shows a dialog with a grid of reward items fetched from the server and, when one is tapped,
 * sends a reward payment for the target named in the arguments. onCreateView copies the arguments
 * into fields before initViews, which sets the title and a random cheering line, requests the
 * items and installs the tap handler. Both requests report to this fragment: code 1026 fills the
 * list and grid, while code 1027 confirms the payment, calls PointsUtils and closes the dialog.
 * The balance check compares the stored "mymoney" value with the item price as integers.
 */
package app.expert.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.BaseModel;
import com.dormevia.mapp.bean.home.answer.RewardBean;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.Nullable;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RewardDialogFragment extends DialogFragment implements ApiCallback {
    //打赏金钱gridView
    private GridView reward_gridView;
    //关闭弹窗
    private ImageView close_image;
    private RewardAdapter adapter;
    /**
     * Read by the grid adapter and the tap handler; replaced whole when reply 1026 arrives.
     */
    private List<RewardBean.Datas> list = new ArrayList<>();
    private TextView reward_gif;
    /**
     * Price of the last tapped item, kept so the success branch can pass it to PointsUtils.
     */
    private String price;
    private String typeID; //打赏类型
    private String toRewardId;
    private String expertId;
    /**
     * Overwritten in onCreateView; null when the dialog is made by newInstance.
     */
    private String expertName = "";
    public static String rewardTag = "RewardDialogFragment";
    private TextView reward_title;

    //初始化()
    private void initViews(View view) {
        reward_gridView = (GridView) view.findViewById(R.id.reward_gridView);
        close_image = (ImageView) view.findViewById(R.id.close_image);
        reward_gif = (TextView) view.findViewById(R.id.reward_gif);
        reward_title = (TextView) view.findViewById(R.id.reward_title);
        // A custom title appears only when a name is given and the type is not "1"; for type "1"
        // the name is sent as course_id instead.
        if (!EmptyUtils.isEmpty(expertName) && !"1".equals(typeID)) {
            reward_title.setText("送礼物给" + expertName);
        }
        // One of the four lines is picked at random each time the view is built.
        reward_gif.setText(strings[new Random().nextInt(strings.length)].toString());
        //网络请求（）
        Map<String, String> htp = new HashMap<>();
        // The item list request sends no parameters.
        new ApiClient(this, ApiEndpoints.rewardGoods, htp, 1026, RewardBean.class, getContext());
        close_image.setOnClickListener(this::closeDialog);
        reward_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A missing balance counts as "0"; with balance "5" and price "6" a toast is shown
                // and nothing is sent.
                String mymoney = (String) SPUtils.get(getContext(), "mymoney", "0");
                if (Integer.parseInt(mymoney) < Integer.parseInt(list.get(i).getPrice())) {
                    ToastUtils.show("余额不足，请充值", Toast.LENGTH_SHORT);
                    return;
                }
                String userId = (String) SPUtils.get(getContext(), "userId", "");
                price = list.get(i).getPrice();
                Map<String, String> htp = new HashMap<>();
                htp.put("userId", userId);//登录人id
                htp.put("expertId", expertId);//专家id
                htp.put("moneyCount", price);//打赏金额
                htp.put("rewardId", toRewardId);//打赏id
                htp.put("rewardType", typeID);//打赏类型
                // For type "1" expertName carries the course id; other types send an empty value.
                htp.put("course_id", "1".equals(typeID) ? expertName : "");//课程 id
                // The reply arrives in onCallBackFromThread as BaseModel under code 1027.
                new ApiClient(RewardDialogFragment.this, ApiEndpoints.rewardCourse, htp, 1027, BaseModel.class, getContext());
            }
        });
    }

    //关闭弹窗
    private void closeDialog(View v) {
        dismiss();
    }


    /**
     * Arguments are stored in a Bundle and read back in onCreateView; without a name the title
     * stays as the layout sets it.
     */
    public static RewardDialogFragment newInstance(String typeId, String toRewardId, String expertId) {
        Bundle args = new Bundle();
        args.putString("type_id", typeId);
        args.putString("to_reward_id", toRewardId);
        args.putString("expert_id", expertId);
        RewardDialogFragment fragment = new RewardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //带专家名称
    public static RewardDialogFragment newInstanceWithName(String typeId, String toRewardId, String expertId, String expertName) {
        Bundle args = new Bundle();
        args.putString("type_id", typeId);
        args.putString("to_reward_id", toRewardId);
        args.putString("expert_id", expertId);
        args.putString("expert_name", expertName);
        RewardDialogFragment fragment = new RewardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCallBackFromThread(String type, int msgWhat, Object result) {
        switch (msgWhat) {
            case 1026:
                RewardBean rewardBean = (RewardBean) result;
                // A new adapter is set on each successful reply; other codes leave the grid empty.
                if ("1".equals(rewardBean.getCode())) {
                    list.clear();
                    list.addAll(rewardBean.data);
                    adapter = new RewardAdapter();
                    reward_gridView.setAdapter(adapter);

                }
                break;
            case 1027:
                BaseModel baseModel = (BaseModel) result;
                if ("1".equals(baseModel.getCode())) {
                    ToastUtils.show("打赏成功", Toast.LENGTH_SHORT);
                    // After a confirmed payment PointsUtils gets the fixed "25", this dialog's tag
                    // and the tapped price, then the dialog closes.
                    new PointsUtils("25", getContext(), "", rewardTag, price, "");
                    //关闭弹窗
                    dismiss();
                } else {
                    Toast.makeText(getContext(), "打赏失败", Toast.LENGTH_SHORT).show();

                }
            default:
                break;

        }

    }

    @Override
    public void onCallBackFromThreadError(String type, int msgWhat, Object error) {
        // Only a failed 1027 reports a reward failure; any other code, such as the 1026 item list,
        // shows a load failure.
        ToastUtils.show(msgWhat == 1027 ? "打赏失败" : "加载失败", Toast.LENGTH_SHORT);

    }

    public class RewardAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The adapter reads the outer list directly, so its count follows list.
            int size = list.size();
            return size;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RewardBean.Datas datas = (RewardBean.Datas) getItem(position);
            ViewHolder viewHolder = null;
            // The holder is reused for a recycled view, yet both child views are still looked up
            // on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.reward_dialog_fragment_item_layout, null);
                viewHolder = new ViewHolder();
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.rewardImage = (ImageView) convertView.findViewById(R.id.reward_image);
            viewHolder.rewardPrice = (TextView) convertView.findViewById(R.id.reward_price);
            viewHolder.rewardPrice.setText("￥ " + datas.getPrice());
            // The item id picks the image; ids outside "1" to "6" set no background here.
            switch (datas.getId()) {
                case "1":
                    viewHolder.rewardImage.setBackgroundResource(R.drawable.flower);
                    break;
                case "2":
                    viewHolder.rewardImage.setBackgroundResource(R.drawable.three_monkey);
                    break;
                case "3":
                    viewHolder.rewardImage.setBackgroundResource(R.drawable.six_monkey);
                    break;
                case "4":
                    viewHolder.rewardImage.setBackgroundResource(R.drawable.eight_monkey);
                    break;
                case "5":
                    viewHolder.rewardImage.setBackgroundResource(R.drawable.baby_money);
                    break;
                case "6":
                    viewHolder.rewardImage.setBackgroundResource(R.drawable.ten_kap);
                    break;

            }
            return convertView;
        }
    }

    public class ViewHolder {
        private ImageView rewardImage;
        private TextView rewardPrice;
    }

    /**
     * Cheering lines for reward_gif; the random index runs from 0 to 3.
     */
    private String[] strings = new String[]{
            "老师讲得真好", "我给老师点个赞", "老师，您辛苦了！", "喝杯咖啡吧..."
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before inflating so initViews sees them; the dialog must be built by a factory so
        // the arguments exist.
        typeID = getArguments().getString("type_id");
        toRewardId = getArguments().getString("to_reward_id");
        expertId = getArguments().getString("expert_id");
        expertName = getArguments().getString("expert_name");
        View view = inflater.inflate(R.layout.reward_dialog_fragment_layout, container, false);
        //去除系统头部
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getDialog().getWindow();
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        initViews(view);
        return view;
    }
}
