/*
 * Runs a download manager screen with two parts: a summary row for the in-progress Aria download
 * tasks, and a list of lesson groups (LessonSet) built from stored DownloadInfo records. Each
 * resume sends handler message 0, which reloads the Aria task list and deletes every stored
 * LessonSet. It then rebuilds the groups from completed DownloadInfo rows and calls
 * syncDownloadState, which merges task states and posts message 1 to refresh the empty state, the
 * summary row and the list. The Aria callbacks onTaskRunning and onTaskComplete redraw the summary
 * row, and on completion the finished file is added to its group. A toolbar-driven edit mode
 * tracks selections in selectedCount and deletes the chosen groups and tasks.
 */
package com.dormevia.mapp.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity;
import com.dormevia.mapp.bean.home.lesson.DownloadInfo;
import com.dormevia.mapp.bean.home.lesson.LessonSet;
import com.dormevia.mapp.service.DeleteIntentService;
import com.dormevia.mapp.utils.BitmapUtils;
import com.dormevia.mapp.utils.FileUtils;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

import com.arialyy.annotations.Download;

public class DownloadActivity extends BaseToolbarActivity {
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.txt_state)
    public TextView txt_state;
    @BindView(R.id.txt_file_size)
    public TextView txt_file_size;
    @BindView(R.id.recycler_expert)
    public RecyclerView mRecy;
    @BindView(R.id.editable_all_select)
    public Button mAllSelect;
    @BindView(R.id.editable_handle_select)
    public Button mHandleSelected;
    @BindView(R.id.no_files_frame)
    public FrameLayout no_files_frame;
    @BindView(R.id.no_files_image)
    public ImageView no_files_image;
    @BindView(R.id.ll_editable_bottom)
    public LinearLayout ll_editable_bottom;

    @BindView(R.id.rl_download_list)
    public RelativeLayout rl_download_list;
    @BindView(R.id.select_delete_text)
    public TextView select_delete_text;
    @BindView(R.id.downloading_count_text)
    public TextView downloading_count_text;
    @BindView(R.id.download_state_image)
    public ImageView download_state_image;
    @BindView(R.id.tv_lesson_name)
    public TextView tv_lesson_name;
    @BindView(R.id.img_lesson_image)
    public ImageView img_lesson_image;
    /**
     * Stays 0 until the first bindDownloadView loads the summary-row image, so that image is
     * loaded only once.
     */
    private int imageLoadCount;
    /**
     * Number of selected items, counting the summary row as one item while it is selected. It is
     * shown on the delete button through updateSelectedCount.
     */
    private int selectedCount;
    private CommonAdapter<LessonSet> adapter;
    /**
     * Read by the adapter's convert to show the select markers, and by the click handlers to
     * choose between selecting an item and opening a screen.
     */
    private boolean editMode;
    /**
     * Selection state of the summary row for in-progress tasks, kept apart from each LessonSet's
     * own isSelect flag.
     */
    private boolean allSelected;
    /**
     * The adapter's data source, so every change to it needs notifyAdapterChanged before it shows.
     */
    private List<LessonSet> lessonSets = new ArrayList<>();
    /**
     * Stored download records not yet folded into a lesson group; syncDownloadState removes the
     * ones whose task has finished.
     */
    private List<DownloadInfo> downloadInfos = new ArrayList<>();
    /**
     * Current Aria task list, matched to DownloadInfo records by file path.
     */
    private List<DownloadEntity> downloadEntities = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    public void initListeners() {
        // Enters edit mode. setEditBottomVisible also clears all selections through
        // setAllSelected(false) before the bottom bar appears.
        imgBtn_share.setOnClickListener(v -> {
            imgBtn_share.setVisibility(View.GONE);
            toolbar_right_title.setVisibility(View.VISIBLE);
            editMode = true;
            setEditBottomVisible(true);
            notifyAdapterChanged();
            allSelected = false;
            select_delete_text.setVisibility(View.VISIBLE);
            select_delete_text.setSelected(allSelected);
        });

        // 编辑模式-取消按钮
        toolbar_right_title.setOnClickListener(v -> {
            // Leaves edit mode. The refresh makes convert hide every select marker.
            imgBtn_share.setVisibility(View.VISIBLE);
            toolbar_right_title.setVisibility(View.GONE);
            editMode = false;
            setEditBottomVisible(false);
            notifyAdapterChanged();
            allSelected = false;
            select_delete_text.setVisibility(View.GONE);
        });

        mAllSelect.setOnClickListener(v -> {
            // The same button toggles between select all and unselect all; setAllSelected updates
            // the label, the item flags and the count.
            selectAll = !selectAll;
            setAllSelected(selectAll);
        });

        mHandleSelected.setOnClickListener(v -> deleteSelectedItems());
    }

    @Override
    public void initData() {
    }

    /**
     * 启动下载管理界面
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DownloadActivity.class));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initToolbar();
        // Registers this activity with Aria so its @Download-annotated methods receive task
        // events.
        Aria.download(this).register();
        // Delete stays disabled until updateSelectedCount sees a positive count.
        mHandleSelected.setEnabled(false);
        no_files_image.setBackgroundResource(R.drawable.manage_no_videos);
        mRecy.setHasFixedSize(true);
        mRecy.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // Binds lessonSets by reference, so the list must be changed in place and then refreshed.
        adapter = new CommonAdapter<LessonSet>(this, R.layout.item_download_videos, lessonSets) {

            @Override
            public void convert(ViewHolder helper, LessonSet o, int position) {
                try {
                    helper.setImageUrl(R.id.img_lesson_image, o.getIconUrl(), R.drawable.tupiandd, R.drawable.tupiandd);
                    helper.setText(R.id.tv_lesson_name, o.getTitle());
                    // Shows the number of downloaded lessons, e.g. 3 gives "3课时".
                    helper.setText(R.id.download_count_text, o.getDownloadCount() + "课时");
                    helper.setText(R.id.tv_lesson_size, FileUtils.formatFileSize(o.getTotalSize()));
                    helper.setVisible(R.id.select_delete_text, editMode);
                    helper.setSelected(R.id.select_delete_text, o.isSelect());
                    helper.setOnClickListener(R.id.rl_download_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editMode) {
                                // 编辑模式
                                lessonSets.get(position).setSelect(!o.isSelect());
                                helper.setSelected(R.id.select_delete_text, o.isSelect());
                                if (lessonSets.get(position).isSelect()) {
                                    selectedCount++;

                                    // The summary row counts as one more selectable item while
                                    // tasks exist. For example, 2 groups plus a task give setSize
                                    // 3, so the third selection switches on select-all.
                                    int setSize = lessonSets.size();
                                    if (!downloadEntities.isEmpty()) {
                                        setSize++;
                                    }
                                    //如果选中的数据和界面数据源一致，则点击全选按钮
                                    if (selectedCount == setSize) {
                                        selectAll = true;
                                        setAllSelected(selectAll);
                                    }
                                } else {
                                    selectedCount--;
                                    // Any deselection leaves the all-selected state, so the button
                                    // returns to the select-all label.
                                    mAllSelect.setText(R.string.select_all);

                                }
                                updateSelectedCount(selectedCount);
                            } else {
                                // 点击跳转进入课程管理界面
                                LessonSet lessonSet = lessonSets.get(position);
                                // Outside edit mode, opens lesson management for this group with
                                // its id, title and fieldId.
                                LessonsManageActivity.start(DownloadActivity.this, lessonSet.getId(), lessonSet.getTitle(), lessonSet.getFieldId());
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mRecy.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops pending messages and posted Runnables so no reload or refresh runs while paused.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a full rebuild through message 0.
        handler.sendEmptyMessage(0);
    }

    /**
     * 选择全部
     */
    public void selectAllItems() {
        // Counts one per group, plus one for the summary row when any task exists. For example, 4
        // groups and a task give 5.
        selectedCount = 0;
        for (int i = 0; i < lessonSets.size(); i++) {
            lessonSets.get(i).setSelect(true);
            selectedCount++;
        }
        if (!downloadEntities.isEmpty()) {
            selectedCount++;
            allSelected = true;
            select_delete_text.setSelected(true);
        }
    }

    /**
     * 取消选择所有项
     */
    public void deselectAllItems() {
        // Decrements selectedCount instead of resetting it. setAllSelected then calls
        // updateSelectedCount, which clamps a negative result to zero.
        for (int i = 0; i < lessonSets.size(); i++) {
            LessonSet lessonSet = lessonSets.get(i);
            lessonSet.setSelect(false);
            lessonSets.set(i, lessonSet);
            selectedCount--;
        }
        if (!downloadEntities.isEmpty()) {
            selectedCount--;
            allSelected = false;
            select_delete_text.setSelected(false);
        }
    }

    /**
     * 更新已选数量显示。
     *
     * @param count 已选项数量
     */
    public void updateSelectedCount(int count) {
        // A zero or negative count disables delete and shows the bare label. Otherwise the label
        // shows the count, e.g. "删除(3)".
        if (count <= 0) {
            selectedCount = 0;//计数可能为负数，归零
            mHandleSelected.setText(deleteLabel);
            mHandleSelected.setEnabled(false);
        } else {
            mHandleSelected.setEnabled(true);
            mHandleSelected.setText(deleteLabel + "(" + count + ")");
        }
    }

    /**
     * Marks the entity with the same file path as complete, so syncDownloadState can fold it into
     * its group and drop it. The redraw then hides the summary row once no tasks remain.
     */
    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        for (int i = 0; i < downloadEntities.size(); i++) {
            if (task.getDownloadEntity().getFilePath().equals(downloadEntities.get(i).getFilePath())) {
                downloadEntities.get(i).setComplete(true);
                break;
            }
        }
        syncDownloadState();
        // 下载完之后更新界面
        bindDownloadView(task.getDownloadEntity());
    }

    /**
     * Fires repeatedly while a task progresses and redraws the summary row with whichever task
     * reported last.
     */
    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        bindDownloadView(task.getDownloadEntity());
    }

    /**
     * 点击下载列表跳转
     */
    private void onDownloadListClick(View view) {
        // In edit mode, a tap toggles the summary row's selection. lessonSets.size() + 1 means
        // every group plus the row is selected. Outside edit mode, the tap opens
        // DownloadingActivity.
        if (editMode) {
            selectAll = false;
            allSelected = !allSelected;
            select_delete_text.setSelected(allSelected);
            if (allSelected) {
                selectedCount++;
                if (selectedCount == lessonSets.size() + 1) {
                    setAllSelected(true);
                    selectAll = true;
                }
            } else {
                selectedCount--;
                mAllSelect.setText(R.string.select_all);
            }
            updateSelectedCount(selectedCount);
        } else {
            DownloadingActivity.startActivity(this);
        }
    }

    /**
     * 根据下载任务状态同步更新显示。
     * <p>
     * - 遍历downloadInfos，查找与下载任务中的文件路径相同的项，并更新下载信息。
     * - 如果任务已经完成，创建新的LessonSet实例或更新现有的LessonSet的下载信息。
     * - 将完成的下载信息从downloadInfos中移除。
     * - 遍历downloadEntities，移除已完成的任务。
     * - 更新lessonSets列表，并通过handler发送消息以更新UI。
     */
    private void syncDownloadState() {
        // Walks both lists backward because matched elements are removed inside the loops. The
        // break pairs each DownloadInfo with at most one task.
        for (int i = downloadInfos.size() - 1; i >= 0; i--) {
            DownloadInfo downloadInfo = downloadInfos.get(i);
            for (int j = downloadEntities.size() - 1; j >= 0; j--) {
                DownloadEntity downloadEntity = downloadEntities.get(j);
                if (downloadEntity.getFilePath().equals(downloadInfo.getPath())) {
                    // 更新下载信息
                    downloadInfo.setState(downloadEntity.getState());
                    downloadInfo.setTotalSize(downloadEntity.getFileSize());
                    // Writes the task's current state and size back to the stored record before
                    // any completion check.
                    downloadInfo.update(downloadInfo.getId());
                    if (downloadEntity.isComplete()) {
                        // A finished file joins the first group with the same fieldId. For
                        // example, a group of 2 lessons and 100 MB plus a 50 MB file becomes 3
                        // lessons and 150 MB. With no such group, a new one with count 1 is saved.
                        List<LessonSet> showLesson = DataSupport.where("fieldId = ?", downloadInfo.getFieldId()).find(LessonSet.class);
                        if (!showLesson.isEmpty()) {
                            LessonSet lessonSet = showLesson.get(0);
                            lessonSet.setCount(lessonSet.getCount() + 1);
                            lessonSet.setDownloadCount(lessonSet.getDownloadCount() + 1);
                            lessonSet.setTotalSize(lessonSet.getTotalSize() + downloadInfo.getTotalSize());
                            lessonSet.update(lessonSet.getId());
                        } else {
                            LessonSet lessonSet = new LessonSet();
                            lessonSet.setTitle(downloadInfo.getClass_name());
                            lessonSet.setFieldId(downloadInfo.getFieldId());
                            lessonSet.setIconUrl(downloadInfo.getLargePicture());
                            lessonSet.setCount(1);
                            lessonSet.setDownloadCount(1);
                            lessonSet.setTotalSize(downloadInfo.getTotalSize());
                            lessonSet.setOccupation(downloadInfo.isOccupation());
                            lessonSet.save();
                        }
                        downloadInfos.remove(downloadInfo);
                        downloadEntities.remove(downloadEntity);
                    }
                    break;
                }
            }
        }
        // Also drops finished tasks that matched no DownloadInfo.
        for (int i = downloadEntities.size() - 1; i >= 0; i--) {
            DownloadEntity downloadEntity = downloadEntities.get(i);
            if (downloadEntity.isComplete()) {
                downloadEntities.remove(downloadEntity);
            }
        }
        lessonSets.clear();
        // Only groups with at least one downloaded lesson reach the list; LitePal takes the
        // condition value as a string.
        lessonSets.addAll(DataSupport.where("downloadCount >= ?", "1").find(LessonSet.class));
        // Posts the UI refresh to the handler as message 1.
        handler.sendEmptyMessage(1);
    }

    /**
     * adapter is null until initViews builds it.
     */
    private void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 进入应用第一次显示视频列表时，自动聚焦到正在下载的视频上
     */
    private boolean firstLoad = true;
    /**
     * Index into downloadEntities of the task the summary row shows; -1 until the first refresh
     * picks one.
     */
    private int selectedPosition = -1;
    /**
     * Message 0 rebuilds data on the UI thread, which owns the lists the adapter and the download
     * callbacks read. Message 1 refreshes the empty state, the summary row and the list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Posts the rebuild as a Runnable to the same handler, so it runs in a later
                    // pass of the message loop.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            downloadEntities.clear();
                            List<DownloadEntity> downloadEntityList = Aria.download(DownloadActivity.this).getTaskList();
                            if (downloadEntityList != null) {
                                downloadEntities.addAll(downloadEntityList);
                            }
                            // Deletes every stored group, so groups are rebuilt from DownloadInfo
                            // on each resume.
                            lessonSets.clear();
                            lessonSets.addAll(DataSupport.findAll(LessonSet.class));
                            for (int i = lessonSets.size() - 1; i >= 0; i--) {
                                lessonSets.get(i).delete();
                                lessonSets.remove(i);
                            }
                            downloadInfos.clear();
                            downloadInfos.addAll(DataSupport.findAll(DownloadInfo.class));
                            // Iterates backward because completed records are removed by index.
                            // Only unfinished records remain for syncDownloadState to match
                            // against tasks.
                            for (int i = downloadInfos.size() - 1; i >= 0; i--) {
                                DownloadInfo downloadInfo = downloadInfos.get(i);
                                if (DownloadEntity.STATE_COMPLETE == downloadInfo.getState()) {
                                    List<LessonSet> showLesson = DataSupport.where("fieldId = ?", downloadInfo.getFieldId()).find(LessonSet.class);
                                    if (!showLesson.isEmpty()) {
                                        LessonSet lessonSet = showLesson.get(0);
                                        lessonSet.setCount(lessonSet.getCount() + 1);
                                        lessonSet.setDownloadCount(lessonSet.getDownloadCount() + 1);
                                        lessonSet.setTotalSize(lessonSet.getTotalSize() + downloadInfo.getTotalSize());
                                        lessonSet.update(lessonSet.getId());
                                    } else {
                                        LessonSet lessonSet = new LessonSet();
                                        lessonSet.setTitle(downloadInfo.getClass_name());
                                        lessonSet.setFieldId(downloadInfo.getFieldId());
                                        lessonSet.setIconUrl(downloadInfo.getLargePicture());
                                        lessonSet.setCount(1);
                                        lessonSet.setDownloadCount(1);
                                        lessonSet.setTotalSize(downloadInfo.getTotalSize());
                                        lessonSet.setOccupation(downloadInfo.isOccupation());
                                        lessonSet.save();
                                    }
                                    downloadInfos.remove(i);
                                }
                            }
                            // Merges Aria task state into the remaining records, rebuilds
                            // lessonSets and posts message 1.
                            syncDownloadState();
                        }
                    });
                    break;
                case 1:
                    // Picks the task shown in the summary row and skips stopped tasks. The first
                    // running task sets selectedPosition, and if the loop ends with isPause false
                    // the position becomes 0. For example, states [stop, running] give 1, and
                    // [running, running] give 0.
                    if (firstLoad) {
                        if (!downloadEntities.isEmpty()) {
                            boolean isPause = false;
                            for (int i = 0; i < downloadEntities.size(); i++) {
                                if (DownloadEntity.STATE_STOP != downloadEntities.get(i).getState()) {
                                    if (-1 == selectedPosition && DownloadEntity.STATE_RUNNING == downloadEntities.get(i).getState()) {
                                        selectedPosition = i;
                                        isPause = true;
                                    } else {
                                        isPause = false;
                                    }
                                }
                            }
                            if (!isPause) {
                                selectedPosition = 0;
                            }
                        }
                        // Prevents later refreshes from moving the chosen task.
                        firstLoad = false;
                    }
                    // 更新空页面显示
                    updateEmptyState();
                    // 刷新Adapter显示
                    notifyAdapterChanged();
                    break;
            }
        }
    };

    /**
     * 绑定下载视图。
     * 根据提供的下载实体更新下载列表界面的显示状态，包括状态、进度等信息。
     **/
    private void bindDownloadView(DownloadEntity downloadEntity) {
        // Hides the row when no tasks remain and this entity has finished, as after the last
        // completion.
        if (downloadEntities.isEmpty() && downloadEntity.isComplete()) {
            rl_download_list.setVisibility(View.GONE);
        } else {
            rl_download_list.setVisibility(View.VISIBLE);
            if (editMode) {
                select_delete_text.setVisibility(View.VISIBLE);
                select_delete_text.setSelected(allSelected);
            } else {
                select_delete_text.setVisibility(View.GONE);
            }
            // The click listener is set again on every bind.
            rl_download_list.setOnClickListener(v -> {
                onDownloadListClick(v);
            });

            // Only the first bind loads an image, so later binds of other tasks keep that image.
            if (imageLoadCount == 0) {
                BitmapUtils.imageRound4(this, downloadEntity.getStr(), R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg, img_lesson_image);
                imageLoadCount++;
            }
            // Every state except stop shows the downloading icon and text.
            int state = R.drawable.download_ing;
            String text = "下载中";
            if (DownloadEntity.STATE_RUNNING == downloadEntity.getState()) {
                // 下载中
            } else if (DownloadEntity.STATE_STOP == downloadEntity.getState()) {
                // 暂停中
                state = R.drawable.download_pause;
                text = "暂停中";
            }
            download_state_image.setBackgroundResource(state);
            tv_lesson_name.setText(downloadEntity.getFileName());
            txt_state.setText(text);
            try {
                txt_file_size.setText(FileUtils.formatFileSize(downloadEntity.getCurrentProgress()) + "/" + FileUtils.formatFileSize(downloadEntity.getFileSize()));
                // Percent is progress * 100 / size, e.g. 25 MB of 100 MB gives 25. A size of 0
                // makes the long division throw, which the catch absorbs.
                progressBar.setProgress((int) (downloadEntity.getCurrentProgress() * 100 / downloadEntity.getFileSize()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            int count = downloadEntities.size();
            // Counts above 9 show as "9+".
            if (count > 9) {
                downloading_count_text.setText("9+");
            } else {
                downloading_count_text.setText(count + "");
            }
            // With no tasks left, the row is hidden and the "download_videos" preference is
            // removed.
            if (count == 0) {
                rl_download_list.setVisibility(View.GONE);
                SPUtils.remove(this, "download_videos");
            }
        }
    }

    /**
     * Entering or leaving edit mode always clears every selection first.
     */
    private void setEditBottomVisible(boolean visible) {
        selectAll = false;
        setAllSelected(selectAll);
        ll_editable_bottom.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The parameter chooses between selecting and clearing all items. Afterwards the count label
     * and the list are refreshed.
     */
    private void setAllSelected(boolean visible) {
        if (visible) {
            mAllSelect.setText(R.string.unselect_all);
            selectAllItems();
        } else {
            mAllSelect.setText(R.string.select_all);
            deselectAllItems();
        }
        updateSelectedCount(selectedCount);
        notifyAdapterChanged();
    }

    // 是否全选
    private boolean selectAll = false;
    /**
     * Base text of the delete button; updateSelectedCount appends the count in parentheses.
     */
    private String deleteLabel = "删除";

    /**
     * Walks lessonSets backward so removals keep earlier indices valid. For each saved group, it
     * looks up the group's records by fieldId, cancels each Aria task by media path and asks
     * DeleteIntentService to remove the files. It then deletes the records and the group. The
     * local downloadInfos hides the field of the same name.
     */
    private void deleteSelectedItems() {
        for (int j = lessonSets.size() - 1; j >= 0; j--) {
            LessonSet lessonSet = lessonSets.get(j);
            if (lessonSet.isSelect()) {
                lessonSets.remove(lessonSet);
                if (lessonSet.isSaved()) {
                    List<DownloadInfo> downloadInfos = DataSupport.where("fieldId = ? ", lessonSet.getFieldId()).find(DownloadInfo.class);
                    for (int i = 0; i < downloadInfos.size(); i++) {
                        DownloadInfo downloadInfo = downloadInfos.get(i);
                        Aria.download(DownloadActivity.this).load(downloadInfo.getMediaPath()).cancel();
                        DeleteIntentService.startDelete(DownloadActivity.this, downloadInfo);
                        if (downloadInfo.isSaved()) {
                            downloadInfo.delete();
                        }
                    }
                    lessonSet.delete();
                }
            }
        }
        // While the summary row is selected, every in-progress task is removed. Its matching
        // record (by path) is deleted, the Aria task is cancelled by URL and the entity is
        // dropped.
        if (allSelected) {
            for (int j = downloadEntities.size() - 1; j >= 0; j--) {
                DownloadEntity downloadEntity = downloadEntities.get(j);
                for (int i = downloadInfos.size() - 1; i >= 0; i--) {
                    if (downloadEntity.getFilePath().equals(downloadInfos.get(i).getPath())) {
                        DownloadInfo downloadInfo = downloadInfos.get(i);
                        downloadInfo.delete();
                        downloadInfos.remove(i);
                        break;
                    }
                }
                Aria.download(DownloadActivity.this).load(downloadEntity.getUrl()).cancel();
                downloadEntities.remove(j);
            }
            if (null != select_delete_text) {
                select_delete_text.setVisibility(View.GONE);
            }
            rl_download_list.setVisibility(View.GONE);
        }
        // 重置已选项计数
        selectedCount = 0;
        updateSelectedCount(selectedCount);
        // 通知适配器数据已更新
        notifyAdapterChanged();
        // 如果lessonSets和downloadEntities都为空，更新UI以反映空状态
        if (!lessonSets.isEmpty() || !downloadEntities.isEmpty()) {
            return;
        } else {
            updateEmptyState();
        }
    }

    /**
     * 刷新空页面的显示状态。
     *
     * 根据当前下载任务列表和课程设置列表的状态，更新下载页面的显示。如果两个列表都为空，
     * 则显示空页面提示；如果下载任务列表不为空，则显示下载列表并绑定相应的下载视图。
     */

    private void updateEmptyState() {
        // Shows the empty frame only when there are no tasks and no groups.
        if (null != no_files_frame) {
            int visibility = downloadEntities.isEmpty() && lessonSets.isEmpty() ? View.VISIBLE : View.GONE;
            no_files_frame.setVisibility(visibility);
            if (downloadEntities.isEmpty()) {
                rl_download_list.setVisibility(View.GONE);
            } else {
                rl_download_list.setVisibility(View.VISIBLE);
                // Binds the chosen task only while selectedPosition is still a valid index, since
                // deletions can shrink the list.
                if (-1 != selectedPosition && selectedPosition < downloadEntities.size()) {
                    bindDownloadView(downloadEntities.get(selectedPosition));
                }
            }
        }
    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        // Sets the title and back navigation, and gives the right-hand toolbar text the "取消" label
        // used to leave edit mode.
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> onBackClick(v));
        ActionBarHelper actionBarHelper = createActionBarHelper();
        actionBarHelper.init();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        mtoolbar_title.setText(R.string.download_manage);
        toolbar_right_title.setText("取消");
        imgBtn_share.setBackgroundResource(R.drawable.delete_white);
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View view) {
        // Back navigation only closes this screen.
        finish();
    }
}
