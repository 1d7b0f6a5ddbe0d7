package com.aspose.email;

public class TaskCollection {


}
