/*
 * A String list subtype that adds only a public no-argument constructor.
 */
package com.aspose.email;

/**
 * List of String.
 */
public class HeaderList extends com.aspose.email.system.collections.generic.List<String> {

    public HeaderList() {
    }

}
