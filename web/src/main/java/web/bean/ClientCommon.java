/*
 * Static helpers for servlet pages that copy a request parameter into an attribute, format dates,
 * turn line breaks into <br>, strip a leading "null", load a company logo and mark radio inputs
 * "checked". The two getExceptionStackTraceException overloads build HTML error text and are
 * instance methods, so they need an object. The only fields are constant strings, so no state is
 * shared between calls.
 */
package web.bean;

import com.obriren.web.bean.CompanyBean;
import com.obriren.web.bean.interfaces.CompanyBeanInterface;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.swing.ImageIcon;

import web.exception.WebException;

public class ClientCommon {
	
	public static final String TRUE = "true";
	public static final String _N = "\\n";
	/**
	 * As a regex this matches a backslash followed by n, which is the escaped text form rather
	 * than a newline.
	 */
	public static final String _NN = "\\\\n";
	public static final String BR = "<br>";
	public static final String NULL = "null";
	public static final String VENDOR = "Vendor wrote at ";
	public static final String TAT = "<br>at ";
	
	/**
     * @param request : HttpServletRequest
     * @param propertyname : the key
     * copies the request parameter into a request attribute of the same name
     * and returns its value (null if the parameter is missing)
     */
    public static String getAndSetProperty(HttpServletRequest request, 
            String propertyname) {
        String property = request.getParameter(propertyname);
        request.setAttribute(propertyname, property);
        return property;
    }
    
    /**
     * Formats as year-month-day in the JVM default time zone, with a new formatter on each call
     * since SimpleDateFormat is not thread-safe; null gives an empty string.
     */
    public static String getDateLocalString(Date date) {
    	if (date == null) {
    		return "";
    	}
    	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

    	return df.format(date);
    }
    /**
     * Timestamp extends Date, so this overload gives the same output, and fractional seconds are
     * dropped.
     */
    public static String getDateLocalString(Timestamp date) {
    	if (date == null) {
    		return "";
    	}
    	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    	return df.format(date);
    }
    
    public static String getTimeLocalString(Date date) {
		if (date == null) {
			return "";
		}
	   	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	   	return df.format(date);
    }
    
    public static String getTimeLocalString(Timestamp date) {
		if (date == null) {
			return "";
		}
	   	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	   	return df.format(date);
   }
    
    public static ImageIcon getLogobyCompany(String company) throws Exception {
    	
    	CompanyBeanInterface bean = CompanyBean
    			.getInstance(company);
    	return new ImageIcon(bean.getCompanySettings().getLogo());
	    
    }
		/**
	     * @param text : String
	     *  return the String with escaped "\n" sequences and real line breaks
	     *  replaced by <br>, so in the html page it will display in lines.
	     */
	    public static final String getStringWithbr (String text) {
	        // The two patterns never overlap, so a backslash-n pair and a real newline each become
	        // one <br>.
	        text = text.replaceAll(_NN, BR);
	        text = text.replaceAll("\\n", BR);
	        return text;
	    }
	    
	    /**
	     * Strips one leading lowercase "null", the text Java writes when a null reference starts a
	     * string concatenation; "nullabc" becomes "abc", "NULL1" is kept, and null input gives an
	     * empty string.
	     */
	    public static String removeFirstNull(String str) {
	    	if (str == null) {
	    		str = "";
	    	} else {
	    		if (str.startsWith(NULL)) {
	    			str = str.substring(4, str.length());
	    		}
	    	}
	    	
	    	return str;
	    }
	    
	    public static void println(Class clazz, String msg) {
	    	System.out.println("Class:" + clazz + "  println:" + msg);
	    }
	    
	    /**
	     * Recurses down the cause chain and adds only the top stack frame of each level after a
	     * "Caused by" line; each throwable needs at least one frame, or trace[0] throws.
	     */
	    public String getExceptionStackTraceException(final Throwable t) {
	       Throwable ourCause = null;
	       
	       final StackTraceElement[] trace = t.getStackTrace();
	       final StringBuffer result = new StringBuffer();
	       
	       for (int i = 0; i < 1; i++) {
	          result.append(TAT + trace[i]);
	       }
	       
	       ourCause = t.getCause();
	       if (ourCause != null) {
	    	   result.append("Caused by: " + ourCause);
	    	   result.append(getExceptionStackTraceException(ourCause));
	       }
	
	       return result.toString();
	    }
	    
	    /**
	     * The overload is chosen by static type, so a WebException held as a Throwable goes to the
	     * stack-frame version instead.
	     */
	    public String getExceptionStackTraceException(final WebException exception) {
	       return "<font color=\"#ff0000\" face=\"Arial, Helvetica, sans-serif\"><b>" + exception + "</b></font>" + BR;
	    }
	    
	    /**
	     * The comparison ignores case, and a null name yields the empty string.
	     */
	    public static String isButtonSelectSetup(String buttonTagName) {
	    	if ("SETUP".equalsIgnoreCase(buttonTagName)) {
	    		return "checked";
	    	} else {
	    		return "";
	    	}
	    }
	    
	    public static String isButtonSelectRun (String buttonTagName) {
	    	if ("RUN".equalsIgnoreCase(buttonTagName)) {
	    		return "checked";
	    	} else {
	    		return "";
	    	}
	    }

}
