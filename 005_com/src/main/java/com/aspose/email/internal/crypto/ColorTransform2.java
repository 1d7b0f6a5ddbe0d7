/*
 * Chains colour profiles into one transform and applies it to channel values. addStage turns each
 * profile into a prepared ColorTransform stage and checks that its input space matches the
 * previous stage's output. It also sizes the shared channel buffers and flips the direction for
 * the next profile. transformFloat runs every stage in order over one work buffer, with
 * ChainRunner calls around the stages, and transformDouble narrows to float and reuses
 * transformFloat. The first addStage call resolves the rendering intent, and later stages share
 * it.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

public class ColorTransform2 {
    /**
     * True reads the next profile from colour space to connection space, false the reverse.
     */
    private boolean forward;
    private int renderingIntent;
    private ArrayList stages;
    /**
     * Stages transform this buffer in place; it is kept at least as long as the larger channel
     * array.
     */
    private float[] workBuffer;
    private float[] inputChannels;
    /**
     * Every addStage resizes it, so it matches the last stage's output space.
     */
    private float[] outputChannels;


    public ColorTransform2() {
        // 1061109567 marks a rendering intent that was not given
        this(true, 1061109567);
    }

    public ColorTransform2(boolean forward, int renderingIntent) {
        this.forward = forward;
        this.renderingIntent = renderingIntent;
        this.stages = new ArrayList();
        this.workBuffer = new float[3];
        this.inputChannels = new float[3];
        this.outputChannels = new float[3];
    }


    public void readStage(Stream stream) {
        if (stream == null) {
            throw new ArgumentNullException(b$p.U(""));
        }
        ProfileReader reader = new ProfileReader();
        reader.open(stream);
        // addStage runs before close because getTag loads tags through the open reader.
        addStage(reader);
        reader.close();
    }


    public void addStage(ProfileReader reader) {
        if (reader == null) {
            throw new ArgumentNullException(b$p.U(""));
        }
        int deviceClass = reader.getHeader().deviceClass;
        // only scanner, monitor and printer profiles are accepted
        if (deviceClass != 1935896178 && deviceClass != 1835955314 && deviceClass != 1886549106) {
            throw new NotSupportedException(StringHelper.format(b$p.U(""), new Object[]{ColorUtils.intentName(deviceClass)}));
        }
        int inSpace;
        int outSpace;
        if (forward) {
            inSpace = reader.getHeader().colorSpace;
            outSpace = reader.getHeader().connectionSpace;
        } else {
            inSpace = reader.getHeader().connectionSpace;
            outSpace = reader.getHeader().colorSpace;
        }
        // an intent that was not given comes from the first profile, else defaults to 0
        if (renderingIntent == 1061109567) {
            // Only a forward stage takes the profile's intent. Otherwise, or if that intent equals
            // the sentinel, the intent becomes 0, and later stages keep whatever was set.
            if (forward) {
                renderingIntent = reader.getHeader().renderingIntent;
            }
            if (renderingIntent == 1061109567) {
                renderingIntent = 0;
            }
        }
        if (stages.size() > 0 && !ColorUtils.isSameSpace(((ColorTransform) stages.get_Item(stages.size() - 1)).getOutputSpace(), inSpace)) {
            throw new ChainException();
        }
        // Only the first stage fixes the input width; masking with 0xFF reads the count as 0 to
        // 255.
        if (stages.size() == 0 && inputChannels.length != (ColorUtils.channelCount(inSpace) & 0xFF)) {
            inputChannels = new float[ColorUtils.channelCount(inSpace) & 0xFF];
        }
        if (outputChannels.length != (ColorUtils.channelCount(outSpace) & 0xFF)) {
            outputChannels = new float[ColorUtils.channelCount(outSpace) & 0xFF];
        }
        if (workBuffer.length < MathUtil.max(inputChannels.length, outputChannels.length)) {
            workBuffer = new float[MathUtil.max(inputChannels.length, outputChannels.length)];
        }
        // If create or prepare fails, stages and forward stay unchanged, though the buffers may
        // already be resized.
        ColorTransform stage = ColorTransform.create(reader, forward, renderingIntent);
        stage.prepare();
        stages.addItem(stage);
        // the next profile in the chain is used in the opposite direction
        forward = !forward;
    }


    public void transformFloat(float[] input, float[] output) {
        if (input == null) {
            throw new ArgumentNullException(am$x.B(""));
        } else if (output == null) {
            throw new ArgumentNullException(am$x.B(""));
        } else if (stages.size() == 0) {

            // With no stages, values pass straight through and the lengths go unchecked.
            for (int i = 0; i < input.length; i++) {
                output[i] = input[i];
            }
        } else {

            if (input.length != inputChannels.length) {
                throw new InvalidLengthException();
            }

            if (output.length != outputChannels.length) {
                throw new InvalidLengthException();
            }

            for (int i = 0; i < input.length; i++) {
                workBuffer[i] = input[i];
            }

            ColorTransform previous = null;

            // previous is null for the first stage. Each ChainRunner.run call sees the adjacent
            // pair before the later stage transforms workBuffer in place, and a final call with
            // only the last stage follows the loop.
            for (Object item : stages) {
                ColorTransform stage = (ColorTransform) item;

                ChainRunner.run(workBuffer, previous, stage);
                stage.transform(workBuffer);
                previous = stage;
            }
            ChainRunner.run(workBuffer, previous);
            for (int i = 0; i < output.length; i++) {
                output[i] = workBuffer[i];
            }
        }
    }

    public void transformDouble(double[] input, double[] output) {
        if (input == null) {
            throw new ArgumentNullException(ab$aa.z(""));
        } else if (output == null) {
            throw new ArgumentNullException(ab$aa.z(""));
        } else if (stages.size() == 0) {

            for (int i = 0; i < input.length; i++) {
                output[i] = input[i];
            }
        } else {

            if (input.length != inputChannels.length) {
                throw new InvalidLengthException();
            }

            if (output.length != outputChannels.length) {
                throw new InvalidLengthException();
            }

            // Values are narrowed to float. The instance's own inputChannels and outputChannels
            // serve as transformFloat's arguments, so they pass its length checks.
            for (int i = 0; i < input.length; i++) {
                inputChannels[i] = (float) input[i];
            }

            transformFloat(inputChannels, outputChannels);

            for (int i = 0; i < output.length; i++) {
                output[i] = outputChannels[i];
            }
        }
    }
}
