/*
 * Serializable address record whose fields are all strings. Only the default-state flag can be
 * changed after creation; the other values stay null unless filled reflectively, for instance by a
 * JSON parser.
 */
package com.elriza.gofarm.Bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {

    private String id;
    private String consigneeName;
    private String consigneePhone;
    private String consigneeArea;
    private String consigneeAddress;
    private String addressDefaultState;

    public String getId() {
        return id;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getConsigneeArea() {
        return consigneeArea;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getAddressDefaultState() {
        return addressDefaultState;
    }

    /**
     * The sole setter, so the default flag can be flipped locally without rebuilding the object.
     */
    public void setAddressDefaultState(String addressDefaultState) {
        this.addressDefaultState = addressDefaultState;
    }
}
