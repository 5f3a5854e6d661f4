/*
 * Lists the completed downloads of one course, lets the user delete them in an edit mode, and
 * offers a popup for queuing more lessons from the course catalog. Startup reads the set id and
 * course id from the intent, loads local DownloadInfo rows and a snapshot of Aria's task list,
 * then asks the server for the catalog, whose reply with code 1012 fills lessons_list and disables
 * lessons that already have a local row. The delete list and the popup share mSelectCount and
 * isAllChecked, so each flow resets or recounts them when it opens or closes. Queuing either calls
 * addToDownloadQueue directly or goes through PointsUtils, which is handed TAG_POINT, the same tag
 * this activity subscribes to for PointModel events.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.HorizontalPlayerActivity;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.DownloadInfo;
import com.dormevia.mapp.bean.home.lesson.LessonSet;
import com.dormevia.mapp.bean.my.CatalogLesson;
import com.dormevia.mapp.bean.my.PointModel;
import com.dormevia.mapp.service.AriaStartService;
import com.dormevia.mapp.utils.DeviceUtils;
import com.dormevia.mapp.utils.FileUtils;
import com.dormevia.mapp.utils.PointsUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;
import com.dormevia.mapp.utils.rxbus.RxBus;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.network.ApiEndpoints;
import app.network2.ApiCallback;
import app.network2.ApiClient;

import fragments.PointsDialogFragment;

import rx.Observer;
import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;

/**
 * Implements ApiCallback so the catalog request built in requestCatalog reports back to this
 * instance.
 */
public class LessonsManageActivity extends BaseToolbarActivity implements ApiCallback {

    public static final String TAG = "LessonsManageActivity";
    /**
     * RxBus tag for points-check results; TAG itself is the tag for Integer values that update the
     * learned time of the last played lesson.
     */
    public static final String TAG_POINT = TAG + "_point";

    private LessonSet mLessonSet;
    //底部的删除&全选
    private Button mAllSelect;
    private Button mHandleSelected;
    /**
     * True while delete mode is on; the list adapter reads it both to show the check marks and to
     * decide whether a row tap selects the row or plays it.
     */
    public boolean mIsEditing = false;
    private ListView list_download;
    private DownloadListAdapter mCommonAdapter;
    /**
     * Overwritten with TYPE_DELETE or TYPE_DOWNLOAD by updateHandleButton, which uses it as the
     * action button label.
     */
    private String mHandlerSelectedText;
    /**
     * One selection count for whichever list is active; the delete list and the popup both add to
     * and subtract from it, and updateHandleButton sets it back to 0 whenever it is at or below
     * zero.
     */
    private int mSelectCount;
    private LinearLayout ll_editable_bottom;
    private FrameLayout device_size_frame;
    private TextView device_size_text;
    private int setId;
    private String mTitle;
    private String mFieldId;
    /**
     * These two strings are both the switch keys of refreshAdapters and updateHandleButton and the
     * visible label of the matching action button.
     */
    public static final String TYPE_DOWNLOAD = "下载";
    public static final String TYPE_DELETE = "删除";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_FIELD_ID = "fieldId";
    /**
     * Every local DownloadInfo row for this course, whatever its state; it is used to tell which
     * catalog lessons already exist locally.
     */
    private List<DownloadInfo> mLessonList = new ArrayList<>();
    /**
     * The STATE_COMPLETE subset of mLessonList, holding the same objects; it backs the ListView
     * and the delete flow.
     */
    private List<DownloadInfo> mDownloadList = new ArrayList<>();
    /**
     * Sum of getTotalSize over the completed lessons, shown as used space beside the free device
     * space.
     */
    private long totalSize;
    /**
     * Shared by the delete bar and the popup; each select-all click flips it, and cancel and popup
     * close reset it.
     */
    private boolean isAllChecked = false;
    //下载控制
    private Button editable_handle_select;
    private TextView tv_download_more;
    private Button editable_all_select;
    private PopupWindow down_popupWindow;
    private CommonAdapter<DownloadInfo> mAdapter;
    /**
     * Catalog lessons from the server shown in the popup; isEnable false marks a lesson whose id
     * already has a local row.
     */
    private List<DownloadInfo> lessons_list = new ArrayList<>();
    private Observable<PointModel> typePointModel;
    /**
     * Course type from the catalog reply; "1" limits the catalog to online lessons and skips the
     * points check. It stays "0" until a successful reply arrives.
     */
    private String field_type = "0";
    /**
     * Snapshot of Aria's task list taken in loadIntentData, searched by URL when a lesson is
     * deleted.
     */
    private List<DownloadEntity> mData = new ArrayList<>();
    /**
     * Lessons picked in the popup, kept between startDownloadSelected and the later
     * addToDownloadQueue call, which may come from the points callback instead.
     */
    private ArrayList<DownloadInfo> downloadInfoList = new ArrayList<>();
    private Observable<Integer> timeType;
    /**
     * Index into mDownloadList of the lesson last opened in the player; -1 until a row is played.
     */
    private int clickPosition = -1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_download_manage;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        // loadIntentData runs before mCommonAdapter is created, so its refreshAdapters call finds
        // a null adapter and does nothing; the list is first drawn when setAdapter is called
        // below.
        loadIntentData();
        requestCatalog();
        typePointModel = RxBus.get().register(TAG_POINT, PointModel.class);
        typePointModel.subscribe(new Observer<PointModel>() {
            @Override
            public void onNext(PointModel model) {
                if (model != null) {
                    // Status "2" opens the points dialog instead of queuing; any other status
                    // queues whatever downloadInfoList holds at that moment.
                    if ("2".equals(model.getData().getMsg_status())) {
                        PointsDialogFragment mPointsDialogFragment = PointsDialogFragment.newInstance();
                        mPointsDialogFragment.show(getSupportFragmentManager(), "");
                    } else {
                        addToDownloadQueue();
                    }
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        device_size_frame = findViewById(R.id.device_size_frame);
        device_size_text = findViewById(R.id.device_size_text);
        mHandlerSelectedText = getString(R.string.delete_select);
        tv_download_more = findViewById(R.id.tv_download_more);
        tv_download_more.setOnClickListener(this::onMoreDownloadClick);

        ll_editable_bottom = findViewById(R.id.ll_editable_bottom);
        mAllSelect = findViewById(R.id.editable_all_select);
        mAllSelect.setOnClickListener(this::onSelectAllDeleteClick);
        mHandleSelected = findViewById(R.id.editable_handle_select);

        // Starts disabled; updateHandleButton enables it once the count is above zero.
        mHandleSelected.setEnabled(false);
        mHandleSelected.setOnClickListener(this::onDeleteClick);
        list_download = findViewById(R.id.list_download);
        mCommonAdapter = new DownloadListAdapter();
        list_download.setAdapter(mCommonAdapter);
        // The popup is built once here with an empty lessons_list; showDownloadPopup refreshes it
        // each time it opens.
        initPopupWindow();
    }

    @Override
    public void initData() {
        // initListeners subscribes to this observable, so initData has to run before it; both
        // RxBus registrations are released in onDestroy.
        timeType = RxBus.get().register(TAG, Integer.class);
        updateDeviceSizeText();
    }

    @Override
    public void initListeners() {
        imgBtn_share.setOnClickListener(this::onEditClick);
        toolbar_right_title.setOnClickListener(this::onCancelEditClick);
        timeType.subscribe(new Observer<Integer>() {
            @Override
            public void onNext(Integer integer) {
                Log.d(TAG, "onNext() called with: integer = [" + integer + "]");
                // Stores the value as the learned time of the mDownloadList row at clickPosition,
                // which the list click handler sets just before launching the player.
                mDownloadList.get(clickPosition).setLearnedTimeLength(integer);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }


    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        final ActionBarHelper mActionBarHelper = createActionBarHelper();
        mActionBarHelper.init();
        mActionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("下载完成");
        toolbar_right_title.setText("取消");
        // imgBtn_share is reused as the edit button that turns on delete mode in onEditClick.
        imgBtn_share.setBackgroundResource(R.drawable.down_bianji);
        imgBtn_share.setVisibility(View.VISIBLE);
    }

    private void loadIntentData() {
        Intent mIntent = getIntent();
        setId = mIntent.getIntExtra(EXTRA_ID, -1);
        mTitle = mIntent.getStringExtra(EXTRA_TITLE);
        mFieldId = mIntent.getStringExtra(EXTRA_FIELD_ID);
        // setId is -1 when the intent carries no id extra; the LessonSet found here is later
        // updated and deleted by deleteSelectedDownloads.
        mLessonSet = DataSupport.find(LessonSet.class, setId);
        mData.clear();
        List<DownloadEntity> mList = Aria.download(this).getTaskList();
        if (mList != null) {
            mData.addAll(mList);
        }
        // Rows for this course come back ordered by mediaId; only completed ones go into
        // mDownloadList and totalSize. For example, three rows of which two are complete with 100
        // and 50 bytes give a two-row list and totalSize 150.
        mLessonList = DataSupport.where("fieldId = ?", mFieldId).order("mediaId asc").find(DownloadInfo.class);
        for (int i = 0; i < mLessonList.size(); i++) {
            if (DownloadEntity.STATE_COMPLETE == mLessonList.get(i).getState()) {
                mDownloadList.add(mLessonList.get(i));
                totalSize += mLessonList.get(i).getTotalSize();
            }
        }
        refreshAdapters(TYPE_DELETE);
    }

    private void requestCatalog() {
        String userId = (String) SPUtils.get(LitePalApplication.getContext(), "userId", "");
        Map<String, String> params = new HashMap<>();
        params.put("course_id", mFieldId);
        params.put("user_id", userId);
        // Only the constructor is called; 1012 is the what-code the reply is matched on in
        // onCallBackFromThread, and this activity is passed as the callback.
        ApiClient<CatalogLesson> apiClient = new ApiClient<>(this, ApiEndpoints.courseInfo4NewVip, params, 1012, CatalogLesson.class, this);
    }

    private void initPopupWindow() {
        View view = LayoutInflater.from(LessonsManageActivity.this).inflate(R.layout.download_video_popup_layout,
                null);
        view.findViewById(R.id.image_popup_close).setOnClickListener(this::onPopupCloseClick);
        editable_all_select = view.findViewById(R.id.editable_all_select);
        editable_all_select.setOnClickListener(this::onSelectAllDownloadClick);
        editable_handle_select = view.findViewById(R.id.editable_handle_select);
        editable_handle_select.setEnabled(false);
        editable_handle_select.setOnClickListener(this::onDownloadClick);
        RecyclerView mRv = view.findViewById(R.id.down_recyclerView);
        mRv.setLayoutManager(new LinearLayoutManager(LessonsManageActivity.this));
        mRv.setHasFixedSize(true);
        // Rows bind from lessons_list by position, so the list has to be updated before the
        // adapter is notified.
        mAdapter = new CommonAdapter<DownloadInfo>(
                LessonsManageActivity.this, R.layout.item_lessons_downloaded, lessons_list) {
            @Override
            public void convert(ViewHolder holder, DownloadInfo item, int position) {
                holder.setText(R.id.tv_lesson_name, lessons_list.get(position).getTitle());
                // A lesson that already has a local row is drawn disabled, and its disabled
                // container does not deliver taps, so it cannot be selected here.
                holder.setEnabled(R.id.check_select_lesson, lessons_list.get(position).isEnable());
                holder.setEnabled(R.id.ll_lessons_download, lessons_list.get(position).isEnable());
                holder.setSelected(R.id.check_select_lesson, lessons_list.get(position).isSelect());
                holder.setOnClickListener(R.id.ll_lessons_download, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final ImageView check = (ImageView) v.findViewById(R.id.check_select_lesson);
                        // The check view's own selected state decides the toggle, and
                        // updateItemSelection then copies it into the item and the shared count.
                        if (check.isSelected()) {
                            check.setSelected(false);
                            updateItemSelection(false, position, item);
                        } else {
                            check.setSelected(true);
                            updateItemSelection(true, position, item);
                        }
                    }
                });
            }
        };

        mRv.setAdapter(mAdapter);
        down_popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        down_popupWindow.setTouchable(true);
        down_popupWindow.setOutsideTouchable(true);
        // Setting a background, even one wrapping a null bitmap, is what lets outside touches
        // dismiss the popup on older Android releases.
        down_popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }

    //点击弹出下载列表的X关闭window
    private void onPopupCloseClick(View v) {
        closeDownloadPopup();
    }

    //点击全选按钮
    private void onSelectAllDownloadClick(View v) {
        isAllChecked = !isAllChecked;
        selectAllDownloads(isAllChecked);
    }

    //点击开始下载事件
    private void onDownloadClick(View v) {
        startDownloadSelected();
    }

    // 点击编辑的事件
    private void onEditClick(View v) {
        // Entering delete mode hides the device-size line and the edit icon, and redraws the list
        // so each row shows its check mark.
        mIsEditing = true;
        setEditBarVisible(true);
        imgBtn_share.setVisibility(View.GONE);
        toolbar_right_title.setVisibility(View.VISIBLE);
        device_size_frame.setVisibility(View.GONE);
        refreshAdapters(TYPE_DELETE);
    }

    //点击取消编辑的事件
    private void onCancelEditClick(View v) {
        device_size_frame.setVisibility(View.VISIBLE);
        mIsEditing = false;
        setEditBarVisible(false);
        isAllChecked = false;
        // Clears every delete selection; the count first drops once per enabled row and is then
        // set back to 0 by updateHandleButton.
        selectAllDeletes(false);
        imgBtn_share.setVisibility(View.VISIBLE);
        toolbar_right_title.setVisibility(View.GONE);
        refreshAdapters(TYPE_DELETE);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onMoreDownloadClick(View v) {
        showDownloadPopup();
    }

    private void onSelectAllDeleteClick(View v) {
        isAllChecked = !isAllChecked;
        selectAllDeletes(isAllChecked);
    }

    private void onDeleteClick(View v) {
        deleteSelectedDownloads();
    }

    private void refreshAdapters(String mType) {
        // A type other than the two constants matches no case and refreshes nothing.
        switch (mType) {
            case TYPE_DELETE:
                if (mCommonAdapter != null) {
                    mCommonAdapter.notifyDataSetChanged();
                }
                break;
            case TYPE_DOWNLOAD:
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Selecting all sets the count to the number of enabled catalog lessons: with 5 lessons of
     * which 2 are already local, the button reads TYPE_DOWNLOAD plus "(3)" and is enabled.
     */
    private void selectAllDownloads(boolean checked) {
        if (checked) {
            setSelectAllText(R.string.unselect_all);
            selectAllLessons();
        } else {
            setSelectAllText(R.string.select_all);
            deselectAllDownloads();
        }
        updateHandleButton(TYPE_DOWNLOAD, mSelectCount);
        refreshAdapters(TYPE_DOWNLOAD);
    }

    /**
     * Resets the count before counting, so earlier single taps are not counted twice.
     */
    private void selectAllLessons() {
        mSelectCount = 0;
        for (int i = 0; i < lessons_list.size(); i++) {
            DownloadInfo item = lessons_list.get(i);
            if (item.isEnable()) {
                item.setSelect(true);
                lessons_list.set(i, item);
                mSelectCount += 1;
            }
        }
    }

    private void selectAllDeletes(boolean checked) {
        if (checked) {
            setSelectAllText(R.string.unselect_all);
            selectAllDeletable();
        } else {
            setSelectAllText(R.string.select_all);
            deselectAllDeletes();
        }
        updateHandleButton(TYPE_DELETE, mSelectCount);
    }

    /**
     * The item is the same object held at that position, so set only keeps the list slot as it is;
     * the real change is setSelect and the count step.
     */
    private void updateItemSelection(boolean checked, int position, DownloadInfo item) {
        if (checked) {
            item.setSelect(true);
            lessons_list.set(position, item);
            mSelectCount += 1;
        } else {
            item.setSelect(false);
            lessons_list.set(position, item);
            mSelectCount -= 1;
            // Unchecking any row ends the select-all state and turns the button text back to
            // select-all.
            isAllChecked = false;
            setSelectAllText(R.string.select_all);
        }
        updateHandleButton(TYPE_DOWNLOAD, mSelectCount);
    }

    /**
     * Subtracts one for every enabled row, whether it was selected or not; with 3 enabled rows and
     * a count of 1 the count reaches -2, and updateHandleButton then sets it to 0.
     */
    private void deselectAllDownloads() {
        for (int i = 0; i < lessons_list.size(); i++) {
            DownloadInfo item = lessons_list.get(i);
            if (item.isEnable()) {
                item.setSelect(false);
                lessons_list.set(i, item);
                mSelectCount -= 1;
            }
        }
        updateHandleButton(TYPE_DOWNLOAD, mSelectCount);
    }

    //清空选择,隐藏弹出的window
    private void closeDownloadPopup() {
        // The count is zeroed first, so the deselection below ends at or under zero and the
        // download button ends disabled. The lessons still selected for deletion are then counted
        // back.
        isAllChecked = false;
        mSelectCount = 0;
        selectAllDownloads(false);
        refreshAdapters(TYPE_DOWNLOAD);
        for (DownloadInfo info : mDownloadList) {
            if (info.isSelect()) {
                mSelectCount += 1;
            }
        }
        down_popupWindow.dismiss();
    }

    /**
     * Resets the count, then counts each enabled completed lesson. Rows on screen are updated at
     * once through the tag set in getView; rows off screen pick up isSelect when they are next
     * bound.
     */
    public void selectAllDeletable() {
        mSelectCount = 0;
        for (int i = 0; i < mDownloadList.size(); i++) {
            DownloadInfo item = mDownloadList.get(i);
            if (item != null && item.isEnable()) {
                item.setSelect(true);
                mDownloadList.set(i, item);
                mSelectCount += 1;
                //选中所有下载
                TextView mCheckBox = list_download.findViewWithTag(item.getLessonId() + "checkBox");
                if (mCheckBox != null) {
                    mCheckBox.setSelected(item.isSelect());
                }
            }
        }
    }

    /**
     * Writes both the delete bar button and the popup button; the popup one exists only after
     * initPopupWindow has run, hence the null check.
     */
    public void setSelectAllText(int textResId) {
        mAllSelect.setText(textResId);
        if (editable_all_select != null) {
            editable_all_select.setText(textResId);
        }
    }

    /**
     * Also has a side effect on the shared count: a count at or below zero is set to 0, the plain
     * label is shown and the button disabled. For example, TYPE_DELETE with 3 shows TYPE_DELETE
     * plus "(3)" and enables the delete button.
     */
    public void updateHandleButton(String mType, int selectedCount) {
        mHandlerSelectedText = mType;
        switch (mType) {
            case TYPE_DELETE:
                if (selectedCount <= 0) {
                    mSelectCount = 0;
                    mHandleSelected.setText(mHandlerSelectedText);
                    mHandleSelected.setEnabled(false);
                } else {
                    mHandleSelected.setText(mHandlerSelectedText + "(" + selectedCount + ")");
                    mHandleSelected.setEnabled(true);
                }
                break;
            case TYPE_DOWNLOAD:
                if (selectedCount <= 0) {
                    mSelectCount = 0;
                    editable_handle_select.setText(mHandlerSelectedText);
                    editable_handle_select.setEnabled(false);
                } else {
                    editable_handle_select.setText(mHandlerSelectedText + "(" + selectedCount + ")");
                    editable_handle_select.setEnabled(true);
                }
                break;
        }
    }


    private void deleteSelectedDownloads() {
        // Walking backwards keeps the indexes still to be visited valid while rows are removed.
        for (int i = mDownloadList.size() - 1; i >= 0; i--) {
            DownloadInfo item = mDownloadList.get(i);
            if (item.isSelect()) {
                mDownloadList.remove(item);
                totalSize -= item.getTotalSize();
                // mDownloadList was filled with the same objects as mLessonList, so the item is
                // found there by indexOf.
                mLessonList.remove(mLessonList.indexOf(item));
                // For a stored row, any Aria task whose URL equals the media path is cancelled
                // before the database is touched.
                if (item.isSaved()) {
                    for (int j = mData.size() - 1; j >= 0; j--) {
                        String filePath = item.getMediaPath();
                        if (filePath.equals(mData.get(j).getUrl())) {
                            Aria.download(this)
                                    .load(item.getMediaPath())
                                    .cancel();
                        }
                    }
                    // Counters on the set are reduced by this lesson: count, total size, and
                    // either the downloaded or the downloading count depending on state. The
                    // DownloadInfo row is deleted inside this branch, so it leaves the database
                    // only when both it and the set are stored.
                    if (mLessonSet.isSaved()) {
                        mLessonSet.setCount(mLessonSet.getCount() - 1);
                        mLessonSet.setTotalSize(mLessonSet.getTotalSize() - item.getTotalSize());
                        if (DownloadEntity.STATE_COMPLETE == item.getState()) {
                            mLessonSet.setDownloadCount(mLessonSet.getDownloadCount() - 1);
                        } else {
                            mLessonSet.setDownloadingCount(mLessonSet.getDownloadingCount() - 1);
                        }
                        mLessonSet.update(setId);
                        item.delete();
                    }
                }
                mSelectCount -= 1;
            }
        }
        updateHandleButton(TYPE_DELETE, mSelectCount);
        refreshAdapters(TYPE_DELETE);
        updateDeviceSizeText();
        // Deleting the last completed lesson also deletes the set row and closes the screen.
        if (mDownloadList.isEmpty()) {
            mLessonSet.delete();
            finish();
        }
    }


    private void startDownloadSelected() {
        downloadInfoList.clear();
        String lessonIds = "";
        // Picked ids are joined with a trailing comma, which the substring below drops: ids 7 and
        // 9 give "7,9," and then "7,9".
        for (int i = 0; i < lessons_list.size(); i++) {
            DownloadInfo item = lessons_list.get(i);
            if (item.isEnable() && item.isSelect()) {
                lessonIds += item.getLessonId() + ",";
                downloadInfoList.add(item);
            }
        }
        // The picks are collected before this call because closing the popup clears every
        // selection flag.
        closeDownloadPopup();
        if ("1".equals(field_type)) {
            addToDownloadQueue();
        } else {
            // The "1" course type skips this; otherwise PointsUtils is given the joined ids and
            // TAG_POINT, and the queuing continues in the TAG_POINT subscription in initViews.
            PointsUtils mPointsUtils = new PointsUtils("10", LessonsManageActivity.this,
                    lessonIds.substring(0, lessonIds.length() - 1), TAG_POINT, "0", "");
        }
    }

    private void addToDownloadQueue() {
        for (int i = 0; i < downloadInfoList.size(); i++) {
            DownloadInfo downloadInfo = downloadInfoList.get(i);
            // Removes the listed ASCII and full-width punctuation, then trims, because the title
            // becomes the file name: "Lesson 1: Intro?" becomes "Lesson 1 Intro".
            String titleWithOutSpecialCharacter = Pattern
                    .compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]")
                    .matcher(downloadInfo.title).replaceAll("").trim();
            downloadInfo.setTitle(titleWithOutSpecialCharacter);
            downloadInfo.setFieldId(mFieldId);
            downloadInfo.setState(-1);
            downloadInfo.setPath(FileUtils.BASE_FILE_PATH + downloadInfo.getTitle());
            downloadInfo.setSelect(false);
            downloadInfo.setEnable(true);
            downloadInfo.setMediaLength(downloadInfo.getMediaLength());
            downloadInfo.setLearnedTimeLength(0);
            // Each picked lesson is saved and added to mLessonList, so the next popup marks it
            // disabled; it is not added to mDownloadList, which is filled with completed lessons
            // only in loadIntentData.
            downloadInfo.save();
            mLessonList.add(downloadInfo);
            // The row is saved even when no download task can be started for it.
            if (canDownload(downloadInfo)) {
                DownloadEntity dEntity = new DownloadEntity();
                dEntity.setUrl(downloadInfo.getDownload_path());
                dEntity.setFilePath(downloadInfo.getPath());
                AriaStartService.startDownload(this, dEntity, downloadInfo.getLargePicture());
            }
        }
        // The toast is shown however many tasks were actually started.
        ToastUtils.showShort("成功加入下载列表");
    }

    private boolean canDownload(DownloadInfo downloadInfo) {
        // 下载地址或保存路径为空时不添加下载任务
        boolean canDownload = true;
        if (downloadInfo == null ||
                TextUtils.isEmpty(downloadInfo.getDownload_path())
                || TextUtils.isEmpty(downloadInfo.getPath())) {
            canDownload = false;
        }
        return canDownload;
    }

    private void updateDeviceSizeText() {
        long availableSize;
        // Free space comes from the SD card when one is available and from internal storage
        // otherwise; used space is the running totalSize.
        if (DeviceUtils.isSDCardAvailable()) {
            availableSize = DeviceUtils.getSdAvailableMemory();
        } else {
            availableSize = DeviceUtils.getInAvailableMemory();
        }
        device_size_text.setText(getString(R.string.down_device_size,
                FileUtils.formatFileSize(totalSize), FileUtils.formatFileSize(availableSize)));
    }

    /**
     * Returns true at the first catalog lesson whose id has no local row, matched by id. With an
     * empty catalog it returns false.
     */
    private boolean hasUndownloadedLesson() {
        for (DownloadInfo lesson : lessons_list) {
            boolean saved = false;
            for (DownloadInfo local : mLessonList) {
                if (local.getLessonId().equals(lesson.getLessonId())) {
                    saved = true;
                    break;
                }
            }
            if (!saved) {
                return true;
            }
        }
        return false;
    }

    private void setEditBarVisible(boolean visible) {
        if (visible) {
            ll_editable_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_editable_bottom.setVisibility(View.GONE);
        }
    }

    private void showDownloadPopup() {
        // Enable flags are recomputed on each opening because mLessonList grows as lessons are
        // queued.
        for (int i = 0; i < lessons_list.size(); i++) {
            DownloadInfo item = lessons_list.get(i);
            item.setEnable(true);
            for (int j = 0; j < mLessonList.size(); j++) {
                if (mLessonList.get(j).getLessonId().equals(item.getLessonId())) {
                    item.setEnable(false);
                    lessons_list.set(i, item);
                    break;
                }
            }
        }
        // Select-all is disabled when every catalog lesson is already in mLessonList, by id.
        if (!hasUndownloadedLesson()) {
            editable_all_select.setEnabled(false);
        } else {
            editable_all_select.setEnabled(true);
        }
        refreshAdapters(TYPE_DOWNLOAD);
        // The popup drops down under the "more downloads" text that opened it.
        down_popupWindow.showAsDropDown(tv_download_more);
    }

    /**
     * The extras written here are read back by loadIntentData under the same keys.
     */
    public static void start(Context context, int id, String title, String fieldId) {
        Intent intent = new Intent(context, LessonsManageActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_FIELD_ID, fieldId);
        context.startActivity(intent);
    }

    @Override
    public void onCallBackFromThread(String tag, int whatCode, Object obj) {
        // The list is replaced only when the reply code is "1" and it has at least one lesson;
        // anything else leaves the previous catalog. A failed cast or a missing field lands in the
        // catch below.
        if (whatCode == 1012) {
            try {
                CatalogLesson catalogLesson = (CatalogLesson) obj;
                if ("1".equals(catalogLesson.getCode())) {
                    if (catalogLesson.data.lessons.size() > 0) {
                        lessons_list.clear();
                        field_type = catalogLesson.data.type;
                        // For type "1", only lessons whose is_online is "1" are kept.
                        if ("1".equals(field_type)) {
                            for (int i = 0; i < catalogLesson.getData().getLessons().size(); i++) {
                                if ("1".equals(catalogLesson.getData().getLessons().get(i).getIs_online())) {
                                    lessons_list.add(catalogLesson.getData().getLessons().get(i));
                                }
                            }
                        } else {
                            lessons_list.addAll(catalogLesson.getData().getLessons());
                        }
                        //过滤已经下载的条目
                        for (int j = 0; j < mLessonList.size(); j++) {
                            for (int k = 0; k < lessons_list.size(); k++) {
                                DownloadInfo model = lessons_list.get(k);
                                if (mLessonList.get(j).getLessonId().equals(model.getLessonId())) {
                                    model.setEnable(false);
                                    lessons_list.set(k, model);
                                }
                            }
                        }
                        //全部课程都已下载时隐藏更多下载
                        if (!hasUndownloadedLesson()) {
                            tv_download_more.setVisibility(View.GONE);
                        } else {
                            tv_download_more.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int whatCode, Object obj) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters both RxBus tags so the observers stop receiving events once the activity is
        // gone.
        RxBus.get().unregister(TAG_POINT, typePointModel);
        RxBus.get().unregister(TAG, timeType);
    }

    /**
     * Subtracts one for every enabled row, selected or not: with 4 enabled rows, 1 selected and a
     * count of 1, the count becomes -3 until updateHandleButton in selectAllDeletes sets it to 0.
     */
    public void deselectAllDeletes() {
        for (int i = 0; i < mDownloadList.size(); i++) {
            DownloadInfo item = mDownloadList.get(i);
            if (item.isEnable()) {
                item.setSelect(false);
                mDownloadList.set(i, item);
                mSelectCount -= 1;
                TextView mCheckBox = list_download.findViewWithTag(item.getLessonId() + "checkBox");
                if (mCheckBox != null) {
                    mCheckBox.setSelected(item.isSelect());
                }
            }
        }
    }

    /**
     * Caches the row views so a recycled row skips the findViewById lookups.
     */
    public class DownloadItemViewHolder {
        private TextView sizeText;
        private TextView nameText;
        private TextView selectDeleteText;
        private RelativeLayout container;
    }

    /**
     * Reads mDownloadList directly, so any change to that list needs notifyDataSetChanged; each
     * row reports the same item id, 0.
     */
    public class DownloadListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDownloadList.size();
        }

        @Override
        public Object getItem(int i) {
            return mDownloadList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final DownloadInfo item = (DownloadInfo) getItem(position);
            DownloadItemViewHolder mDownloadItemViewHolder;
            if (view == null) {
                mDownloadItemViewHolder = new DownloadItemViewHolder();
                view = LayoutInflater.from(LessonsManageActivity.this).inflate(R.layout.item_lessons_download_videos, null);
                mDownloadItemViewHolder.sizeText = view.findViewById(R.id.tv_lesson_size);
                mDownloadItemViewHolder.nameText = view.findViewById(R.id.tv_lesson_name);
                mDownloadItemViewHolder.selectDeleteText = view.findViewById(R.id.select_delete_text);
                mDownloadItemViewHolder.container = view.findViewById(R.id.rl_download_list);
                view.setTag(mDownloadItemViewHolder);
            } else {
                mDownloadItemViewHolder = (DownloadItemViewHolder) view.getTag();
            }
            // The tag is set on each binding, so a recycled view carries the tag of its current
            // lesson, which lets selectAllDeletable and deselectAllDeletes reach the visible check
            // mark.
            mDownloadItemViewHolder.selectDeleteText.setTag(item.getLessonId() + "checkBox");
            mDownloadItemViewHolder.sizeText.setText(FileUtils.formatFileSize(item.getTotalSize()));
            mDownloadItemViewHolder.nameText.setText(item.getTitle());

            if (mIsEditing) {
                mDownloadItemViewHolder.selectDeleteText.setVisibility(View.VISIBLE);
                mDownloadItemViewHolder.selectDeleteText.setSelected(item.isSelect());
            } else {
                mDownloadItemViewHolder.selectDeleteText.setVisibility(View.GONE);
            }

            final DownloadItemViewHolder finalMDownloadItemViewHolder = mDownloadItemViewHolder;
            mDownloadItemViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsEditing) {
                        isAllChecked = false;
                        // item and mDownloadList.get(position) are the same object, so the toggle
                        // and the reads of item below see the same state.
                        mDownloadList.get(position).setSelect(!item.isSelect());
                        finalMDownloadItemViewHolder.selectDeleteText.setSelected(item.isSelect());
                        if (mDownloadList.get(position).isSelect()) {
                            mSelectCount += 1;
                            // Selecting the last unselected row turns on select-all: with 3 rows
                            // and 2 selected, the third tap makes the count 3, equal to the size,
                            // and selectAllDeletes recounts and switches the label.
                            if (mSelectCount == mDownloadList.size()) {
                                isAllChecked = true;
                                selectAllDeletes(isAllChecked);
                            }
                        } else {
                            mSelectCount -= 1;
                            mAllSelect.setText(R.string.select_all);
                        }
                        updateHandleButton(TYPE_DELETE, mSelectCount);
                    } else {
                        // Outside edit mode, a completed lesson plays if its file still exists and
                        // otherwise shows a toast; any other state restarts the Aria task from the
                        // media path into the saved path.
                        if (DownloadEntity.STATE_COMPLETE == item.getState()) {
                            if (new File(item.getPath()).exists()) {
                                clickPosition = position;
                                HorizontalPlayerActivity.launch(LessonsManageActivity.this, item.getId());
                            } else {
                                ToastUtils.showShort("文件被破坏，请删除后下载观看！");
                            }
                        } else {
                            Aria.download(LessonsManageActivity.this)
                                    .load(item.getMediaPath())
                                    .setFilePath(item.getPath())
                                    .start();
                        }
                    }
                }
            });
            return view;
        }
    }
}
