/*
 * Typed list of ExchangeFolderInfo that adds nothing to the base list.
 */
package com.aspose.email;

/**
 * List of ExchangeFolderInfo.
 */
public class ExchangeFolderInfoCollection extends com.aspose.email.system.collections.generic.List<ExchangeFolderInfo> {

    public ExchangeFolderInfoCollection() {
    }

}
