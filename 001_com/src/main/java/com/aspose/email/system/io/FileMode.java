package com.aspose.email.system.io;

public class FileMode
{
}
