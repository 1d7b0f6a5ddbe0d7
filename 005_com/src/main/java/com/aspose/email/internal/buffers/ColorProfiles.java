package com.aspose.email.internal.buffers;

import com.aspose.email.internal.colormanagement.ColorProfile;
import com.aspose.email.internal.ms.core.resources.ResourcesLoader;
import com.aspose.email.system.io.Stream;

import java.awt.color.ICC_ColorSpace;
import java.awt.color.ICC_Profile;
import java.io.ByteArrayInputStream;

public class ColorProfiles {
    /// <summary>
    /// Loads the default color profile.
    /// </summary>
    /// <returns>The default profile.</returns>
    public static ColorProfile loadDefaultProfile()
    {
        return new ColorProfile(loadResource(StringResources.decode("")));
    }

    /// <summary>
    /// Gets the default RGB color profile (sRGB).
    /// </summary>
    /// <returns>The sRGB profile.</returns>
    public static ColorProfile getSrgbProfile()
    {
        ICC_Profile profile = ICC_Profile.getInstance(ICC_ColorSpace.CS_sRGB);
        Stream profileStream = Stream.fromJava(new ByteArrayInputStream(profile.getData()));
        return new ColorProfile(profileStream);
    }

    private static Stream loadResource(String resourceName)
    {
        return ResourcesLoader.loadResource(StringResources.decode(""), resourceName);
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringResources {
        static String decode(String value) {
            return value;
        }
    }
}
