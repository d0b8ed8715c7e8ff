/*
 * Stand-in for the maker's XML signature library (com.lanbelor.security.signature.xml.dsg): checks a
 * detached XML signature (as DSGSigner makes it) with the JDK's XML digital signature API: the
 * signature value over the signed info, with the certificate of its key info or a given one; and that
 * its references hold the hashes of given documents.
 */
package com.lanbelor.security.signature.xml.dsg;

import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.X509Data;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class DSGSignatureValidatorBase
{
   private final Document signature;

   public DSGSignatureValidatorBase(Document signature)
   {
      this.signature = signature;
   }

   /** the signature value is valid for the certificate of the key info */
   public DSGSignatureResults verifySimple() throws Exception
   {
      return verifySimple(null);
   }

   /** the signature value is valid for the certificate (null: the one of the key info) */
   public DSGSignatureResults verifySimple(X509Certificate certificate) throws Exception
   {
      XMLSignature sig = unmarshal();
      X509Certificate cert = certificate != null ? certificate : keyInfoCertificate(sig);
      DOMValidateContext ctx = new DOMValidateContext(cert.getPublicKey(), signatureElement());
      if (!sig.getSignatureValue().validate(ctx))
         throw new Exception("DSG: signature value is not valid");
      DSGSignatureResults r = new DSGSignatureResults();
      r.add(cert);
      return r;
   }

   /** verifySimple, and each document's hash is the digest of the reference that names it */
   public DSGSignatureResults verifyDocuments(SignableObject[] objects, X509Certificate certificate) throws Exception
   {
      DSGSignatureResults r = verifySimple(certificate);
      XMLSignature sig = unmarshal();
      for (SignableObject so : objects)
      {
         boolean found = false;
         for (Object o : sig.getSignedInfo().getReferences())
         {
            Reference ref = (Reference) o;
            if (so.documentUniqueID.toString().equals(ref.getURI()))
            {
               if (!Arrays.equals(ref.getDigestValue(), so.documentHash))
                  throw new Exception("DSG: document " + so.documentUniqueID + " was modified after signing");
               found = true;
            }
         }
         if (!found)
            throw new Exception("DSG: document " + so.documentUniqueID + " is not signed by this signature");
      }
      return r;
   }

   private org.w3c.dom.Element signatureElement() throws Exception
   {
      NodeList l = signature.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
      if (l.getLength() == 0)
         throw new Exception("DSG: no signature found");
      return (org.w3c.dom.Element) l.item(0);
   }

   private XMLSignature unmarshal() throws Exception
   {
      return XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(new javax.xml.crypto.dom.DOMStructure(signatureElement()));
   }

   private static X509Certificate keyInfoCertificate(XMLSignature sig) throws Exception
   {
      if (sig.getKeyInfo() != null)
         for (Object o : sig.getKeyInfo().getContent())
            if (o instanceof X509Data)
               for (Object c : ((X509Data) o).getContent())
                  if (c instanceof X509Certificate)
                     return (X509Certificate) c;
      throw new Exception("DSG: no certificate in the signature's key info");
   }
}
