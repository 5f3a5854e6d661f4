/*
 * Builds and submits a forum post from a title, a body, up to six picked images, an anonymity
 * switch and optional voting options. Voting options arrive over an RxBus subject that initViews
 * registers, initData subscribes to and onDestroy unregisters, so initViews must run before
 * initData. Publishing goes through submitPost. With no images it calls postTopic directly.
 * Otherwise it uploads the compressed image files first (request id 1031) and posts the topic
 * (request id 1146) only from the upload callback, once the returned paths are joined into
 * answerPicture. The publish button is disabled while a request runs and is re-enabled when either
 * request fails.
 */
package com.dormevia.mapp.activity.find;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.find.CreateTopic;
import com.dormevia.mapp.bean.find.UploadImage;
import com.dormevia.mapp.utils.CommonUtil;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PictureUtil;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;
import com.dormevia.mapp.view.CustomGridView;
import com.dormevia.mapp.view.SwitchButton;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import app.ui.holder.CommonListAdapter;
import app.ui.holder.CommonViewHolder;

import listener.OnSwitchChangedListener;

import rx.Observer;
import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.ImageSelectorActivity;

/**
 * 创建贴子
 */
public class PublishCardActivity extends BaseToolbarActivity implements ApiCallback {

    private CustomGridView grid_show_select;
    private TextView options_count_text;
    /**
     * RxBus tag shared with VotingOptionsActivity, which posts its cleaned option list under it.
     */
    public static final String OPTIONS_TYPE = "OptionsType";
    private EditText edit_card_title;
    private LinearLayout ll_img_list, linear_option_select;
    private EditText edit_card_content;
    private SwitchButton btn_switch;
    /**
     * Matched in onActivityResult so that only results from the image selector are handled.
     */
    private static final int REQUEST_SELECT_IMAGE = 2;
    /**
     * Picked image paths in grid order. While more images can still be added, the sentinel string
     * "more" sits at the end, and the adapter draws it as an add button.
     */
    private List<String> mImageList = new ArrayList<>();
    private CommonListAdapter<String> mCommonAdapter;
    /**
     * Latest option list received from the bus; it is handed back to VotingOptionsActivity so the
     * editor reopens with these entries.
     */
    private ArrayList<String> options = new ArrayList<>();
    public static InputMethodManager inputMethodManager;
    /**
     * Remaining picks allowed, starting at 6. Each accepted selection lowers it by its size, each
     * removed image raises it by one, and the selector receives it as its limit.
     */
    private int maxNum = 6;
    /**
     * Sent as the isAnony parameter; it holds "0" or "1" to mirror the switch.
     */
    private String isAnony = "0";
    private TextView tv_add_img;
    private Observable<ArrayList> optionsType;
    private int screenWidth;
    private int screenHeight;
    public static float density;
    /**
     * Four label backgrounds that createLabelView picks from at random.
     */
    private int backgroud[] = {R.drawable.shape_label_red_select, R.drawable.shape_label_orange_select, R.drawable.shape_label_green_select, R.drawable.shape_label_blue_select};
    private String title = "";
    private String content = "";
    /**
     * Comma-joined server paths from the upload response; it stays empty when no images are
     * uploaded.
     */
    private String answerPicture = "";
    /**
     * Rebuilt from the whole of mImageList on each selection result, so its order follows
     * mImageList.
     */
    private List<File> image_file_list = new ArrayList<>();
    /**
     * Each option followed by ","; for example ["yes","no"] gives "yes,no,".
     */
    private String votingOptions = "";

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, PublishCardActivity.class);
        mContext.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_card;
    }

    @Override
    public void initData() {

        // Stored in a static field, so it is shared by every instance of this activity.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initScreenSize();
        initDensity();
        /*选择投票*/
        optionsType.subscribe(new Observer<ArrayList>() {
            @Override
            public void onNext(ArrayList optionslist) {

                votingOptions = "";
                options.clear();
                options.addAll(optionslist);

                for (int i = 0; i < options.size(); i++) {
                    // An ASCII comma inside an option becomes a full-width "，" so it can't be read
                    // as a separator: ["a,b","c"] becomes "a，b,c,".
                    votingOptions += options.get(i).replace(",", "，") + ",";
                }
                // The count badge is hidden when the editor returns an empty list.
                if (options.isEmpty()) {
                    options_count_text.setVisibility(View.GONE);
                } else {
                    options_count_text.setVisibility(View.VISIBLE);
                    options_count_text.setText(options.size() + "");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void initListeners() {
        tv_add_img.setOnClickListener(v -> onAddImageClick(v));
        linear_option_select.setOnClickListener(v -> onOptionSelectClick(v));
        btn_switch.setOnSwitchListener(new OnSwitchChangedListener() {
            @Override
            public void onSwitch() {

                // Statuses other than 0 or 1 leave isAnony unchanged.
                if (btn_switch.getCurrentStatus() == 0) {
                    isAnony = "0";
                } else if (1 == btn_switch.getCurrentStatus()) {

                    isAnony = "1";
                }
            }
        });
        edit_card_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only the colour changes: R.color.DE2418 while the content has text,
                // R.color.b_989898 when it is empty. submitPost still does its own emptiness
                // check.
                toolbar_right_title.setTextColor(s.length() > 0 ? getResources().getColor(R.color.DE2418) : getResources().getColor(R.color.b_989898));
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initViews(Bundle savedInstanceState) {

        // The returned observable is kept so that onDestroy can unregister this exact instance.
        optionsType = RxBus.get().register(OPTIONS_TYPE, ArrayList.class);
        initToolbar();
        tv_add_img = (TextView) this.findViewById(R.id.tv_add_img);
        options_count_text = (TextView) this.findViewById(R.id.options_count_text);
        grid_show_select = (CustomGridView) this.findViewById(R.id.grid_show_select);
        ll_img_list = (LinearLayout) this.findViewById(R.id.ll_img_list);
        linear_option_select = (LinearLayout) this.findViewById(R.id.linear_option_select);
        btn_switch = (SwitchButton) this.findViewById(R.id.btn_switch);
        edit_card_title = (EditText) this.findViewById(R.id.edit_card_title);
        edit_card_content = (EditText) this.findViewById(R.id.edit_card_content);

    }

    /**
     * 设置tablabel
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // The back arrow finishes without saving any draft.
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        mtoolbar_title.setText("发帖");
        toolbar_right_title.setVisibility(View.VISIBLE);
        toolbar_right_title.setText("发布");
        // Starts grey because the content field starts empty.
        toolbar_right_title.setTextColor(getResources().getColor(R.color.b_989898));
        toolbar_right_title.setOnClickListener(v -> onPublishClick(v));
        ActionBarHelper actionBarHelper = createActionBarHelper();

        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    private void onPublishClick(View view) {
        submitPost();
    }

    private void submitPost() {

        // The title may be empty; only the content is required.
        title = edit_card_title.getText().toString().trim();
        content = edit_card_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("帖子内容不能为空！");
            return;
        }
        // Disabled so repeat taps can't start a second request while one is pending. Only the
        // failure branches of the callbacks turn it back on.
        toolbar_right_title.setEnabled(false);
        // image_file_list holds the compressed copies of the picked images. When images exist,
        // postTopic runs later from the 1031 callback, after answerPicture has been filled.
        if (image_file_list.isEmpty()) {

            postTopic();
        } else {

            uploadImages();
        }
    }

    /**
     * 发帖
     */
    private void postTopic() {

        Map<String, String> params = new HashMap<>();
        String options = "";
        // The userId comes from shared preferences, with "" when none is stored.
        params.put("userId", SPUtils.get(this, "userId", "").toString());
        params.put("title", title);
        params.put("content", content);
        // Empty unless the 1031 upload callback filled it before calling this method.
        params.put("pictures", answerPicture);
        params.put("isAnony", isAnony);

        // drop the trailing separator without touching the stored options
        if (!votingOptions.isEmpty()) {
            options = votingOptions.substring(0, votingOptions.length() - 1);
        }
        params.put("votingOptions", options);
        // The reply arrives in onCallBackFromThread, or in onCallBackFromThreadError, with id
        // 1146.
        new ApiClient<CreateTopic>(this, ApiEndpoints.createTopic, params, 1146, CreateTopic.class, this);
    }

    /**
     * 获取手机尺寸
     */
    private void initScreenSize() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Swaps the two values so width is always the shorter side: a landscape 1280x720 becomes
        // width 720 and height 1280, and initDensity relies on this.
        if (screenWidth > screenHeight) {
            int temp = screenHeight;
            screenHeight = screenWidth;
            screenWidth = temp;
        }
    }

    /**
     * 上传图片
     */
    private void uploadImages() {
        ToastUtils.showShort("正在上传图片，请稍等……！");
        Map<String, String> paramUpload = new HashMap<>();
        paramUpload.put("userId", SPUtils.get(this, "userId", "").toString());
        // Sends every file in image_file_list together with the "avatar" key in one request; the
        // reply comes back with id 1031.
        new ApiClient<UploadImage>(this, ApiEndpoints.moreUpload, paramUpload, "avatar", image_file_list, 1031, UploadImage.class, this);
    }

    private void onOptionSelectClick(View v) {
        // Passes the current options so the editor opens pre-filled.
        VotingOptionsActivity.start(this, options);
    }

    private void onAddImageClick(View v) {
        openImageSelector();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyBoardUtils.hideSoftInput(this);
        // Matches the register call in initViews.
        RxBus.get().unregister(OPTIONS_TYPE, optionsType);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both fields drop focus when the screen is paused.
        if (edit_card_title.hasFocus()) {
            edit_card_title.clearFocus();
        }
        if (edit_card_content.hasFocus()) {
            edit_card_content.clearFocus();
        }
    }

    private View createLabelView(String label) {
        View view = LayoutInflater.from(this).inflate(R.layout.linear_label_post, null);
        TextView text_label = (TextView) view.findViewById(R.id.text_label);
        text_label.setText(label);
        // Math.random() is below 1, so the truncated index is 0 to 3, matching the four
        // backgrounds.
        int index = (int) (Math.random() * 4);
        text_label.setBackgroundResource(backgroud[index]);
        return view;
    }

    private void initDensity() {

        // Takes the larger of the two ratios. For 480x800 that is max(800/1280, 480/800) = 0.625,
        // which is kept. For 720x1280 it is 1.0, which is not below 1, so 2/3 is used.
        float density = screenHeight / 1280.0f > screenWidth / 800.0f ? screenHeight / 1280.0f : screenWidth / 800.0f;
        if (density < 1.0f) {
            // Writes the static field, so the value is shared across instances.
            this.density = density;
        } else {
            this.density = 2.0f / 3.0f;
        }
    }

    private void onBackClick(View view) {

        this.finish();
    }

    /**
     * 打开图片选择器
     */
    public void openImageSelector() {
        Intent intent = new Intent(this, ImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra(ImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        // 最大可选择图片数量
        intent.putExtra(ImageSelectorActivity.EXTRA_SELECT_COUNT, maxNum);
        // 选择模式
        intent.putExtra(ImageSelectorActivity.EXTRA_SELECT_MODE, ImageSelectorActivity.MODE_MULTI);
        startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK) {

            ArrayList<String> resultList = data.getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT);
            int listSize = resultList.size();
            // A selection that is empty or larger than the remaining allowance is discarded whole.
            if (listSize > 0 && listSize <= maxNum) {
                ll_img_list.setVisibility(View.GONE);
                // For example, picking 4 leaves 2. Picking those 2 leaves 0, so the "more" entry
                // is not re-added below.
                maxNum -= listSize;
                // The sentinel is removed before appending so that it ends up last again.
                mImageList.remove("more");
                mImageList.addAll(data.getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT));
                // All images are compressed again, including earlier picks, so the file list
                // matches mImageList in full.
                image_file_list.clear();
                for (int i = 0; i < mImageList.size(); i++) {

                    Bitmap bm = PictureUtil.getSmallBitmap(mImageList.get(i).toString());
                    // Saves under the source file name after the last "/", so ".../DCIM/a.jpg" is
                    // saved as "a.jpg".
                    String spath = CommonUtil.getInstance().saveBitToSD(bm, mImageList.get(i).substring(mImageList.get(i).lastIndexOf("/") + 1, mImageList.get(i).length()));
                    File file = new File(spath);
                    image_file_list.add(file);
                }
                if (maxNum > 0) {
                    mImageList.add("more");
                }
                // A new adapter and click listener are built over the same list on every accepted
                // result.
                mCommonAdapter = new CommonListAdapter<String>(this, R.layout.layout_image_delete, mImageList) {

                    @Override
                    public void convert(CommonViewHolder holder, String item, int layoutPosition) {
                        // The sentinel shows the add icon with its delete mark hidden.
                        if ("more".equals(item)) {
                            holder.setImageResource(R.id.img_show_select, R.drawable.image_add_more);
                            holder.setVisibleOrGone(R.id.img_show_cancel, false);
                        } else {

                            holder.loadImageUrl(R.id.img_show_select, item, R.drawable.exper_head_icon, R.drawable.exper_head_icon);
                        }

                    }

                };
                grid_show_select.setAdapter(mCommonAdapter);
                grid_show_select.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Tapping the sentinel reopens the selector with the current maxNum;
                        // tapping any other entry removes that image.
                        if ("more".equals(mImageList.get(position))) {

                            openImageSelector();
                        } else {

                            // The image is compressed and saved again to get the same saved path.
                            // File equality compares paths, so the matching entry can then be
                            // removed from image_file_list.
                            Bitmap bm = PictureUtil.getSmallBitmap(mImageList.get(position).toString());
                            String spath = CommonUtil.getInstance().saveBitToSD(bm, mImageList.get(position).substring(mImageList.get(position).lastIndexOf("/") + 1, mImageList.get(position).length()));
                            File file = new File(spath);
                            image_file_list.remove(file);
                            // remove(Object) drops the first entry equal to this path.
                            mImageList.remove(mImageList.get(position));
                            maxNum++;
                            // The size check counts every entry currently in the list.
                            if (mImageList.size() < 6) {
                                if (!mImageList.contains("more")) {
                                    mImageList.add("more");
                                }
                            }
                            mCommonAdapter.notifyDataSetChanged();

                        }
                    }
                });
            }
        }
    }

    @Override
    public void onCallBackFromThread(String result, int id, Object t) {
        if (id == 1031) {
            UploadImage mUploadResultBean = (UploadImage) t;
            // Success needs code "1" and at least one returned path. Anything else falls through
            // to the failure toast below.
            if ("1".equals(mUploadResultBean.getCode())) {
                StringBuffer pic = new StringBuffer();
                if (mUploadResultBean.data.size() > 0) {
                    for (int i = 0; i < mUploadResultBean.data.size(); i++) {
                        pic.append(mUploadResultBean.data.get(i).getPath());
                        pic.append(",");
                    }
                    // Drops the trailing comma: "p1,p2," becomes "p1,p2".
                    pic.deleteCharAt(pic.length() - 1);
                    answerPicture = pic.toString();
                    postTopic();
                    return;
                }
            }
            ToastUtils.show("发送图片失败", Toast.LENGTH_SHORT);
            toolbar_right_title.setEnabled(true);

        } else if (id == 1146) {
            CreateTopic mTopicResultBean = (CreateTopic) t;
            if ("1".equals(mTopicResultBean.getCode())) {
                ToastUtils.showShort("发布帖子成功！");
                // Constructed only for its side effect; the instance is not kept.
                new PointsUtils("50", this, mTopicResultBean.data.topicId, "", "0", title);
                finish();

            } else {
                toolbar_right_title.setEnabled(true);
                ToastUtils.showShort("发布帖子失败！");
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String result, int id, Object t) {
        // An upload error shows a toast, while a topic error only re-enables the button.
        if (id == 1031) {
            ToastUtils.show("发送图片失败", Toast.LENGTH_SHORT);
            toolbar_right_title.setEnabled(true);
        } else if (id == 1146) {
            toolbar_right_title.setEnabled(true);
        }

    }

    /**
     * These static helpers expose private state to code that holds an instance. The collection
     * getters return the live objects, so changes made through them affect this activity directly.
     */
    public static SwitchButton getBtnSwitch(PublishCardActivity instance) {
        return instance.btn_switch;
    }

    public static String setIsAnony(PublishCardActivity instance, String anony) {
        return instance.isAnony = anony;
    }

    public static TextView getToolbarRightTitle(PublishCardActivity instance) {
        return instance.toolbar_right_title;
    }

    public static String setVotingOptions(PublishCardActivity instance, String votingOptions) {
        return instance.votingOptions = votingOptions;
    }

    /**
     * Appends the string form of the argument to votingOptions and returns the new value.
     */
    public static String appendVotingOption(PublishCardActivity instance, Object options) {
        return instance.votingOptions += options;
    }

    public static ArrayList getOptions(PublishCardActivity instance) {
        return instance.options;
    }

    public static TextView getOptionsCountText(PublishCardActivity instance) {
        return instance.options_count_text;
    }

    public static List getImageList(PublishCardActivity instance) {
        return instance.mImageList;
    }

    public static List getImageFileList(PublishCardActivity instance) {
        return instance.image_file_list;
    }

    /**
     * Returns the value before the increment.
     */
    public static int getAndIncrementMaxNum(PublishCardActivity instance) {
        return instance.maxNum++;
    }

    public static CommonListAdapter getCommonAdapter(PublishCardActivity instance) {
        return instance.mCommonAdapter;
    }

}
