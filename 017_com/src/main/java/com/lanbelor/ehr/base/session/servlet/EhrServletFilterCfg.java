package com.lanbelor.ehr.base.session.servlet;

import com.lanbelor.ehr.base.tool.EhrLogTool;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.lanbelor.xml.reader.XmlReader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class EhrServletFilterCfg{

 //Instance
 private static HashMap<String,EhrServletFilterCfg> _mapCfgs=new HashMap<String,EhrServletFilterCfg>();
 private int _appInitInvalidTime=10000;
 private String _cookiePath="/SpiritEHR_GWTTestGUIWeb/";
 private String _allowedCookies="JSESSIONID,CU,LI,";
 private String _modul="SpiritEHR_GWTTestGUIWeb";
 
 //Static
 private final static String EHR_SERVLET_FILTER_CFG_XML="EHR2_ServletFilterCfg";
 private final static String XML_NODE_NAME_APPL="Application";
 private final static String XML_ATTRIB_NAME="name";
 private final static String XML_ATTRIB_PATH="path";
 private final static String XML_ATTRIB_COOKIEPATH="cookiePath";
 private final static String XML_ATTRIB_ALLOWEDCOOKIES="allowedCookies";
 private final static String XML_ATTRIB_APPINITINVALIDTIME="appInitInvalidTime";
 private static final EhrLogTool ehrLog=EhrLogTool.getInstance();
 
 
 
 static {
  _handleServletFilterCfg();
 }
 
 public EhrServletFilterCfg(int appInitInvalidTime,String cookiePath,String allowedCookies){
  _appInitInvalidTime=appInitInvalidTime;
  _cookiePath=cookiePath;
  _allowedCookies=allowedCookies;
 }
 
 /**
  * @param modul the modul ('dir' ans the first part of the webapp url) for wich the filter cfg shall be returned
  * it will put the modul_substring into the filterCfg to know from wich application the cfg was coming in the fliter op 
  * @return the filter cfg for the modul, or null if none is configured
  */
 public static EhrServletFilterCfg getFilterCfgForReqURI(String modul){
  if(modul.startsWith("/")){
   modul=modul.replaceFirst("/","");
  }
  if(modul.indexOf("/")!=-1){
   modul=modul.substring(0,modul.indexOf("/"));
  }
  EhrServletFilterCfg fitlerCfg=_mapCfgs.get(modul);
  if(fitlerCfg!=null){
   fitlerCfg._modul=modul;
  }
  return fitlerCfg;
 }
 
 @Override
 public String toString() {
  StringBuffer sb=new StringBuffer();
  sb.append("*** EhrServletFilterCfg ***\n");
  sb.append(" InitInvalidTime = "+_appInitInvalidTime+"\n");
  sb.append(" cookiePath      = "+_cookiePath+"\n");
  sb.append(" allowedCookies  = "+_allowedCookies+"\n");
  sb.append(" modul           = "+_modul+"\n");
  return sb.toString();
 }
 /**
  * load the cfg at ehr startup time
  * first try to get the cfg from the config-directory, if this file does not exists, read form jar
  * after that it will put the ehr-xml-cfg-file to the config-directory (to make it available also in cfg of the ehr-xml-cfg-files)
  */
 private static void _handleServletFilterCfg(){
  long start=System.currentTimeMillis();
  InputStream in=null;
  //first get cfg from disc
  ehrLog.info("EhrServletFilterCfg", "_handleServletFilterCfg", "try to load ServletFilterCfg from Disc");
  File f=new File("SpiritEhrConfig"+File.separatorChar+EHR_SERVLET_FILTER_CFG_XML+".xml");
  if(!f.exists()){
   //cfg not found on disc, thus deploy it on dis from the jar
   ehrLog.info("EhrServletFilterCfg", "_handleServletFilterCfg", "ServletFilterCfg not found on Disc, loading from Jar");
   try{
    in=FileSystemUtil.streamFromResource("config/"+EHR_SERVLET_FILTER_CFG_XML+".xml");
    FileSystemUtil.streamToFile("SpiritEhrConfig", "EHR2_ServletFilterCfg.xml", in);
    ehrLog.info("EhrServletFilterCfg", "_handleServletFilterCfg", "wrote ServletFilterCfg to Disc");
   } catch (Exception e) {
    ehrLog.info("EhrServletFilterCfg", "_handleServletFilterCfg", "could not write ServletFilterCfg to Disc");
    e.printStackTrace();
   }
  }
  //read from disc
  try{
   in=FileSystemUtil.streamFromFile(f);
   _parseXml(in);
  } catch (Exception e) {
   ehrLog.info("EhrServletFilterCfg", "_handleServletFilterCfg", " could not read ServletFilterCfg from Disc");
   e.printStackTrace();
  } finally {
   if(in!=null){try{in.close();}catch (IOException e) {}}// ok
  }
  ehrLog.info("EhrServletFilterCfg", "_handleServletFilterCfg", "handling ServletFilterCfg done in "+(System.currentTimeMillis()-start));
 }
 /**
  * parse the xml-file for ehr filter cfg
  * @param in
  * @throws SAXException
  * @throws IOException
  * @throws ParserConfigurationException
  */
 private static void _parseXml(InputStream in) throws SAXException, IOException, ParserConfigurationException{
  if(in!=null){
    Document doc = new XmlReader().read(in);
    NodeList applList = doc.getDocumentElement().getChildNodes();
    for (int i = 0; i < applList.getLength(); i++) {
        Node appl=applList.item(i);
        
        if(appl.getNodeName().equalsIgnoreCase(XML_NODE_NAME_APPL)){
           String name=appl.getAttributes().getNamedItem(XML_ATTRIB_NAME).getNodeValue();
           String path=appl.getAttributes().getNamedItem(XML_ATTRIB_PATH).getNodeValue();
           String cookiePath=appl.getAttributes().getNamedItem(XML_ATTRIB_COOKIEPATH).getNodeValue();
           String allowedCookies=appl.getAttributes().getNamedItem(XML_ATTRIB_ALLOWEDCOOKIES).getNodeValue();
           int appInitInvalidTime=Integer.parseInt(appl.getAttributes().getNamedItem(XML_ATTRIB_APPINITINVALIDTIME).getNodeValue());
           _mapCfgs.put(name,new EhrServletFilterCfg(appInitInvalidTime, "/"+cookiePath+"/", allowedCookies));
           _mapCfgs.put(path,new EhrServletFilterCfg(appInitInvalidTime, "/"+path+"/", allowedCookies));
        }
     }
  }
 }
 /**
  * can be used in case of problems with the ehr xml cfg file reading
  */
 @SuppressWarnings("unused")
 private static void _useHardcodedCfg(){
  _mapCfgs.put("EhrPortalXtention",new EhrServletFilterCfg(30000, "/EhrPortalXtention/", "JSESSIONID,CU,LI,"));
  _mapCfgs.put("EhrBaseSimpleTestWar",new EhrServletFilterCfg(30000, "/ZenriRaSimpleTestWar/", "JSESSIONID,CU,LI,"));
  _mapCfgs.put("com.lanbelor.gwt.adminc.SpiritAdminCentre",new EhrServletFilterCfg(30000, "/com.lanbelor.gwt.adminc.SpiritAdminCentre/", "JSESSIONID,CU,LI,"));
  _mapCfgs.put("SpiritAdminCentreWeb",new EhrServletFilterCfg(30000, "/SpiritAdminCentreWeb/", "JSESSIONID,CU,LI,"));
  _mapCfgs.put("com.lanbelor.ehr.gwt.gui.SpiritEhrGwtGUI",new EhrServletFilterCfg(30000, "/com.lanbelor.ehr.gwt.gui.SpiritEhrGwtGUI/", "JSESSIONID,CU,LI,"));
  _mapCfgs.put("SpiritEhrGwtGUI",new EhrServletFilterCfg(30000, "/SpiritEhrGwtGUI/", "JSESSIONID,CU,LI,"));
  _mapCfgs.put("com.lanbelor.ehr.portal.EhrPortal",new EhrServletFilterCfg(30000, "/com.lanbelor.ehr.portal.EhrPortal/", "JSESSIONID,CU,LI,"));
  _mapCfgs.put("EhrPortal",new EhrServletFilterCfg(30000, "/EhrPortal/", "JSESSIONID,CU,LI,"));
  _mapCfgs.put("SpiritEhrWsRemoting",new EhrServletFilterCfg(30000, "/SpiritEhrWsRemoting/", "JSESSIONID,CU,LI,"));
 }
 //getter setter
 public int getAppInitPageInvalidateTime() {
  return _appInitInvalidTime;
 }
 public void setAppInitPageInvalidateTime(int appInitPageInvalidateTime) {
  this._appInitInvalidTime = appInitPageInvalidateTime;
 }
 public String getCookiePath() {
  return _cookiePath;
 }
 public void setCookiePath(String cookiePath) {
  this._cookiePath = cookiePath;
 }
 public String getAllowedCookies() {
  return _allowedCookies;
 }
 public void setAllowedCookies(String allowedCookies) {
  this._allowedCookies = allowedCookies;
 }
 public String getModul() {
  return _modul;
 }
 public void setModul(String modul) {
  this._modul = modul;
 }
 public static HashMap<String, EhrServletFilterCfg> getMapCfgs() {
  return _mapCfgs;
 }
}
