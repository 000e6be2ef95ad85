/*
 * Gives the current weekday as Date.getDay numbers it, 0 for Sunday to 6, and the time as
 * hour:minute. The minute is padded but the hour is not, e.g. 9:05 or 14:30.
 */
package fr.fentemex.glowstone;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class GlowstoneTask {

	public static int getDay()
	{
		return new Date().getDay();
	}
	
	public static String getTime()
	{   
		 GregorianCalendar gc = new GregorianCalendar();
		 int hour = gc.get(Calendar.HOUR_OF_DAY);
		 int min = gc.get(Calendar.MINUTE);
		 StringBuffer s = new StringBuffer(hour+":");
		  if(min<10) {
			   s.append("0"+min);
		  } else {
			   s.append(min);
		  }
		 return s.toString();
	}

}
