package com.aspose.email.internal.attachments;

public class AttachedContact
{
}
