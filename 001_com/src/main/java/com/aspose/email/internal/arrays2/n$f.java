package com.aspose.email.internal.arrays2;

public class n$f
{
}
