/*
 * LinkedList whose add(Object) refuses an element equal to one it already holds and returns false,
 * without throwing, instead of adding it. Only add(Object) is overridden, and each call scans the
 * whole list.
 */
package com.dormevia.mapp.utils;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 自定义链表，去除重复元素
 */
public class SetList extends LinkedList {

    private static final long serialVersionUID = 1434324234L;

    @Override
    // 重写链表的添加元素方法
    public boolean add(Object element) {
        // 如果长度为0，则直接添加
        if (size() == 0) {
            return super.add(element);
        }
        // 列表中是否包含相等的元素
        boolean isEquals = false;
        // 遍历链表
        for (Object object : this) {
            // 如果列表中有与要添加的元素相等，则更新退出循环
            if (object.equals(element)) {
                isEquals = true;
                break;
            }
        }
        // 如果isEquals为false,添加元素，反之不添加元素，也不抛出异常
        return isEquals == false ? super.add(element) : false;
    }
}
