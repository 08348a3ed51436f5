/*
 * Wraps a list of merchants; its element type adds nothing to MerchantBean, so entries behave as
 * plain merchants.
 */
package com.elriza.gofarm.Bean;

import java.util.List;

/**
 * 商家搜索结果
 */
public class MerchantSearchBean {

    private List<HomeRuralSearchListBean> homeRuralSearchList;

    public List<HomeRuralSearchListBean> getHomeRuralSearchList() {
        return homeRuralSearchList;
    }

    /**
     * 用到 homeImg、merchantName、merchantId
     */
    public static class HomeRuralSearchListBean extends MerchantBean {
    }
}
