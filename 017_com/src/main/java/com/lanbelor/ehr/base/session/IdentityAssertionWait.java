/*
 * Represents one pending identity-assertion login that a thread blocks on until a matching
 * response arrives or a timeout expires. The constructor decodes the Base64 authentication request
 * as XML and keeps the root element's ID attribute. Responses come in through unlock or
 * unexpectedException; they succeed only when InResponseTo equals that ID, store the user or the
 * failure, and wake the waiter. After waitForLogin returns, the caller reads getSpiritUserListener
 * or getThrowable; both are null if the wait timed out.
 */
package com.lanbelor.ehr.base.session;

import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.xml.reader.XmlReader;
import com.sun.org.apache.xerces.internal.impl.dv.util.Base64;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class IdentityAssertionWait
{

   private String session = null;
   private String base64_authentication_request = null;
   private String ID = null;
   /**
    * Milliseconds; always positive after construction.
    */
   private long timeout = 0;
   private Lock lock = null;
   private Condition condition = null;
   private EhrBaseUser listener = null;
   private Throwable exception = null;
   /**
    * Guarded by lock; once set to true it stays true, so later signals do no harm.
    */
   private boolean done = false;

   public IdentityAssertionWait(String session, String base64_authentication_request, long timeout) throws SAXException, IOException, ParserConfigurationException
   {
      this.session = session;
      this.base64_authentication_request = base64_authentication_request;
      // Parsing happens before the lock exists; a malformed request makes the constructor throw
      // and no wait object is created.
      setID();
      // Zero or negative means the default: for example timeout 0 gives 60000 ms, and 5000 stays
      // 5000 ms.
      if (timeout <= 0l)
         this.timeout = 60000l;
      else
         this.timeout = timeout;
      lock = new ReentrantLock();
      condition = lock.newCondition();
   }

   private void setID() throws SAXException, IOException, ParserConfigurationException
   {
      byte[] xml_data = Base64.decode(base64_authentication_request);
      Document xml = new XmlReader().read(xml_data);
      Element root = xml.getDocumentElement();
      ID = root.getAttribute("ID");
   }

   public String getSession()
   {
      return session;
   }

   public EhrBaseUser getSpiritUserListener()
   {
      return listener;
   }

   public Throwable getThrowable()
   {
      return exception;
   }

   public void waitForLogin()
   {
      boolean removeFromQueue = false;
      lock.lock();
      // Converted to nanoseconds for awaitNanos: 60000 ms becomes 60,000,000,000 ns.
      long remaining = TimeUnit.MILLISECONDS.toNanos(timeout);
      try
      {
         // The loop repeats on early wakeups; awaitNanos returns the time still left, and that
         // value reaches zero or below when the time runs out.
         while (!done && remaining > 0l)
            remaining = condition.awaitNanos(remaining);

         // A timeout is turned into an InterruptedException so it is handled by the same catch
         // block as a real interrupt.
         if (!done)
            throw new InterruptedException("condition timed out ! timeout :" + timeout);
      }
      catch (InterruptedException e)
      {
         e.printStackTrace();
         removeFromQueue = true;
         // A positive remaining value means a real interrupt, so the thread's interrupt flag is
         // restored; on a timeout, remaining is zero or below and the flag is left untouched.
         if (remaining > 0l)
            Thread.currentThread().interrupt();
      }
      finally
      {
         lock.unlock();
      }
      // outside the lock: the queue's unlock holds the queue while it takes this wait's lock
      if (removeFromQueue)
         IdentityAssertionWaitQueue.getInstance().remove(this);
   }

   public boolean unlock(String InResponseTo, EhrBaseUser listener)
   {
      try
      {
         if (!ID.equals(InResponseTo))
            return false;
         // The user is stored before loginDone takes the lock, so the lock handoff makes it
         // visible to the waiting thread.
         this.listener = listener;
         loginDone();
         return true;
      }
      catch (Exception e)
      {
         e.printStackTrace();
         return false;
      }
   }

   public boolean unexpectedException(String InResponseTo, Throwable exception)
   {
      try
      {
         if (!ID.equals(InResponseTo))
            return false;
         // The failure is stored before signalling so the waiter can read it through getThrowable
         // once it wakes.
         this.exception =  exception;
         loginDone();
         return true;
      }
      catch (Exception e)
      {
         e.printStackTrace();
         return false;
      }
   }

   private void loginDone()
   {
      lock.lock();
      // Set under the lock so a waiter either sees done before it waits or is woken by signalAll.
      done = true;
      condition.signalAll();
      lock.unlock();
   }

}
