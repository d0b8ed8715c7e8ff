/*
 * Stand-in for the maker's XML signature library (com.lanbelor.security.signature.xml.dsg): what a
 * verified signature tells: its signers' certificates and principals, signing time and purpose of use
 * (the stand-in's signatures carry neither: null).
 */
package com.lanbelor.security.signature.xml.dsg;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.LinkedList;

import javax.security.auth.x500.X500Principal;

public class DSGSignatureResults
{
   private final LinkedList<X509Certificate> certificates = new LinkedList<X509Certificate>();
   private final LinkedList<X500Principal> principals = new LinkedList<X500Principal>();

   void add(X509Certificate cert)
   {
      certificates.add(cert);
      principals.add(cert.getSubjectX500Principal());
   }

   public LinkedList<X509Certificate> getX509Certificates() { return certificates; }
   public LinkedList<X500Principal> getSigningPrincipals() { return principals; }
   public Date getSigningTime() { return null; }
   public String getPurposeOfUse() { return null; }
}
