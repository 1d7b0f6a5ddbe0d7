/*
 * Extends the platform PNG writer so images produced by the library can be written. Before handing
 * off to the superclass write, it takes a bit depth from an image property or the color model. It
 * converts the image where needed and adjusts PNG chunk metadata for four-component direct-color
 * images. It also merges resolution taken from image properties into the metadata. setOutput must
 * be called first; it passes the stream to the superclass and keeps a typed copy.
 */
package com.aspose.email.internal.imagecodec;

import com.aspose.email.internal.colorspace.CustomColorSpace;
import com.aspose.email.internal.formats.ImageUtils;
import com.aspose.email.internal.pngmetadata.PngImageMetadata;
import com.sun.imageio.plugins.png.PNGImageWriter;
import com.sun.imageio.plugins.png.PNGMetadata;

import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;

import javax.imageio.IIOException;
import javax.imageio.IIOImage;
import javax.imageio.ImageWriteParam;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.spi.ImageWriterSpi;
import javax.imageio.stream.ImageOutputStream;

public class PngWriter extends PNGImageWriter
{
	ImageOutputStream output = null;

	public PngWriter(ImageWriterSpi originatingProvider)
	{
		super(originatingProvider);
	}

	@Override
	public void setOutput(Object output)
	{
		super.setOutput(output);
		this.output = (ImageOutputStream)output;
	}

	@Override
	public void write(IIOMetadata streamMetadata, IIOImage image, ImageWriteParam param) throws IIOException
	{
		BufferedImage bufferedImage = (BufferedImage)image.getRenderedImage();		
		// Bit depth comes from an image property when it is defined, otherwise from the color
		// model's pixel size, e.g. 32 for TYPE_INT_ARGB.
		int bitDepth = (Integer)(bufferedImage.getProperty(Strings.get("")).equals(BufferedImage.UndefinedProperty) ? 
				bufferedImage.getColorModel().getPixelSize() : bufferedImage.getProperty(Strings.get("")));		
		((Integer)(bufferedImage.getProperty(Strings.get("")).equals(BufferedImage.UndefinedProperty) ? 
				0 : bufferedImage.getProperty(Strings.get("")))).intValue();
		
		IIOMetadata imageMetadata = image.getMetadata();
		if (imageMetadata instanceof PngImageMetadata)
		{
			// Library metadata is converted to the platform PNGMetadata so the chunk fields below
			// can be edited directly.
			imageMetadata = ((PngImageMetadata)imageMetadata).toPngMetadata();
		}
		
		// Conversion must come before the metadata check, because that check inspects the
		// converted image's color model.
		bufferedImage = toCompatibleImage(bufferedImage, bitDepth);
		
		if (imageMetadata != null && imageMetadata instanceof PNGMetadata)
		{
			PNGMetadata metadata = (PNGMetadata)imageMetadata;
			// For non-indexed four-component images, the IHDR and sBIT color types are set to 6
			// and bKGD to 2. The sRGB, PLTE, tRNS and pHYs chunks are turned off so the metadata
			// describes truecolor-with-alpha pixels.
			if(!(bufferedImage.getColorModel() instanceof IndexColorModel) && bufferedImage.getColorModel().getNumComponents() == 4)
			{
				if (metadata.IHDR_present)
				{
					metadata.IHDR_colorType = 6;
				}
				
				if (metadata.bKGD_present)
				{
					metadata.bKGD_colorType = 2;
				}
				
				if (metadata.sBIT_present)
				{
					metadata.sBIT_colorType = 6;
				}
				
				metadata.sRGB_present = false;
				metadata.PLTE_present = false;
				metadata.tRNS_present = false;
				metadata.pHYs_present = false;
			}			
		}
		
		imageMetadata = addResolution(bufferedImage, imageMetadata);		
		super.write(streamMetadata, new IIOImage(bufferedImage, image.getThumbnails(), imageMetadata), param);
	}
	
	private IIOMetadata addResolution(BufferedImage bufferedImage, IIOMetadata metaData)
	{
		try 
		{
			// If either resolution property is missing, getProperty returns UndefinedProperty and
			// the Float cast throws ClassCastException; the catch logs a warning and the metadata
			// is returned unchanged.
			float horizontalResolution = ((Float)bufferedImage.getProperty(Strings.get(""))).floatValue();
			float verticalResolution = ((Float)bufferedImage.getProperty(Strings.get(""))).floatValue();
			
			double defaultValue = 2.54;
			// Dividing by 10 and then 2.54 divides by 25.4, so a resolution of 96 gives about
			// 3.78.
			double horDpi = 1.0 * horizontalResolution / 10.0 / defaultValue;
			double verDpi = 1.0 * verticalResolution / 10.0 / defaultValue;

			String metaNode = Strings.get("");
			String type = Strings.get("");
			
			IIOMetadataNode horizontalDPI = new IIOMetadataNode(type);
			horizontalDPI.setAttribute(Strings.get(""), Double.toString(horDpi));
			type = Strings.get("");
			
			IIOMetadataNode verticalDPI = new IIOMetadataNode(type); 
			verticalDPI.setAttribute(Strings.get(""), Double.toString(verDpi));
			type = Strings.get("");
			
			IIOMetadataNode iioNode = new IIOMetadataNode(type);
			iioNode.appendChild(horizontalDPI);
			iioNode.appendChild(verticalDPI);
			
			type = Strings.get("");
			// The tree is root, then one child, then the horizontal and vertical nodes; it is
			// merged under the format name held in metaNode.
			IIOMetadataNode root = new IIOMetadataNode(type);
			root.appendChild(iioNode);
			
			if (metaData != null)
			{
				metaData.mergeTree(metaNode, root);
			}
			else
			{
				//Creating new metadata
				metaData = new PNGMetadata();
				metaData.mergeTree(metaNode, root);
			}
		}
		catch (Exception e) 
		{
			com.aspose.email.internal.logging.Logger.warn(Strings.get(""));
		}
		
		return metaData;
	}
	
	private BufferedImage toCompatibleImage(BufferedImage original, int bitDepth)
	{
		// A missing pixel-format property defaults to 139273, the same value tested in the
		// condition below.
		int pixelFormat = (Integer)(original.getProperty(Strings.get("")).equals(BufferedImage.UndefinedProperty) ? 
				139273 : original.getProperty(Strings.get("")));
		
		ColorModel colorModel = original.getColorModel();
		// Uses ImageUtils.toRgb when bit depth is 16, when the pixel format is 8207, or when a
		// 32-bit image has three color components and the default pixel format. For example, an
		// image with no pixel-format property, a bit-depth property of 32 and three color
		// components is converted.
		if ((bitDepth == 16 || ((bitDepth == 32) && (colorModel.getNumColorComponents() == 3) && (pixelFormat == 139273))) || pixelFormat == 8207 )
		{
			return ImageUtils.toRgb(original);
		}
		
		ColorSpace colorSpace = colorModel.getColorSpace();
		if (colorSpace instanceof CustomColorSpace)
		{
			// Images in a CustomColorSpace are converted to linear RGB before writing; all other
			// images pass through unchanged.
			ColorConvertOp colorConvert = new ColorConvertOp(colorSpace, ColorSpace.getInstance(ColorSpace.CS_LINEAR_RGB), null);
			original = colorConvert.filter(original, null);
		}
		
		return original;
	}
}
