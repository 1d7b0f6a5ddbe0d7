package com.aspose.email.internal.recurrence;

public class RecurrencePattern
{
}
