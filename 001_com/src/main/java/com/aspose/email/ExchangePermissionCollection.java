package com.aspose.email;

public class ExchangePermissionCollection {


}
