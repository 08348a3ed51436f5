/*
 * Groups four message records of the order, activity, service and system kinds with a response
 * code and message. Each of the four message getters creates and stores an empty MessageBean when
 * its field is null, so none of them returns null. Passing null to a setter only clears the field
 * until the next get.
 */
package com.elriza.gofarm.Bean;

public class AllMessageBean {

    private MessageBean orderMessage;
    private MessageBean activityMessage;
    private MessageBean serviceMessage;
    private MessageBean systemMessage;
    private String code;
    private String msg;

    public MessageBean getOrderMessage() {
        // The new instance is assigned to the field, so repeated calls return the same object and
        // changes made through it are kept.
        if (orderMessage == null) {

            orderMessage = new MessageBean();
        }

        return orderMessage;
    }

    public void setOrderMessage(MessageBean orderMessage) {
        this.orderMessage = orderMessage;
    }

    public MessageBean getActivityMessage() {
        if (activityMessage == null) {

            activityMessage = new MessageBean();
        }
        return activityMessage;
    }

    public void setActivityMessage(MessageBean activityMessage) {
        this.activityMessage = activityMessage;
    }

    public MessageBean getServiceMessage() {
        if (serviceMessage == null) {

            serviceMessage = new MessageBean();
        }
        return serviceMessage;
    }

    public void setServiceMessage(MessageBean serviceMessage) {
        this.serviceMessage = serviceMessage;
    }

    public MessageBean getSystemMessage() {
        if (systemMessage == null) {

            systemMessage = new MessageBean();
        }

        return systemMessage;
    }

    public void setSystemMessage(MessageBean systemMessage) {
        this.systemMessage = systemMessage;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
