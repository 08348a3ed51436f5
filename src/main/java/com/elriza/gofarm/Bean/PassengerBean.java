/*
 * Holds a passenger's id, name and phone as read-only text, plus defaultType, the only field with
 * a setter, so callers can change which entry counts as default.
 */
package com.elriza.gofarm.Bean;

/**
 * 出行人；defaultType "0" 为默认
 */
public class PassengerBean {

    private String id;
    private String passengerName;
    private String passengerPhone;
    private String defaultType;

    public String getId() {
        return id;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(String defaultType) {
        this.defaultType = defaultType;
    }
}
