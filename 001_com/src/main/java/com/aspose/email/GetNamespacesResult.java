package com.aspose.email;

public class GetNamespacesResult {


}
