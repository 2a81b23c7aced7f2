/*
 * Copies its evaluated body once to the enclosing writer and stops. I/O errors become
 * JspException.
 */
package web.tag.bean;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class ShowPictureTag  extends BodyTagSupport   {

	public int doAfterBody() throws JspException {

		try {
			getBodyContent().writeOut(getPreviousOut());
		} catch (IOException e) {
			throw new JspException(e);
		}

		return SKIP_BODY;
	}
}
