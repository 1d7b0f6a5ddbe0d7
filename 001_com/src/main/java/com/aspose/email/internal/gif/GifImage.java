/*
 * Holds a GIF image as a header, an optional global palette and an ordered list of blocks, and
 * writes them back to a stream in that same order. Pixel access goes through the package-visible
 * imageSource, which is read both here and by the GifImageHandler that the constructor installs as
 * the data loader. Blocks that are OwnedObject instances get this image as their owner when they
 * are added. addBlock and insertBlock refuse a block that another image already owns. A palette
 * change is checked before it applies and is then copied into the header's global color table flag
 * and size.
 */
package com.aspose.email.internal.gif;

import com.aspose.email.internal.exceptions.ImagingException;
import com.aspose.email.internal.extensions.ImageSource;
import com.aspose.email.internal.imaging.BinaryWriter;
import com.aspose.email.internal.imaging.Cacheable;
import com.aspose.email.internal.imaging.OwnedObject;
import com.aspose.email.internal.imaging.RasterImage;
import com.aspose.email.internal.imaging3.Rectangle;
import com.aspose.email.internal.raster.ColorPalette;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

public final class GifImage extends RasterImage {
    private final GifHeader header;
    private final List<GifBlock> blocks = new List<GifBlock>();

    /**
     * Package-visible so GifImageHandler can reach it. clear and releaseManagedResources set it to
     * null, and after that pixel loads and pixel saves throw ImagingException.
     */
    ImageSource imageSource;

    /**
     * When true, saveData writes the GIF trailer byte after the last block.
     */
    private boolean writeTrailer;

    public GifImage(GifHeader header, GifBlock[] blocks, ColorPalette colorTable, boolean writeTrailer, ImageSource imageSource) {
        super(colorTable);
        this.header = header;
        // Here ownership is assigned without the foreign-owner check that addBlock and insertBlock
        // apply.
        for (int i = 0; i < blocks.length; i++) {
            OwnedObject ih = TypeCasts.tryCast(blocks[i], OwnedObject.class);
            if (ih != null) {
                ih.setOwner(this);
            }
        }
        this.blocks.addRange(Array.toGenericList(blocks));
        this.writeTrailer = writeTrailer;
        this.imageSource = imageSource;

        // The base class sends its pixel and raw-data requests through this handler, which
        // forwards them to imageSource.
        setDataLoader(new GifImageHandler(this));
    }

    @Override
    public int getWidth() {
        return TypeCasts.unboxToInt(getHeader().getWidth(), 8);
    }

    @Override
    public int getHeight() {
        return TypeCasts.unboxToInt(getHeader().getHeight(), 8);
    }

    /**
     * Returns the blocks as an array in list order. isCached and cacheData loop over this array,
     * not over the list.
     */
    public GifBlock[] getBlocks() {
        return blocks.toArray(new GifBlock[0]);
    }

    @Override
    public int getBackgroundColor() {
        int idx = 0;
        // The index is used only when it falls inside the palette. For example, background index 5
        // with a 4-entry palette leaves the result at 0, and so does a missing palette.
        if (getPalette() != null && TypeCasts.unboxToInt(header.getBackgroundIndex(), 6) < getPalette().getEntriesCount()) {
            idx = getPalette().getArgb32Color(TypeCasts.unboxToInt(header.getBackgroundIndex(), 6));
        }

        return idx;
    }

    @Override
    public final boolean isCached() {
        // Blocks that do not implement Cacheable are skipped, so an image with none of them
        // reports true. The loop stops at the first Cacheable block that is not cached.
        GifBlock[] blocks = getBlocks();
        boolean result = true;
        for (int i = 0; i < blocks.length; i++) {
            if (TypeCasts.isInstanceOf(blocks[i], Cacheable.class)) {
                result = TypeCasts.tryCast(blocks[i], Cacheable.class).isCached();
                if (!result) {
                    break;
                }
            }
        }

        return result;
    }

    @Override
    public boolean getUseRawData() {
        return imageSource.getUseRawData();
    }

    @Override
    public void setUseRawData(boolean value) {
        imageSource.setUseRawData(value);
    }

    @Override
    public int getBitsPerPixel() {
        return imageSource.getBitsPerPixel();
    }

    @Override
    public boolean hasBackgroundColor() {
        // Zero is also what getBackgroundColor returns when there is no background, so a palette
        // entry whose ARGB value is 0 also reports false here.
        return getBackgroundColor() != 0;
    }

    @Override
    public final void cacheData() {
        GifBlock[] blocks = getBlocks();
        for (int i = 0; i < blocks.length; i++) {
            if (TypeCasts.isInstanceOf(blocks[i], Cacheable.class)) {
                TypeCasts.tryCast(blocks[i], Cacheable.class).cacheData();
            }
        }
    }

    /**
     * Drops all blocks and the pixel source without disposing the blocks or changing their owner.
     */
    public void clear() {
        verifyNotDisposed();
        blocks.clear();
        imageSource = null;
    }

    public void insertBlock(int index, GifBlock block) {
        verifyNotDisposed();
        if (block == null) {
            throw new ArgumentNullException(ErrorMessages.get(""));
        }

        OwnedObject ih = TypeCasts.tryCast(block, OwnedObject.class);
        // A block owned by another image is refused. A block with no owner, or owned by this
        // image, is accepted.
        if ((ih != null) && (ih.getOwner() != null) && (ih.getOwner() != this)) {
            throw new ArgumentOutOfRangeException(ErrorMessages.get(""), ErrorMessages.get(""));
        }

        // The owner is set only after insertItem returns, so if the insert throws, the block's
        // owner stays unchanged.
        blocks.insertItem(index, block);
        if (ih != null) {
            //set block owner to this image
            ih.setOwner(this);
        }
    }

    public void addBlock(GifBlock block) {
        verifyNotDisposed();
        if (block == null) {
            throw new ArgumentNullException(ImageMessages.get(""));
        }

        OwnedObject ih = TypeCasts.tryCast(block, OwnedObject.class);
        // Same ownership rule as insertBlock, but the block is appended to the end of the list.
        if ((ih != null) && (ih.getOwner() != null) && (ih.getOwner() != this)) {
            throw new ArgumentOutOfRangeException(ImageMessages.get(""), ImageMessages.get(""));
        }

        blocks.addItem(block);
        if (ih != null) {
            //set block owner to this image
            ih.setOwner(this);
        }
    }

    @Override
    protected void saveData(Stream stream) {
        verifyNotDisposed();
        BinaryWriter writer = new BinaryWriter(stream);
        try {
            // The output follows GIF layout order: the header, then the global color table only
            // when a palette is set, then each block in list order, then the optional trailer.
            header.writeTo(writer);
            if ((getPalette() != null)) {
                GifBlocks.writeColorTable(writer, getPalette());
            }

            Iterator iterator = blocks.iterator();
            try {
                while (iterator.hasNext()) {
                    ((GifBlock) iterator.next()).writeTo(writer.getBaseStream());
                }
            } finally {
                // The iterator is disposed only if it implements IDisposable.
                if (TypeCasts.isInstanceOf(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }

            if (writeTrailer) {
                writer.writeByte((byte) 0x3b); //trailer
            }

            writer.writeData(writer.getData());
        } finally {
            if (writer != null) {
                // Because this is in finally, the writer is disposed even when a block fails to
                // write.
                writer.dispose();
            }
        }
    }

    @Override
    protected void saveArgb32Pixels(Rectangle bounds, int[] values) {
        // This throws once clear or releaseManagedResources has set the source to null.
        if (this.imageSource == null) {
            throw new ImagingException(ImageMessages.get(""));
        }

        this.imageSource.saveArgb32Pixels(bounds.toRectangle(), values);
    }

    @Override
    protected void onPaletteChanging(ColorPalette oldValue, ColorPalette newValue) {
        // the palette size must be a power of two from 2 to 256
        if ((newValue != null) && (
                newValue.getEntriesCount() != 2 &&
                        newValue.getEntriesCount() != 4 &&
                        newValue.getEntriesCount() != 8 &&
                        newValue.getEntriesCount() != 16 &&
                        newValue.getEntriesCount() != 32 &&
                        newValue.getEntriesCount() != 64 &&
                        newValue.getEntriesCount() != 128 &&
                        newValue.getEntriesCount() != 256)) {
            // The check runs before the base handler. An invalid size such as 3 or 100 entries
            // therefore throws before super.onPaletteChanging is reached.
            throw new ImagingException(ErrorMessages.get(""));
        }

        super.onPaletteChanging(oldValue, newValue);
    }

    @Override
    protected void onPaletteChanged(ColorPalette oldValue, ColorPalette newValue) {
        // Keeps the header in step with the palette. A 16-entry palette sets the global flag and a
        // size of 16. A null palette clears the flag and leaves the stored size as it was.
        header.setGlobalColorTable(newValue != null);
        if (newValue != null) {
            header.setColorTableSize(newValue.getEntriesCount());
        }

        super.onPaletteChanged(oldValue, newValue);
    }

    @Override
    protected void releaseManagedResources() {
        // Each block that implements IDisposable is disposed before the list is cleared; other
        // blocks are simply dropped.
        Iterator iterator = blocks.iterator();
        try {
            while (iterator.hasNext()) {
                IDisposable disposable = TypeCasts.tryCast((GifBlock) iterator.next(), IDisposable.class);
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        } finally {
            if (TypeCasts.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        blocks.clear();

        // Releasing the source here means later pixel loads through GifImageHandler throw
        // ImagingException.
        imageSource = null;

        super.releaseManagedResources();
    }

    public GifHeader getHeader() {
        return header;
    }
}
