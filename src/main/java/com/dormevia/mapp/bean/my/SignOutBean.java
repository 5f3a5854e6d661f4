package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.ErrorBaseModel;

/**
 * The reply to cancelling the account (setCancel): code, and data.errorMsg on failure.
 */
public class SignOutBean extends ErrorBaseModel {
}
