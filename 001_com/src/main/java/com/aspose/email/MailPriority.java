/*
 * Three shared priority instances, told apart by object identity, each exposing an integer through
 * getValue.
 */
package com.aspose.email;

public class MailPriority {

    public static final MailPriority High = new MailPriority();

    public static final MailPriority Low = new MailPriority();

    public static final MailPriority Normal = new MailPriority();

    protected int value;

    public int getValue() {
        return value;
    }

}
