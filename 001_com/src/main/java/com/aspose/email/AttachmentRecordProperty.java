package com.aspose.email;

public class AttachmentRecordProperty {


}
