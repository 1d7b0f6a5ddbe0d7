package com.aspose.email;

/**
 * The permissions set on a mailbox folder (folder or calendar permissions).
 */
public class ExchangePermissionCollection extends com.aspose.email.system.collections.generic.List<ExchangeBasePermission> {

    /**
     * Holds ExchangeBasePermission, so folder and calendar permissions share one list.
     */
    public ExchangePermissionCollection() {
    }
}
