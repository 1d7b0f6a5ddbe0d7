package com.aspose.email;

public class ExchangeVersionType {


}
