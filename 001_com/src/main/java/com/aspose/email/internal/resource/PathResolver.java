/*
 * Resolves a slash-separated path against an ItemCollection. The path is normalized and split, its
 * second segment must equal a fixed decoded literal, and its first segment selects one of four
 * entry types. Every item in the container is then checked against that type before the items are
 * wrapped in a CollectionResource. Invalid input fails with an argument, resolve or cast
 * exception.
 */
package com.aspose.email.internal.resource;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.TypeInfo;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidCastException;

/**
 *
 * Static class to resolve resources.
 */
public final class PathResolver {
    /**
     * The four names map to positions 0 to 3, and resolve switches on that position, so their
     * order must match the order of the cases; any other result reaches the default branch.
     */
    private static final com.aspose.email.internal.reflection.StringSwitchMap
            typeNames = new com.aspose.email.internal.reflection.StringSwitchMap(
            StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

    /**
     *
     * Resolves a resource.
     * @param  path Path whose parts are separated by '/'.
     * @param  container Container of the items.
     * @return A resolved resource.
     */
    public static ResolvedResource resolve(final String path,
                                                  final ResourceContainer container) {
        if (path == null) {
            throw new ArgumentNullException(StringDecryptor.decrypt(""));
        }
        final String[] parts = StringUtil.split(
                StringUtil.normalize(path), '/');
        // At least two segments are required because parts[0] and parts[1] are both read below.
        if (parts.length < 2) {
            throw new ArgumentException(StringDecryptor.decrypt(""));
        }
        // String.equals makes this check case-sensitive.
        if (!StringDecryptor.decrypt("").equals(parts[1])) {
            throw new ResolveException(StringUtil
                    .concatAll(new String[] { StringDecryptor.decrypt(""), path, StringDecryptor.decrypt("") }));
        }

        // The cast requires an ItemCollection: another container type throws ClassCastException,
        // and a null container throws NullPointerException.
        final ICollection type
                = ((ItemCollection) container).getItems();
        switch (PathResolver.typeNames.indexOf(
                parts[0])) {
            case 0:
                checkElements(type, com.aspose.email.internal.reflection.Types
                        .of(com.aspose.email.internal.entries.StandardEntry.class));
                break;
            case 1:
                checkElements(type, com.aspose.email.internal.reflection.Types
                        .of(com.aspose.email.internal.entries.ExtendedEntry.class));
                break;
            case 2:
                checkElements(type, com.aspose.email.internal.reflection.Types
                        .of(com.aspose.email.internal.entries.CustomEntry.class));
                break;
            case 3:
                checkElements(type, com.aspose.email.internal.reflection.Types
                        .of(com.aspose.email.internal.entries.CompositeEntry.class));
                break;
            default:
                throw new ResolveException(StringUtil
                        .concatAll(new String[] { StringDecryptor.decrypt(""), path, StringDecryptor.decrypt("") }));
        }

        return new CollectionResource(type);
    }

    /**
     * Throws on the first element that is not an instance of the requested type and names that
     * type in the message; an empty collection passes.
     */
    private static void checkElements(final ICollection collection, final TypeInfo request) {
        for (Object o : collection) {
            if (!request.isInstance(o)) {
                throw new InvalidCastException(StringUtil
                        .concatAll(new String[] { StringDecryptor.decrypt(""), request.getName() }));
            }
        }
    }
}
