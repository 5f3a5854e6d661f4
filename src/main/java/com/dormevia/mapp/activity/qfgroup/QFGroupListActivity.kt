/*
 * Shows a paged list of companies with pull-to-refresh, load-more and a follow toggle on each row.
 * initViews binds companyList to a CommonAdapter and wraps it in a LoadMoreWrapper. Both refresh
 * and load-more go through requestCompanyList, whose result comes back to onCallBackFromThread
 * under request code 1226, which either replaces or extends the list. The follow button changes
 * its row at once and calls sendFollowRequest, whose reply (code 1196) shows a toast. The fields
 * page, isRefresh and is_follow are set before each request and read again when its callback
 * arrives.
 */
package com.dormevia.mapp.activity.qfgroup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.dormevia.mapp.R
import com.dormevia.mapp.activity.main.login.LoginActivity
import com.dormevia.mapp.base.BaseToolbarActivity
import com.dormevia.mapp.bean.ErrorBaseModel
import com.dormevia.mapp.bean.qfgroup.FollowEnterprise
import com.dormevia.mapp.utils.SPUtils
import com.dormevia.mapp.utils.ToastUtils
import com.dormevia.mapp.utils.Utils
import app.network.ApiEndpoints
import app.network2.ApiCallback
import app.network2.ApiClient

/**
 * Is the callback for both of its own requests; each ApiClient gets this as its listener, and
 * resultCode selects the branch.
 */
class QFGroupListActivity : BaseToolbarActivity(), ApiCallback,
    SwipeRefreshLayout.OnRefreshListener {
    // The list request sends page; it also decides whether a result replaces the list or is
    // appended to it.
    private var page: Int = 0
    private lateinit var companyAdapter: CommonAdapter<FollowEnterprise.Data.CompanyList>
    /**
     * The one list behind the adapter; callbacks clear or extend it and then notify through the
     * wrapper.
     */
    private val companyList = ArrayList<FollowEnterprise.Data.CompanyList>()
    /**
     * The wrapper is what the RecyclerView holds, so change notifications go through it rather
     * than through companyAdapter.
     */
    private lateinit var mLoadMoreWrapper: LoadMoreWrapper<RecyclerView.Adapter<RecyclerView.ViewHolder>>
    /**
     * Set before each list request and read in the callback to decide whether the result replaces
     * the list.
     */
    private var isRefresh = false
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val mSwipeRefreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout) }

    override fun getLayoutId() = R.layout.activity_recyclerview_layout

    /**
     * Nothing is requested here; the list fills when the wrapper asks for more or the user pulls
     * to refresh.
     */
    override fun initData() {

    }

    /**
     * The title is cleared on both the toolbar and the action bar so that only mtoolbar_title
     * shows text; navigation closes the screen.
     */
    private fun initToolbar() {
        mToolbar.setTitle("")
        setSupportActionBar(mToolbar)
        supportActionBar!!.setTitle("")
        mToolbar.setNavigationOnClickListener { finish() }

        val mActionBarHelper = createActionBarHelper()
        mActionBarHelper.init()
        mActionBarHelper.setDisplayHomeAsUpEnabled(true)
        mtoolbar_title.text = "所有圈子"
    }

    override fun initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar()
        recyclerView.setLayoutManager(LinearLayoutManager(baseContext))
        recyclerView.setHasFixedSize(false)
        recyclerView.isFocusable = false

        companyAdapter = object :
            CommonAdapter<FollowEnterprise.Data.CompanyList>(
                baseContext, R.layout.qffollow_item_layout, companyList
            ) {
            // Each field is read from companyList[position] rather than from the item passed in;
            // both are the same row while the list and the adapter positions agree.
            override fun convert(
                holder: ViewHolder,
                companyLists: FollowEnterprise.Data.CompanyList,
                position: Int
            ) {
                //背景
                holder.setImageUrl(
                    R.id.qf_image_bg, companyList[position].enterprise_back_pic,
                    R.drawable.group_head_bg,
                    R.drawable.group_head_bg,
                )
                //头像
                holder.setImageUrl(
                    R.id.company_logo, companyList[position].enterprise_logo,
                    R.drawable.exper_head_icon,
                    R.drawable.exper_head_icon
                )
                holder.setText(R.id.bran_name, companyList[position].brand_name)
                holder.setText(R.id.company_slogan, companyList[position].slogan)
                holder.setText(R.id.activity_num, companyList[position].works_num.toString() + "动态")
                holder.setText(R.id.post_num, companyList[position].view_count.toString() + "浏览")
                // The extra marker shows only when the item says "0" (not followed), the same rule
                // the click handler applies with "2".
                holder.setVisible(
                    R.id.gz_me_tv,
                    "0" == companyList[position].`is_follow`()
                )
                holder.setText(
                    R.id.follow_tv,
                    if ("1" == companyList[position].`is_follow`())
                        "已关注" else "关注"
                )

                //==1表示已关注
                holder.setSelected(
                    R.id.follow_ll, "1" == companyList[position].`is_follow`()
                )

                // Uses the works title and falls back to its content when the title is empty or
                // null; a null works_info gives null for both.
                holder.setText(
                    R.id.dt_title,
                    if (TextUtils.isEmpty(companyList[position].works_info?.title))
                        companyList[position].works_info?.content
                    else companyList[position].works_info?.title
                )
                //普通列表点击跳转详情，使用条目的监听

                //关注的的点击事件，单独的实现点击事件  分清条目的点击事件和按钮的点击事件
                holder.setOnClickListener(R.id.follow_ll, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Shadows the onClick parameter with the row's button, whose selected
                        // state stands for "followed".
                        val v: LinearLayout = holder.getView(R.id.follow_ll)
                        // Selected means followed, so a click on a followed row sends "2" and any
                        // other row sends "1". The request's value is kept in the shared field, and
                        // the row's item keeps the new state ("1" followed, "0" not) for its next bind.
                        is_follow = if (v.isSelected) "2" else "1"
                        companyList[position].setIs_follow(if ("1" == is_follow) "1" else "0")
                        //==1表示已关注
                        holder.setSelected(
                            R.id.follow_ll, "1" == is_follow
                        )
                        holder.setVisible(
                            R.id.gz_me_tv,
                            "2" == is_follow
                        )
                        holder.setText(
                            R.id.follow_tv,
                            if ("1" == is_follow)
                                "已关注" else "关注"
                        )
                        // The row and its item have already changed before this call, so the
                        // screen shows the new state whether or not the request goes out.
                        sendFollowRequest(is_follow, companyList[position].id.toString())
                    }
                })
            }
        }

        companyAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
                // Passes the row id and a flag that is true only when the item's is_company is
                // "1".
                GroupDetailsActivity.start(
                    this@QFGroupListActivity,
                    companyList[position].id!!.toString(),
                    "1" == companyList[position].`is_company`()
                )
            }

            override fun onItemLongClick(
                view: View?,
                viewHolder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }

        })

        //合并Adapter（使用封装的类进行合并）
        mLoadMoreWrapper = LoadMoreWrapper(companyAdapter)
        // Footer layout shown while the next page is being requested.
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading)
        mLoadMoreWrapper.setOnLoadMoreListener(object : LoadMoreWrapper.OnLoadMoreListener {
            override fun onLoadMoreRequested() {
                // page starts at 0, so the first load-more sets page to 1 and isRefresh to true,
                // and that result replaces the list; the next one sets page to 2 and isRefresh to
                // false, so it is appended.
                page++
                isRefresh = page == 1
                requestCompanyList()
            }

        })

        //注意与添加Adapter一致
        recyclerView.setAdapter(mLoadMoreWrapper)
    }

    /**
     * Only assigned by a follow click, which always happens before sendFollowRequest, so it is set
     * by the time the 1196 reply reads it; it holds the value of the latest click.
     */
    private lateinit var is_follow: String

    override fun onCallBackFromThread(
        resultJson: String?,
        resultCode: Int,
        modelClass: Any?
    ) {
        // These codes are the ones passed to ApiClient in requestCompanyList and
        // sendFollowRequest.
        when (resultCode) {
            1226 -> {
                val resultBean = modelClass as FollowEnterprise
                if ("1" == resultBean.code) {
                    // A refresh result replaces the list, stops the spinner and turns load-more
                    // back on; a short page below turns it off again.
                    if (isRefresh) {
                        companyList.clear()
                        mSwipeRefreshLayout.post(Runnable {
                            mSwipeRefreshLayout.setRefreshing(false)
                        })
                        //重启是否可以加载更多（做复用使用）
                        mLoadMoreWrapper.setLoadMoreEnabled(true)
                    }

                    companyList.addAll(resultBean.data?.company_list!!)
                    // For example, a page of 7 items is appended and then load-more is switched
                    // off until a successful refresh turns it back on.
                    if (resultBean.data?.company_list!!.size < 10) {
                        //一页默认10条数据，小于10条说明没有数据了
                        mLoadMoreWrapper.setLoadMoreEnabled(false)
                    }
                    //需要合并Adapter时变化
                    mLoadMoreWrapper.notifyDataSetChanged()
                } else {
                    // A non-"1" code only stops the spinner; the list and the load-more state stay
                    // as they were.
                    mSwipeRefreshLayout.post(Runnable {
                        mSwipeRefreshLayout.setRefreshing(false)
                    })
                }
            }

            // The toast is shown only for a "1" code; other replies are ignored.
            1196 -> {
                val resultBean = modelClass as ErrorBaseModel
                if ("1" == resultBean.code) {
                    ToastUtils.showShort(if ("1" == is_follow) "关注成功" else "取消关注成功")
                }
            }
        }
    }

    override fun onCallBackFromThreadError(
        resultJson: String?,
        resultCode: Int,
        modelClass: Any?
    ) {
        when (resultCode) {
            1226 -> {
                // A failed refresh empties the list. Any failure stops the spinner, disables
                // load-more and shows the no-data toast.
                if (isRefresh)
                    companyList.clear()
                mSwipeRefreshLayout.post(Runnable {
                    mSwipeRefreshLayout.setRefreshing(false)
                })
                //重启是否可以加载更多（做复用使用）
                mLoadMoreWrapper.setLoadMoreEnabled(false)
                //需要合并Adapter时变化
                mLoadMoreWrapper.notifyDataSetChanged()
                ToastUtils.showShort("暂无数据")
            }
        }
    }

    override fun onRefresh() {
        // Resets to the first page; a successful result clears the list and turns load-more back
        // on.
        page = 1
        isRefresh = true
        requestCompanyList()
    }

    private fun requestCompanyList() {
        // Falls back to an empty user id when none is stored.
        val userId: String = SPUtils.get(this, "userId", "") as String

        val params = HashMap<String, String>().apply {
            put("user_id", userId + "")
            put("page", page.toString())
            // Must match the size-10 check in onCallBackFromThread.
            put("pageLimit", "10")
        }
        // Creating the client is the whole request call; its result comes back through
        // onCallBackFromThread or onCallBackFromThreadError with code 1226.
        ApiClient(
            this@QFGroupListActivity,
            ApiEndpoints.groupList,
            params,
            1226,
            FollowEnterprise::class.java,
            this
        )
    }

    /**
     * Entry point for other screens; it needs no extras.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, QFGroupListActivity::class.java))
        }
    }

    private fun sendFollowRequest(type: String, enterpriseId: String) {
        // When the user is not logged in, only the login screen opens and no request is sent.
        if (!Utils.isLogin(this)) {
            LoginActivity.startWithMessage(this@QFGroupListActivity, "")
            return
        }
        val userId = SPUtils.get(this, "userId", "") as String
        val params = HashMap<String, String>().apply {
            put("user_id", userId)
            put("enterprise_id", enterpriseId)
            // "1" asks to follow and "2" to unfollow, as chosen in the row's click handler.
            put("type", type)
        }
        ApiClient(
            this@QFGroupListActivity,
            ApiEndpoints.followEnterprise,
            params,
            1196,
            ErrorBaseModel::class.java,
            this
        )
    }
}
