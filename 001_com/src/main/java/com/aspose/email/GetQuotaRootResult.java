package com.aspose.email;

public class GetQuotaRootResult {


}
