/*
 * Typed list of contacts with no members beyond the generic List base.
 */
package com.aspose.email;

/**
 * List of MapiContact.
 */
public class MapiContactCollection extends com.aspose.email.system.collections.generic.List<MapiContact> {

    public MapiContactCollection() {
    }

}
