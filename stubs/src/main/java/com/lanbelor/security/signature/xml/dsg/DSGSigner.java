/*
 * Stand-in for the maker's XML signature library (com.lanbelor.security.signature.xml.dsg): a
 * detached XML signature (the JDK's XML digital signature API, RSA-SHA256) over documents given by
 * their unique id and precomputed SHA-1 hash, with the signer's certificate in its key info. The
 * signature's Id is the id given (the signature document's manifest id).
 */
package com.lanbelor.security.signature.xml.dsg;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class DSGSigner
{
   private final KeyStore ks;
   private final String alias;
   private final String password;

   public DSGSigner(KeyStore ks, String alias, String password)
   {
      this.ks = ks;
      this.alias = alias;
      this.password = password;
   }

   public Document doXaDESSignature(SignableObject[] objects, URI id) throws Exception
   {
      XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
      List<Reference> refs = new ArrayList<Reference>();
      for (SignableObject so : objects)
      {
         List<Transform> transforms = new ArrayList<Transform>();
         if (so.isXml && so.transformAlgorithm != null)
            for (String alg : so.transformAlgorithm)
               transforms.add(fac.newTransform(alg, (TransformParameterSpec) null));
         refs.add(fac.newReference(so.documentUniqueID.toString(), fac.newDigestMethod(DigestMethod.SHA1, null), transforms, null, null,
                                   so.documentHash));
      }
      SignedInfo si = fac.newSignedInfo(fac.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE, (C14NMethodParameterSpec) null),
                                        fac.newSignatureMethod("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", null), refs);
      X509Certificate cert = (X509Certificate) ks.getCertificate(alias);
      KeyInfoFactory kif = fac.getKeyInfoFactory();
      KeyInfo ki = kif.newKeyInfo(Collections.singletonList(kif.newX509Data(Collections.singletonList(cert))));
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      Document d = dbf.newDocumentBuilder().newDocument();
      XMLSignature sig = fac.newXMLSignature(si, ki, null, id.toString(), null);
      sig.sign(new DOMSignContext((PrivateKey) ks.getKey(alias, password.toCharArray()), d));
      return d;
   }
}
