package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.util.ArrayUtil;

/// <summary>
/// Keyed transformation backed by a crypto engine.
/// </summary>
public class ManagedCipherTransform extends KeyedTransformBase {

    private CryptoEngine engine;
    private com.aspose.email.internal.cryptoutil.EngineTransform transform;
    private boolean disposed2;

    /// <summary>
    /// Initializes a new instance with a built-in engine name and the engine's own key.
    /// </summary>
    public ManagedCipherTransform() {
        initialize(StringDecoder.decode(""), null);
    }

    private void initialize(String engineName, byte[] initialKey) {
        engine = CryptoEngine.create(engineName);
        engine.setMode(3);

        if (initialKey != null) {
            engine.setKey(initialKey);
        }

        blockSize = engine.getBlockSize();
        setKey(engine.getKey());
        transform = new com.aspose.email.internal.cryptoutil.EngineTransform(engine);
        disposed2 = false;
    }

    /// <summary>
    /// Clears the key and engine state once; drops the references when disposing.
    /// </summary>
    @Override
    protected void setDisposed(boolean disposing) {
        if (!disposed2) {
            // Destroy key
            if (key != null) {
                ArrayUtil.clear(key, 0, key.length);
            }

            if (engine != null) {
                engine.clear();
            }

            if (disposing) {
                key = null;
                engine = null;
            }

			super.setDisposed(disposing);

            disposed2 = true;
        }
    }

    /// <summary>
    /// Resets the engine transform with the current key.
    /// </summary>
    @Override
    public void reset() {
        if (disposed2) {
		    throw new com.aspose.email.system.exceptions.ObjectDisposedException(StringDecoder.decode(""));
        }

        state = 0;
		transform.init(key);
    }

    /// <summary>
    /// Feeds data to the engine transform, resetting it first when a new run starts.
    /// </summary>
    @Override
    protected void processBlocks(byte[] data, int index, int count) {
        if (disposed2) {
		    throw new com.aspose.email.system.exceptions.ObjectDisposedException(StringDecoder.decode(""));
        }

        if (state == 0) {
            reset();
            state = 1;
        }

        transform.update(data, index, count);
    }

    /// <summary>
    /// Finishes the run and returns the engine transform's result.
    /// </summary>
    @Override
    protected byte[] finalizeOutput() {
        if (disposed2) {
		    throw new com.aspose.email.system.exceptions.ObjectDisposedException(StringDecoder.decode(""));
        }

        state = 0;
        return transform.doFinal();
    }

}
