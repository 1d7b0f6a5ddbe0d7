/*
 * Runs data through a native cipher engine as a keyed transform. The constructor creates and
 * configures the cipher, takes its key and block size, and wraps it in the engine. hashCore feeds
 * bytes and starts the engine on the first chunk of each message. finalizeHash returns the engine
 * output and resets stage, so the next chunk restarts the engine.
 */
package com.aspose.email.internal.crypto5;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.runtime.NativeTransform;
import com.aspose.email.system.exceptions.ObjectDisposedException;

public class CipherTransform extends KeyedTransformBase {

    private NativeCipher cipher;
    private NativeTransform engine;
    private boolean closed;

    public CipherTransform() {
        init(WordLiteralsA.decode(""), null);
    }

    private void init(String SPEC, byte[] key) {
        cipher = NativeCipher.create(SPEC);
        cipher.setMode(3);

        if (key != null)
            cipher.setKey(key);

        // Block size and key are read back from the cipher after setup, so with a null key the
        // transform uses whatever key the cipher already holds.
        blockSize = cipher.getSize();
        setKey(cipher.getKey());
        engine = new NativeTransform(cipher);
        closed = false;
    }

    @Override
    protected void markDisposed(boolean disposing) {

        // The closed flag makes cleanup run only once; later calls do nothing.
        if (!closed) {
            if (key != null) {
                ArrayHelper.clear(key, 0, key.length);
            }

            if (cipher != null)
                cipher.clear();

            // The key is nulled before super.markDisposed runs, so the base class's clearKey finds
            // nothing to zero when disposing.
            if (disposing) {
                key = null;
                cipher = null;
            }

            super.markDisposed(disposing);

            closed = true;
        }
    }

    @Override
    public void initialize() {
        if (closed)
            throw new ObjectDisposedException(WordLiteralsD.decode(""));

        stage = 0;
        engine.init(key);
    }

    @Override
    protected void hashCore(byte[] array, int ibStart, int cbSize) {

        if (closed)
            throw new ObjectDisposedException(WordLiteralsA.decode(""));

        if (stage == 0) {
            initialize();
            stage = 1;
        }

        engine.update(array, ibStart, cbSize);
    }

    @Override
    protected byte[] finalizeHash() {

        if (closed)
            throw new ObjectDisposedException(WordLiteralsD.decode(""));

        stage = 0;
        return engine.finish();
    }
}
