package com.dormevia.mapp.bean.main.login;

import com.dormevia.mapp.bean.ErrorBaseModel;

/**
 * The reply to a verification-code request: code, and data.errorMsg on failure.
 */
public class VerifyCode extends ErrorBaseModel {
}
