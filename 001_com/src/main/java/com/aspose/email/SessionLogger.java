package com.aspose.email;

public class SessionLogger {


}
