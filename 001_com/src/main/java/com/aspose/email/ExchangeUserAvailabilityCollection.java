package com.aspose.email;

public class ExchangeUserAvailabilityCollection {


}
