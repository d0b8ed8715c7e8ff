// Stand-in for the maker's DSUB broker library (com.lanbelor.xds.dsub): a subscription (table ihesubs).
package com.lanbelor.xds.dsub.dto;

import java.io.Serializable;

public class IhesubsDto implements Serializable
{
   private static final long serialVersionUID = 1L;

   private String patid;
   private String sdatetime;
   private String curl;
   private String adquery;
   private String stopdt;
   private String subid;
   private String changeurl;
   private String subpol;

   public IhesubsDto()
   {
   }

   public IhesubsDto(String patid, String sdatetime, String curl, String adquery, String stopdt, String subid, String changeurl, String subpol)
   {
      this.patid = patid;
      this.sdatetime = sdatetime;
      this.curl = curl;
      this.adquery = adquery;
      this.stopdt = stopdt;
      this.subid = subid;
      this.changeurl = changeurl;
      this.subpol = subpol;
   }

   public String getPatid() { return patid; }
   public void setPatid(String patid) { this.patid = patid; }
   public String getSdatetime() { return sdatetime; }
   public void setSdatetime(String sdatetime) { this.sdatetime = sdatetime; }
   public String getCurl() { return curl; }
   public void setCurl(String curl) { this.curl = curl; }
   public String getAdquery() { return adquery; }
   public void setAdquery(String adquery) { this.adquery = adquery; }
   public String getStopdt() { return stopdt; }
   public void setStopdt(String stopdt) { this.stopdt = stopdt; }
   public String getSubid() { return subid; }
   public void setSubid(String subid) { this.subid = subid; }
   public String getChangeurl() { return changeurl; }
   public void setChangeurl(String changeurl) { this.changeurl = changeurl; }
   public String getSubpol() { return subpol; }
   public void setSubpol(String subpol) { this.subpol = subpol; }

   @Override
   public String toString()
   {
      return "IhesubsDto[" + "patid=" + patid + " " + "sdatetime=" + sdatetime + " " + "curl=" + curl + " " + "stopdt=" + stopdt + " " + "subid=" + subid + " " + "changeurl=" + changeurl + " " + "subpol=" + subpol + "]";
   }
}
