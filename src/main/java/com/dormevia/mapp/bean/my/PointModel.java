package com.dormevia.mapp.bean.my;

import com.dormevia.mapp.bean.ErrorBaseModel;

/**
 * A points reply (dealBean, the points posted after a download or a lesson): data carries
 * msg_status, msg_show and msg_content as in ErrorBaseModel.
 */
public class PointModel extends ErrorBaseModel {
}
