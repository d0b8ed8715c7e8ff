/*
 * Runs one scripted session against the stateless request/response web-service interface: it logs
 * in and picks an organisation role, queries patients, then logs out. Each step wraps its
 * arguments in a request object that carries a state ID. Every step goes through the one static
 * service handle, which main creates first. Any EhrException_Exception from any step ends the run
 * in main's catch, which logs whether it was a login exception.
 */
package demo;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPatientRq;
import com.lanbelor.ehr.ws.client.generated.EhrWsEmptyReq;
import com.lanbelor.ehr.ws.client.generated.OrganisationalRolesClientDto;
import com.lanbelor.ehr.ws.client.generated.PolicyModuleRolesClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserRequest;
import com.lanbelor.ehr.ws.exception.WsClientLoginException;
import com.lanbelor.ehr.ws.interfaces.InterfaceFactory;
import com.lanbelor.ehr.ws.interfaces.ObriBexRqRspInterface;

import java.io.File;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

public class DEPRECATED__ForeignMain
{
    private static final Logger LOG = Logger.getLogger(DEPRECATED__ForeignMain.class.getName());
    /**
     * Shared by all helpers; main must assign it before any of them runs, or they fail with
     * NullPointerException.
     */
    private static ObriBexRqRspInterface webService = null;

    static
    {
        try
        {
            // Runs once at class load, before main, so logging is set up from log4j.xml in the
            // working directory; if that fails, the stack trace is printed and the run goes on.
            DOMConfigurator.configure((new File("log4j.xml")).toURL());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void main(String[] args)
    {
        // Login and logout use the first state ID, while the patient query is sent under the
        // second.
        String foreignID_1 = "foreignID_1";
        String foreignID_2 = "foreignID_2";
        try
        {
            // The endpoint comes from the ehr.ws.endpoint system property, falling back to the
            // built-in address.
            webService = InterfaceFactory.createEhrWsRqRspStatelessInterface(System.getProperty("ehr.ws.endpoint", "http://ehr-server.example:8081"));
            _login(foreignID_1, "demo-user", "<password>");
            _pdQuery(foreignID_2);
            _logout(foreignID_1);
        }
        catch (EhrException_Exception e)
        {
            if (e instanceof WsClientLoginException)
                LOG.fatal("main: oops, i need to login");
            else
                LOG.fatal("main: some other error occurred");
            e.printStackTrace();
        }
    }

    private static void _pdQuery(String stateID) throws EhrException_Exception
    {
        EhrPatientClientDto queryArgs = new EhrPatientClientDto();
        // Only the family name is set, to "*"; every other field of the query stays unset.
        queryArgs.setFamilyName("*");
        EhrPatientRq pdqRq = new EhrPatientRq();
        LOG.info("_pdQuery: using stateID= " + stateID + " in Request");
        pdqRq.setStateID(stateID);
        pdqRq.setRequestData(queryArgs);
        List<EhrPatientClientDto> pdqResult = webService.queryPatients(pdqRq).getResponseData();
        LOG.info("_pdQuery: found '" + pdqResult.size() + "' patients ");
        if (pdqResult.size() > 0)
        {
            for (int i = 0; i < pdqResult.size(); i++)
            {
                EhrPatientClientDto pat = pdqResult.get(i);
                LOG.debug("_pdQuery: ******* found patient : ( " + i + " ) " + pat.getFamilyName() + " / "
                        + pat.getGivenName() + " / " + pat.getCountry());
            }
        }
        else
            LOG.info("_pdQuery: NO patient found ");
        LOG.info("_pdQuery: succeeded with stateID= " + stateID);
    }

    /**
     * Makes two round trips under the same state ID. usrLogin checks the name and password and
     * returns the user with its organisational roles. loginOrganisationRole then fixes the session
     * to the first organisation role and the first role of its first module-role group. An empty
     * list at either level makes get(0) throw IndexOutOfBoundsException.
     */
    private static void _login(String stateID, String usrname, String pwd) throws EhrException_Exception
    {
        SpiritUserClientDto tmpUsr = null;
        SpiritUserRequest rq = new SpiritUserRequest();
        LOG.info("_login: using stateID= " + stateID + " in Request");
        rq.setStateID(stateID);
        tmpUsr = new SpiritUserClientDto();
        tmpUsr.getUid().add(usrname);
        tmpUsr.getUserPassword().add(pwd);
        rq.setUser(tmpUsr);
        // The server's user object replaces the local one and is sent back in the second request,
        // now carrying the chosen organisation and role.
        tmpUsr = webService.usrLogin(rq).getUser();

        // Select the first login OrgRole
        OrganisationalRolesClientDto orgRole0 = tmpUsr.getOrganisationalRoles().get(0);
        SpiritOrganisationClientDto loginOrg = new SpiritOrganisationClientDto();
        loginOrg.setOrganisationDN(orgRole0.getOrganisationDN());
        loginOrg.setOrganisationName(orgRole0.getOrganisationName());

        // Select the first role of the first role-group
        String loginRole = orgRole0.getModuleRoles().get(0).getRoles().get(0);

        // Login with selected Org and Role
        rq = new SpiritUserRequest();
        rq.setStateID(stateID);
        tmpUsr.setLoginOrganisation(loginOrg);
        tmpUsr.setLoginRole(loginRole);
        rq.setUser(tmpUsr);
        webService.loginOrganisationRole(rq);
    }

    private static void _logout(String stateID) throws EhrException_Exception
    {
        LOG.info("_logout: using stateID= " + stateID);
        EhrWsEmptyReq rq = new EhrWsEmptyReq();
        rq.setStateID(stateID);
        webService.usrLogout(rq);
    }

}
