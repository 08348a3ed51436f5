/*
 * Wraps one preferential activity with an id, a description and an amount. The amount is a double,
 * so it reads 0.0 when unset, while the strings read null.
 */
package com.elriza.gofarm.Bean;

/**
 * 满减活动
 */
public class DiscountBean {

    private PreferentialActivityBean preferentialActivity;

    public PreferentialActivityBean getPreferentialActivity() {
        return preferentialActivity;
    }

    public static class PreferentialActivityBean {

        private String id;
        private String activitiesDesc;
        private double preferentialAmount;

        public String getId() {
            return id;
        }

        public String getActivitiesDesc() {
            return activitiesDesc;
        }

        public double getPreferentialAmount() {
            return preferentialAmount;
        }
    }
}
