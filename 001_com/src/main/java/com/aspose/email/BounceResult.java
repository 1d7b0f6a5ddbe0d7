/*
 * Mutable record of a single bounce check: setters fill in the recipient, a numeric action code,
 * whether the message bounced, a reason, a status and the original message, while getters read
 * back only the action, recipient and bounced flag.
 */
package com.aspose.email;

public class BounceResult {

    protected int action;

    protected String recipient;

    protected boolean bounced;

    /**
     * Typed as Object, so any message representation can be stored without conversion.
     */
    protected Object originalMessage;

    protected String reason;

    protected String status;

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

    public void setReason(String value) {
        this.reason = value;
    }

    public void setRecipient(String value) {
        this.recipient = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

}
