/*
 * Runs a customer-service chat: loads the message history for the chat type given at launch, sends
 * typed text, and can attach up to four compressed photos. Text goes straight to
 * sendServiceMessage. Photos are uploaded first, their returned paths are joined into
 * answerPicture, and the upload callback then sends the message. Each request carries a code (1093
 * list, 1031 upload, 1095 send) that both callbacks switch on, and a successful send clears the
 * input and pictures and reloads the history.
 */
package com.dormevia.mapp.activity.my;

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

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;
import chat.ChatAdapter;

import butterknife.BindView;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.MessagePlusEndity;
import com.dormevia.mapp.bean.find.UploadImage;
import com.dormevia.mapp.bean.my.ChatInfo;
import com.dormevia.mapp.bean.my.ChatList;
import com.dormevia.mapp.utils.CommonUtil;
import com.dormevia.mapp.utils.DialogUtil;
import com.dormevia.mapp.utils.EmptyUtils;
import com.dormevia.mapp.utils.KeyBoardUtils;
import com.dormevia.mapp.utils.PictureUtil;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.view.FaceRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.ImageSelectorActivity;

public class MyShowActivity extends BaseToolbarActivity implements ApiCallback, FaceRelativeLayout.OnFunctionClickListener, FaceRelativeLayout.OnFunctionLongClickListener {

    /**
     * Also the intent extra key that carries the chat type.
     */
    public static final String TAG = "MyShowActivity";
    /**
     * Shared with mAdapter and refilled in place on each history load, so the adapter keeps the
     * same list.
     */
    private List<ChatInfo> mChatList = new ArrayList<>();
    private ChatAdapter mAdapter;

    @BindView(R.id.chat_recycler)
    public RecyclerView chat_recycler;

    @BindView(R.id.btn_plus)
    public ImageButton btn_plus;

    @BindView(R.id.et_sendmessage)
    public EditText cart_message_exit;

    @BindView(R.id.voice_re)
    public RelativeLayout voice_re;

    @BindView(R.id.btn_send)
    public Button btn_send;

    @BindView(R.id.FaceRelativeLayout)
    public FaceRelativeLayout faceRelativeLayout;

    @BindView(R.id.replay_frame)
    public FrameLayout replay_frame;

    /**
     * Chat type from the launch intent: "0", "1" and "2" pick the title and hint. It is sent as
     * the type parameter of every list and send request.
     */
    private String type;

    /**
     * Comma-separated image URLs for the next send; empty for a text-only message and reset after
     * a send succeeds or fails.
     */
    private String answerPicture = "";

    /**
     * Request code matched in onActivityResult.
     */
    private static final int REQUEST_SELECT_IMAGE = 0x02;
    private String hint = "请输入新消息";

    //屏幕的分辨率
    private int screenWidth;
    private int screenHeight;

    //屏幕的比例
    public static float scale;

    private String uid;
    //当前输入框的InputMethodManager
    public static InputMethodManager inputMethodManager;

    /**
     * Compressed image files for the next upload; cleared and rebuilt on each picker result.
     */
    private List<File> voice_list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_show_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        chat_recycler.setLayoutManager(manager);
        mAdapter = new ChatAdapter(this, mChatList);
        chat_recycler.setAdapter(mAdapter);
        voice_re.setVisibility(View.GONE);
        faceRelativeLayout.setImageVisible(true);
    }

    @Override
    public void initData() {
        // The launch intent must carry this extra, because switching on a null String throws
        // NullPointerException. Any value other than 0, 1 or 2 sets no title here and keeps the
        // default hint.
        type = getIntent().getStringExtra(TAG);
        // uid and type must both be set before loadChatList below, which puts them in the request.
        uid = (String) SPUtils.get(this, "userId", "");
        switch (type) {
            case "0":
                mtoolbar_title.setText("私教客服");
                hint = "请输入新消息";
                break;
            case "1":
                mtoolbar_title.setText("我的客服");
                hint = "请输入问题建议";
                break;
            case "2":
                mtoolbar_title.setText("领袖客服");
                hint = "请输入新消息";
                break;
        }
        cart_message_exit.setHint(hint);
        loadChatList();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The screen size must be known before the scale is derived from it.
        initScreenSize();
        initScreenScale();
        btn_plus.setBackgroundResource(R.drawable.tupian_show);
    }

    @Override
    public void initListeners() {
        faceRelativeLayout.setFunctionClickListener(this);
        faceRelativeLayout.setFunctionLongClickListener(this);
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is rejected with the current hint as the toast. Only this button
                // checks it, so the picture path can send an empty body.
                if (EmptyUtils.isEmpty(cart_message_exit.getText())) {
                    ToastUtils.showShort(getHint(MyShowActivity.this));
                    return;
                }
                if (faceRelativeLayout.facePanel.getVisibility() == View.VISIBLE) {
                    faceRelativeLayout.facePanel.setVisibility(View.GONE);
                }
                KeyBoardUtils.closeKeybord(btn_send, MyShowActivity.this);
                // The dialog opened here is closed by whichever callback handles code 1095.
                DialogUtil.startDialogLoading(MyShowActivity.this, true);
                sendMessage();
            }
        });
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
    }

    private void sendMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", uid);
        params.put("type", type);
        // Trimmed text is sent; answerPicture is empty unless an upload has just completed.
        params.put("answerBody", cart_message_exit.getText().toString().trim() + "");
        params.put("answerPicture", answerPicture);
        new ApiClient<>(this, ApiEndpoints.sendServiceMessage, params, 1095, ErrorBaseModel.class, this);
    }

    private void loadChatList() {
        try {
            // Any exception from opening the dialog is logged and swallowed, so the request is
            // still sent.
            DialogUtil.startDialogLoading(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", uid);
        params.put("type", type);
        new ApiClient<>(this, ApiEndpoints.serviceMessageList, params, 1093, ChatList.class, this);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCallBackFromThread(String tag, int type, Object response) {
        try {
            // Here type is the callback's request code, which hides the chat-type field of the
            // same name.
            switch (type) {
                case 1093:
                    ChatList chatList = (ChatList) response;
                    // Replaces the whole history rather than appending.
                    if (null != chatList && "1".equals(chatList.getCode())) {
                        mChatList.clear();
                        mChatList.addAll(chatList.getData());
                        notifyAdapterChanged();
                    }
                    break;
                case 1031:
                    UploadImage imageUrls = (UploadImage) response;
                    if ("1".equals(imageUrls.getCode())) {
                        // Example: uploaded paths p1 and p2 give base+p1,base+p2 once the trailing
                        // comma is removed.
                        StringBuffer buffer = new StringBuffer();
                        // An empty data list sends nothing and leaves answerPicture unchanged.
                        if (imageUrls.data.size() > 0) {
                            for (int i = 0; i < imageUrls.data.size(); i++) {
                                buffer.append(ApiEndpoints.siteBaseUrl);
                                buffer.append(imageUrls.data.get(i).getPath());
                                buffer.append(",");
                            }
                            answerPicture = buffer.deleteCharAt(buffer.length() - 1).toString();
                            // The message goes out only after the upload succeeds, carrying the
                            // current input text together with the pictures.
                            sendMessage();
                        }
                    }
                    break;
                case 1095:
                    ErrorBaseModel errorBaseModel = (ErrorBaseModel) response;
                    if (null != errorBaseModel) {
                        if (!"1".equals(errorBaseModel.getCode())) {
                            // A failed send shows the server's error text and keeps the input and
                            // pictures.
                            ToastUtils.showShort(errorBaseModel.getData().getErrorMsg());
                        } else {
                            // Cleared before reloading, so the next send starts text-only.
                            answerPicture = "";
                            cart_message_exit.setText("");
                            loadChatList();
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every response, handled or not, and after any exception in the cases
            // above.
            try {
                DialogUtil.stopDialogLoading(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void notifyAdapterChanged() {
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int type, Object response) {
        try {
            DialogUtil.stopDialogLoading(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed history load only closes the dialog. A failed send discards both text and
        // pictures, while a failed upload keeps the input.
        switch (type) {
            case 1031:
                ToastUtils.showShort("发送图片失败");
                break;
            case 1095:
                answerPicture = "";
                cart_message_exit.setText("");
                ToastUtils.showShort("发送失败");
                break;
        }
    }

    public void openImageSelector() {
        Intent intent = new Intent(this,
                ImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);
        // max select image amount
        intent.putExtra("max_select_count", 4);
        // selection mode
        intent.putExtra("select_count_mode", 1);
        // The result comes back in onActivityResult under REQUEST_SELECT_IMAGE.
        startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    @Override
    public void onClick(MessagePlusEndity endity) {
        // Only the entry with this name opens the picker and hides the face panel; other entries
        // are ignored.
        if ("图片".equals(endity.getName())) {
            openImageSelector();
            if (faceRelativeLayout.facePanel.getVisibility() == View.VISIBLE) {
                faceRelativeLayout.facePanel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLongClick(View v, MotionEvent event) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code does nothing.
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK) {
            if (data.getStringArrayListExtra("select_result").size() > 0) {
                List<String> imageUrls = new ArrayList<>();
                imageUrls.addAll(data.getStringArrayListExtra("select_result"));
                voice_list.clear();
                for (int i = 0; i < imageUrls.size(); i++) {

                    // Each picked image is shrunk and saved under the last segment of its path;
                    // for example, a path ending in /dir/a.jpg is saved as a.jpg, and the saved
                    // file becomes one upload file.
                    Bitmap bitmap = PictureUtil.getSmallBitmap(data.getStringArrayListExtra("select_result").get(i).toString());
                    String filename = CommonUtil.getInstance().saveBitToSD(bitmap, imageUrls.get(i).substring(imageUrls.get(i).lastIndexOf("/") + 1, imageUrls.get(i).length()));
                    File file = new File(filename);
                    voice_list.add(file);
                }
                // All files go in one upload request with code 1031.
                uploadImages();
            }
        }
    }

    private void uploadImages() {
        try {
            DialogUtil.startDialogLoading(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", uid);
        // Files are sent under the field name avatar, along with the user id.
        new ApiClient<>(this, ApiEndpoints.uploadImage, params, "avatar", voice_list, 1031, UploadImage.class, this);
    }

    private void initScreenSize() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        //若横屏则交换宽高
        if (screenWidth > screenHeight) {
            // Three XORs swap the two values without a temporary. For example, 1920 by 1080
            // becomes width 1080 and height 1920, so width is never larger than height afterwards.
            screenWidth = screenWidth ^ screenHeight;
            screenHeight = screenWidth ^ screenHeight;
            screenWidth = screenWidth ^ screenHeight;
        }

    }

    private void initScreenScale() {

        // Ratios against an 800 by 1280 reference, keeping the larger. Example: 720 by 1280 gives
        // 1.0 and 0.9, so scale 1.0, which becomes 0.6666667; 480 by 800 gives 0.625 and 0.6, so
        // scale stays 0.625.
        float h = screenHeight / 1280.0f;
        float w = screenWidth / 800.0f;
        scale = h > w ? h : w;
        //若不小于1  则取0.6666667
        scale = scale < 1 ? scale : 0.6666667f;
    }


    /**
     * type becomes the chat type read in initData; "0", "1" and "2" each get a matching title and
     * hint.
     */
    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, MyShowActivity.class);
        intent.putExtra(TAG, type);
        context.startActivity(intent);
    }

    /**
     * Used by the send button to show the current hint as its empty-input toast.
     */
    public static String getHint(MyShowActivity activity) {
        return activity.hint;
    }

}
