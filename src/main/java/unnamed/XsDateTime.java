package unnamed;

import java.io.IOException;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public final class XsDateTime {
    public static long parse(String dateTime) throws IOException {
        try {
            XMLGregorianCalendar calendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(dateTime);
            // An xs:dateTime without a zone is taken as UTC.
            if (calendar.getTimezone() == DatatypeConstants.FIELD_UNDEFINED) {
                calendar.setTimezone(0);
            }
            return calendar.toGregorianCalendar().getTimeInMillis();
        } catch (DatatypeConfigurationException e) {
            throw new IOException(e);
        }
    }
}
