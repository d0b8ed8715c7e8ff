/*
 * Defines an abstract, serializable description of a build and release; subclasses supply every
 * value, except the build revision, which stays null unless a subclass overrides it.
 */
package com.lanbelor.releaseinfo;

import java.io.Serializable;
import java.util.Date;

public abstract class ReleaseInfo implements Serializable
{
    /**
     * Fixed serial version id, so serialized forms stay readable across rebuilds as long as the
     * class shape is unchanged.
     */
    private static final long serialVersionUID = -4349113956287036621L;

    abstract public String getBuildHost();
    abstract public Date getBuildDate();
    abstract public String getBuildTimeStamp();
    abstract public String getVersion();
    abstract public String getBuildNumber();
    abstract public String getProject();
    abstract public String getCompany();
    abstract public String getMail();
    abstract public String getHome();
    abstract public String getCopyright();
    /** The build revision; releases made before it was recorded give none. */
    public String getBuildRevision() { return null; }
    
}
