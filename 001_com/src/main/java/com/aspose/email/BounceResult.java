package com.aspose.email;

public class BounceResult {

    protected int action;

    protected String recipient;

    protected boolean bounced;

    protected Object originalMessage;

    protected Object reason;

    protected Object status;

    public BounceResult() {
    }

    public int getAction() {
        return action;
    }

    public String getRecipient() {
        return recipient;
    }

    public boolean isBounced() {
        return bounced;
    }

    public void setAction(int value) {
        this.action = value;
    }

    public void setBounced(boolean value) {
        this.bounced = value;
    }

    public void setOriginalMessage(Object value) {
        this.originalMessage = value;
    }

    public void setReason(Object value) {
        this.reason = value;
    }

    public void setRecipient(String value) {
        this.recipient = value;
    }

    public void setStatus(Object value) {
        this.status = value;
    }

}
