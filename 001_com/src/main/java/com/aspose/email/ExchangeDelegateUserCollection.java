package com.aspose.email;

public class ExchangeDelegateUserCollection {


}
