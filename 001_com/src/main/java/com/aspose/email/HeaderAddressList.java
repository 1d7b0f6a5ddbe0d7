package com.aspose.email;

public class HeaderAddressList {


}
