package com.aspose.email;

public class ExchangeRequestContext {


}
