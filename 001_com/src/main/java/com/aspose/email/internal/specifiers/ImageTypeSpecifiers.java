/*
 * Builds Image I/O type specifiers: the gray and CMYK specifiers are set up here, while
 * ImageTypeFactory builds the profile-based specifier.
 */
package com.aspose.email.internal.specifiers;

import com.aspose.email.internal.colormanagement.ColorProfile;
import com.aspose.email.internal.colorspace.DefaultColorSpace;
import com.aspose.email.internal.image.ImageTypeFactory;

import java.awt.image.DataBuffer;

import javax.imageio.ImageTypeSpecifier;

/** Image types of the JPEG reader: 8-bit gray, CMYK, and CMYK converted through the image's colour profiles. */
public class ImageTypeSpecifiers
{
	public static ImageTypeSpecifier createGrayscale(int bits)
	{
		// Image I/O accepts only 1, 2, 4, 8 or 16 bits; 8 or fewer need byte samples and 16 needs
		// TYPE_USHORT.
		return ImageTypeSpecifier.createGrayscale(bits, bits <= 8 ? DataBuffer.TYPE_BYTE : DataBuffer.TYPE_USHORT, false);
	}

	public static ImageTypeSpecifier createCmyk()
	{
		// Band offsets 0 to 3 keep the four channels in their stored order, with no alpha and no
		// premultiplying.
		return ImageTypeSpecifier.createInterleaved(new DefaultColorSpace(), new int[] { 0, 1, 2, 3 }, DataBuffer.TYPE_BYTE, false, false);
	}

	public static ImageTypeSpecifier createFromProfiles(ColorProfile cmykProfile, ColorProfile rgbProfile)
	{
		return ImageTypeFactory.createComponent(cmykProfile, rgbProfile);
	}
}
