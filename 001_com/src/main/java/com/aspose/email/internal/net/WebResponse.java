package com.aspose.email.internal.net;

public class WebResponse
{
}
