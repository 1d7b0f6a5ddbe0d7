package com.aspose.email.internal.http;

public class QueryParameters
{
}
