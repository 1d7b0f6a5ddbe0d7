/*
 * Upload result. setSuccessful writes success and successful together, keeping them equal unless a
 * subclass writes the protected fields directly.
 */
package com.aspose.email;

public class ExchangeUploadItemResult {

    protected boolean success;

    protected boolean successful;

    protected Object errorMessage;

    protected Object itemId;

    public ExchangeUploadItemResult() {
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setErrorMessage(Object value) {
        this.errorMessage = value;
    }

    public void setItemId(Object value) {
        this.itemId = value;
    }

    public void setSuccessful(boolean value) {
        this.successful = value;
        this.success = value;
    }

}
