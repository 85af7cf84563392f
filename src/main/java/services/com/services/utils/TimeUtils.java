/*
 * Reformats server timestamps into "dd-MM-yyyy hh:mm a" text for display.
 * convertUtcToCurrentTimeZone reads its input as UTC and prints it in the device zone. getTime
 * parses a "T"-separated timestamp in the device zone.
 */
package services.com.services.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Example: on a device at UTC+3, an input at 13:05:00 prints as 04:05 PM. Input that does not
     * match the pattern throws ParseException to the caller.
     */
    public static String convertUtcToCurrentTimeZone(String utc) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //this format changeable
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date commingDate = sdf.parse(utc);
        Calendar calander = Calendar.getInstance();
        TimeZone timeZone = calander.getTimeZone();

        String currentTimeZoneCode = timeZone.getID(); //your zone code
        TimeZone tz = TimeZone.getTimeZone(currentTimeZoneCode);


        //this format changeable
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        sdf1.setTimeZone(tz);


        return sdf1.format(commingDate);
    }



    /**
     * Parsing and formatting both use the device zone, so only the layout changes: a 24-hour
     * "T"-separated input becomes 12-hour text with an AM/PM marker.
     */
    public static String getTime(String utc) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        Date commingDate = sdf.parse(utc);
        Calendar calander = Calendar.getInstance();
        TimeZone timeZone = calander.getTimeZone();

        timeZone.getID();


        //this format changeable
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy hh:mm a");


        return sdf1.format(commingDate);
    }

}
