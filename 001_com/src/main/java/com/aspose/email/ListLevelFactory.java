/*
 * Declares only a public no-argument constructor and holds no fields or methods.
 */
package com.aspose.email;

public class ListLevelFactory {

    public ListLevelFactory() {
    }

}
