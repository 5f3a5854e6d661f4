/*
 * Serializable record of one coupon a user holds, keyed by user_coupon_id and coupon_id; unset
 * ints read as 0 and unset strings as null.
 */
package com.dormevia.mapp.bean.ldb;

import java.io.Serializable;

public class LdbCumonBean implements Serializable {

    public int user_coupon_id;
    public int coupon_id;
    public int if_valid;
    public String valid_end_time;
    public int coupon_price;
    public String coupon_name;
    public String coupon_limit;
    public int price_limit;
    public String include;
}
