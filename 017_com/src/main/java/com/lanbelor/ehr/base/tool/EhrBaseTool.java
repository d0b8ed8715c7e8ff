/*
 * Static utilities shared by EHR code: wrapping throwables into EhrException and logging them to a
 * transaction, converting archive log messages, clamping dates to the start or end of their day,
 * flattening string arrays, and posting an XML body over HTTP. The HTTP sender logs through the
 * EhrLogTool singleton held in a static field, so loading this class creates that singleton.
 */
package com.lanbelor.ehr.base.tool;

import com.lanbelor.ehr.base.lang.LangTranslater;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.logging.EhrMsg;
import com.lanbelor.ehr.shared.logging.EhrMsgLevel;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.archive.log.transaction.Transaction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class EhrBaseTool {

    /**
     * An EhrException is returned unchanged and exCode is ignored; anything else is wrapped with
     * the given code.
     */
    public static EhrException ex2EhrEx(EhrExceptionCode exCode, Throwable e){
        return (e instanceof EhrException ? (EhrException) e : new EhrException(exCode,e));
    }

    /**
     * Always throws: the message is translated through LangTranslater, prefixed with class_Method
     * and added to the transaction as an error before the exception is rethrown, so t must not be
     * null.
     */
    public static void throwEhrException(String class_Method, EhrExceptionCode exCode, Throwable e, Transaction t) throws EhrException {
        if (e instanceof EhrException){
            t.addError(class_Method + ": " + LangTranslater.translate(e.getMessage()), e);
            throw (EhrException) e;
        }else{
            EhrException ehre = ex2EhrEx(exCode, e);
            t.addError(class_Method + ": " + LangTranslater.translate(ehre.getMessage()), ehre);
            throw ehre;
        }        
    }


    public static EhrMsg archLogMsg2EhrMsg(ArchiveLogMessage log){
        EhrMsg msg = new EhrMsg();
        // Every converted message gets level FINEST, whatever the archive log's own severity.
        msg.setLevel(EhrMsgLevel.FINEST);
        msg.setSubject(log.getSubject());
        msg.setMessage(log.toString());
        return msg;
    }

  public static Date getMorningDate(Date date)
  {
    // Uses the default time zone, and a null date means now; for example 14:30:12.345 on a day
    // becomes 00:00:00.000 of that same day.
    Calendar cal = Calendar.getInstance();
    if (date != null)
      cal.setTime(date);
    cal.set(Calendar.HOUR_OF_DAY,
            0);
    cal.set(Calendar.MINUTE,
            0);
    cal.set(Calendar.SECOND,
            0);
    cal.set(Calendar.MILLISECOND,
            0);
    Date morning = new Date(cal.getTimeInMillis());
    return morning;
  }

  /**
     * Given Date (or now, if null) set to 23:59:59.999 of the same day.
     * @param date
     * @return
     */
    public static Date getEveningDate(Date date)
  {
    // Same clamping as getMorningDate but to the last millisecond; for example 08:05 becomes
    // 23:59:59.999 of that day in the default time zone.
    Calendar cal = Calendar.getInstance();
    if (date != null)
      cal.setTime(date);
    cal.set(Calendar.HOUR_OF_DAY,
            23);
    cal.set(Calendar.MINUTE,
            59);
    cal.set(Calendar.SECOND,
            59);
    cal.set(Calendar.MILLISECOND,
            999);
    Date evening = new Date(cal.getTimeInMillis());
    return evening;
  }

  public static HashMap<String, String> strgArryToMap(String[] strArry)
  {
    // Array entries become keys mapped to null, so duplicates collapse; null or empty input gives
    // an empty map, never null.
    HashMap<String, String> map = new HashMap<String, String>();
    if (strArry != null && strArry.length > 0)
    {
      map = new HashMap<String, String>();
      for (int i = 0;
           i < strArry.length;
           i++)
      {
        map.put(strArry[i], null);
      }
    }
    return map;
  }

  public static String strgArryToString(String[] strArry)
  {
    String s = "";
    if (strArry == null || strArry.length == 0)
      return s;
    for (int i = 0;
         i < strArry.length;
         i++)
    {
      // Example: {"a","b"} builds "a, b, " and the last two characters are then cut, giving "a,
      // b"; null elements appear as "null".
      s = s + strArry[i] + ", ";
    }
    s = s.substring(0,
                    s.length() - 2);
    return s;
  }
  
/**
 * Initialized when this class loads, which fixes EhrLogTool's config choice at that moment.
 */
private static final EhrLogTool ehrLog = EhrLogTool.getInstance();

    /**
     * Posts the stream as a text/xml body and counts the call as successful only if the response
     * body contains "<RspStatusMessage>SUCCESS<"; the status code alone decides nothing. Any
     * failure is logged and rethrown wrapped in a plain Exception. Once the output stream is
     * obtained, the caller's stream is closed on every path.
     */
    public static void sndHttp(String url, InputStream in) throws MalformedURLException, IOException, Exception
    {
        ehrLog.info("EhrBaseTool", "sndHttp", "connect to  :" + url);
        //Get a URL object to point to the specified URL
        HttpURLConnection con  = (HttpURLConnection) new URL(url).openConnection();

        con.setDoOutput(true); //We will be sending a request body
        con.setDoInput(true); //We'll also need to know if it succeeded by receiving SUCCESS or FAILED
        //Setting the content's mime type to XML
        con.setRequestMethod("POST");
        con.setRequestProperty("Content-type", "text/xml");
        //Get the output stream of the connection so we can write to it 

        OutputStream out = con.getOutputStream();
        try
        {
            // A null stream sends an empty body.
            if (in != null)
                FileSystemUtil.copyInOut(in, out); //Just copy the given content to the out stream

            
            
            //Create an inputstream to check the input from the other side 
            InputStream inRes = con.getInputStream();
            // The getInputStream call above throws for HTTP error statuses, which routes those
            // straight to the catch block.
            ByteArrayOutputStream outRes = new ByteArrayOutputStream();
            
            if (inRes != null)
            {
                try
                {
                    FileSystemUtil.copyInOut(inRes, outRes);
                }
                finally
                {
                    inRes.close();
                }
            }
            
            // Decoded with the platform default charset.
            String rspStr = new String(outRes.toByteArray());
            
            
            ehrLog.info("EhrBaseTool", "sndHttp", "Rsp :" + rspStr);
            
            
            int resCode = con.getResponseCode();
            
            if (rspStr != null && rspStr.indexOf("<RspStatusMessage>SUCCESS<") != -1){ 
                ehrLog.info("EhrBaseTool", "sndHttp", "received SUCCESS rsp from url :" + url);
            }else{
                throw new Exception("sendHttp rspCode NOT SUCCESS  (" + resCode + ") , msg :" + con.getResponseMessage() + ", rspStr :\n'" + rspStr + "'");
            }
            out.flush();
        } catch (Exception e){
            if (con != null){
                ehrLog.error("EhrBaseTool", "sndHttp", "sendHttp rspCode NOT SUCCESS  (" + con.getResponseCode() + ") , msg :" + con.getResponseMessage());
            }else{
                ehrLog.error("EhrBaseTool", "sndHttp", "sendHttp rspCode NOT SUCCESS  ");
            }
            // The original stays as the cause, so callers see a plain Exception both for transport
            // errors and for a body without the SUCCESS marker.
            throw new Exception(e);            
        } finally{
            // Closes both the request stream and the caller's input stream, then drops the
            // connection.
            if (out != null)
                out.close();
            if (in != null)
                in.close();            
            con.disconnect();
        }
    }
}
