/*
 * Identifies a storage slot by id and name. It tracks the PersonalStorage currently attached, a
 * listener, and a version counter that rises with each replacement.
 */
package com.aspose.email;

class StorageEntry {
    private final String name;
    private final long id;
    private PersonalStorage storage = null;
    private BlockPosition listener = null;
    private int storageVersion = 0;

    public StorageEntry(long id, String name) {
        this.id = id;
        this.name = name;
    }
    
    public long getId() {
        return this.id;
    }
    
    public PersonalStorage getStorage() {
        return this.storage;
    }
    
    public BlockPosition getListener() {
        return this.listener;
    }
    
    public void setListener(BlockPosition listener) {
        this.listener = listener;
    }
    
    public String getDisplayName() {
        // Formats the name and the current version with a decoded template.
        return com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] {name, com.aspose.email.internal.conversion.TypeCasts.box(Integer.valueOf(storageVersion))});
    }
    
    public boolean isReady() {
        // True only when the storage has been set exactly three times and the license state is 0.
        // Versions 0, 1, 2 and 4 all give false.
        return storageVersion == 3 && LicenseLoader.getLicenseState() == 0;
    }
    
    public void setStorage(PersonalStorage storage) {
        // The old storage is disposed before it is replaced, so it must not be used afterward.
        // Setting null also disposes the old storage and still bumps the version.
        if (this.storage != null) {
            this.storage.dispose();
        }
        this.storage = storage;
        this.storageVersion++;
    }
}
