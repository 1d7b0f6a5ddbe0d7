/*
 * A connection whose only shared contract is that it can be disposed.
 */
package com.aspose.email;

public interface IConnection {

    void dispose();

}
