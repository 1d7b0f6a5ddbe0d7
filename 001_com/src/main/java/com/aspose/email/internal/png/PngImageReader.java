package com.aspose.email.internal.png;

import com.aspose.email.internal.pngdecoding.PngDecoder;
import com.aspose.email.internal.pngdecoding.PngDecoderException;
import com.aspose.email.internal.pngmetadata.PngImageMetadata;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.imageio.IIOException;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

/**
 * Native Java PNG reader.
 */
public class PngImageReader extends ImageReader {
  // State flags.
   private boolean initialized = false;

  // Decoder that produces the image data.
   private PngDecoder decoder = null;

  // Object holding image metadata.
   private PngImageMetadata imageMetadata = null;

  // Whether the image has to be read as a true color image.
   private boolean needsConversion = false;

  /**
   * Initializes a new instance of the <see cref="PngImageReader"/> class.
   *
   * @param source The original {@see ImageReaderSpi} object.
   */
  public PngImageReader(ImageReaderSpi source) {
    super(source);
  }

  /**
   * Accepts the provided <paramref name="data"/> object for reading.
   *
   * @param data The stream for reading.
   */
  public void setInput(Object data) {

    this.input = data;
  }

  private void ensureInitialized() {
    // Check for a valid data stream.
    if (!initialized) {
      checkInputSet();

      // Create the decoder object.
      decoder = new PngDecoder(
          readAllBytes((ImageInputStream)input), StringTable.get(""));
      decoder.initialize();
      decoder.setReadAll(true);
      imageMetadata = decoder.getMetadata();

      needsConversion = checkNeedsConversion();

      initialized = true;
    }
  }
  
  private boolean checkNeedsConversion()
  {
	  if (decoder.imageInfo.bitsPerPixel > 32)
	  {
		  return true;
	  }
	  switch (imageMetadata.getHeader().getColorType())
	  {	 
	  case 0: // Grayscale
		  if (decoder.imageInfo.bitsPerPixel != 1)
		  {
			  return true;
		  }
		  break;
	  case 3: // Indexed
		  if (imageMetadata.getHeader().getBitDepth() == 2)
		  {
			  return true;
		  }
		  break;
	  case 4: // Grayscale with alpha
		  return true;
	  case 6: // RGB with alpha
		  return false;
	  }
	  
	  if (imageMetadata.getTransparency() != null)
	  {
		  return true;
	  }
	  return false;
  }

  /**
   * Gets the number of images.
   *
   * @param allowSearch Allows for searching through the stream 
   * to gather more details if needed.
   * @return The number of images contained in the PNG stream.
   */
  public int getNumImages(boolean allowSearch) throws IOException {

    checkInputSet();
    return 1;
  }

  /**
   * Returns the image width.
   *
   * @return The image width.
   */
  public int getWidth(int imageIndex) throws IOException {

    checkImageIndex(imageIndex);
    ensureInitialized();
    return imageMetadata.getHeader().getWidth();
  }

  /**
   * Returns the image height.
   *
   * @return The image height.
   */
  public int getHeight(int imageIndex) throws IOException {

    checkImageIndex(imageIndex);
    ensureInitialized();
    return imageMetadata.getHeader().getHeight();
  }

  /**
   * Returns an iterator containing all the image types that
   * can be used to import this PNG. 
   *
   * @param imageIndex The index of the image data to return.
   * @return An iterator containing PNG image type specifiers.
   */
  public Iterator<ImageTypeSpecifier> getImageTypes(int imageIndex)
      throws IOException {

    checkImageIndex(imageIndex);
    ensureInitialized();
    int bitDepth = imageMetadata.getHeader().getBitDepth();
    int colorType = imageMetadata.getHeader().getColorType();

    List<ImageTypeSpecifier> imageTypes = new ArrayList<ImageTypeSpecifier>(1);

    switch (colorType) {
      case 0: // Grayscale
        addGrayscaleTypes(imageTypes, bitDepth);
        break;
      case 3: // Indexed
        addIndexedTypes(imageTypes, bitDepth);
        break;
      case 2: // RGB
        addRgbTypes(imageTypes, bitDepth);
        break;
      case 4: // Grayscale with alpha
        addGrayAlphaTypes(imageTypes, bitDepth);
        break;
      case 6: // RGB with alpha
        addRgbaTypes(imageTypes, bitDepth);
        break;
      default:
        throw new ArgumentOutOfRangeException(
          StringTable.get("") + colorType);
    }

    return imageTypes.iterator();
  }

  private void addGrayscaleTypes(List<ImageTypeSpecifier> imageTypes,
      int bitDepth) {

    if ((bitDepth != 1) && 
        (bitDepth != 2) && 
        (bitDepth != 4) && 
        (bitDepth != 8) && 
        (bitDepth != 16))
      throw new ArgumentOutOfRangeException(
          StringTable.get("") + bitDepth);
    
    if (needsConversion) {
    	addTrueColorTypes(imageTypes);
    } else {
    	imageTypes.add(com.aspose.email.internal.image.ImageTypeFactory.createGrayIndexed(bitDepth));
    }
  }

  private void addGrayAlphaTypes(List<ImageTypeSpecifier> imageTypes,
      int bitDepth) {

    if ((bitDepth != 8) && (bitDepth != 16))
      throw new ArgumentOutOfRangeException(
          StringTable.get("") + bitDepth);
    
    addTrueColorTypes(imageTypes);
  }

  private void addIndexedTypes(List<ImageTypeSpecifier> imageTypes,
      int bitDepth) {

    if ((bitDepth != 1) && (bitDepth != 2) && (bitDepth != 4) && (bitDepth != 8))
      throw new ArgumentOutOfRangeException(
          StringTable.get("") + bitDepth);

    if (needsConversion) {
    	addTrueColorTypes(imageTypes);
    } else {
    	imageTypes.add(com.aspose.email.internal.image.ImageTypeFactory.createIndexed(bitDepth,
    			imageMetadata.getPalette().getChannels()[0],
    			imageMetadata.getPalette().getChannels()[1],
    			imageMetadata.getPalette().getChannels()[2]));
    }
  }

  private void addRgbTypes(List<ImageTypeSpecifier> imageTypes, int bitDepth){

    if ((bitDepth != 8) && (bitDepth != 16))
      throw new ArgumentOutOfRangeException(
          StringTable.get("") + bitDepth);
    
    if (needsConversion) {
    	addTrueColorTypes(imageTypes);
    } else {
    	imageTypes.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR));
    	imageTypes.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_RGB));
    	imageTypes.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_BGR));
    }
  }

  private void addRgbaTypes(List<ImageTypeSpecifier> imageTypes, int bitDepth) {

    if ((bitDepth != 8) && (bitDepth != 16))
        throw new ArgumentOutOfRangeException(
            StringTable.get("") + bitDepth);
      
    addTrueColorTypes(imageTypes);
  }
  
  private void addTrueColorTypes(List<ImageTypeSpecifier> imageTypes) {
	  imageTypes.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_4BYTE_ABGR));
	  imageTypes.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_ARGB));
  }

  /**
   * Returns the image stream metadata.
   *
   * @return Always <c>Null</c>.
   */
  public IIOMetadata getStreamMetadata() throws IOException {

    return null;
  }

  /**
   * Returns the image metadata specified by the provided index.
   *
   * @param imageIndex The index of the image whose metadata should be 
   * returned.
   * @return The metadata for the image at the specified index.
   */
  public IIOMetadata getImageMetadata(int imageIndex) throws IIOException
  {

    checkImageIndex(imageIndex);
    ensureInitialized();
    return imageMetadata;
  }

  /**
   * Reads the image data at the specified <paramref name="imageIndex"/>.
   * 
   * <param name="imageIndex">The index of the image data to return.</param>
   * <returns>The image data.</returns>
   */
  public BufferedImage read(int imageIndex, ImageReadParam param)
      throws IOException {

    checkImageIndex(imageIndex);
    BufferedImage image = readImage(param);
    return copyWithProperties(image, imageIndex);
  }

  /**
   * Reads the image data using the decoder object.
   * 
   * <returns>The image data.</returns>
   */
  private BufferedImage readImage(ImageReadParam param) throws IOException {
    ensureInitialized();

    // Retrieve the image dimensions.
    int width = decoder.imageInfo.width;
    int height = decoder.imageInfo.height;

    // Create the output image buffer.
    BufferedImage buf = getDestination(param, getImageTypes(0), width, height);

    // Create the appropriate render object depending on the color space.
    // Then run the decoder.
    try {
      createDecoder(imageMetadata.getHeader().getColorType(), buf).render();
    } catch (PngDecoderException e) {
      // Do nothing.
    }

    // Dispose of the decoder.
    decoder.dispose();

    return buf;
  }

  private PngRenderer createDecoder(int colorType, BufferedImage bi) {
    switch (colorType) {
      case 0:
        return new GrayscaleRenderer(decoder, bi);
      case 3:
        return new IndexedRenderer(decoder, bi);
      case 2:
        return new RgbRenderer(decoder, bi);
      case 4:
        return new GrayAlphaRenderer(decoder, bi);
      case 6:
        return new RgbaRenderer(decoder, bi);
      default:
         throw new ArgumentOutOfRangeException(
                StringTable.get(""), 
                StringTable.get(""));
    }
  }
  
  /**
   * Creates a copy of a BufferedImage with the decoded image properties set.
   *
   * @param source The source image.
   * @return The image with the properties set.
   */
  private BufferedImage copyWithProperties(BufferedImage source, int imageIndex)
      throws IIOException {

    Hashtable<String, Object> properties = new Hashtable<String, Object>();
    int bitDepth = decoder.imageInfo.bitsPerPixel;
    double[] res = imageMetadata.getResolution();
    if (res[0] > 0 && res[1] > 0)
    {
    	properties.put(StringTable.get(""), (float)res[0]);
    	properties.put(StringTable.get(""), (float)res[1]);
    }
    properties.put(StringTable.get(""), bitDepth);
    
    if (needsConversion) {
    	properties.put(StringTable.get(""), 
    		2498570);
    	properties.put(StringTable.get(""), 32);
    }

    return new BufferedImage(source.getColorModel(),                        
        source.getRaster(),
        source.isAlphaPremultiplied(),
        properties);
  }

  private void checkInputSet() {
    if (input == null)
      throw new InvalidOperationException(
          StringTable.get(""));
  }

  private void checkImageIndex(int imageIndex) {
    if (imageIndex != 0)
      throw new IndexOutOfBoundsException(
          StringTable.get(""));
  }
  
  private static InputStream readAllBytes(ImageInputStream stream)
  {
	  try
	  {
		  ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		  if (stream == null)
		  {
			  return null;
		  }
		  stream.mark();
		  byte[] data = new byte[1024];
		  int bytesRead = 0;
		  while ((bytesRead = stream.read(data)) > -1)
		  {
			  buffer.write(data, 0, bytesRead);
		  }
		  buffer.flush();
		  
          ByteArrayInputStream bis = new ByteArrayInputStream(
        		  buffer.toByteArray());
          stream.reset();
          return bis;
	  } catch (IOException ex)
	  {
		  return null;
	  }
  }
}
