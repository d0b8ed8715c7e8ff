/*
 * Plain HttpServlet that serves GET requests by creating a LicenseDownloadServletExecuter and
 * calling its downloadZip with the request and response, passing null for the last two arguments.
 */
package com.lanbelor.ehr.base.plugin.licenseCreation.handler;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Intended for testing purposes. Executes the same functionality as the LicenseDownloadServletExecuter 
 * in a plain servlet.
 *
 */
public class DownloadServletMockExec extends HttpServlet
{


    private static final long serialVersionUID = -8190047822335386540L;

    public DownloadServletMockExec()
	{
		super();
	}

	/**
	 * Delegates the download to a new LicenseDownloadServletExecuter.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) //
	        throws ServletException, IOException
	{
        try
        {
            // Reflection creates the executer, so a missing or inaccessible no-argument
            // constructor surfaces as the two checked exceptions below rather than as a compile
            // error.
            LicenseDownloadServletExecuter licenseDownoadExecuter = (LicenseDownloadServletExecuter) LicenseDownloadServletExecuter.class.newInstance();
            licenseDownoadExecuter.downloadZip(request, response, null, null);
            
        }
        catch (InstantiationException e)
        {
            // Failures are only printed to standard error; nothing is written to the response
            // here.
            System.err.println("DownloadServletMockExec-doGet : Error InstantiationError");
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            System.err.println("DownloadServletMockExec-doGet : Error -Illegal access");
            e.printStackTrace();
        }
	}
}
