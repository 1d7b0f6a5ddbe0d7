package com.aspose.email;

public class TaskStatusType {


}
