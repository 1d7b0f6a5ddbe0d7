/*
 * Writes PNG images by preparing each image and its metadata, then handing the actual encoding to
 * the JDK writer held in pngWriter. write reads a bit-depth property, unwraps PngImageMetadata to
 * its native form, converts the color space, rewrites chunk fields when the result is
 * four-component RGBA, and merges resolution data before delegating. setOutput has to run before
 * write, so that this writer and the delegate target the same stream.
 */
package com.aspose.email.internal.png;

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

// PNG image writer built on the standard Java PNG writer
// to provide additional functionality. (The JDK's PNGImageWriter is final since Java 9,
// so this writer holds one and passes the work on to it.)
public class PngImageWriter extends javax.imageio.ImageWriter
{
	/**
	 * Set only by setOutput, whose cast throws ClassCastException for output that is not an
	 * ImageOutputStream.
	 */
	ImageOutputStream imageOutput = null;
	private final PNGImageWriter pngWriter;

	public PngImageWriter(ImageWriterSpi originatingProvider)
	{
		super(originatingProvider);
		pngWriter = new PNGImageWriter(originatingProvider);
	}
	
	public void setOutput(Object output)
	{
		// Both writers receive the same object, so the delegated write reaches the output the
		// caller set here.
		super.setOutput (output);
		pngWriter.setOutput(output);
		imageOutput = (javax.imageio.stream.ImageOutputStream)output;
	}

	@Override
	public IIOMetadata getDefaultStreamMetadata(ImageWriteParam param)
	{
		return pngWriter.getDefaultStreamMetadata(param);
	}

	@Override
	public IIOMetadata getDefaultImageMetadata(javax.imageio.ImageTypeSpecifier imageType, ImageWriteParam param)
	{
		return pngWriter.getDefaultImageMetadata(imageType, param);
	}

	@Override
	public IIOMetadata convertStreamMetadata(IIOMetadata inData, ImageWriteParam param)
	{
		return pngWriter.convertStreamMetadata(inData, param);
	}

	@Override
	public IIOMetadata convertImageMetadata(IIOMetadata inData, javax.imageio.ImageTypeSpecifier imageType, ImageWriteParam param)
	{
		return pngWriter.convertImageMetadata(inData, imageType, param);
	}

	@Override
	public ImageWriteParam getDefaultWriteParam()
	{
		return pngWriter.getDefaultWriteParam();
	}

	@Override
	public void reset()
	{
		super.reset();
		pngWriter.reset();
	}

	@Override
	public void dispose()
	{
		pngWriter.dispose();
		super.dispose();
	}

	public void write(IIOMetadata streamMetadata, IIOImage inputImage,
                      ImageWriteParam param) throws IIOException
    {

		BufferedImage image = (BufferedImage)inputImage.getRenderedImage();
	    Object bitDepthObj = image.getProperty(StringTable.get(""));
	    // The property must hold an Integer, or the cast throws. When it is undefined, the color
	    // model's pixel size is used; for a 32-bit ARGB model that gives 32.
	    int bitDepth = (Integer) (bitDepthObj.equals(BufferedImage.UndefinedProperty) ? image.getColorModel().getPixelSize() : bitDepthObj);
	    Object resBobj = image.getProperty(StringTable.get(""));
	    // The value is read but not used.
	    ((Integer) (resBobj.equals(BufferedImage.UndefinedProperty) ? 0 : resBobj)).intValue();
		IIOMetadata metadata = inputImage.getMetadata();
	    // Unwrapping lets the PNGMetadata checks below see the native chunk fields.
	    if (metadata instanceof PngImageMetadata)
	    	metadata = ((PngImageMetadata)metadata).getNativeMetadata();
	    
		BufferedImage output = convertColorSpace(image, bitDepth);
		if (metadata != null && (metadata instanceof PNGMetadata)) {
			PNGMetadata pngMetadata = (PNGMetadata)metadata;
			// A non-indexed four-component result is written as RGBA, so IHDR and sBIT take color
			// type 6 and bKGD takes 2 (RGB). sRGB, PLTE, tRNS and pHYs are turned off so that they
			// do not describe the old layout. Resolution is added again by applyDpiMetadata.
			if (!(output.getColorModel() instanceof IndexColorModel) 
					&& output.getColorModel().getNumComponents() == 4) {
				if (pngMetadata.IHDR_present)
				{
					pngMetadata.IHDR_colorType = 6;
				}
				if (pngMetadata.bKGD_present)
				{
					pngMetadata.bKGD_colorType = 2;
				}
				if (pngMetadata.sBIT_present)
				{
					pngMetadata.sBIT_colorType = 6;
				}
				pngMetadata.sRGB_present = false;
				pngMetadata.PLTE_present = false;
				pngMetadata.tRNS_present = false;
				pngMetadata.pHYs_present = false;
			}
		}
		// Can return a new PNGMetadata when metadata is null.
		IIOMetadata newMetadata = applyDpiMetadata(output, metadata);
		pngWriter.write(streamMetadata, new IIOImage(output, inputImage.getThumbnails(), newMetadata), param);
    }
	
	private IIOMetadata applyDpiMetadata(BufferedImage output, IIOMetadata metadata)
	{
		try
		{
			// Both properties must be Floats. If one is undefined, the cast throws, the catch
			// below logs it, and metadata is returned unchanged.
			float dpiX = (float)output.getProperty(StringTable.get(""));
			float dpiY = (float)output.getProperty(StringTable.get(""));
			// For 96 dpi this yields 96 / 10 / 2.54 ≈ 3.78.
			double hPixelsPerMeter = (1.0 * dpiX / 10.0) / (2.54);
	        double vPixelsPerMeter = (1.0 * dpiY / 10.0) / (2.54);
	        
	        IIOMetadataNode horiz = new IIOMetadataNode(StringTable.get(""));
	        horiz.setAttribute(StringTable.get(""), Double.toString(hPixelsPerMeter));
	        IIOMetadataNode vert = new IIOMetadataNode(StringTable.get(""));
	        vert.setAttribute(StringTable.get(""), Double.toString(vPixelsPerMeter));
	        IIOMetadataNode dim = new IIOMetadataNode(StringTable.get(""));
	        dim.appendChild(horiz);
	        dim.appendChild(vert);
	        IIOMetadataNode root = new IIOMetadataNode(StringTable.get(""));
	        root.appendChild(dim);
	        // Reassigning the local means a fresh PNGMetadata is what gets returned when none was
	        // supplied.
	        if (metadata != null)
	        {
	        	metadata.mergeTree(StringTable.get(""), root);
	        }
	        else
	        {
	        	metadata = new PNGMetadata();
	        	metadata.mergeTree(StringTable.get(""), root);
	        }
		}
		catch (Exception ex)
		{
			// Any failure, including a merge error, is only logged; whatever metadata holds at
			// that point is returned.
			com.aspose.email.internal.diagnostics.Log.write(StringTable.get(""));
		}
		return metadata;
	}
	
	private BufferedImage convertColorSpace(BufferedImage image, int bitDepth)
	{
		// When the property is undefined, a fixed default type code is used, and that code is
		// compared in the test below.
		int imageType = (Integer) ((image.getProperty(StringTable.get("")).equals(BufferedImage.UndefinedProperty) 
				? 139273 : image.getProperty(StringTable.get(""))));
	    ColorModel originModel = image.getColorModel();
	    // These bit depths and pixel formats go through the image converter.
	    if ((bitDepth == 16) || (bitDepth == 32) && originModel.getNumColorComponents() == 3 && imageType == 139273 || (imageType == 8207))
	    {
	    	// Since && binds tighter than ||, conversion runs when bitDepth is 16, when the image
	    	// is 32-bit three-color with the default type, or when imageType is 8207. For example,
	    	// bitDepth 32 with RGB and no type property takes this branch.
	    	image = com.aspose.email.internal.imagecodec.ImageConverter.convert(image);
	    }
	    else 
	    {
		    ColorSpace colorSpace = originModel.getColorSpace();
		    // Only custom color spaces are converted. The null destination makes ColorConvertOp
		    // create a new image; every other image is returned as is.
		    if (colorSpace instanceof com.aspose.email.internal.colorspace.CustomColorSpace)
		    {
		    	// convert to linear RGB
		    	ColorSpace dst = ColorSpace.getInstance(ColorSpace.CS_LINEAR_RGB);
		        ColorConvertOp colorop = new ColorConvertOp(colorSpace, dst, null);
		        image = colorop.filter(image, null);
		    }
	    }
	    return image;
	}
}
