/*
 * Adds the raw servlet request and response to LoaderData. It stays abstract, so LoaderServlet
 * creates anonymous subclasses with the callbacks and sets both fields before calling an executer.
 */
package com.lanbelor.ehr.base.loader;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class UploadLoaderData extends LoaderData {

    private HttpServletRequest req = null;
    private HttpServletResponse rsp = null;

    public UploadLoaderData() {
        super();
    }

    public void setReq(HttpServletRequest req) {
        this.req = req;
    }

    public HttpServletRequest getReq() {
        return req;
    }

    public void setRsp(HttpServletResponse rsp) {
        this.rsp = rsp;
    }

    public HttpServletResponse getRsp() {
        return rsp;
    }

}
