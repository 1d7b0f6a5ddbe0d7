package com.aspose.email;

public class ConnectHandler {


}
