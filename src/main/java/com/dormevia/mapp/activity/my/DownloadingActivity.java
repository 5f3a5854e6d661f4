/*
 * Lists unfinished download tasks and lets the user pause, start or delete them. initData
 * registers with Aria and posts message 0, which loads DownloadInfo records from the database and
 * Aria's task list, syncs each record's state and size from its task by URL, and drops completed
 * tasks. Message 1 then sets the pause-all button and redraws. Running events go through
 * progressHandler, which updates visible rows found by tags that DownloadAdapter sets. Edit mode
 * swaps the pause-all bar for a select-all and delete bar driven by selectedEntities and
 * selectedCount. The activity finishes whenever no tasks remain.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.DownloadInfo;
import com.dormevia.mapp.utils.FileUtils;
import com.dormevia.mapp.utils.LogUtils;
import com.dormevia.mapp.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class DownloadingActivity extends BaseToolbarActivity {
    public static final String TAG = "DownloadingActivity";

    private ListView downloadingList;
    /**
     * Database records loaded by handler message 0; each is paired with a task by comparing its
     * mediaPath with the task URL.
     */
    private List<DownloadInfo> downloadInfos = new ArrayList<>();
    /**
     * Aria tasks shown as rows; adapter positions index straight into this list, so any change
     * must be followed by refreshList.
     */
    private List<DownloadEntity> downloadEntities = new ArrayList<>();
    /**
     * Tasks ticked in edit mode; deleteSelected processes this list and then clears it.
     */
    private List<DownloadEntity> selectedEntities = new ArrayList<>();
    private DownloadAdapter adapter;
    private RelativeLayout allControlLayout;
    private TextView allControlText;
    /**
     * True only when every listed task is stopped; it picks the pause-all button face and, on
     * click, is toggled and handed to allControl.
     */
    private boolean allPaused;
    private Button handleSelectButton;
    private Button selectAllButton;
    private boolean allSelected = false;
    private String deleteText = "删除";
    private LinearLayout editableBottomLayout;
    /**
     * Kept alongside selectedEntities for the delete button label; deselectAllEntities can push it
     * below zero, and updateHandleButton resets any non-positive value to 0.
     */
    private int selectedCount;
    /**
     * Read by the adapter to show the tick boxes and to decide whether a row click changes the
     * selection or starts and stops the task.
     */
    public boolean editMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_downloading;
    }

    /**
     * imgBtn_share and toolbar_right_title become the enter and leave edit-mode controls wired in
     * initListeners.
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        ActionBarHelper helper = createActionBarHelper();
        helper.init();
        helper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText("下载任务");
        toolbar_right_title.setText("取消");
        imgBtn_share.setBackgroundResource(R.drawable.down_bianji);
        imgBtn_share.setVisibility(View.VISIBLE);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        allControlLayout = (RelativeLayout) findViewById(R.id.all_control_text_rl);
        allControlText = (TextView) findViewById(R.id.all_control_text);
        downloadingList = (ListView) findViewById(R.id.downloading_list);
        adapter = new DownloadAdapter();
        downloadingList.setAdapter(adapter);
        editableBottomLayout = (LinearLayout) findViewById(R.id.ll_editable_bottom);
        selectAllButton = (Button) findViewById(R.id.editable_all_select);
        selectAllButton.setOnClickListener(view -> onSelectAllClick(view));
        handleSelectButton = (Button) findViewById(R.id.editable_handle_select);
        // Stays disabled until updateHandleButton sees at least one selected task.
        handleSelectButton.setEnabled(false);
        handleSelectButton.setOnClickListener(view -> onDeleteClick(view));
    }

    private void onSelectAllClick(View view) {
        // The compound assignment toggles the field first, so setAllSelected receives the new
        // value: false becomes true and selects every task.
        setAllSelected(allSelected ^= true);
    }

    private void onDeleteClick(View view) {
        deleteSelected();
    }

    private void refreshList() {
        // Guards calls that can arrive before initViews has created the adapter and the list.
        if (adapter != null && downloadingList != null) {
            downloadingList.requestLayout();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // Registering first lets Aria deliver task callbacks to this activity through the listener
        // proxy; the lists are then filled on the handler's queue by message 0.
        Aria.download(this).register();
        handler.sendEmptyMessage(0);
    }

    /**
     * Re-reads Aria's task list after a bulk start or pause so the rows show the new states, then
     * reconciles through modifyList.
     */
    private void reloadTasks() {
        downloadEntities.clear();
        List<DownloadEntity> entities = Aria.download(this).getTaskList();
        if (entities != null) {
            downloadEntities.addAll(entities);
        }
        modifyList();
    }

    /**
     * Same work as handler messages 0 and 1 together, but without reloading database records:
     * copies each task's state and file size into its DownloadInfo by URL and saves it, removes
     * completed pairs, then recomputes allPaused.
     */
    private void modifyList() {
        // Walks backward so that removing the current task does not shift the indices still to be
        // visited.
        for (int i = downloadEntities.size() - 1; i >= 0; i--) {
            DownloadEntity downloadEntity = downloadEntities.get(i);
            for (int j = downloadInfos.size() - 1; j >= 0; j--) {
                DownloadInfo downloadInfo = downloadInfos.get(j);
                String mediaPath = downloadInfo.getMediaPath();
                if (downloadEntity.getUrl().equals(mediaPath)) {
                    downloadInfo.setState(downloadEntity.getState());
                    downloadInfo.setTotalSize(downloadEntity.getFileSize());
                    // Persists the synced state and size to the record's database row, selected by
                    // its id.
                    downloadInfo.update(downloadInfo.getId());

                    if (DownloadEntity.STATE_COMPLETE == downloadEntity.getState()) {
                        downloadInfos.remove(downloadInfo);
                        downloadEntities.remove(downloadEntity);
                        selectedEntities.remove(downloadEntity);
                    }
                    // Only the first record with a matching path is updated for each task.
                    break;
                }
            }
        }

        // Second pass drops tasks flagged with setComplete, as handleTaskComplete does, even if
        // their state is not yet STATE_COMPLETE.
        for (int i = downloadEntities.size() - 1; i >= 0; i--) {
            DownloadEntity entity = downloadEntities.get(i);
            if (entity.isComplete()) {
                downloadEntities.remove(entity);
            }
        }

        // finish() does not return early, so the loop below still runs; on an empty list it does
        // nothing and allPaused keeps its old value.
        if (downloadEntities.isEmpty()) {
            finish();
        }
        // allPaused ends true only if every task is stopped: for STOP, STOP, RUNNING it is set
        // true twice, then false at the third before the break.
        for (int i = 0; i < downloadEntities.size(); i++) {
            LogUtils.d(TAG, "modifyList() called with: " + downloadEntities.get(i).getState());
            if (DownloadEntity.STATE_STOP != downloadEntities.get(i).getState()) {
                allPaused = false;
                break;
            }
            allPaused = true;
        }
        updateAllControlButton(allPaused);
    }

    /**
     * Loading is split over two messages: 0 refreshes both lists and reconciles them, then posts
     * 1, which updates the pause-all button and the rows.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    downloadInfos.clear();
                    // records whose state is not 1 (complete)
                    List<DownloadInfo> infos = DataSupport.where("state != ?", "1").find(DownloadInfo.class);
                    downloadInfos.addAll(infos);
                    LogUtils.d(TAG, "initData() called with: " + downloadInfos.size());
                    downloadEntities.clear();
                    List<DownloadEntity> entities = Aria.download(DownloadingActivity.this).getTaskList();
                    if (entities != null) {
                        downloadEntities.addAll(entities);
                    }

                    // Backward walk for the same reason as in modifyList: removals do not disturb
                    // the indices yet to be visited.
                    for (int i = downloadEntities.size() - 1; i >= 0; i--) {
                        DownloadEntity downloadEntity = downloadEntities.get(i);
                        for (int j = downloadInfos.size() - 1; j >= 0; j--) {
                            DownloadInfo downloadInfo = downloadInfos.get(j);
                            String mediaPath = downloadInfo.getMediaPath();
                            if (downloadEntity.getUrl().equals(mediaPath)) {

                                downloadInfo.setState(downloadEntity.getState());
                                downloadInfo.setTotalSize(downloadEntity.getFileSize());
                                downloadInfo.update(downloadInfo.getId());

                                if (DownloadEntity.STATE_COMPLETE == downloadEntity.getState()) {
                                    downloadInfos.remove(downloadInfo);
                                    downloadEntities.remove(downloadEntity);
                                    selectedEntities.remove(i + "");
                                }
                                break;
                            }
                        }
                    }


                    for (int i = downloadEntities.size() - 1; i >= 0; i--) {
                        DownloadEntity entity = downloadEntities.get(i);
                        if (entity.isComplete()) {
                            downloadEntities.remove(entity);
                        }
                    }

                    // Posting 1 rather than calling directly puts the button and list update on a
                    // later pass of the handler's queue.
                    handler.sendEmptyMessage(1);
                    break;
                case 1:
                    if (downloadEntities.isEmpty()) {
                        finish();
                    }
                    for (int i = 0; i < downloadEntities.size(); i++) {
                        LogUtils.d(TAG, "modifyList() called with: " + downloadEntities.get(i).getState());
                        if (DownloadEntity.STATE_STOP != downloadEntities.get(i).getState()) {
                            allPaused = false;
                            break;
                        }
                        allPaused = true;
                    }

                    updateAllControlButton(allPaused);
                    refreshList();
                    break;
                default:
                    break;
            }
        }
    };

    private void onAllControlClick(View view) {
        // Toggles allPaused and passes the new value, so a click while every task is stopped
        // starts them all; otherwise it pauses them all.
        allControl(allPaused ^= true);
    }

    private void allControl(boolean pause) {
        // The button follows the requested state at once; reloadTasks then recomputes allPaused
        // from Aria's reported states, which may set it differently.
        updateAllControlButton(pause);
        if (pause) {
            pauseAll();
        } else {
            startAll();
        }
        reloadTasks();
        refreshList();
    }

    /**
     * Only the first task is started with start(); each later one is handed to Aria with add(),
     * keeping its stored file path.
     */
    private void startAll() {
        for (int i = 0; i < downloadEntities.size(); i++) {
            if (i == 0) {
                Aria.download(this).load(downloadEntities.get(i).getUrl()).setFilePath(downloadEntities.get(i).getFilePath()).start();
            } else {
                Aria.download(this).load(downloadEntities.get(i).getUrl()).setFilePath(downloadEntities.get(i).getFilePath()).add();
            }
            LogUtils.d(TAG, "startAll() called with: " + downloadEntities.get(i).getState());
        }
    }

    /**
     * 暂停所有
     */
    private void pauseAll() {
        // Stops every listed task by URL; the logged state is the cached one, read before Aria
        // reports any change.
        for (int i = 0; i < downloadEntities.size(); i++) {
            Aria.download(this).load(downloadEntities.get(i).getUrl()).stop();
            LogUtils.d(TAG, "pauseAll() called with: " + downloadEntities.get(i).getState());
        }
    }

    /**
     * pause true means the tasks are paused, so the button offers all_start with the download_ing
     * icon; false offers all_pause with download_pause.
     */
    private void updateAllControlButton(boolean pause) {
        LogUtils.d(TAG, "allControl() called with: pause = [" + pause + "]");
        String text;
        Drawable drawable;
        if (pause) {
            text = getString(R.string.all_start);
            drawable = getResources().getDrawable(R.drawable.download_ing);
        } else {
            text = getString(R.string.all_pause);
            drawable = getResources().getDrawable(R.drawable.download_pause);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        allControlText.setText(text);
        allControlText.setCompoundDrawables(drawable, null, null, null);
    }

    @Download.onTaskRunning
    public void handleTaskRunning(DownloadTask task) {
        // Hands the entity to progressHandler so the row views are changed from that handler's
        // queue, not inside the Aria callback.
        Message message = progressHandler.obtainMessage();
        message.obj = task.getDownloadEntity();
        progressHandler.sendMessage(message);
    }

    /**
     * Updates only the row bound to this task right now: it looks rows up by the file-name tags
     * set in getView, and rows that are off-screen or recycled come back null and are skipped.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DownloadEntity object = (DownloadEntity) msg.obj;
            TextView txtState = downloadingList.findViewWithTag(object.getFileName() + "txt_state");
            TextView txtFileSize = downloadingList.findViewWithTag(object.getFileName() + "txt_file_size");
            ProgressBar progressBar = downloadingList.findViewWithTag(object.getFileName() + "progressBar");
            if (object != null && txtState != null && txtFileSize != null && progressBar != null) {

                String currentProgress = FileUtils.formatFileSize(object.getCurrentProgress());
                String fileSize = FileUtils.formatFileSize(object.getFileSize());

                txtFileSize.setText(currentProgress + " / " + fileSize);
                if (object.getFileSize() > 0) {
                    // Whole-number percent, truncated: 3,145,728 of 10,485,760 bytes gives
                    // 314,572,800 / 10,485,760 = 30. The size check avoids dividing by zero before
                    // the size is known.
                    progressBar.setProgress((int) (object.getCurrentProgress() * 100 / object.getFileSize()));
                }
                // Maps Aria states to status text; any unlisted state shows the paused text.
                if (object.getState() == DownloadEntity.STATE_WAIT) {
                    txtState.setText("排队等待中");
                } else if (object.getState() == DownloadEntity.STATE_RUNNING) {
                    txtState.setText("下载中");
                } else if (object.getState() == DownloadEntity.STATE_STOP) {
                    txtState.setText("暂停中");
                } else if (object.getState() == DownloadEntity.STATE_COMPLETE) {
                    txtState.setText("下载完成");
                } else if (object.getState() == DownloadEntity.STATE_FAIL) {
                    txtState.setText("下载失败");
                } else {
                    txtState.setText("暂停中");
                }
            }
        }
    };

    /**
     * Marks the matching entity complete by URL so that modifyList drops it from the list.
     */
    @Download.onTaskComplete
    public void handleTaskComplete(DownloadTask task) {
        Log.d(TAG, "taskComplete() called with: task = [" + task.getDownloadEntity().getFileName() + "]");
        // Clears the stored download_videos preference on every completion, before the list is
        // reconciled.
        SPUtils.remove(DownloadingActivity.this, "download_videos");
        // Flags only the first list entry whose URL matches the finished task.
        for (int i = 0; i < downloadEntities.size(); i++) {
            if (task.getDownloadEntity().getUrl().equals(downloadEntities.get(i).getUrl())) {
                downloadEntities.get(i).setComplete(true);
                break;
            }
        }
        // modifyList then removes the flagged task and closes the screen if none remain;
        // refreshList redraws what is left.
        modifyList();
        refreshList();
    }

    /**
     * Resume, stop and cancel events from the proxy are received here and leave the activity
     * unchanged.
     */
    @Download.onTaskResume
    public void handleTaskResume(DownloadTask task) {

    }

    @Download.onTaskStop
    public void handleTaskStop(DownloadTask task) {

    }

    @Download.onTaskCancel
    public void handleTaskCancel(DownloadTask task) {

    }

    @Override
    public void initListeners() {
        // imgBtn_share enters edit mode, the right toolbar text leaves it, and the pause-all bar
        // toggles every task.
        imgBtn_share.setOnClickListener(view -> enterEditMode(view));
        toolbar_right_title.setOnClickListener(view -> exitEditMode(view));
        allControlLayout.setOnClickListener(view -> onAllControlClick(view));
    }

    /**
     * editMode is set before switchEditMode so that its redraw already shows the tick boxes.
     */
    private void enterEditMode(View view) {
        imgBtn_share.setVisibility(View.GONE);
        toolbar_right_title.setVisibility(View.VISIBLE);
        editMode = true;
        switchEditMode(true);
        refreshList();
    }

    private void exitEditMode(View view) {
        imgBtn_share.setVisibility(View.VISIBLE);
        toolbar_right_title.setVisibility(View.GONE);
        editMode = false;
        switchEditMode(false);
        refreshList();
    }

    /**
     * Rebuilds the selection either way, then refreshes the delete button and the rows; callers
     * keep allSelected in step themselves.
     */
    private void setAllSelected(boolean selected) {
        if (selected) {
            selectAllButton.setText(R.string.unselect_all);
            selectAllEntities();
        } else {
            selectAllButton.setText(R.string.select_all);
            deselectAllEntities();
        }
        updateHandleButton(selectedCount);
        refreshList();
    }

    private void switchEditMode(boolean mode) {
        // Each switch into or out of edit mode starts with nothing selected.
        allSelected = false;
        setAllSelected(false);
        editableBottomLayout.setVisibility(mode ? View.VISIBLE : View.GONE);
        allControlLayout.setVisibility(mode ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears, then re-adds every non-null task, so selectedCount ends equal to the number of
     * tasks; visible tick boxes change at once and the rest on redraw.
     */
    public void selectAllEntities() {
        selectedCount = 0;
        selectedEntities.clear();
        for (int i = 0; i < downloadEntities.size(); i++) {
            DownloadEntity downloadEntity = downloadEntities.get(i);
            if (downloadEntity != null) {
                selectedEntities.add(downloadEntity);
                selectedCount++;
                TextView selectText = downloadingList.findViewWithTag(downloadEntity.getFileName() + "checkBox");
                if (selectText != null) {
                    selectText.setSelected(true);
                }
            }
        }
    }

    /**
     * Decrements selectedCount once per task instead of resetting it; the updateHandleButton call
     * that follows in setAllSelected brings it back to 0.
     */
    public void deselectAllEntities() {
        for (int i = 0; i < downloadEntities.size(); i++) {
            DownloadEntity downloadEntity = downloadEntities.get(i);
            if (downloadEntity != null) {
                selectedCount--;
                TextView selectText = downloadingList.findViewWithTag(downloadEntity.getFileName() + "checkBox");
                if (selectText != null) {
                    selectText.setSelected(false);
                }
            }
        }
        selectedEntities.clear();
    }

    /**
     * position indexes downloadEntities as it was when the row was bound. With three tasks,
     * ticking the third raises the count from 2 to 3, equal to the size, so setAllSelected(true)
     * rebuilds the full selection and the button reads unselect_all.
     */
    private void updateSelection(boolean selected, int position) {
        if (selected) {
            selectedCount++;
            selectedEntities.add(downloadEntities.get(position));
            if (selectedCount == downloadEntities.size()) {
                allSelected = true;
                setAllSelected(true);
            }
        } else {
            // Unticking any row clears the all-selected state and restores the select_all label
            // without touching the other selections.
            selectedCount--;
            selectedEntities.remove(downloadEntities.get(position));
            allSelected = false;
            selectAllButton.setText(R.string.select_all);
        }
        updateHandleButton(selectedCount);
    }

    /**
     * A count at or below zero disables the button and resets selectedCount; otherwise the label
     * shows the count, such as deleteText followed by (2).
     */
    public void updateHandleButton(int count) {
        if (count <= 0) {
            selectedCount = 0;
            handleSelectButton.setText(deleteText);
            handleSelectButton.setEnabled(false);
        } else {
            handleSelectButton.setEnabled(true);
            handleSelectButton.setText(deleteText + "(" + count + ")");
        }
    }

    /**
     * For each selected task still listed: deletes its matching DownloadInfo from the database if
     * saved, drops it from downloadInfos, then stops and cancels the Aria task and removes it from
     * the list.
     */
    private void deleteSelected() {
        for (int i = 0; i < selectedEntities.size(); i++) {
            DownloadEntity entity = selectedEntities.get(i);
            if (downloadEntities.contains(entity)) {
                for (int j = downloadInfos.size() - 1; j >= 0; j--) {
                    DownloadInfo downloadInfo = downloadInfos.get(j);
                    String mediaPath = downloadInfo.getMediaPath();
                    if (entity.getUrl().equals(mediaPath)) {
                        // isSaved keeps delete() for records that have a database row.
                        if (downloadInfo.isSaved()) {
                            downloadInfo.delete();
                        }
                        downloadInfos.remove(downloadInfo);
                        break;
                    }
                }
                // Stop is issued before cancel for each removed task.
                Aria.download(this).load(entity.getUrl()).stop();
                Aria.download(this).load(entity.getUrl()).cancel();
                downloadEntities.remove(entity);
            }
        }
        selectedEntities.clear();
        selectedCount = 0;
        updateHandleButton(selectedCount);
        refreshList();
        // Closes the screen once nothing remains to show.
        if (downloadEntities.isEmpty()) finish();
    }


    /**
     * Binds each row to downloadEntities by position and tags its views with the file name so
     * progressHandler and the select methods can find them later.
     */
    public class DownloadAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return downloadEntities.size();
        }

        @Override
        public Object getItem(int i) {
            return downloadEntities.get(i >= getCount() ? null : i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids do not stay with a task when the list
            // changes.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated without a parent, so the layout params on the row layout's root are not
                // applied.
                view = LayoutInflater.from(DownloadingActivity.this).inflate(R.layout.item_lesson_download_list, null);
                holder.setStateText((TextView) view.findViewById(R.id.txt_state));
                holder.setFileSizeText((TextView) view.findViewById(R.id.txt_file_size));
                holder.setProgressBar((ProgressBar) view.findViewById(R.id.progressBar));
                holder.setNameText((TextView) view.findViewById(R.id.tv_lesson_name));
                holder.setSelectText(view.findViewById(R.id.select_delete_text));
                holder.setItemLayout(view.findViewById(R.id.rl_download_list));
                // The holder is stored on the view so a recycled row reuses its looked-up
                // children.
                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }
            try {
                DownloadEntity entity = (DownloadEntity) getItem(position);
                // Tags are reassigned on every bind, so a recycled row stops answering to the
                // previous task's name.
                holder.getStateText().setTag(entity.getFileName() + "txt_state");
                holder.getFileSizeText().setTag(entity.getFileName() + "txt_file_size");
                holder.getProgressBar().setTag(entity.getFileName() + "progressBar");
                holder.getSelectText().setTag(entity.getFileName() + "checkBox");
                String fileSize = FileUtils.formatFileSize(entity.getFileSize());
                if ("1.00B".equals(fileSize)) {
                    fileSize = "0M";
                }

                String currentProgress = FileUtils.formatFileSize(entity.getCurrentProgress());

                holder.getFileSizeText().setText(currentProgress + " / " + fileSize);

                Log.i("DownloadingActivity", "getView: " + position + " state = " + entity.getState());
                if (entity.getState() == DownloadEntity.STATE_WAIT) {
                    holder.getStateText().setText("排队等待中");
                } else if (entity.getState() == DownloadEntity.STATE_RUNNING) {
                    holder.getStateText().setText("下载中");
                } else if (entity.getState() == DownloadEntity.STATE_STOP) {
                    holder.getStateText().setText("暂停中");
                } else if (entity.getState() == DownloadEntity.STATE_COMPLETE) {
                    holder.getStateText().setText("下载完成");
                } else if (entity.getState() == DownloadEntity.STATE_FAIL) {
                    holder.getStateText().setText("下载失败");
                } else {
                    holder.getStateText().setText("暂停中");
                }

                holder.getNameText().setText(entity.getFileName());

                // Tick state comes from selectedEntities, not from the recycled view, so rows stay
                // right after scrolling.
                if (editMode) {
                    holder.getSelectText().setVisibility(View.VISIBLE);
                    holder.getSelectText().setSelected(selectedEntities.contains(entity));
                } else {
                    holder.getSelectText().setVisibility(View.GONE);
                }

                // A new listener is attached on each bind, capturing this bind's entity, position
                // and holder.
                holder.getItemLayout().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (editMode) {
                            holder.getSelectText().setSelected(!holder.getSelectText().isSelected());
                            updateSelection(holder.getSelectText().isSelected(), position);
                        } else {
                            // A stopped task is resumed directly only when every task is stopped;
                            // otherwise it is handed back with add() and shown as waiting.
                            if (entity.getState() == DownloadEntity.STATE_STOP) {
                                for (int i = 0; i < downloadEntities.size(); i++) {
                                    LogUtils.d(TAG, "modifyList() called with: " + downloadEntities.get(i).getState());
                                    if (DownloadEntity.STATE_STOP != downloadEntities.get(i).getState()) {
                                        allPaused = false;
                                        break;
                                    }
                                    allPaused = true;
                                }
                                if (allPaused) {
                                    Aria.download(DownloadingActivity.this).load(entity.getUrl()).resume();
                                    entity.setState(DownloadEntity.STATE_RUNNING);
                                    holder.getStateText().setText("下载中");
                                } else {
                                    Aria.download(DownloadingActivity.this).load(entity.getUrl()).setFilePath(entity.getFilePath()).add();
                                    entity.setState(DownloadEntity.STATE_WAIT);
                                    holder.getStateText().setText("排队等待中");
                                }
                            } else if (entity.getState() == DownloadEntity.STATE_WAIT
                                    || entity.getState() == DownloadEntity.STATE_RUNNING
                                    || entity.getState() == 5
                                    || entity.getState() == 6) {
                                // Active states, including the raw values 5 and 6, are stopped;
                                // the last branch stops any other state the same way.
                                Aria.download(DownloadingActivity.this).load(entity.getUrl()).stop();
                                entity.setState(DownloadEntity.STATE_STOP);
                                holder.getStateText().setText("暂停中");
                            } else {
                                Aria.download(DownloadingActivity.this).load(entity.getUrl()).stop();
                                entity.setState(DownloadEntity.STATE_STOP);
                                holder.getStateText().setText("暂停中");
                            }
                            // Writes the changed entity back to the same position in the list.
                            downloadEntities.set(position, entity);
                        }
                    }
                });
                // With a file size of 0 this long division throws ArithmeticException; the catch
                // below logs it and the bar keeps its previous value.
                holder.getProgressBar().setProgress((int) (entity.getCurrentProgress() * 100 / entity.getFileSize()));
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("DOWNLOADING", "bengkui");
            }
            return view;
        }
    }

    /**
     * The context must be able to start an activity without extra intent flags, such as another
     * Activity.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DownloadingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued progress messages so that none try to update views after the activity is
        // gone.
        progressHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Caches one row's child views; getView keeps one per inflated row as that view's tag.
     */
    public class ViewHolder {
        private TextView selectText;
        private RelativeLayout itemLayout;

        public RelativeLayout getItemLayout() {
            return itemLayout;
        }

        public void setItemLayout(RelativeLayout itemLayout) {
            this.itemLayout = itemLayout;
        }

        public TextView getSelectText() {
            return selectText;
        }

        public void setSelectText(TextView selectText) {
            this.selectText = selectText;
        }

        private TextView stateText;
        private TextView fileSizeText;
        private ProgressBar progressBar;
        private TextView nameText;

        public TextView getNameText() {
            return nameText;
        }

        public void setNameText(TextView nameText) {
            this.nameText = nameText;
        }

        public TextView getStateText() {
            return stateText;
        }

        public void setStateText(TextView stateText) {
            this.stateText = stateText;
        }

        public TextView getFileSizeText() {
            return fileSizeText;
        }

        public void setFileSizeText(TextView fileSizeText) {
            this.fileSizeText = fileSizeText;
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }

        public void setProgressBar(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }
    }
}
