/*
 * Carries the request parameters and the output stream to a servlet executer. Subclasses implement
 * the two callbacks to apply the content type and the download file name to the real response.
 */
package com.lanbelor.ehr.base.loader;

import java.io.OutputStream;
import java.util.Map;

public abstract class LoaderData {

    private OutputStream _outStream = null;

    private Map _requestParameterMap = null;

    public abstract void onSetContentType(String contentType);

    public abstract void onSetFileName(String fileName);

    public String getParameter(String param) {
        // Values are expected as String[], as in a servlet parameter map. Returns the first value,
        // or null when the key is absent or its array is empty; setRequestParameterMap must run
        // first.
        String[] params = (String[]) _requestParameterMap.get(param);
        if (params != null && params.length != 0) {
            return params[0];
        } else {
            return null;
        }
    }

    public void setRequestParameterMap(Map<?, ?> requestParameterMap) {
        this._requestParameterMap = requestParameterMap;
    }

    public Map<?, ?> getRequestParameterMap() {
        return _requestParameterMap;
    }

    public void setOutStream(OutputStream _outStream) {
        this._outStream = _outStream;
    }

    public OutputStream getOutStream() {
        return _outStream;
    }
}
