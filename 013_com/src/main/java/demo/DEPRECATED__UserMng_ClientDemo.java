/*
 * Runs one request/response web-service session in a fixed order inside main, with every step
 * using the static interface. It logs in as admin and takes the first organisation and first role
 * from the returned user for an organisation-role login. It then fetches the admin user, lists all
 * users while printing each one, and removes the user whose first uid is "demo-user" if one is
 * listed. Any exception ends the program.
 */
package demo;

import com.lanbelor.ehr.ws.client.generated.OrganisationalRolesClientDto;
import com.lanbelor.ehr.ws.client.generated.PolicyModuleRolesClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserMultiResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritUserRequest;
import com.lanbelor.ehr.ws.client.generated.SpiritUserResponse;
import com.lanbelor.ehr.ws.interfaces.InterfaceFactory;
import com.lanbelor.ehr.ws.interfaces.ObriBexRqRspInterface;

import java.util.List;

public class DEPRECATED__UserMng_ClientDemo
{
	private static ObriBexRqRspInterface webService = null;
	
	/*^
	 * program to run
	 * 
	 * any thrown exception is handed to the caller
	 */
	public static void main(String[] args) throws Exception
	{
		// The endpoint comes from the ehr.ws.endpoint system property, and the example host is
		// used only when that property is unset.
		String endpointUrl = System.getProperty("ehr.ws.endpoint", "http://ehr-server.example:8081");
		System.out.println("#AY# UserMng_ClientDemo.main: START creating WS-Interface"+"\n");
		System.out.println("#AY# UserMng_ClientDemo.main: using enpointUrl= "+endpointUrl);
		webService = InterfaceFactory.createEhrWsRqRspInterface(endpointUrl,false);
		System.out.println("#AY# UserMng_ClientDemo.main: END creating WS-Interface"+"\n"+"\n");
		System.out.println("#AY# UserMng_ClientDemo.main: START UsrLogin");
		SpiritUserRequest usrRq = new SpiritUserRequest();
		SpiritUserClientDto usr = new SpiritUserClientDto();
		// Credentials go in as the first entries of the uid and password lists, not as plain
		// strings.
		usr.getUid().add("admin");
		usr.getUserPassword().add("<password>");
		usrRq.setUser(usr);		
		usr = webService.usrLogin(usrRq).getUser();

		//perform login org-role
		OrganisationalRolesClientDto orgRole0 = usr.getOrganisationalRoles().get(0);
		// Each step takes index 0 (first organisational role, then its first module role, then
		// that module role's first role), so an empty list at any level throws
		// IndexOutOfBoundsException before the org-role login.
		SpiritOrganisationClientDto loginOrg = new SpiritOrganisationClientDto();
		loginOrg.setOrganisationDN(orgRole0.getOrganisationDN());
		loginOrg.setOrganisationName(orgRole0.getOrganisationName());
		String loginRole = orgRole0.getModuleRoles().get(0).getRoles().get(0);
		
		SpiritUserRequest orgRq = new SpiritUserRequest();
		// The chosen organisation and role are set on the user DTO returned by the login, and that
		// same DTO is sent back as the org-role request.
		usr.setLoginOrganisation(loginOrg);
		usr.setLoginRole(loginRole);
		orgRq.setUser(usr);
		webService.loginOrganisationRole(orgRq);		
		System.out.println("#AY# UserMng_ClientDemo.main: END UsrLogin"+"\n");
		
		//query for user admin
		SpiritUserClientDto usrDto = new SpiritUserClientDto();
		// Only the uid is set, so the lookup is by uid alone.
		usrDto.getUid().add("admin");
		SpiritUserRequest rq = new SpiritUserRequest();
		rq.setUser(usrDto);
		System.out.println("#AY# UserMng_ClientDemo.main: START getUserForUid");
		SpiritUserResponse rsp = webService.getUserForUid(rq);
	    _dumpUser(rsp.getUser());
		System.out.println("#AY# UserMng_ClientDemo.main: END getUserForUid"+"\n");
		
		//query for all users
		rq = new SpiritUserRequest();
		System.out.println("#AY# UserMng_ClientDemo.main: START getUserForUid");
		// The request carries no user, so no filter is set for the list.
		SpiritUserMultiResponse rspM = webService.getUserList(rq);
	    List<SpiritUserClientDto> usrList = rspM.getUsers();
	    SpiritUserClientDto remUsr = null;
	    for (SpiritUserClientDto dto:usrList) 
	    {
	    	// When several users match, the last one in the list wins. A user with an empty uid
	    	// list throws here.
	    	if (dto.getUid().get(0).equals("demo-user")) remUsr = dto;
	    	
	    	_dumpUser(dto);
	    }
		System.out.println("#AY# UserMng_ClientDemo.main: END getUserForUid"+"\n");
		
		//try to delete the selected user
		System.out.println("#AY# UserMng_ClientDemo.main: START removeUser");
		// If no "demo-user" was listed, no remove call is made.
		if (remUsr!=null)
		{
			System.out.println("#AY# UserMng_ClientDemo.main: removing usr with uid= "+remUsr.getUid().get(0));
			//remove usr now
			rq = new SpiritUserRequest();
			rq.setUser(remUsr);
		    webService.removeUser(rq);
		}
		System.out.println("#AY# UserMng_ClientDemo.main: END removeUser");
	}

	
	/**
	 * The output is built in one buffer and printed with a single println. Getting the uid needs
	 * at least one entry in the uid list.
	 */
	private static void _dumpUser(SpiritUserClientDto dto)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("*** User-Dump ***"+"\n");

		sb.append("DisplayName= "+dto.getDisplayName()+"\n");
		sb.append("UserDN= "+dto.getUserDN()+"\n");
		sb.append("Uid= "+dto.getUid().get(0)+"\n");
		
		sb.append("\n"+"\n");
		System.out.println( sb.toString());
	}

}
