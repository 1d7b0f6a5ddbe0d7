package com.aspose.email;

public class ExchangeDelegateUser {


}
