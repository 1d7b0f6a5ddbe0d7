package com.aspose.email.internal.resource;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.parameters.BasicParameter;
import com.aspose.email.internal.parameters.DataParameter;
import com.aspose.email.internal.parameters.FormatParameter;
import com.aspose.email.internal.parameters.KeyParameter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.Token;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidCastException;

public final class ResourceResolver {
    private static final StringSwitchMap segmentLookup = new StringSwitchMap(ResourceStrings.decode(""),
            ResourceStrings.decode(""),
            ResourceStrings.decode(""),
            ResourceStrings.decode(""));

    public static Resource resolve(String s, ResourceContext context) {
        if (s == null) {
            throw new ArgumentNullException(ResourceStrings.decode(""));
        }
        String[] segment = StringHelper.split(StringHelper.toUpper(s, CultureInfo.getInvariant()), '/');

        if (segment.length < 2) {
            throw new ArgumentException(ResourceStrings.decode(""));
        }

        if (!ResourceStrings.decode("").equals(segment[1])) {
            throw new UnsupportedResourceException(StringHelper.concat(new String[]{ResourceStrings.decode(""), s, ResourceStrings.decode("")}));
        }

        ICollection elements = ((ElementContext) context).getElements();

        switch(segmentLookup.indexOf(segment[0])) {
            case 0:
                checkElements(elements, TypeCasts.typeOf(BasicParameter.class));
                break;
            case 1:
                checkElements(elements, TypeCasts.typeOf(KeyParameter.class));
                break;
            case 2:
                checkElements(elements, TypeCasts.typeOf(DataParameter.class));
                break;
            case 3:
                checkElements(elements, TypeCasts.typeOf(FormatParameter.class));
                break;
            default:
                throw new UnsupportedResourceException(StringHelper.concat(new String[]{ResourceStrings.decode(""), s, ResourceStrings.decode("")}));
        }

        return new ElementResource(elements);
    }

    private static void checkElements(ICollection elements, Token key) {
        for (Object elem : elements) {
            if (!key.isInstance(elem)) {
                throw new InvalidCastException(StringHelper.concat(new String[]{ResourceStrings.decode(""), key.getName()}));
            }
        }
    }
}
