/*
 * Wraps the order list found under data; the list is null when that key is absent.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

/**
 * 农品汇订单列表
 */
public class NphOrderBean {

    private List<NphOrderDetailBean> data;

    public List<NphOrderDetailBean> getData() {
        return data;
    }
}
