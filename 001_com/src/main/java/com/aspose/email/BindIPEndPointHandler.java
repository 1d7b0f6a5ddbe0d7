package com.aspose.email;

public class BindIPEndPointHandler {


}
