package com.aspose.email;

public class GetQuotaResult {


}
