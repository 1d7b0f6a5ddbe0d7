package com.aspose.email.internal.collections;

/** A last-in first-out stack (the JDK's). */
public class GenericStack<T> extends java.util.Stack<T>
{
}
