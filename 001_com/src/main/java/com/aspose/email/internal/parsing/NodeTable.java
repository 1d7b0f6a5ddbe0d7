package com.aspose.email.internal.parsing;

public class NodeTable extends BaseProperty
{
}
