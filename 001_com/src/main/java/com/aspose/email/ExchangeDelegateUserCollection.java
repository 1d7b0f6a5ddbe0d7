package com.aspose.email;

/**
 * The delegates of a mailbox.
 */
public class ExchangeDelegateUserCollection extends com.aspose.email.system.collections.generic.List<ExchangeDelegateUser> {

    /**
     * Starts empty; delegates are added through the inherited List methods.
     */
    public ExchangeDelegateUserCollection() {
    }
}
