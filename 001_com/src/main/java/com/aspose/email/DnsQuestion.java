package com.aspose.email;

public class DnsQuestion {


}
