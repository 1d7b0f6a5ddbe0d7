/*
 * Checks a resource name and wraps a collection of certificate-related objects in an X509Store.
 * resolve uppercases the name with the invariant culture and splits it on '/'. It requires a fixed
 * second segment and uses the first segment to choose one of four element types. checkElements
 * confirms every element from context has that type before the collection is wrapped.
 */
package com.aspose.email.internal.resource;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.culture.CultureInfo;
import org.bouncycastle.cert.X509AttributeCertificateHolder;
import org.bouncycastle.x509.X509CertificatePair;
import org.bouncycastle.cert.X509CRLHolder;
import com.aspose.email.internal.certificates.CertificateHolder;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.stores.X509CollectionStore;
import com.aspose.email.internal.stores.X509CollectionStoreParameters;
import com.aspose.email.internal.stores.X509Store;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidCastException;

public final class ResourceResolver {
    /**
     * Maps four constant names to indexes 0 to 3 for the switch in resolve; any other result goes
     * to the default branch.
     */
    private static final StringSwitchMap segmentLookup = new StringSwitchMap(ResourceStrings.decode(""),
            ResourceStrings.decode(""),
            ResourceStrings.decode(""),
            ResourceStrings.decode(""));

    public static X509Store resolve(String s, X509CollectionStoreParameters context) {
        if (s == null) {
            throw new ArgumentNullException(ResourceStrings.decode(""));
        }
        // Both segment comparisons see the uppercased name, however the caller cased it.
        String[] segment = StringHelper.split(StringHelper.toUpper(s, CultureInfo.getInvariant()), '/');

        // A name without '/' yields one segment and fails here. Segments after the second are
        // never examined.
        if (segment.length < 2) {
            throw new ArgumentException(ResourceStrings.decode(""));
        }

        if (!ResourceStrings.decode("").equals(segment[1])) {
            throw new UnsupportedResourceException(StringHelper.concat(new String[]{ResourceStrings.decode(""), s, ResourceStrings.decode("")}));
        }

        ICollection elements = context.getCollection();

        switch(segmentLookup.indexOf(segment[0])) {
            case 0:
                checkElements(elements, TypeCasts.typeOf(X509AttributeCertificateHolder.class));
                break;
            case 1:
                checkElements(elements, TypeCasts.typeOf(CertificateHolder.class));
                break;
            case 2:
                checkElements(elements, TypeCasts.typeOf(X509CertificatePair.class));
                break;
            case 3:
                checkElements(elements, TypeCasts.typeOf(X509CRLHolder.class));
                break;
            default:
                throw new UnsupportedResourceException(StringHelper.concat(new String[]{ResourceStrings.decode(""), s, ResourceStrings.decode("")}));
        }

        return new X509CollectionStore(elements);
    }

    private static void checkElements(ICollection elements, ReadRequest key) {
        // Throws on the first element of the wrong type. An empty collection passes every check.
        for (Object elem : elements) {
            if (!key.isInstanceOf(elem)) {
                throw new InvalidCastException(StringHelper.concat(new String[]{ResourceStrings.decode(""), key.getName()}));
            }
        }
    }
}
