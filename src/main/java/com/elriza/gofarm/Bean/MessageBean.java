/*
 * Every value, including the count and the read state, is a string. The read state is the only
 * setter, letting a list show an item as read without reloading.
 */
package com.elriza.gofarm.Bean;

/**
 * 消息；消息中心里的每类消息也用它（标题和未读数 messageNum）
 */
public class MessageBean {

    private String id;
    private String messageTitle;
    private String messageContent;
    private String messageType;
    private String messageReaderState;
    private String messageNum;
    private String businessId;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageReaderState() {
        return messageReaderState;
    }

    public void setMessageReaderState(String messageReaderState) {
        this.messageReaderState = messageReaderState;
    }

    public String getMessageNum() {
        return messageNum;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getCreateTime() {
        return createTime;
    }
}
