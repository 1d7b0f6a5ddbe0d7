package com.aspose.email.internal.arrays2;

public class c$f
{
}
