package com.aspose.email;

/**
 * List of Pop3MessageInfo.
 */
public class Pop3MessageInfoCollection extends com.aspose.email.system.collections.generic.List<Pop3MessageInfo> {

    public Pop3MessageInfoCollection() {
    }

}
