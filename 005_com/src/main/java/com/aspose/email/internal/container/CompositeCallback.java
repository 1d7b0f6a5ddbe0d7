package com.aspose.email.internal.container;

import com.aspose.email.internal.buffers.Rectangle2;
import com.aspose.email.internal.buffers.RasterData;
import com.aspose.email.internal.coding.DataReceiver;
import com.aspose.email.internal.coding.DecodingPalette;
import com.aspose.email.internal.coding.RasterCallback;
import com.aspose.email.internal.errors.ImageException;

class CompositeCallback implements RasterCallback {
    private final CompositeElement owner;

    public CompositeCallback(CompositeElement owner) {
        this.owner = owner;
    }

    /**
     * Возвращает значение, указывающее, имеются ли данные у содержимого элемента.
     *
     * @return <c>true</c> если данные имеются; в противном случае — <c>false</c>.
     */
    @Override
    public boolean hasData() {
        return owner.content.hasData();
    }

    /**
     * Возвращает данные содержимого элемента.
     *
     * @return Данные содержимого элемента.
     */
    @Override
    public RasterData getData() {
        return owner.content.getData();
    }

    /**
     * Считывает данные для указанной области.
     *
     * @param rect Область.
     * @param data Получатель данных.
     */
    @Override
    public void readRegion(Rectangle2 rect, DataReceiver data) {
        if (this.owner.content == null) {
            throw new ImageException(MessageStrings.decode(""));
        }

        this.owner.content.readRegion(rect.copy(), data);
    }

    /**
     * Помещает данные для указанной области.
     *
     * @param rect  Область.
     * @param data  Массив данных.
     * @param palette Palette for decoding.
     */
    @Override
    public void writeRegion(Rectangle2 rect, RasterData data, DecodingPalette palette) {
        this.owner.content.writeRegion(rect.copy(), data, palette);
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class MessageStrings {
        static String decode(String value) {
            return value;
        }
    }
}
