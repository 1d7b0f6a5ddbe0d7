package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;

/**
 * The node store of a personal storage file as the named-property map (NamedPropertyMapper) uses it: the properties of a
 * node are read as an enumeration of entries (PropertyEntry3) and written back to the node.
 */
interface PropertyStore {

    IGenericEnumerator readProperties(long nodeId);

    /**
     * One overload addresses the node by its BlockPosition, the other by its node id and its
     * parent's node id.
     */
    void writeProperties(MapiPropertyCollection properties, BlockPosition nodeId);

    void writeProperties(MapiPropertyCollection properties, long nodeId, long parentNodeId);
}
