/*
 * Writes a localized message. I18NTranslator maps the country attribute to a Locale, then looks up
 * key within module for that locale, and the result is printed followed by a line break.
 */
package web.tag.bean;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import web.i18n.I18NTranslator;

/***
 * 通过key及国家，从表中取得信息给出。
 *
 */
public class ShowMessageTag extends SimpleTagSupport {

	private String module;
	
	private String key;

	private String country;
	
	
	public void doTag() throws JspException, IOException {
        
		JspContext ctx = getJspContext();
      
        JspWriter out = ctx.getOut();
  
        Locale locale = I18NTranslator.getLocale(country);
        String value = I18NTranslator.getString(module, key, locale);
  
        // A null value prints as the text "null", as JspWriter.println(String) does.
        out.println (value);	
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setModule(String module) {
		this.module = module;
	}
	
	

}
