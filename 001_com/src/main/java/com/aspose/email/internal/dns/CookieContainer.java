package com.aspose.email.internal.dns;

public class CookieContainer
{
}
