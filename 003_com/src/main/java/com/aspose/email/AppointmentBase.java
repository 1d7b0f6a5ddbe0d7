/*
 * Builds a request that sends one Appointment and reads one back. The public constructor formats a
 * decoded URL template with placeId and sets a decoded request method. getBody serializes the
 * stored appointment with AppointmentSerializer into default-encoding bytes. parseResponse reads
 * the reply through PropertyReader into parsedAppointment, which getParsedAppointment returns.
 */
package com.aspose.email;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.io.StreamReader;

class AppointmentBase extends BaseRequest
{
    protected Appointment parsedAppointment;
    protected Appointment appointment;

    /**
     * Leaves the URL, method and appointment unset for a subclass to fill.
     */
    protected AppointmentBase(IBaseGmailClient client)
    {
        super(client);

    }

    public AppointmentBase(IBaseGmailClient client, String placeId, Appointment appointmentToSave)
    {
        super(client);

        requestUrl = StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] {placeId});
        requestMethod = StringDecoder.decodeString(new byte[] {});

        appointment = appointmentToSave;

    }

    @Override
    protected byte[] getBody()
    {
        AppointmentSerializer serializer = new AppointmentSerializer();
        String serializedObject = serializer.serialize(appointment);
        byte[] serializedByte = Encoding.getDefault().getBytes(serializedObject);
        return serializedByte;
    }

    @Override
    protected void parseResponse(StreamReader sr, TextBuilder value)
    {
        // The one-element array works as an out-parameter so readAppointment can replace the
        // reference; element 0 is copied back afterwards.
        Appointment[] refPropertyReader = new Appointment[] {parsedAppointment};
        PropertyReader reader = new PropertyReader();
        reader.readAppointment(sr, refPropertyReader);


        parsedAppointment = refPropertyReader[0];
    }

    public Appointment getParsedAppointment()
    {
        return parsedAppointment;
    }
}
