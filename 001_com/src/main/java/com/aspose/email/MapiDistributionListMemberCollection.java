/*
 * Typed list of distribution list members; the generic List base supplies all behaviour.
 */
package com.aspose.email;

/**
 * List of MapiDistributionListMember.
 */
public class MapiDistributionListMemberCollection extends com.aspose.email.system.collections.generic.List<MapiDistributionListMember> {

    public MapiDistributionListMemberCollection() {
    }

}
