package web.tag.bean;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class ShowPictureTag  extends BodyTagSupport   {

	public int doAfterBody() throws JspException {

		getBodyContent();

		getPreviousOut();

		return EVAL_BODY_INCLUDE;
	}
}
