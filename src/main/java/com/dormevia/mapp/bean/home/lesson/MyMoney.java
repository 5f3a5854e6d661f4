/*
 * Holds a response whose data carries one string field, ru_money.
 */
package com.dormevia.mapp.bean.home.lesson;

import com.dormevia.mapp.bean.BaseModel;

public class MyMoney extends BaseModel{
    public Data data;
    public class Data{
        public String ru_money;
    }
}
