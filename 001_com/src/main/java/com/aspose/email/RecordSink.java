package com.aspose.email;

public interface RecordSink {

    boolean canAccept();

    boolean canContinue();

    void flushBuffer();

    void flushOutput();

    void reset();

    void restart();

    void advance();

    void advanceStep();

    boolean canAdvance();

    boolean canOpcode1(Cursor3 arg0, int arg1);

    boolean canOpcode14(Cursor3 arg0, int arg1);

    boolean canOpcode15(Cursor3 arg0, int arg1);

    boolean canOpcode16(Cursor3 arg0, int arg1);

    boolean canOpcode18(Cursor3 arg0, int arg1);

    boolean canOpcode19(Cursor3 arg0, int arg1);

    boolean canOpcode2(Cursor3 arg0, int arg1);

    boolean canOpcode21(Cursor3 arg0, int arg1);

    boolean canOpcode24(Cursor3 arg0, int arg1);

    boolean canOpcode26(Cursor3 arg0, int arg1);

    boolean canOpcode27(Cursor3 arg0, int arg1);

    boolean canOpcode28(Cursor3 arg0, int arg1);

    boolean canOpcode3(Cursor3 arg0, int arg1);

    boolean canOpcode30(Cursor3 arg0, int arg1);

    boolean canOpcode32(Cursor3 arg0, int arg1);

    boolean canOpcode32b(Cursor3 arg0, int arg1);

    boolean canOpcode4(Cursor3 arg0, int arg1);

    boolean canOpcode6(Cursor3 arg0, int arg1);

    boolean canOpcode7(Cursor3 arg0, int arg1);

    boolean canOpcode8(Cursor3 arg0, int arg1);

    boolean canProcess(Cursor3 arg0, int arg1);

    void dispatchOpcode();

    void dispose();

    void flush();

    void handleInvalid(com.aspose.email.internal.encoding.Encoding arg0);

    boolean hasMoreOutput();

    boolean hasOutput();

    void initialize(TraceBuffer arg0, int arg1, String arg2);

    boolean isBlocked();

    boolean isDone();

    boolean isOpen();

    void onOpcode1(Cursor3 arg0, int arg1);

    void onOpcode10(Cursor3 arg0, int arg1);

    void onOpcode13(Cursor3 arg0, int arg1);

    void onOpcode14(Cursor3 arg0, int arg1);

    void onOpcode15(Cursor3 arg0, int arg1);

    void onOpcode16(Cursor3 arg0, int arg1);

    void onOpcode18(Cursor3 arg0, int arg1);

    void onOpcode19(Cursor3 arg0, int arg1);

    void onOpcode2(Cursor3 arg0, int arg1);

    void onOpcode20(Cursor3 arg0, int arg1);

    void onOpcode22(Cursor3 arg0, int arg1);

    void onOpcode23(Cursor3 arg0, int arg1);

    void onOpcode24(Cursor3 arg0, int arg1);

    void onOpcode25(Cursor3 arg0, int arg1);

    void onOpcode26(Cursor3 arg0, int arg1);

    void onOpcode27(Cursor3 arg0, int arg1);

    void onOpcode28(Cursor3 arg0, int arg1);

    void onOpcode3(Cursor3 arg0, int arg1);

    void onOpcode30(Cursor3 arg0, int arg1);

    void onOpcode32(Cursor3 arg0, int arg1);

    void onOpcode4(Cursor3 arg0, int arg1);

    void onOpcode6(Cursor3 arg0, int arg1);

    void onOpcode7(Cursor3 arg0, int arg1);

    void onOpcode8(Cursor3 arg0, int arg1);

    boolean process();

    void readNext();

    void release(boolean arg0);

    void resetState();

    void startFromRoot();

    boolean step();

}
