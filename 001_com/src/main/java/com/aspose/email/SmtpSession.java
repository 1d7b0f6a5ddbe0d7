package com.aspose.email;

public class SmtpSession {


}
