package com.aspose.email.internal.container;

import com.aspose.email.internal.gif.GifBlock;
import com.aspose.email.internal.buffers.Rectangle2;
import com.aspose.email.internal.buffers.OffsetStream;
import com.aspose.email.internal.buffers.Preparable;
import com.aspose.email.internal.buffers.ContainedElement;
import com.aspose.email.internal.buffers.RasterCodec;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.sources.ContentProvider;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

/**
 * Представляет композитный элемент растра.
 */
public final class CompositeElement extends RasterCodec {
    private final GifHeader header2;
    private final List<GifBlock> children = new List<GifBlock>();
    ContentProvider content;
    private boolean terminated;

    /**
     * Initializes a new instance of {@link CompositeElement} class.
     *
     * @param header     The element header.
     * @param children   The element children.
     * @param settings   The element palette.
     * @param terminated A value indicating whether a terminator byte is written after the children.
     * @param content    The element content container.
     */
    public CompositeElement(GifHeader header, GifBlock[] children, com.aspose.email.internal.coding.ColorPalette settings, boolean terminated, ContentProvider content) {
        super(settings);
        this.header2 = header;
        for (int i = 0; i < children.length; i++) {
            ContainedElement link = ArrayHelper.asType(children[i], ContainedElement.class);
            if (link != null) {
                link.setContainer(this);
            }
        }
        this.children.addRange(Array.toGenericList(children));
        this.terminated = terminated;
        this.content = content;
        this.setDelegate(new CompositeCallback(this));
    }

    /**
     * Получает ширину.
     *
     * @return Значением этого свойства является ширина композитного элемента.
     */
    @Override
    public int getWidth() {
        return ArrayHelper.convertTo(java.lang.Integer.valueOf(header2.getWidth()), 8);
    }

    /**
     * Получает высоту.
     *
     * @return Значением этого свойства является высота композитного элемента.
     */
    @Override
    public int getHeight() {
        return ArrayHelper.convertTo(java.lang.Integer.valueOf(header2.getHeight()), 8);
    }

    /**
     * Получает элементы композита.
     *
     * @return Значением этого свойства является массив, содержащий элементы композита.
     */
    public GifBlock[] getChildren() {
        return this.children.toArray(new GifBlock[0]);
    }

    /**
     * Получает цвет фона.
     *
     * @return Цвет палитры по индексу фона из заголовка; 0, если палитры нет или индекс вне её диапазона.
     */
    @Override
    public int getBackgroundColor() {
        int i = 0;

        if (this.getPalette() != null && ArrayHelper.convertTo(Byte.valueOf(this.header2.getBackgroundColorIndex()), 6) < this.getPalette().getEntriesCount()) {
            i = this.getPalette().getArgbColor(ArrayHelper.convertTo(Byte.valueOf(this.header2.getBackgroundColorIndex()), 6));
        }

        return i;
    }

    /**
     * Получает значение, указывающее, подготовлены ли все элементы композита.
     *
     * @return {@code false}, если хотя бы один подготавливаемый элемент не подготовлен; в противном случае — {@code true}.
     */
    @Override
    public final boolean isPrepared() {
        GifBlock[] gs = this.getChildren();
        boolean z = true;

        for (int i = 0; i < gs.length; i++) {
            if (ArrayHelper.isType(gs[i], Preparable.class)) {
                z = ArrayHelper.asType(gs[i], Preparable.class).isPrepared();

                if (!z) {
                    return z;
                }
            }
        }

        return z;
    }

    /**
     * Получает значение, указывающее, хранит ли элемент цвета на основе палитры.
     *
     * @return Значение {@code true}, если элемент хранит цвета на основе палитры; в противном случае — значение {@code false}.
     */
    @Override
    public boolean isIndexed() {
        return this.content.isIndexed();
    }

    @Override
    public void setIndexed(boolean value) {
        this.content.setIndexed(value);
    }

    /**
     * Получает метод выравнивания элемента.
     *
     * @return Значением этого свойства является метод выравнивания элемента.
     */
    @Override
    public int getAlignment() {
        return this.content.getAlignment();
    }

    /**
     * Получает значение, указывающее, задан ли у элемента цвет фона.
     *
     * @return {@code true}, если цвет фона отличен от 0.
     */
    @Override
    public boolean hasBackgroundColor() {
        return this.getBackgroundColor() != 0;
    }

    /**
     * Подготавливает все подготавливаемые элементы композита.
     */
    @Override
    public final void prepare() {
        GifBlock[] gs = this.getChildren();
        for (int i = 0; i < gs.length; i++) {
            if (ArrayHelper.isType(gs[i], Preparable.class)) {
                ArrayHelper.asType(gs[i], Preparable.class).prepare();
            }
        }
    }

    /**
     * Освобождает все ресурсы, используемые <see cref="CompositeElement"/>.
     */
    public void release() {
        this.verifyNotDisposed();
        this.children.clear();
        this.content = null;
    }

    /**
     * Вставляет указанный композитный элемент.
     *
     * @param index  Индекс позиции, в котором должен быть вставлен элемент.
     * @param child Вставляемый композитный элемент.
     */
    public void insertChild(int index, GifBlock child) {
        this.verifyNotDisposed();
        if (child == null) {
            throw new ArgumentNullException(MessageStrings.decode(""));
        }

        ContainedElement link = ArrayHelper.asType(child, ContainedElement.class);
        if (link != null && link.getContainer() != null && link.getContainer() != this) {
            throw new ArgumentOutOfRangeException(MessageStrings.decode(""), MessageStrings.decode(""));
        }

        this.children.insertItem(index, child);
        if (link != null) {
            link.setContainer(this);
        }
    }

    /**
     * Добавляет указанный композитный элемент.
     *
     * @param child Добавляемый композитный элемент.
     */
    public void addChild(GifBlock child) {
        this.verifyNotDisposed();
        if (child == null) {
            throw new ArgumentNullException(MessageStrings.decode(""));
        }

        ContainedElement link = ArrayHelper.asType(child, ContainedElement.class);
        if (link != null && link.getContainer() != null && link.getContainer() != this) {
            throw new ArgumentOutOfRangeException(MessageStrings.decode(""), MessageStrings.decode(""));
        }

        this.children.addItem(child);
        if (link != null) {
            link.setContainer(this);
        }
    }

    /**
     * Записывает заголовок, палитру и элементы в поток.
     *
     * @param stream Поток.
     */
    @Override
    protected void saveData(Stream stream) {
        this.verifyNotDisposed();

        OffsetStream tempVar = new OffsetStream(stream);
        try {
            this.header2.writeTo(tempVar);
            if (this.getPalette() != null) {
                ColorTableWriter.write(tempVar, this.getPalette());
            }

            Iterator<GifBlock> tempVar2 = this.children.iterator();
            try {
                while (tempVar2.hasNext()) {
                    tempVar2.next().save(tempVar.getBaseStream());
                }
            } finally {
                if (ArrayHelper.isType(tempVar2, IDisposable.class)) {
                    ((IDisposable) tempVar2).dispose();
                }
            }

            if (this.terminated) {
                tempVar.writeByte((byte) 0x3B);
            }

            tempVar.setLength(tempVar.getPosition());
        } finally {
            if (tempVar != null) {
                tempVar.dispose();
            }
        }
    }

    /**
     * Сохраняет изменения в указанную прямоугольную область.
     *
     * @param rect  Область.
     * @param value  Массив значений.
     */
    @Override
    protected void storeRegion(Rectangle2 rect, int[] value) {
        if (this.content == null) {
            throw new ImageException(MessageStrings.decode(""));
        }

        this.content.storeRegion(rect.copy(), value);
    }

    /**
     * Обрабатывает изменение палитры.
     *
     * @param oldPalette Старая палитра.
     * @param newPalette New palette.
     */
    @Override
    protected void onPaletteChanging(com.aspose.email.internal.coding.ColorPalette oldPalette, com.aspose.email.internal.coding.ColorPalette newPalette) {
        if (newPalette != null && newPalette.getEntriesCount() != 0x02 && newPalette.getEntriesCount() != 0x04 && newPalette.getEntriesCount() != 0x08 && newPalette.getEntriesCount() != 0x10 && newPalette.getEntriesCount() != 0x20 && newPalette.getEntriesCount() != 0x40 && newPalette.getEntriesCount() != 0x80 && newPalette.getEntriesCount() != 0x100) {
            throw new ImageException(MessageStrings.decode(""));
        }
        super.onPaletteChanging(oldPalette, newPalette);
    }

    /**
     * Обрабатывает смену палитры.
     *
     * @param oldPalette Старая палитра.
     * @param newPalette New palette.
     */
    @Override
    protected void onPaletteChanged(com.aspose.email.internal.coding.ColorPalette oldPalette, com.aspose.email.internal.coding.ColorPalette newPalette) {
        this.header2.setGlobalColorTable(newPalette != null);
        if (newPalette != null) {
            this.header2.setColorTableSize(newPalette.getEntriesCount());
        }
        super.onPaletteChanged(oldPalette, newPalette);
    }

    /**
     * Освобождает элементы композита и ресурсы, используемые <see cref="CompositeElement"/>.
     */
    @Override
    protected void releaseResources() {
        Iterator<GifBlock> tempVar = this.children.iterator();
        try {
            while (tempVar.hasNext()) {
                IDisposable disposable = ArrayHelper.asType(tempVar.next(), IDisposable.class);
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        } finally {
            if (ArrayHelper.isType(tempVar, IDisposable.class)) {
                ((IDisposable) tempVar).dispose();
            }
        }

        this.children.clear();

        this.content = null;
        super.releaseResources();
    }

    public GifHeader getHeader2() {
        return this.header2;
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class MessageStrings {
        static String decode(String value) {
            return value;
        }
    }
}
