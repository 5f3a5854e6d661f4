/*
 * Copies the profile fields, access token and three membership flags from a login response into
 * key-value storage through SPUtils.put, one key per field. A value is written only when
 * EmptyUtils.isEmpty rejects it as empty, so no put is made for a blank field and whatever that
 * key held from an earlier login stays. Most keys match their field names, a few are renamed, and
 * code reading these values must use the same keys.
 */
package com.dormevia.mapp.utils;

import android.content.Context;

import com.dormevia.mapp.bean.main.login.LoginInfo;

import java.util.Calendar;

public class BasePersonalUtils {

    /**
     * 保存登录实体中的用户信息
     */
    public static void saveLoginInfo(Context context, LoginInfo loginModelData){
        // A null response writes nothing and throws nothing.
        if (loginModelData != null) {
            // One try covers every write. If data or userInfo is null, the exception stops all
            // later writes, but earlier ones stay saved. A null vip info object skips only its value.
            try {
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.mymoney)) {
                    SPUtils.put(context, "mymoney", loginModelData.data.userInfo.mymoney);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.mybean)) {
                    SPUtils.put(context, "mybean", loginModelData.data.userInfo.mybean);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.ifExpert)) {
                    SPUtils.put(context, "ifExpert", loginModelData.data.userInfo.ifExpert);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.nickname)) {
                    SPUtils.put(context, "nickname", loginModelData.data.userInfo.nickname);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.userId)) {
                    SPUtils.put(context, "userId", loginModelData.data.userInfo.userId);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.city)) {
                    SPUtils.put(context, "city", loginModelData.data.userInfo.city);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.largeAvatar)) {
                    // The avatar URL is stored with "?" and the current time in milliseconds
                    // appended, e.g. "a.jpg" becomes "a.jpg?123456789", so the stored string
                    // changes on each login and image loads keyed on the URL miss the cache and
                    // fetch a fresh copy.
                    SPUtils.put(context, "largeAvatar", loginModelData.data.userInfo.largeAvatar+"?"+Calendar.getInstance().getTimeInMillis());
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.gender)) {
                    SPUtils.put(context, "gender", loginModelData.data.userInfo.gender);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.about)) {
                    SPUtils.put(context, "about", loginModelData.data.userInfo.about);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.signature)) {
                    SPUtils.put(context, "signature", loginModelData.data.userInfo.signature);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.job)) {
                    SPUtils.put(context, "job", loginModelData.data.userInfo.job);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.company)) {
                    SPUtils.put(context, "company", loginModelData.data.userInfo.company);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.birthday)) {
                    SPUtils.put(context, "birthday", loginModelData.data.userInfo.birthday);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.hobbit)) {
                    SPUtils.put(context, "hobbit", loginModelData.data.userInfo.hobbit);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.workFields)) {
                    SPUtils.put(context, "workFields", loginModelData.data.userInfo.workFields);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.vipLevel)) {
                    SPUtils.put(context, "vipLevel", loginModelData.data.userInfo.vipLevel);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.ifCoach)) {
                    SPUtils.put(context, "ifCoach", loginModelData.data.userInfo.ifCoach);
                }
                if (!EmptyUtils.isEmpty(loginModelData.data.userInfo.title)) {
                    SPUtils.put(context, "title", loginModelData.data.userInfo.title);
                }
                // The true name is saved under "realname", not under its field name, so readers
                // must ask for "realname".
                if (!EmptyUtils.isEmpty(loginModelData.getData().getUserInfo().getTruename())) {
                    SPUtils.put(context, "realname", loginModelData.getData().getUserInfo().getTruename());
                }
                if (!EmptyUtils.isEmpty(loginModelData.getData().getUserInfo().getIf_visible_teacher())) {
                    SPUtils.put(context, "if_visible_teacher", loginModelData.getData().getUserInfo().getIf_visible_teacher());
                }
                if (!EmptyUtils.isEmpty(loginModelData.getData().getUserInfo().getIs_leader())) {
                    SPUtils.put(context, "is_leader", loginModelData.getData().getUserInfo().getIs_leader());
                }
                if (!EmptyUtils.isEmpty(loginModelData.getData().getUserInfo().getMobile())) {
                    SPUtils.put(context, "mobile", loginModelData.getData().getUserInfo().getMobile());
                }
                //把AccessToken保存
                if (!EmptyUtils.isEmpty(loginModelData.getData().getUserInfo().getAccess_token())) {
                    // Like every other field, an empty token in the response leaves any token
                    // saved under "access_token" by an earlier login in place.
                    SPUtils.put(context, "access_token", loginModelData.getData().getUserInfo().getAccess_token());
                }

                // Each membership object is optional, and a null one skips only its own key. The
                // three flags go to "gcy_vip" from is_vip, "new_vip" from student_status and
                // "ldb_vip" from the ID value.
                if (loginModelData.data.gcyvipinfo != null && !EmptyUtils.isEmpty(loginModelData.data.gcyvipinfo.is_vip)){
                    SPUtils.put(context, "gcy_vip", loginModelData.data.gcyvipinfo.is_vip);
                }

                if (loginModelData.data.newvipinfo != null && !EmptyUtils.isEmpty(loginModelData.data.newvipinfo.student_status)){
                    SPUtils.put(context, "new_vip", loginModelData.data.newvipinfo.student_status);
                }

                if (loginModelData.data.ldbvipinfo != null && !EmptyUtils.isEmpty(loginModelData.data.ldbvipinfo.getID())){
                    SPUtils.put(context, "ldb_vip", loginModelData.data.ldbvipinfo.getID());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
