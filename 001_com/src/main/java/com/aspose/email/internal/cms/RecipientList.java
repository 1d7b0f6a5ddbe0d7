package com.aspose.email.internal.cms;

/** The key-transport recipients of an enveloped message, in their order. */
public class RecipientList extends java.util.ArrayList<RecipientEntry>
{
}
