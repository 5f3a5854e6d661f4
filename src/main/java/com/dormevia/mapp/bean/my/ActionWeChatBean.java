/*
 * The result model for a WeChat binding action. data holds the server message and an Info pair
 * with the weixin nickname and the zhibubao account value, read as data.info.weixin.
 */
package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.BaseModel;

public class ActionWeChatBean extends BaseModel{
    public ErrorData data;

    public ErrorData getData() {
        return data;
    }

    public void setData(ErrorData data) {
        this.data = data;
    }

    /**
     * ErrorData and the Info inside it are both non-static inner classes. Info keeps a reference
     * to its ErrorData, which keeps one to the outer bean.
     */
    public class ErrorData {
        public String errorMsg;//成功返回 原账号绑定成功 失败返回 提示该微信号已注册为其它账号
        /**
         * This is null when the payload omits it, so check it before reading weixin or zhibubao.
         */
        public Info   info;

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public class Info{
            public String weixin;//微信用户昵称
            public String zhibubao;//知不包账号

            public String getWeixin() {
                return weixin;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }

            public String getZhibubao() {
                return zhibubao;
            }

            public void setZhibubao(String zhibubao) {
                this.zhibubao = zhibubao;
            }
        }
    }
}
