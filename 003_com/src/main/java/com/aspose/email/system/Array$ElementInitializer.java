/*
 * Lets a caller supply fresh elements when an array is being filled.
 */
package com.aspose.email.system;

public abstract class Array$ElementInitializer<T> {
    public abstract T createInstance();
}
