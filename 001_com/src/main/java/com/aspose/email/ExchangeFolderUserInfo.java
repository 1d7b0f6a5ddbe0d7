package com.aspose.email;

public class ExchangeFolderUserInfo {


}
