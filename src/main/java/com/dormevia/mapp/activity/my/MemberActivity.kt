/*
 * Lets the user pick any combination of three membership tiers and pay for it from an account
 * balance, Alipay or WeChat Pay. Prices, the balance and VIP status come from one price request
 * started in initData. Its reply fills the price fields and runs refreshPriceSelection, which
 * turns the three tier toggles into a type code and a shown price. The pay button then opens
 * recharge, calls the balance purchase endpoint, or hands an order to the Alipay or WeChat helper.
 * A successful balance purchase, or any string posted to RxBus under TAG, posts refresh events to
 * the tier fragments and closes the screen, and onDestroy unregisters that subscription.
 */
package com.dormevia.mapp.activity.my

import app.crypto.AlipayRequest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.network.ApiEndpoints
import com.dormevia.mapp.R
import com.dormevia.mapp.base.BaseToolbarActivity
import com.dormevia.mapp.bean.ErrorBaseModel
import com.dormevia.mapp.bean.my.VipPriceBean
import com.dormevia.mapp.utils.BitmapUtils
import com.dormevia.mapp.utils.SPUtils
import com.dormevia.mapp.utils.ToastUtils
import com.dormevia.mapp.utils.rxbus.RxBus
import rx.functions.Action1
import app.network2.ApiCallback
import app.network2.ApiClient
import rx.Observable
import wxpay.TrainerWxPayHelper

class MemberActivity : BaseToolbarActivity(), ApiCallback {
    /**
     * Selected package code: 0 none, 1 silver, 2 gold, 3 black, 4 silver+gold, 5 silver+black, 6
     * gold+black, 7 all three. It starts from the launch extra and is rewritten by
     * refreshPriceSelection, and the purchase paths and the success broadcasts read it.
     */
    private var type = 0
    /**
     * Stream returned by RxBus for TAG, kept so onDestroy can unregister the same instance.
     */
    private var payBackType: Observable<String>? = null
    /**
     * Tier and combination prices are kept as the strings the server sent and written straight
     * into price_text; they stay null until the price reply arrives.
     */
    private var silver_price: String? = null
    private var gold_price: String? = null
    private var black_price: String? = null
    private var silver_and_gold_price: String? = null
    private var silver_and_black_price: String? = null
    private var gold_and_black_price: String? = null
    private var all_price: String? = null
    /**
     * Savings amounts exist only for the combination packages and appear in the discount text;
     * single tiers show no saving.
     */
    private var discount_silver_and_gold_price: String? = null
    private var discount_silver_and_black_price: String? = null
    private var discount_gold_and_black_price: String? = null
    private var discount_all_price: String? = null
    /**
     * Account balance, 0 until the price reply replaces it; it is compared with the shown price to
     * choose between the recharge and pay labels.
     */
    private var user_money: Float? = 0f
    // The layout's views, looked up where kotlinx.android.synthetic gave them.
    private val price_text by lazy { findViewById<TextView>(R.id.price_text) }
    private val discount_price_text by lazy { findViewById<TextView>(R.id.discount_price_text) }
    private val pay_commit by lazy { findViewById<TextView>(R.id.pay_commit) }
    private val user_name by lazy { findViewById<TextView>(R.id.user_name) }
    private val money_text by lazy { findViewById<TextView>(R.id.money_text) }
    private val user_image by lazy { findViewById<ImageView>(R.id.user_image) }
    private val silver_rl by lazy { findViewById<View>(R.id.silver_rl) }
    private val gold_rl by lazy { findViewById<View>(R.id.gold_rl) }
    private val black_rl by lazy { findViewById<View>(R.id.black_rl) }
    private val currency_image by lazy { findViewById<View>(R.id.currency_image) }
    private val wxapi_image by lazy { findViewById<View>(R.id.wxapi_image) }
    private val alipay_image by lazy { findViewById<View>(R.id.alipay_image) }
    private val sz_text by lazy { findViewById<View>(R.id.sz_text) }
    private val rz_text by lazy { findViewById<View>(R.id.rz_text) }
    private val member_image by lazy { findViewById<View>(R.id.member_image) }
    private val dk_text by lazy { findViewById<View>(R.id.dk_text) }
    private val bk_text by lazy { findViewById<View>(R.id.bk_text) }
    private val wxapi_rl by lazy { findViewById<View>(R.id.wxapi_rl) }
    private val currency_rl by lazy { findViewById<View>(R.id.currency_rl) }
    private val back_image by lazy { findViewById<View>(R.id.back_image) }
    private val alipay_rl by lazy { findViewById<View>(R.id.alipay_rl) }

    override fun getLayoutId(): Int {
        return R.layout.activity_member_pay_layout
    }

    /**
     * The status bar colour is set only on API 23 and later, because the inner check requires M. A
     * launch type of 1 to 3 preselects one tier card, and any other value leaves all three
     * unselected. price_text is not filled here; that waits for the price reply to run
     * refreshPriceSelection. Balance payment is the default method.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        //设置状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(resources.getColor(R.color.c_C09454, null))
            }
        }
        type = intent.getIntExtra("type", 1)

        initToolbar()
        silver_rl.setSelected(type == 1)
        gold_rl.setSelected(type == 2)
        black_rl.setSelected(type == 3)
        currency_image.setSelected(true)
    }

    private fun initToolbar() {
        // The title is blanked on both the toolbar and the action bar, so only mtoolbar_title
        // shows text; the navigation click just finishes.
        mToolbar.setTitle("")
        setSupportActionBar(mToolbar)
        supportActionBar!!.setTitle("")
        mToolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        val helper = createActionBarHelper()
        helper.init()
        helper.setDisplayHomeAsUpEnabled(true)
        mtoolbar_title.setText("会员购买")
    }

    override fun initData() {
        // Avatar and nickname come from SPUtils with empty-string defaults, and the placeholder
        // drawable covers a missing avatar.
        val userimage = SPUtils.get(this@MemberActivity, "largeAvatar", "") as String
        BitmapUtils.imageLoadCircleOnline(
            this,
            userimage,
            R.drawable.exper_head_icon,
            R.drawable.exper_head_icon,
            user_image
        )
        user_name.setText(SPUtils.get(this@MemberActivity, "nickname", "") as String)
        requestVipPrices()

        // Any String on this channel is treated as a finished external payment. The payload is
        // ignored, and the current type decides which tier fragments are told to refresh, the same
        // fan-out as a successful balance purchase in onCallBackFromThread.
        payBackType = RxBus.get().register(TAG, String::class.java)
        payBackType?.subscribe(object : Action1<String> {
            override fun call(stringType: String) {
                RxBus.get().post("NewVipFragment", type.toString())
                // A tier fragment is notified when the code includes that tier: silver in 1, 4, 5
                // and 7; gold in 2, 4, 6 and 7; black in 3, 5, 6 and 7. For type 5 this posts to
                // SilverFragment and BlackFragment only.
                if (type == 1 || type == 4 || type == 5 || type == 7) {
                    RxBus.get().post("SilverFragment", true)
                }
                if (type == 2 || type == 4 || type == 6 || type == 7) {
                    RxBus.get().post("GoldFragment", true)
                }
                if (type == 3 || type == 5 || type == 6 || type == 7) {
                    RxBus.get().post("BlackFragment", true)
                }
                finish()

            }
        })
    }

    override fun initListeners() {
        back_image.setOnClickListener {
            finish()
        }
        // Each tier card toggles independently, so several can be selected at once;
        // refreshPriceSelection then derives the combined code.
        silver_rl.setOnClickListener {
            silver_rl.setSelected(!silver_rl.isSelected)
            refreshPriceSelection()
        }
        gold_rl.setOnClickListener {
            gold_rl.setSelected(!gold_rl.isSelected)
            refreshPriceSelection()
        }
        black_rl.setOnClickListener {
            black_rl.setSelected(!black_rl.isSelected)
            refreshPriceSelection()
        }
        pay_commit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // type 0 means no tier card is selected.
                if (type==0) {
                    ToastUtils.showShort("请选择购买套餐")
                    return
                }
                // The button's label carries the state set by refreshPriceSelection and the
                // balance listener. When it reads as recharge, the recharge screen opens instead
                // of any payment.
                if(pay_commit.getText()=="立即充值"){
                    //跳转充值页面
                    RechargeActivity.startActivity(this@MemberActivity)
                    return
                }
                // The method comes from whichever method image is selected; each method listener
                // clears all three before selecting its own, so at most one is set.
                if (currency_image.isSelected) {
                    requestBuyVip()//立即购买
                } else if (alipay_image.isSelected) {
                    // submitPayment takes 1 for Alipay and 0 for WeChat.
                    submitPayment("1")//支付宝支付

                } else if (wxapi_image.isSelected) {
                    submitPayment("0")//微信支付

                } else {
                    ToastUtils.showShort("请选择购买方式")
                }
            }
        })
        // Choosing balance re-checks the balance against the shown price. Alipay and WeChat always
        // get the pay label, since the balance plays no part for them.
        currency_rl.setOnClickListener {
            clearPayMethodSelection()
            currency_image.setSelected(true)
            pay_commit.setText(if(user_money!! < price_text.getText().toString().toFloat()) "立即充值" else "立即支付")
        }
        alipay_rl.setOnClickListener {
            clearPayMethodSelection()
            alipay_image.setSelected(true)
            pay_commit.setText("立即支付")
        }
        wxapi_rl.setOnClickListener {
            clearPayMethodSelection()
            wxapi_image.setSelected(true)
            pay_commit.setText("立即支付")
        }
    }

    /**
     * Checks run from the three-tier set down to single tiers, so a wider selection matches before
     * its subsets. Example: with silver and black selected and gold not, the first two branches
     * fail on gold and the third matches, giving type 5, silver_and_black_price and its savings
     * text.
     */
    private fun refreshPriceSelection(){
        if (silver_rl.isSelected && gold_rl.isSelected && black_rl.isSelected) {
            type = 7
            price_text.setText(all_price)
            discount_price_text.setText("元/年（省" + discount_all_price + "元）")
        } else if (gold_rl.isSelected && black_rl.isSelected) {
            type = 6
            price_text.setText(gold_and_black_price)
            discount_price_text.setText("元/年（省" + discount_gold_and_black_price + "元）")
        } else if (silver_rl.isSelected && black_rl.isSelected) {
            type = 5
            price_text.setText(silver_and_black_price)
            discount_price_text.setText("元/年（省" + discount_silver_and_black_price + "元）")
        } else if (silver_rl.isSelected && gold_rl.isSelected) {
            type = 4
            price_text.setText(silver_and_gold_price)
            discount_price_text.setText("元/年（省" + discount_silver_and_gold_price + "元）")
        } else if (black_rl.isSelected) {
            type = 3
            price_text.setText(black_price)
            discount_price_text.setText("元/年")
        } else if (gold_rl.isSelected) {
            type = 2
            price_text.setText(gold_price)
            discount_price_text.setText("元/年")
        } else if (silver_rl.isSelected) {
            type = 1
            price_text.setText(silver_price)
            discount_price_text.setText("元/年")
        } else {
            // With nothing selected, 0 is written so the float comparison below still reads a
            // number.
            type = 0
            price_text.setText(0.toString())
            discount_price_text.setText("元/年")
        }
        // Two labels follow the silver card, and one label each follows gold and black.
        rz_text.setSelected(silver_rl.isSelected)
        bk_text.setSelected(silver_rl.isSelected)
        dk_text.setSelected(gold_rl.isSelected)
        sz_text.setSelected(black_rl.isSelected)
        // Switches to recharge only while balance payment is selected, otherwise back to pay. This
        // compares the balance with the price shown, so price_text must hold a number.
        if (user_money!! < price_text.getText().toString().toFloat() && currency_image.isSelected) {
            // Example: with a balance of 50 and a shown price of 98, balance payment gives the
            // recharge label, while Alipay selected keeps the pay label.
            pay_commit.setText("立即充值")
        } else {
            pay_commit.setText("立即支付")
        }
    }
    /**
     * Request code 1224 tags this call so onCallBackFromThread casts the reply to VipPriceBean;
     * the user id from SPUtils defaults to an empty string.
     */
    private fun requestVipPrices() {
        val userid = SPUtils.get(this@MemberActivity, "userId", "") as String
        val parameter: MutableMap<String, String> = HashMap()
        parameter["user_id"] = "" + userid
        parameter["from"] = "android"
        ApiClient(this, ApiEndpoints.vipPrice, parameter, 1224, VipPriceBean::class.java, this)
    }

    /**
     * Buys the current type from the account balance; the reply comes back under 1225 as an
     * ErrorBaseModel.
     */
    private fun requestBuyVip() {
        val userid = SPUtils.get(this@MemberActivity, "userId", "") as String
        val parameter: MutableMap<String, String> = HashMap()
        parameter["user_id"] = "" + userid
        parameter["from"] = "android"
        parameter["type"] = type.toString()
        ApiClient(
            this,
            ApiEndpoints.buyMembers,
            parameter,
            1225,
            ErrorBaseModel::class.java,
            this
        )
    }

    /**
     * Both requests share this callback; resultCode picks the branch and the model class to cast
     * to.
     */
    override fun onCallBackFromThread(resultJson: String?, resultCode: Int, modelClass: Any?) {
        if (resultCode == 1224) {
            val vipPriceBean =
                modelClass as VipPriceBean
            if ("1" == vipPriceBean.code) {
                silver_price = vipPriceBean.data?.silver_price
                gold_price = vipPriceBean.data?.gold_price
                black_price = vipPriceBean.data?.black_price
                silver_and_gold_price = vipPriceBean.data?.silver_and_gold_price
                silver_and_black_price = vipPriceBean.data?.silver_and_black_price
                gold_and_black_price = vipPriceBean.data?.gold_and_black_price
                all_price = vipPriceBean.data?.all_price
                discount_silver_and_gold_price =
                    vipPriceBean.data?.discount_silver_and_gold_price
                discount_silver_and_black_price =
                    vipPriceBean.data?.discount_silver_and_black_price
                discount_gold_and_black_price = vipPriceBean.data?.discount_gold_and_black_price
                discount_all_price = vipPriceBean.data?.discount_all_price
                user_money = vipPriceBean.data?.user_money
                // isVipStatus "1" shows member_image; any other value hides it.
                if ("1" == vipPriceBean.data?.isVipStatus()) {
                    member_image.setVisibility(View.VISIBLE)
                } else {
                    member_image.setVisibility(View.GONE)
                }
                money_text.setText(user_money.toString() + "儒币")
                // Refreshing here applies the new prices and balance to whichever tiers are
                // already selected.
                refreshPriceSelection()
            }
        } else if (resultCode == 1225) {
            val errorBaseModel =
                modelClass as ErrorBaseModel
            // Code "1" is success; any other code shows the errorMsg carried in data.
            if ("1" == errorBaseModel.code) {
                RxBus.get().post("NewVipFragment", type.toString())
                if (type == 1 || type == 4 || type == 5 || type == 7) {
                    RxBus.get().post("SilverFragment", true)
                }
                if (type == 2 || type == 4 || type == 6 || type == 7) {
                    RxBus.get().post("GoldFragment", true)
                }
                if (type == 3 || type == 5 || type == 6 || type == 7) {
                    RxBus.get().post("BlackFragment", true)
                }
                finish()
            } else {
                val sourceEntity = errorBaseModel.data
                ToastUtils.showShort(sourceEntity!!.errorMsg)
            }
        }
    }

    /**
     * Only a toast is shown; the screen stays open and keeps type and the selection.
     */
    override fun onCallBackFromThreadError(resultJson: String?, resultCode: Int, modelClass: Any?) {
        if (resultCode == 1224) {
            ToastUtils.showShort("数据返回错误")
        } else if (resultCode == 1225) {
            ToastUtils.showShort("购买失败")
        }
    }

    override fun onDestroy() {
        // Unregisters the stream registered under TAG in initData before the activity goes away.
        RxBus.get().unregister(TAG, payBackType)
        super.onDestroy()
    }

    /**
     * 提交支付订单
     * payType 0微信1支付宝
     */
    private fun submitPayment(payType: String) {
        // A pay_type marker is stored in SPUtils before the external payment starts. Only user_id
        // goes into the parameters here, and the chosen method adds vip_type and body. A payType
        // other than 0 or 1 sends nothing.
        SPUtils.put(this, "pay_type", "buy_gold")
        val userid = SPUtils.get(this@MemberActivity, "userId", "") as String
        val parameter: MutableMap<String, String> = HashMap()
        parameter["user_id"] = userid
        when (payType) {
            "0" -> submitWechatPayOrder(parameter)
            "1" -> submitPayOrder(parameter)
        }
    }
    private fun clearPayMethodSelection(){
        currency_image.setSelected(false)
        alipay_image.setSelected(false)
        wxapi_image.setSelected(false)
    }


/**
 * Adds vip_type and a per-package description as body, then starts the Alipay order at
 * alipayMemberOrder. Type 0 is rejected by the pay button before reaching here, so one of the
 * seven bodies is set.
 */
private fun submitPayOrder(parameter: MutableMap<String, String>){
    parameter["vip_type"] = type.toString()
    when (type) {
        1 -> parameter["body"] = "银卡购买"
        2 -> parameter["body"] = "金卡购买"
        3 -> parameter["body"] = "黑卡购买"
        4 -> parameter["body"] = "银卡+金卡购买"
        5 -> parameter["body"] = "银卡+黑卡购买"
        6 -> parameter["body"] = "金卡+黑卡购买"
        7 -> parameter["body"] = "银卡+金卡+黑卡购买"
    }

    AlipayRequest(this, parameter, ApiEndpoints.alipayMemberOrder).pay()
}

    /**
     * Takes the same parameters as the Alipay path; the order goes to weChatMemberOrder, and
     * constructing TrainerWxPayHelper is the only call made.
     */
    private fun submitWechatPayOrder(parameter: MutableMap<String, String>) {
        parameter["vip_type"] = type.toString()
        when (type) {
            1 -> parameter["body"] = "银卡购买"
            2 -> parameter["body"] = "金卡购买"
            3 -> parameter["body"] = "黑卡购买"
            4 -> parameter["body"] = "银卡+金卡购买"
            5 -> parameter["body"] = "银卡+黑卡购买"
            6 -> parameter["body"] = "金卡+黑卡购买"
            7 -> parameter["body"] = "银卡+金卡+黑卡购买"
        }

        TrainerWxPayHelper(this, parameter, ApiEndpoints.weChatMemberOrder) //调起微信支付

    }

    companion object {
        val TAG = "MemberActivity"
        /**
         * Passes the type extra that initViews reads; values 1 to 3 preselect one tier card.
         */
        fun launch(context: Context, type: Int) {
            val intent = Intent(context, MemberActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
