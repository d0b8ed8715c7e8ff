/*
 * Stand-in for the 3D renderer and the visual-compare viewer (outside web applications that the XDS
 * consumer triggers): an HTTP server on this machine (JDK HttpServer) that answers every trigger
 * (POST of the 3D load with its patient, WADO and AET headers; POST of a visual compare; GET of its
 * stop) with 200 and keeps what it was sent. Start: java stubs.viewer.ViewerStandIn <port>.
 */
package stubs.viewer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ViewerStandIn
{
   /** a trigger received: method, URI (path and query), the patID header and the body */
   public static class Trigger
   {
      public final String method, uri, patID, body;

      Trigger(String method, String uri, String patID, String body)
      {
         this.method = method;
         this.uri = uri;
         this.patID = patID;
         this.body = body;
      }
   }

   private final HttpServer server;
   private final List<Trigger> triggers = new ArrayList<Trigger>();

   /** port 0: a free port */
   public ViewerStandIn(int port) throws IOException
   {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      server.createContext("/", this::handle);
      server.start();
   }

   public static void main(String[] args) throws Exception
   {
      System.out.println("viewer stand-in on port " + new ViewerStandIn(Integer.parseInt(args[0])).getPort());
   }

   public int getPort()
   {
      return server.getAddress().getPort();
   }

   public synchronized List<Trigger> getTriggers()
   {
      return new ArrayList<Trigger>(triggers);
   }

   public void stop()
   {
      server.stop(0);
   }

   private void handle(HttpExchange ex) throws IOException
   {
      try (InputStream in = ex.getRequestBody())
      {
         String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
         synchronized (this)
         {
            triggers.add(new Trigger(ex.getRequestMethod(), ex.getRequestURI().toString(), ex.getRequestHeaders().getFirst("patID"), body));
         }
      }
      ex.sendResponseHeaders(200, -1);
      ex.close();
   }
}
