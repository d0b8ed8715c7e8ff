/*
 * Describes one network AE title with a description and a list of service names. The constants
 * supply the service names for that list.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import java.io.Serializable;
import java.util.ArrayList;

public class DcmNetworkAetInfo  implements Serializable
{
    public static final String C_StoreService =   "C-Store";
    public static final String C_FindService  =   "C-Find";
    public static final String GPWL_FindService = "GPWL-Find";
    public static final String C_MoveService =    "C-Move";
    public static final String MppsService   =    "Mpps";
    public static final String StgCmtService =    "StgCmt";
    public static final String ScnIanService =    "ScnIan";
    public static final String MwlService    =    "MWL";

    private static final long serialVersionUID = 4086709835025054512L;
    private String aet;
    private String description = null;
    /**
     * Stays null after the no-argument constructor until setServices is called.
     */
    private ArrayList<String> services = null;
    public DcmNetworkAetInfo()
    {
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up here and in
     * getServices.
     */
    public DcmNetworkAetInfo( String pAet, String pDescription, ArrayList<String> pServices )
    {
        aet = pAet;
        services = pServices;
        description = pDescription;
    }

    public String getAet()
    {
        return aet;
    }

    public String toString()
    {
        // Null fields print as "null". The list prints in ArrayList's bracketed form, for example
        // [C-Store, C-Find].
        return "DcmNetworkAetInfo '" + aet + "'\ndescription '" + description + "'\nsservices:" + services + "\n";
    }

    public ArrayList<String> getServices()
    {
        return services;
    }

    public String getDescription()
    {
        return description;
    }

    public void setAet( String pAet )
    {
        this.aet = pAet;
    }

    public void setDescription( String pDesc )
    {
        this.description = pDesc;
    }

    public void setServices( ArrayList<String> pServices )
    {
        this.services = pServices;
    }
}
