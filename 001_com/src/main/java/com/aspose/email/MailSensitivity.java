/*
 * Shared sensitivity instances, compared by identity, each exposing an integer through getValue;
 * Normal is a separate, mutable Object field and is not one of these instances.
 */
package com.aspose.email;

public class MailSensitivity {

    public static final MailSensitivity CompanyConfidential = new MailSensitivity();

    public static final MailSensitivity None = new MailSensitivity();

    public static Object Normal;

    public static final MailSensitivity Personal = new MailSensitivity();

    public static final MailSensitivity Private = new MailSensitivity();

    protected int value;

    public int getValue() {
        return value;
    }

}
