/*
 * Wraps a key container that a provider opens by name, and mirrors its items in a
 * StoreEntryCollection. The container name and key spec are fixed by a constructor. open() picks
 * the provider from the key spec, opens the container and loads every item as a StoreEntry.
 * importEntries, addRange and removeEntry then change both the container and that collection, and
 * close() drops the container and empties the collection. Writes need open() to have run first,
 * with bit 0 of its flags set; otherwise they throw CryptographicException.
 */
package com.aspose.email.internal.crypto4;

import com.aspose.email.internal.cipher.Certificate;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.collections.HeaderKeyTable;
import com.aspose.email.internal.keys.KeyContainer;
import com.aspose.email.internal.keys.KeyContainerItem;
import com.aspose.email.internal.keys.KeyContainerProvider;
import com.aspose.email.internal.keys.KeyContainerProviders;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;

/**
 Represents a key store.
*/
public final class CryptoStore {
    /**
     * Set only by the constructors; open() resolves it through nameResolver before asking the
     * provider.
     */
    private String containerName;
    /**
     * Always 1 or 2 after construction; getProvider uses 1 for the primary provider and anything
     * else for the secondary.
     */
    private int keySpec;
    /**
     * Created lazily by getEntries and reused for the object's life; close empties it but never
     * replaces it.
     */
    private StoreEntryCollection entries;
    /**
     * The flags from the last successful open(); isExportable reads bit 0.
     */
    private int options;
    /**
     * Null until open() succeeds and again after close(); hasStore and the write methods test it.
     */
    private KeyContainer store;

    /**
     * Shared by all instances; open() treats a lookup result of 0 as a request for a substitute
     * container name.
     */
    private final static HeaderKeyTable nameResolver = new HeaderKeyTable(
            StringDecoder.decodeString(""));

    /**
     Initializes a new instance of the {@link CryptoStore} class with default parameters.
    */
    public CryptoStore() {
        // Delegates to the String constructor with key spec 1, so the primary provider is used.
        this(StringDecoder.decodeString(""), 1);
    }

    /**
     Initializes a new instance of the {@link CryptoStore} class with specified store location.

     @param storeLocation
     The store location, from 1 to 8.

     @param storeSpec
     The key specification, 1 or 2.
    */
    public CryptoStore(short storeLocation, int storeSpec) {
        // The location is checked before the spec, so a call with both out of range reports the
        // location.
        if ((storeLocation < 1) || (storeLocation > 8)) {
            throw new ArgumentException(StringDecoder.decodeString(""));
        }
        if ((storeSpec < 1) || (storeSpec > 2)) {
            throw new ArgumentException(StringDecoder.decodeString(""));
        }
        // Location 3 gets a fixed name; every other valid location uses the name of the matching
        // StoreLocation constant.
        switch (storeLocation) {
            case 3:
                this.containerName = StringDecoder.decodeString("");
                break;
            default:
                this.containerName = EnumExtensions.toString(StoreLocation.class, storeLocation);
                break;
        }
        this.keySpec = storeSpec;
    }

    /**
     Initializes a new instance of the {@link CryptoStore} class with specified store name.

     @param storeName
     The store name.

     @param storeSpec
     The key specification, 1 or 2.
    */
    public CryptoStore(String storeName, int storeSpec) {
        // The name is not checked here; a null or empty name is only rejected when open() runs.
        if ((storeSpec < 1) || (storeSpec > 2)) {
            throw new ArgumentException(StringDecoder.decodeString(""));
        }
        this.containerName = storeName;
        this.keySpec = storeSpec;
    }

    /**
     Gets the collection of entries associated with the store.
     The collection is cleared while the store is not open.
    */
    public StoreEntryCollection getEntries() {
        // While the store is closed, each call empties the collection, so entries added before
        // open() are lost on the next access.
        if (this.entries == null) {
            this.entries = new StoreEntryCollection();
        } else if (this.store == null) {
            this.entries.clear();
        }
        return this.entries;
    }

    private KeyContainerProvider getProvider() {
        if (this.keySpec == 1) {
            return KeyContainerProviders.getPrimaryProvider();
        } else {
            return KeyContainerProviders.getSecondaryProvider();
        }
    }

    private boolean hasStore() {
        return this.store != null;
    }

    /**
     * True when bit 0 of the open flags is clear; flags 5 give false, which lets imports and
     * removals go ahead.
     */
    private boolean isExportable() {
        return (this.options & 1) == 0;
    }

    public KeyContainer getStore() {
        return this.store;
    }

    /**
     Imports entries into the store.

     @param entries
     The entries to import.
    */
    public void importEntries(StoreEntryCollection entries) {
        // Null is rejected before anything else, and an empty collection returns quietly even when
        // the store is not open.
        if (entries == null) {
            throw new ArgumentNullException(StringDecryptor.decrypt(""));
        }
        if (entries.size() == 0) {
            return;
        }
        if (!this.hasStore()) {
            throw new CryptographicException(StringUtil.format(
                    StringDecryptor.decrypt(""),
                    new Object[]{}));
        }
        if (this.isExportable()) {
            throw new CryptographicException(StringUtil.format(
                    StringDecryptor.decrypt(""),
                    new Object[]{}));
        }
        // replaceMatching returning true means an equal entry with the same key handle is already
        // held, so it is skipped. Otherwise any older match has been removed and the entry is
        // imported.
        for (StoreEntry entry : (Iterable<StoreEntry>) entries) {
            if (!this.replaceMatching(entry)) {
                // The finally block records the entry in the collection even when it has no key
                // blob or the import throws. The exception still ends the loop, so later entries
                // are not processed.
                try {
                    if (entry.getKeyBlob() == null) {
                        throw new CryptographicException(StringDecryptor.decrypt(""));
                    }
                    this.store.importItem(entry.getKeyBlob());
                } finally {
                    this.getEntries().addEntry(entry);
                }
            }
        }
    }

    /** The certificates of the open store (its entries). */
    public StoreEntryCollection getCertificates() {
        return this.getEntries();
    }

    /** Adds certificates (with their private keys) to the store. */
    public void addRange(CertificateCollection certificates) {
        if (certificates == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(""));
        }
        StoreEntryCollection added = new StoreEntryCollection();
        // Each certificate becomes an entry holding its raw data and private key. The open-store
        // checks run only in importEntries, after the whole batch is built.
        for (Certificate certificate : certificates) {
            StoreEntry entry = new StoreEntry(certificate.getRawData());
            entry.setKey(certificate.getPrivateKey());
            added.addEntry(entry);
        }
        this.importEntries(added);
    }

    /** Closes the store. */
    public void close() {
        this.clearStore();
    }

    /**
     * Keeps the collection object but empties it, so callers holding it from getEntries see it
     * empty.
     */
    public void clearStore() {
        this.store = null;
        if (this.entries != null) {
            this.entries.clear();
        }
    }

    /**
     Opens the store and loads its entries.

     @param openFlags
     The flags to open the store with.
    */
    public void open(int openFlags) {
        // A null or empty container name fails before any provider is contacted.
        if (StringUtil.isNullOrEmpty(this.containerName)) {
            throw new CryptographicException(StringUtil.format(TextDecoder.decode(""),
                    new Object[]{}));
        }
        String name = null;
        // Only index 0 substitutes a name; every other result, including a name not in the table,
        // passes containerName through unchanged.
        switch (CryptoStore.nameResolver.indexOf(this.containerName)) {
            case 0:
                name = TextDecoder.decode("");
                break;
            default:
                name = this.containerName;
                break;
        }
        // The boolean is true unless the bit with value 4 is set in openFlags; for example, flags
        // 4 pass false and flags 1 pass true.
        this.store = this.getProvider().openContainer(name, (openFlags & 4) != 4);
        if (this.store == null) {
            throw new CryptographicException(StringUtil.format(
                    TextDecoder.decode(""),
                    new Object[]{this.containerName}));
        }
        // The flags are stored only after the container opened. A failed open leaves store null
        // and keeps the flags from any earlier open.
        this.options = openFlags;
        // store is non-null here, so getEntries does not clear the collection while the items are
        // added.
        for (KeyContainerItem keyInfo : (Iterable<KeyContainerItem>) this.store.getItems()) {
            StoreEntry entry = new StoreEntry(keyInfo.getData());
            entry.setKey(keyInfo.getKey());
            this.getEntries().addEntry(entry);
        }
    }

    /**
     Removes an entry from the store.

     @param entry
     The entry to remove.
    */
    public void removeEntry(StoreEntry entry) {
        // Checks run in order: null entry, closed store, entry not held, then write permission. So
        // removing an entry the store does not hold returns quietly even when writes are refused.
        if (entry == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(""));
        }
        if (!this.hasStore()) {
            throw new CryptographicException(StringUtil.format(
                    StringDecoder.decodeString(""),
                    new Object[]{}));
        }
        if (!this.containsEntry(entry)) {
            return;
        }
        if (this.isExportable()) {
            throw new CryptographicException(StringUtil.format(
                    StringDecoder.decodeString(""),
                    new Object[]{}));
        }
        try {
            // The container item is rebuilt from the entry's raw data, and the finally block drops
            // the entry from the collection even when the container removal throws.
            this.store.removeItem(new KeyContainerItem(entry.getRawData()));
        } finally {
            this.getEntries().removeEntry(entry);
        }
    }

    /**
     * Membership uses StoreEntry.matches rather than identity, so a separate but matching entry
     * counts as contained.
     */
    private boolean containsEntry(StoreEntry entry) {
        if ((this.store == null) || (this.entries == null) || (entry == null)) {
            return false;
        }
        for (StoreEntry xEnt : (Iterable<StoreEntry>) this.entries) {
            if (entry.matches(xEnt)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when a matching entry has an == equal key handle. Otherwise it removes the
     * last matching entry after the loop, so the collection is not changed while it is iterated,
     * and returns false. Example: the store holds A with handle h1 and the new entry matches A
     * with handle h2, so A is removed, false is returned and the caller imports the new entry.
     */
    private boolean replaceMatching(StoreEntry entry) {
        if ((this.store == null) || (this.entries == null) || (entry == null)) {
            return false;
        }
        StoreEntry tofind = null;
        for (StoreEntry xEnt : (Iterable<StoreEntry>) this.entries) {
            if (entry.matches(xEnt)) {
                if (entry.getKeyHandle() == xEnt.getKeyHandle()) {
                    return true;
                }
                tofind = xEnt;
            }
        }
        if (tofind != null) {
            this.removeEntry(tofind);
        }
        return false;
    }
}
