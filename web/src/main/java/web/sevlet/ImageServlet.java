/*
 * Writes a company's logo as JPEG bytes, with GET and POST handled alike. The "image" parameter
 * names the company, ClientCommon supplies the logo, ImageUtils encodes it as JPEG, and the bytes
 * go out through a buffered stream.
 */
package web.sevlet;

import java.awt.Image;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.ImageIcon;

import web.bean.ClientCommon;
import web.utilities.ImageUtils;

public class ImageServlet extends HttpServlet {

    private final static String JpegImage = "image/jpeg;charset=GB2312";
    private final static String ImageObjectAttributeName = "image";


    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

    	doWriteImageBinary(request,response);
    }


    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

    	doWriteImageBinary(request,response);
    }

    private void doWriteImageBinary(HttpServletRequest request, HttpServletResponse response) throws IOException,
			ServletException {
		String company = request.getParameter("image");
	    byte [] data; 
	    ImageIcon imageObj = null;
	    
	    // A failure while loading the logo is swallowed, which leaves imageObj null.
	    try
	    {
	    	imageObj = ClientCommon.getLogobyCompany(company);
	    }
	    catch(Exception e)
	    {
	    }

	    if (imageObj !=null )
	    {
		    Image image = imageObj.getImage();
		    data = ImageUtils.toByteArrayFromImage(image, "jpeg");
	    }
		else
		{
		    data = null;
		}
		
		
	    // When there is nothing to send, the method returns without setting a content type, so a
	    // missing logo yields an empty response rather than an error status.
	    if (data==null || data.length==0)
	    {
	    	return;
	    }

	    response.setContentType(JpegImage);
	    
	    OutputStream output = response.getOutputStream();
	    
	    BufferedOutputStream bos = new BufferedOutputStream(output);    
	    bos.write(data); 
	    bos.flush();
	    bos.close();
	}

}
