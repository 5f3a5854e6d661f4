package com.dormevia.mapp.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.dormevia.mapp.R
import com.dormevia.mapp.base.BaseToolbarActivity
import com.dormevia.mapp.utils.AppUtils

/**
 * Settings, opened from the "me" tab: account and binding (AccountSafeActivity, where the user
 * also logs out), the privacy policy, about, and the current version.
 */
class SettingActivity : BaseToolbarActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_layout
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mToolbar.setTitle("")
        setSupportActionBar(mToolbar)
        supportActionBar?.setTitle("")
        mToolbar.setNavigationOnClickListener { finish() }
        val helper = createActionBarHelper()
        helper.init()
        helper.setDisplayHomeAsUpEnabled(true)
        mtoolbar_title.text = "设置"
    }

    override fun initListeners() {
        findViewById<android.view.View>(R.id.first_row).setOnClickListener {
            AccountSafeActivity.startActivity(this)
        }
        findViewById<android.view.View>(R.id.second_row).setOnClickListener {
            PrivacyAgreementActivity.launcher.launch(this)
        }
        findViewById<android.view.View>(R.id.seventh_row).setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
    }

    override fun initData() {
        findViewById<TextView>(R.id.update_text).text = AppUtils.getVersionName(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
