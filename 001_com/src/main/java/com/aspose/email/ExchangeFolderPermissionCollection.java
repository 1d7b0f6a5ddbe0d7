package com.aspose.email;

public class ExchangeFolderPermissionCollection {


}
