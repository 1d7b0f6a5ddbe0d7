package com.aspose.email;

public class RecurrenceRuleValue {


}
