/*
 * Shows a report dialog that lists reasons fetched from the server, lets the user pick one and add
 * free text, then submits the report. showReportDialog builds the dialog and an adapter over
 * report_list, then requests the reason list with code 1133. That reply fills the list and selects
 * its first entry. The commit button reads the selected entry's id and sends the report with code
 * 1135, and that reply is shown as a toast. category, object_id and report_id carry values from
 * showReportDialog and the selection into the submit request.
 */
package com.dormevia.mapp.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.bean.ErrorBaseModel;
import com.dormevia.mapp.bean.find.ReportListBean;

import app.network.ApiEndpoints;

import app.network2.ApiCallback;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportDialogUtils implements ApiCallback {
    private Context context;
    private List<ReportListBean.Data.ReportList> report_list = new ArrayList<>();
    private CommonAdapter<ReportListBean.Data.ReportList> adapter;
    /**
     * Holds the instance made by the latest getInstance call; it is cleared on cancel and after
     * the submit reply.
     */
    private static ReportDialogUtils reportDialogUtils;
    /**
     * These defaults go into the submit request when nothing overrides them; report_id stays "0"
     * when no entry is ever selected.
     */
    private String category = "1", object_id = "", report_id = "0";

    private ReportDialogUtils(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new instance, so every dialog starts with an empty reason list and fresh
     * defaults.
     */
    public static ReportDialogUtils getInstance(Context myContext) {
        reportDialogUtils = new ReportDialogUtils(myContext);
        return reportDialogUtils;
    }

    public void showReportDialog(String category_, String object_id_) {
        category = category_;
        object_id = object_id_;

        final Dialog dialog = new AlertDialog.Builder(context, R.style.reset_dialog).create();
        // setContentView runs after show(), once AlertDialog has set up its own layout, so the
        // custom view replaces it.
        dialog.show();
        View customView = LayoutInflater.from(context).inflate(R.layout.report_dialog_fragment_layout, null);
        dialog.getWindow().setContentView(customView);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText, which
        // AlertDialog would otherwise block.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        RecyclerView report_recyclerView = customView.findViewById(R.id.report_recyclerView);
        EditText text_report_tv = customView.findViewById(R.id.report_edit);
        TextView report_cancel_tv = customView.findViewById(R.id.cancel_btn);
        TextView report_commit_tv = customView.findViewById(R.id.commit_btn);
        report_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        report_recyclerView.setHasFixedSize(true);
        adapter = new CommonAdapter<ReportListBean.Data.ReportList>(context, R.layout.report_item_layout, report_list) {
            @Override
            public void convert(ViewHolder holder, ReportListBean.Data.ReportList ReportListBean, int position) {
                holder.setText(R.id.report_item_text, report_list.get(position).getReport_name());
                holder.setVisible(R.id.report_item_image, report_list.get(position).isSelect());
                // The listener captures this row's position at bind time.
                holder.setOnClickListener(R.id.report_ll, v -> selectItem(position, v));
            }

            // Keeps the selection single: every entry is unselected before the tapped one is
            // marked, then the whole list is redrawn.
            private void selectItem(int thisPosition, View v) {
                for (int i = 0; i < report_list.size(); i++) {
                    if (report_list.get(i).isSelect()) {
                        report_list.get(i).setSelect(false);
                    }
                }
                report_list.get(thisPosition).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        };
        report_recyclerView.setAdapter(adapter);
        report_cancel_tv.setOnClickListener(v -> {
            dialog.cancel();
            reportDialogUtils = null;
        });
        report_commit_tv.setOnClickListener(v -> commitReport(text_report_tv, dialog, v));
        // The list is fetched after the adapter is attached, so the dialog first shows an empty
        // list and fills in when the reply arrives.
        getReportData();
    }

    private void commitReport(EditText text_report_tv, Dialog dialog, View v) {
        // Because selectItem keeps at most one entry selected, the loop finds that entry's id.
        // With none selected, report_id keeps its previous value.
        for (int i = 0; i < report_list.size(); i++) {
            if (report_list.get(i).isSelect()) {
                report_id = report_list.get(i).getReport_id();
            }
        }
        sendReportData(text_report_tv.getText().toString());
        // The dialog closes at once; the outcome arrives later as a toast.
        dialog.cancel();
    }

    private void getReportData() {
        Map<String, Object> map = new HashMap<>();
        // The request carries no parameters; its reply is matched by code 1133.
        new ApiClient(this, ApiEndpoints.getFeedInformList, map, 1133, ReportListBean.class, context);
    }

    private void sendReportData(String report_content) {
        String userid = (String) SPUtils.get(context, SPKeyUtils.USERID, "");
        Map<String, Object> map = new HashMap<>();
        map.put("category", category);
        map.put("type", "1");
        map.put("object_id", object_id);
        map.put("report_id", report_id);
        map.put("user_id", userid);
        map.put("custom_report", report_content);
        new ApiClient(this, ApiEndpoints.informAndDelte, map, 1135, ErrorBaseModel.class, context);
    }

    @Override
    public void onCallBackFromThread(String tag, int requestCode, Object t) {
        if (requestCode == 1133) {
            ReportListBean data = (ReportListBean) t;
            if ("1".equals(data.getCode())) {
                // An empty or missing server list leaves the current entries in place.
                if (data.data.report_list != null && data.data.report_list.size() > 0) {
                    report_list.clear();
                    report_list.addAll(data.data.report_list);
                }
                //默认选中第一个
                for (int i = 0; i < report_list.size(); i++) {
                    if (i == 0) {
                        report_list.get(i).setSelect(true);
                    }
                }
            }
            // The adapter is refreshed even when the reply code is not "1".
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1135) {
            ErrorBaseModel data = (ErrorBaseModel) t;
            // Shows the server's message whatever the outcome, then clears the shared instance.
            ToastUtils.showShort(data.data.getErrorMsg());
            reportDialogUtils = null;
        }
    }

    @Override
    public void onCallBackFromThreadError(String tag, int requestCode, Object t) {
        // Each request code has its own failure toast; other codes are ignored.
        if (requestCode == 1133) {
            ToastUtils.showShort("暂无数据，请手动输入");
        } else if (requestCode == 1135) {
            ToastUtils.showShort("举报失败");
        }
    }
}
