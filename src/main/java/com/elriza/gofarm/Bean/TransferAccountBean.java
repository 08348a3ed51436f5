/*
 * Read-only transfer record with business number, time and amount, all kept as text, so any
 * arithmetic on the amount needs parsing first.
 */
package com.elriza.gofarm.Bean;

/**
 * 转账记录
 */
public class TransferAccountBean {

    private String businessNo;
    private String transTime;
    private String amount;

    public String getBusinessNo() {
        return businessNo;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getAmount() {
        return amount;
    }
}
