/*
 * Chat screen for private letters with one other user, whose id and name come in as intent extras,
 * most simply through startChat. The letter list loads with code 1157 into letter_list, which is
 * the list PrivateLetterAdapter holds. Text is sent with code 1156. Choosing the picture item in
 * the FaceRelativeLayout panel opens a multi-image selector. Each chosen image is scaled down and
 * saved as a file, and the files are uploaded with code 1031. The returned paths are joined into
 * answerPicture before the message is sent with them. Each request shows a loading dialog that the
 * callbacks close, and a successful send clears the input and reloads the list.
 */
package com.dormevia.mapp.activity.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.MessagePlusEndity;
import com.dormevia.mapp.bean.find.UploadImage;
import com.dormevia.mapp.bean.news.PrivateLeaderDetail;
import com.dormevia.mapp.utils.CommonUtil;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PictureUtil;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.view.FaceRelativeLayout;

import app.ui.message.PrivateLetterAdapter;
import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.ImageSelectorActivity;

/**
 * 私信聊天详情页（含输入）
 */
public class PrivateLetterActivity extends BaseToolbarActivity implements ApiCallback, FaceRelativeLayout.OnFunctionClickListener, FaceRelativeLayout.OnFunctionLongClickListener {

    /**
     * Static, so it is shared by every instance; initData assigns it.
     */
    public static InputMethodManager inputMethodManager;
    @BindView(R.id.chat_recycler)
    public RecyclerView chat_recycler;
    @BindView(R.id.FaceRelativeLayout)
    public FaceRelativeLayout faceRelativeLayout;
    @BindView(R.id.replay_frame)
    public FrameLayout replay_frame;
    @BindView(R.id.voice_re)
    public RelativeLayout voice_re;
    @BindView(R.id.btn_send)
    public Button btn_send;
    @BindView(R.id.et_sendmessage)
    public EditText cart_message_exit;
    @BindView(R.id.btn_plus)
    public ImageButton btn_plus;
    /**
     * Static result of computeScaleFactor, shared across instances.
     */
    public static float screenScale;
    /**
     * Comma-joined URLs of the last uploaded images, or empty for a message without pictures. It
     * is reset after a send succeeds or fails.
     */
    private String answerPicture = "";
    private String uid;
    /**
     * Shown as a toast when sending with an empty input, and returned by getHint.
     */
    private String hint = "请输入新消息";
    /**
     * Files of the compressed copies from the latest image selection. The list is cleared at the
     * start of each new selection.
     */
    private List<File> image_file_list = new ArrayList<>();
    private static final int IMAGE_REQUEST_CODE = 2;
    private int screenWidth;
    private int screenHeight;
    /**
     * The same list object is given to the adapter in initViews, so reloads must change it in
     * place rather than replace it.
     */
    private List<PrivateLeaderDetail.Data.LetterList> letter_list = new ArrayList<>();
    private PrivateLetterAdapter mAdapter;
    /**
     * Id of the other user, sent as "user_id" in both the list and send requests.
     */
    private String id = "";
    private String user_name;

    @Override
    public void initData() {

        uid = (String) SPUtils.get(this, "userId", "");
        hint = "请输入新消息";
        cart_message_exit.setHint("请输入新消息");

        // Uses id, which initViews reads from the intent, together with uid read just above.
        loadLetterList();

        inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        initScreenSize();
        computeScaleFactor();
        btn_plus.setBackgroundResource(R.drawable.tupian_show);
    }

    @Override
    public void initListeners() {
        faceRelativeLayout.setFunctionClickListener(this);
        faceRelativeLayout.setFunctionLongClickListener(this);
        btn_send.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {

                // Empty input shows the hint and sends nothing, so no loading dialog is left open.
                if (EmptyUtils.isEmpty(cart_message_exit.getText())) {
                    ToastUtils.showShort(hint);
                    return;
                }

                if (faceRelativeLayout.facePanel.getVisibility() == View.VISIBLE) {
                    faceRelativeLayout.facePanel.setVisibility(View.GONE);
                }
                KeyBoardUtils.closeKeybord(btn_send, PrivateLetterActivity.this);
                // This dialog is closed in the finally block of onCallBackFromThread or in
                // onCallBackFromThreadError.
                DialogUtil.startDialogLoading(PrivateLetterActivity.this, true);
                submitMessage(PrivateLetterActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_show_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Either extra is null when it was not put in the intent. With a null user_name, the "" +
        // user_name in initToolbar shows the text "null".
        user_name = getIntent().getStringExtra("user_name");
        id = getIntent().getStringExtra("id");

        initToolbar();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        chat_recycler.setLayoutManager(layoutManager);
        mAdapter = new PrivateLetterAdapter(this, letter_list);
        chat_recycler.setAdapter(mAdapter);

        voice_re.setVisibility(View.GONE);//录音控件界面
        faceRelativeLayout.setImageVisible(true);
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClicked(view));

        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);

        mtoolbar_title.setText("" + user_name);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onCallBackFromThread(String url, int requestType, Object info) {
        // The finally block closes the loading dialog for every request code, even when parsing
        // throws or the method returns early.
        try {

            if (requestType == 1157) {//获取私信列表

                PrivateLeaderDetail endity = (PrivateLeaderDetail) info;
                if (endity != null && "1".equals(endity.getCode())) {
                    // clear and addAll keep the adapter's list object. A null letter_list throws
                    // and is only logged by the catch.
                    letter_list.clear();
                    letter_list.addAll(endity.data.letter_list);
                    refreshAdapter();
                }

            } else if (requestType == 1031) {

                UploadImage endity = (UploadImage) info;

                if ("1".equals(endity.getCode())) {
                    // The URLs are built as base URL plus path, joined with commas. For paths
                    // "a.jpg" and "b.jpg" this gives base+"a.jpg,"+base+"b.jpg," before the
                    // trailing comma is removed.
                    StringBuffer sb = new StringBuffer();
                    // With zero returned paths, no message is sent; the finally block still closes
                    // the dialog.
                    if (endity.data.size() > 0) {
                        for (int i = 0; i < endity.data.size(); i++) {
                            sb.append(ApiEndpoints.siteBaseUrl);
                            sb.append(endity.data.get(i).getPath());
                            sb.append(",");
                        }
                        answerPicture = sb.deleteCharAt(sb.length() - 1).toString();
                        // The message takes whatever text is in the input at this moment,
                        // alongside the pictures.
                        sendMessage();
                    }
                }

            } else if (requestType == 1156) {//发送私信

                ErrorBaseModel endity = (ErrorBaseModel) info;

                if (endity == null) {
                    // Returning here still runs the finally block, which closes the dialog.
                    return;
                }

                if ("1".equals(endity.getCode())) {
                    answerPicture = "";
                    cart_message_exit.setText("");
                    loadLetterList();
                } else {
                    // If getData() is null, the exception is caught and only logged.
                    ToastUtils.showShort(endity.getData().getErrorMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                DialogUtil.stopDialogLoading(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String url, int requestType, Object info) {
        try {
            // The dialog is closed first, whatever the failed request was.
            DialogUtil.stopDialogLoading(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed upload keeps the typed text and answerPicture. A failed list load (1157) only
        // closes the dialog.
        if (requestType == 1031) {
            ToastUtils.showShort("发送图片失败");
        } else if (requestType == 1156) {
            // A failed send drops both the text and any uploaded picture URLs.
            answerPicture = "";
            cart_message_exit.setText("");
            ToastUtils.showShort("发送失败");
        }
    }

    @Override
    public void onLongClick(View view, MotionEvent event) {
        return;
    }

    @Override
    public void onClick(MessagePlusEndity endity) {
        // Only the function item named "图片" is handled. It opens the selector and hides the face
        // panel.
        if ("图片".equals(endity.getName())) {
            openImageSelector();
            if (faceRelativeLayout.facePanel.getVisibility() == View.VISIBLE) {
                faceRelativeLayout.facePanel.setVisibility(View.GONE);
            }
        }
    }

    public void openImageSelector() {

        Intent intent = new Intent(this, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        // Up to 4 images in multi mode, with the camera option shown.
        intent.putExtra(ImageSelectorActivity.EXTRA_SELECT_COUNT, 4);
        intent.putExtra(ImageSelectorActivity.EXTRA_SELECT_MODE, ImageSelectorActivity.MODE_MULTI);
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from other request codes, or from a cancelled selector, are ignored.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data.getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT).size() > 0) {

                List<String> mSelectPath = new ArrayList<>();
                mSelectPath.addAll(data.getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT));
                image_file_list.clear();

                for (int i = 0; i < mSelectPath.size(); i++) {

                    // Each selected image is scaled down and saved through CommonUtil.saveBitToSD
                    // under its original file name, the text after the last "/". For example,
                    // "/sdcard/DCIM/x.jpg" is saved as "x.jpg".
                    Bitmap newPhotoBM = PictureUtil.getSmallBitmap(data.getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT).get(i).toString());
                    CommonUtil.getInstance();
                    String pic_address = CommonUtil.saveBitToSD(newPhotoBM, mSelectPath.get(i).substring(mSelectPath.get(i).lastIndexOf("/") + 1, mSelectPath.get(i).length()));
                    File image_file = new File(pic_address);
                    image_file_list.add(image_file);
                }
                // The upload starts only after every selected image has its saved file.
                uploadPictures();
            }
        }

    }

    private void uploadPictures() {

        try {
            DialogUtil.startDialogLoading(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        // Files go in the multipart part "avatar" with the current user id, and the reply comes
        // back as code 1031.
        params.put("userId", uid);
        new ApiClient<UploadImage>
                (this, ApiEndpoints.moreUpload, params, "avatar", image_file_list
                        , 1031, UploadImage.class, this);
    }


    private void sendMessage() {

        Map<String, String> map = new HashMap<>();
        // "user_id" is the chat partner and "loginUserId" is the current user. The content is
        // trimmed, and pictures is empty when no images were uploaded.
        map.put("user_id", id);
        map.put("loginUserId", uid);
        map.put("content", "" + cart_message_exit.getText().toString().trim());
        map.put("pictures", answerPicture);
        new ApiClient<ErrorBaseModel>
                (this, ApiEndpoints.sendPrivateLetter, map, 1156, ErrorBaseModel.class, this);
    }

    private void refreshAdapter() {
        // mAdapter is null until initViews has created it.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initScreenSize() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Swaps by XOR so that width is always the shorter side. With a=1920 and b=1080: w=a^b,
        // then h=(a^b)^b=1920, then w=(a^b)^1920=1080.
        if (screenWidth > screenHeight) {
            screenWidth = screenWidth ^ screenHeight;
            screenHeight = screenWidth ^ screenHeight;
            screenWidth = screenWidth ^ screenHeight;
        }
    }

    private void computeScaleFactor() {
        // Each side is compared against an 800x1280 portrait and the larger ratio is taken. A
        // ratio of 1 or more is replaced by 2/3. For 720x1280, the ratios 1.0 and 0.9 give 1.0,
        // which becomes 0.667. For 480x800, the ratios 0.625 and 0.6 keep 0.625.
        float scaleFoctor1 = ((float) screenHeight) / 1280;
        float scaleFoctor2 = ((float) screenWidth) / 800;
        if (scaleFoctor1 > scaleFoctor2) {
            screenScale = scaleFoctor1;
        } else {
            screenScale = scaleFoctor2;
        }
        if (!(screenScale < 1)) {
            screenScale = (float) 2.0 / 3;
        }
    }

    private void loadLetterList() {


        try {
            // The dialog is closed by whichever callback answers the 1157 request.
            DialogUtil.startDialogLoading(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> map = new HashMap<>();
        map.put("user_id", id);
        map.put("loginUserId", uid);
        new ApiClient<PrivateLeaderDetail>
                (this, ApiEndpoints.getPrivateLetterList, map, 1157, PrivateLeaderDetail.class, this);
    }

    /**
     * letter_id is stored as the "id" extra, which the requests send as the other user's
     * "user_id".
     */
    public static void startChat(Context mContext, String letter_id, String user_name) {
        Intent intent = new Intent(mContext, PrivateLetterActivity.class);
        intent.putExtra("id", letter_id);
        intent.putExtra("user_name", user_name);
        mContext.startActivity(intent);
    }

    /**
     * Static entry to the private sendMessage, used by the send button's listener.
     */
    public static void submitMessage(PrivateLetterActivity activity) {

        activity.sendMessage();
    }

    /**
     * Static access to the private hint field of the given activity.
     */
    public static String getHint(PrivateLetterActivity replayMessageActivity) {
        return replayMessageActivity.hint;
    }
}
