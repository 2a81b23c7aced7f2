/*
 * Sample MultiInvoker subclass. MultiInvoker.doAction works out which named control was submitted
 * and passes its name here, where it is printed and matched against "image1" and "image2".
 * Anything else, including a null name, takes the last branch.
 */
package web.invoker;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import web.invoker.base.MultiInvoker;
import web.utilities.RequestUtils;

public class TestMultiInvoker extends MultiInvoker {

	@Override
	public String doMultiInvoker(HttpServletRequest req,
			HttpServletResponse resp, String reqName) throws Exception {
		RequestUtils.showAllParameterNames(req);
		System.out.println("requestParam :" + reqName);
		if ("image1".equals(reqName))
			System.out.println("requestParam 11111111");
		else if ("image2".equals(reqName))
			System.out.println("requestParam 222222");
		else
			System.out.println("requestParam 33333333");
		return null;
	}

}
