package com.aspose.email;

public class BodyRecordProperty {


}
