/*
 * Holds the status and error strings shared by reply models; Advertisement, ErrorBaseModel,
 * LeaderDetailsBean and LeaderListBean extend it, so they inherit its Serializable marker and
 * accessors.
 */
package com.dormevia.mapp.bean;

import java.io.Serializable;

public class BaseModel implements Serializable {
    private String code;
    private String msg;
    /**
     * success is a String, not a boolean, so callers test it by comparing text, and it stays null
     * when never set.
     */
    private String success;
    /**
     * Underscored names such as error_code are kept as they stand; renaming a field changes its
     * accessor names, which any name-based mapping depends on.
     */
    private String error_code;
    private String error_message;
    private String errinfo;

    public String getCode() {
        return code;
    }

    public String getErrinfo() {
        return errinfo;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_message() {
        return error_message;
    }

    public String getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrinfo(String errinfo) {
        this.errinfo = errinfo;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
