/*
 * Service whose start and stop hooks only write an info line each through the STL that the SUSI
 * service framework passes in.
 */
package com.lanbelor.ehr.base.susi;

import com.lanbelor.susi.core.service.SusiServiceImpl;
import com.lanbelor.translog.log.msg.STL;

public class EhrBaseService extends SusiServiceImpl 
{
 private static final long serialVersionUID = -1993503533441294724L;
 //-- service implementation ---------

    @Override 
    protected void serviceStart(STL stl) throws Throwable 
    {
        stl.info("EhrBaseService START");

    }
    @Override 
    protected void serviceStop(STL stl) throws Throwable
    {              
        stl.info("EhrBaseService STOP");
    }


}
