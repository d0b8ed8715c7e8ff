/*
 * Runs a stand-alone check that reads an XDW document from a fixed path and validates it against
 * XML schemas loaded from the configured schema directory. main first initializes the EHR DTO
 * factory and registers the EHR creator factory. It then passes the parsed DOM and the schema
 * streams from getSchema to the validator. Any read, parse or validation error leaves main as an
 * exception. createUser and createPatient build sample user and patient DTOs filled with fixed
 * sample values.
 */
package com.lanbelor.ehr.base.plugin.xdw.test;

import com.lanbelor.cda.utilities.FileUtilities;
import com.lanbelor.ehr.base.plugin.xdw.XdwConfiguration;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.xml.reader.XmlReader;
import com.lanbelor.xml.validation.XmlValidator;
import com.melvitro.cldto.base.creator.DtoGroupCreatorFacCl;
import com.melvitro.cldtoehr.creator.DtoCreatorFacClEHR;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.shared.DtoInfoFacEHR;
import com.melvitro.cldtouser.SpiritOrganisationClientDto;
import com.melvitro.cldtouser.SpiritUserClientDto;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.w3c.dom.Document;

public class XdwPluginTest
{
   public static void main(String[] args) throws InstantiationException, IllegalAccessException, ClassNotFoundException, EhrException, Exception 
   {
      // Called only to create the singleton; the returned instance is discarded. This call and the
      // registration below both come before any DTO work.
      DtoInfoFacEHR.getInstance();
      DtoGroupCreatorFacCl.registerDtoGroupCreatorFac(new DtoCreatorFacClEHR());
      
      File                     objCda;
      Document                xmlDoc;
      XmlReader               objXmlReader;
      XmlValidator            objXmlValidator;
      
      // The path is relative to the working directory, so the file must exist under ./tmp of the
      // directory the program is started from.
      objCda = new File("." + File.separator + "tmp" + File.separator + "test-xdw.xml");

      objXmlReader = new XmlReader();
      xmlDoc = objXmlReader.read(objCda);
      
      objXmlValidator = new XmlValidator();
      // getSchema is evaluated only here, so configuration problems or unreadable schema files
      // surface after the document has already been read.
      objXmlValidator.validate(xmlDoc, getSchema());
   }
   
   public static InputStream[] getSchema() throws Exception 
   {
      XdwConfiguration   conf;
      String                  strPath;
      InputStream[]            in;
      
      conf = XdwConfiguration.getInstance();
      // XdwConfiguration must supply a non-null SchemataDirectory, otherwise getPath fails with a
      // NullPointerException.
      strPath = conf.SchemataDirectory.getPath();
      
      in = new InputStream[5];
      in[0] = FileUtilities.readFile(new File(strPath + File.separator + "coreschemas" + File.separator + "NarrativeBlock.xsd"), "schemas/coreschemas/NarrativeBlock.xsd");
      in[1] = FileUtilities.readFile(new File(strPath + File.separator + "coreschemas" + File.separator + "datatypes.xsd"), "schemas/coreschemas/datatypes.xsd");
      in[2] = FileUtilities.readFile(new File(strPath + File.separator + "POCD_MT000040.xsd"), "schemas/POCD_MT000040.xsd");
      in[3] = FileUtilities.readFile(new File(strPath + File.separator + "ws-humantask-types.xsd"), "schemas/ws-humantask-types.xsd");
      in[4] = FileUtilities.readFile(new File(strPath + File.separator + "XDW.xsd"), "schemas/XDW.xsd");
      
      return in;
   }
   
   public static SpiritUserClientDto createUser(String strPrefix) throws Exception 
   {
      SpiritUserClientDto         objUser;
      SpiritOrganisationClientDto objOrg;
      
      objUser = new SpiritUserClientDto();
      // The prefix is prepended to surname, given name and organisation name, so users made with
      // different prefixes can be told apart; every other field is identical on each call.
      objUser.setSurname(new String[]{strPrefix + "Example"});
      objUser.setGivenName(new String[]{strPrefix + "Alex"});
      objUser.setStreet(new String[]{"Sample Street 1"});
      objUser.setState(new String[]{"Vienna"});
      objUser.setPostalCode(new String[]{"1000"});
      objUser.setUid(new String[]{"00000000000"});
      objUser.setTelephoneNumber(new String[]{"000000"});
      objUser.setLegalAuthenticatorTrueFalse(true);
      
      objOrg = new SpiritOrganisationClientDto();
      objOrg.setOrganisationName(strPrefix + "TestFacility");
      objOrg.setTelephoneNumber(new String[]{"000000000"});
      
      // The organisation is linked to the user only as its login organisation.
      objUser.setLoginOrganisation(objOrg);
      
      return objUser;
   }
   
   public static EhrPatientClientDto createPatient() throws Exception 
   {
      EhrPatientClientDto       patToInsert;            
      SimpleDateFormat         sdf;
      String                  dateStrg;
      
      ArrayList<EhrPIDClientDto>   pids;
      EhrPIDClientDto            pid;
      EhrDomainClientDto         domain;
      
      patToInsert = new EhrPatientClientDto();
      patToInsert.setFamilyName("Sample");
      patToInsert.setGivenName("Jane");
      sdf = new SimpleDateFormat("yyyyMMddHHmmss");
      // The birthdate is the current moment as a fourteen-digit yyyyMMddHHmmss string, so it
      // changes from run to run.
      dateStrg = sdf.format(new Date());
      patToInsert.setBirthdate(dateStrg);
      patToInsert.setAccountNumber("acc_1234");
      patToInsert.setSex("F");
      patToInsert.setSubsetPatIdBehavior(2);
      patToInsert.setAllowRemoteSubmit(true);
      patToInsert.setStreetAddress("streetAddress 123 123 123 ");
      patToInsert.setState("state, 123 123");
      patToInsert.setBirthPlace("BirthPlace");
      patToInsert.setCitizenship("Citizenship");
      // create pid Element
      pids = new ArrayList<EhrPIDClientDto>();
      pid = new EhrPIDClientDto();
      pid.setPatientID("pid_1234");
      domain = new EhrDomainClientDto();
      domain.setAuthUniversalID("meineDomain");
      pid.setDomain(domain);
      domain.setAuthUniversalIDType("ISO");
      pid.setFlagLocalPI();
      pid.setPatientIDType("PI");
      pid.setFlagLocalXDS();
      // Adds a single PID entry carrying a local patient identifier in an ISO-typed domain. The
      // list is handed to the patient only after that entry is complete.
      pids.add(pid);
      patToInsert.setPid(pids);
      
      return patToInsert;
   }
   
}
