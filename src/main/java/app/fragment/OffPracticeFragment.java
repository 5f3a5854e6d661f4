/*
 * Shows the signed-in user's practice projects as a list, loaded once when the view is created,
 * and opens the player for a tapped row. onViewCreated wires the empty-state titles, the list and
 * its adapter over dataList, then calls loadPracticeData, which posts the stored user id under
 * request code 1249. onCallBackFromThread either refills dataList from project_info when the code
 * is "1", or shows the reply's titles in the empty-state layout. offXmszBean holds the last reply
 * so that the underlined bottom title can open its url.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.dormevia.mapp.R;
import com.dormevia.mapp.activity.home.lesson.PlayerActivity;
import com.dormevia.mapp.bean.my.OffXmszBean;
import com.dormevia.mapp.utils.SPUtils;
import com.dormevia.mapp.utils.ToastUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network2.ApiCallback;
import app.network2.ApiClient;
import app.network.ApiEndpoints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffPracticeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ApiCallback {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView recyclerView;
    private String mParam1;
    private String mParam2;
    private boolean isrefresh;
    private CommonAdapter adapter;
    /**
     * Backing list for the adapter, kept as one instance so that clearing and refilling it is
     * enough to change the rows.
     */
    private List<OffXmszBean.Data.Project_infoItem> dataList = new ArrayList<>();
    private RelativeLayout frameLayout;
    private TextView topTextView;
    private TextView botTextView;
    /**
     * The latest 1249 reply. The bottom title's click listener reads its url when tapped.
     */
    private OffXmszBean offXmszBean;
    @Override
    public void onCallBackFromThread(String taskId, int requestCode, Object result) {
        // Only replies tagged 1249, the code loadPracticeData sends, are acted on. Other codes are
        // ignored.
        switch (requestCode) {
            case 1249:
                offXmszBean= (OffXmszBean) result;
                // Code "1" leads to the project list. Any other code is treated as "nothing to
                // show", and the reply's data supplies the empty-state titles.
                if (offXmszBean.getCode().equals("1")) {
                    if (offXmszBean!=null){
                        // dataList is the list handed to the adapter, so it is changed in place
                        // and the adapter must be notified afterwards. Old rows are cleared
                        // before the new ones are added.
                        dataList.clear();
                        dataList.addAll(offXmszBean.data.project_info);
                        adapter.notifyDataSetChanged();
                    }
                    // The empty-state layout is hidden for any "1" reply, including one whose
                    // project_info list is empty.
                    frameLayout.setVisibility(View.GONE);
                }else {
                    topTextView.setText(offXmszBean.data.big_title);
                    // small_title goes into the underlined view. Tapping that view opens this same
                    // reply's url.
                    botTextView.setText(offXmszBean.data.small_title);
                    frameLayout.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    public void onCallBackFromThreadError(String taskId, int requestCode, Object errormsg) {
        // On failure only a toast appears, and the list and the empty-state layout keep their
        // previous state.
        ToastUtils.showShort("暂无数据");
    }

    public OffPracticeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OffPracticeFragment.
     */
    public static OffPracticeFragment newInstance(String param1, String param2) {
        // The parameters are stored in the arguments Bundle so that onCreate can read them back
        // even after the fragment is recreated.
        OffPracticeFragment fragment = new OffPracticeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the no-argument constructor has no arguments, so mParam1 and
        // mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // false keeps the inflated view detached. The fragment manager adds it to the container.
        return inflater.inflate(R.layout.fragment_my_propractice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        frameLayout=view.findViewById(R.id.noCourseLayout);
        topTextView=view.findViewById(R.id.topTitleTextView);
        botTextView=view.findViewById(R.id.botTitleTextView);
        // The underline flag is added to the paint's existing flags.
        botTextView.getPaint().setFlags(botTextView.getPaint().getFlags() | Paint. UNDERLINE_TEXT_FLAG );
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        botTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The url is read when the tap happens, so it comes from the most recent reply.
                Uri content_url = Uri.parse(offXmszBean.data.url);
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that content changes will not alter its own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        // Rows use item_offpractice_layout and are bound in convert from dataList.
        adapter = new CommonAdapter<OffXmszBean.Data.Project_infoItem>(getContext(), R.layout.item_offpractice_layout, dataList) {
            @Override
            public void convert(ViewHolder holder, OffXmszBean.Data.Project_infoItem tiBean, final int position) {
                holder.setText(R.id.textView, dataList.get(position).title);
                // lesson_icon_bg serves as both the placeholder and the fallback when app_bg_img
                // cannot be loaded.
                holder.setImageUrl(R.id.imageView, dataList.get(position).app_bg_img, R.drawable.lesson_icon_bg, R.drawable.lesson_icon_bg);
            }

        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Opens the player for the row's course_id and title, with the boolean argument
                // set to false.
                PlayerActivity.startPlayerActivity(getContext(),dataList.get(position).course_id,false,dataList.get(position).title);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // false means the long press is not consumed.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);

        // Loading starts last, once the adapter that the reply handler notifies has been created.
        loadPracticeData();
    }

    @Override
    public void onRefresh() {

    }

    private void loadPracticeData(){
        String userId = (String) SPUtils.get(getActivity(), "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", "" + userId);
        // The code 1249 and the OffXmszBean class must match the case and the cast in
        // onCallBackFromThread.
        new ApiClient(this, ApiEndpoints.myXxzProject, map, 1249, OffXmszBean.class, getActivity());
    }
}
