package com.aspose.email.internal.threading;

/**
 * Work for the thread pool: called with a state object.
 */
public abstract class ObjectCallback extends WaitCallback
{
}
