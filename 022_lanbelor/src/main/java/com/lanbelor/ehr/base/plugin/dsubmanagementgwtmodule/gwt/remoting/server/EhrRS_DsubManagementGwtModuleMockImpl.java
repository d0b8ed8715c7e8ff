/*
 * Serves the subscription and notification management remote calls from in-memory data: a static
 * initializer fills a subscription map and a notification map once per class load, and every
 * handler reads or changes those static maps, so all servlet instances and requests share one
 * state. The overview, list queries, retry and delete first sleep two seconds, then return counts
 * or trimmed copies made by cloneSubscription and cloneNotification. The large adhoc query and
 * notification data are left out of list results and fetched one item at a time through
 * getAdhocQuery and getNotificationData, which Base64-decode them. Retry and delete change or
 * remove stored notifications by id. createTestNotifications appends generated ones under the
 * class lock so each new entry's id matches its map key.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.gwt.remoting.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.CreateTestNotificationsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.CreateTestNotificationsRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.DeleteNotificationsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.DeleteNotificationsRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.DsubNotificationStatus;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.GetAdhocQueryRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.GetAdhocQueryRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.GetNotificationDataRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.GetNotificationDataRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryNotificationsForStatusRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryNotificationsForStatusRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryNotificationsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryNotificationsRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryOverviewRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryOverviewRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QuerySubscriptionsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QuerySubscriptionsRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.RetryNotificationsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.RetryNotificationsRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.gwt.remoting.client.EhrRS_DsubManagementGwtModule;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.xds.dsub.dto.DsubOverviewDto;
import com.lanbelor.xds.dsub.dto.IhesubsDto;
import com.lanbelor.xds.dsub.dto.IhesubsorderDto;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * GWT RPC dispatches each call of the client interface to the matching method here. Because all
 * data lives in static fields, any number of servlet instances share one set of subscriptions and
 * notifications; only maxRetries is per instance.
 */
public class EhrRS_DsubManagementGwtModuleMockImpl extends RemoteServiceServlet implements EhrRS_DsubManagementGwtModule {

    private static final long serialVersionUID = 8484705977178369731L;
    
    /**
     * Subscriptions keyed by their subid string. This is a plain HashMap, filled once in the
     * static initializer and afterwards only read by the handlers shown here.
     */
    protected static Map<String, IhesubsDto> subscriptions;
    /**
     * Notifications keyed by the decimal string of the counter value at insertion time. It is a
     * ConcurrentHashMap because retry, delete and createTestNotifications change it while other
     * requests stream over its values.
     */
    protected static Map<String, IhesubsorderDto> notifications;
    protected static int nextSubscriptionId = 1;
    /**
     * Next key handed out by addNotification. It only grows, so ids freed by deleteNotifications
     * are never reused. Notification constructors read it for their id and label fields before
     * addNotification increments it.
     */
    protected static int nextNotificationId = 1;
    /**
     * One shared generator for every random timestamp digit, error status and subscription choice
     * in the createNotification methods.
     */
    protected static Random rand = new Random();
    /**
     * SimpleDateFormat keeps mutable state between calls, so createDateTimestampNoFormat uses this
     * instance only inside a block synchronized on it. The pattern yields 14 digits in the JVM
     * default time zone.
     */
    protected static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Same layout plus three millisecond digits, 17 digits in all. It is used by
     * createDateTimeMillisTimestampNoFormat.
     */
    protected static SimpleDateFormat simpleDateFormatMillis = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    
    /**
     * Retry limit read only by getNotificationStatus. An errstat from 1 up to maxRetries minus 1
     * counts as retrying there; with 3 that means 1 or 2.
     */
    protected int maxRetries = 3;

    static {
    	// This call must come first. createNotifications generates entries whose subid is drawn
    	// from subscriptions.size(), which would throw a NullPointerException if the subscription
    	// map were not built yet.
    	createSubscriptions();
    	createNotifications();
    }
    
	/**
	 * Counts notifications per errstat bucket straight from the shared map. Nothing is copied, and
	 * the request object is not read.
	 */
	@Override
	public QueryOverviewRsp queryOverview(QueryOverviewRq rq) throws EhrException {
		
		// Artificially sleep 2 seconds to test loading icon while waiting 
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			// The catch prints the trace and lets the call go on. The thread's interrupt flag
			// stays cleared, and the counts are computed as usual.
			e.printStackTrace();
		}
		
		QueryOverviewRsp response = new QueryOverviewRsp();
		DsubOverviewDto overview = new DsubOverviewDto();
		overview.setTotalNotifications(notifications.size());
		// Buckets are errstat 0 for open, 1 or 2 for retrying, and 3 or more for failed. For
		// example, errstat values 0, 2, 3 and 5 give open 1, retrying 1 and failed 2. A negative
		// errstat falls in no bucket, so the three counts can add up to less than the total.
		overview.setTotalNotificationsFailed(notifications.values().stream().filter(n -> n.getErrstat() >= 3).collect(Collectors.toList()).size());
		overview.setTotalNotificationsOpen(notifications.values().stream().filter(n -> n.getErrstat() == 0).collect(Collectors.toList()).size());
		overview.setTotalNotificationsRetrying(notifications.values().stream().filter(n -> n.getErrstat() > 0 && n.getErrstat() < 3).collect(Collectors.toList()).size());
		// Counts every subscription entry, including the "-1" entry whose other fields are null.
		overview.setTotalSubscriptions(subscriptions.size());
		
		response.setOverview(overview);
		return response;
	}
	
	/**
	 * Returns copies of every subscription in HashMap iteration order, with the adhoc query left
	 * out. The client fetches that query separately through getAdhocQuery.
	 */
	@Override
    public QuerySubscriptionsRsp querySubscriptions(QuerySubscriptionsRq rq) throws EhrException {

        // Artificially sleep 2 seconds to test loading icon while waiting 
        try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
        
        QuerySubscriptionsRsp response = new QuerySubscriptionsRsp();
        System.out.println("querySubscriptions-subscriptions: " + subscriptions);
        // The result is built fresh on each call, so the client never receives the stored DTO
        // instances.
        ArrayList<IhesubsDto> subscriptionsToReturn = new ArrayList<>();
        
        for(IhesubsDto currentSubscription : subscriptions.values()) {
        	 // Copying keeps the stored objects out of the response and drops the adquery field.
        	 // That field is the longest one, since it holds the Base64 entry.
        	 subscriptionsToReturn.add(cloneSubscription(currentSubscription));
        }
        
        response.setSubscriptions(subscriptionsToReturn);

        return response;
    }
	 
	 /**
	  * Branches on the subscription id. A null id returns every stored notification. A non-blank
	  * id returns trimmed copies of the notifications whose subid equals it. A blank id returns
	  * nothing.
	  */
	 @Override
	 public QueryNotificationsRsp queryNotifications(QueryNotificationsRq rq) throws EhrException {
		 
		// Artificially sleep 2 seconds to test loading icon while waiting 
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		 
	     QueryNotificationsRsp response = new QueryNotificationsRsp();
	     String subscriptionId = rq.getSubscriptionId();
	     System.out.println("queryNotifications-subscriptionId: " + subscriptionId);
	     
	     List<IhesubsorderDto> notificationsToReturn = new ArrayList<>();
	     // A null id takes the else branch below. A blank id such as "  " passes this check but
	     // fails the next one, which leaves the list empty.
	     if(subscriptionId != null) {
	    	if(!subscriptionId.trim().isEmpty()) {
	    		// The match is a case-sensitive String.equals on the untrimmed id. So "1" finds
	    		// the notifications of subscription "1", but " 1" finds none, and notifications
	    		// with a null subid never match.
	    		List<IhesubsorderDto> notificationsWithId = notifications
	    				  .values()
	    				  .stream()
	    				  .filter(n -> subscriptionId.equals(n.getSubid()))
	    				  .collect(Collectors.toList());
		        
	    		// Make copy of notifications without reso's and adhocquery's as this are big
	    		for(IhesubsorderDto currentNotification : notificationsWithId) {
	    			// Each copy gets a null reso and adquery. getNotificationData then serves reso
	    			// for a single id when the client asks for it.
	    			notificationsToReturn.add(cloneNotification(currentNotification));
	    		}
	    	}	        
	     } else {
	    	
	        // Here the list holds the stored objects themselves rather than clones, so reso and
	        // adquery are included. Right after startup, with nothing deleted or added, this is
	        // all 520 entries.
	        notificationsToReturn = new ArrayList<>(notifications.values());
	     }
	     
	     System.out.println("queryNotifications-notificationsToReturn: " + notificationsToReturn);
	     // An empty result leaves the response's notification field unassigned rather than set to
	     // an empty list. The client therefore sees whatever QueryNotificationsRsp holds by
	     // default.
	     if(notificationsToReturn != null && !notificationsToReturn.isEmpty()) {
	    	 response.setNotifications(notificationsToReturn);
	     }
	     
	     return response;
    }
	
	/**
	 * Builds twelve entries: "0" to "6" with short text values, four keyed by UUID-shaped ids, and
	 * "-1" with only its subid set. Each key equals the sixth constructor argument, which is the
	 * entry's subid.
	 */
	protected static void createSubscriptions() {
		
		// The initial capacity of 6 is below the twelve entries added, so the map resizes while
		// filling. Iteration order in querySubscriptions follows hashing, not insertion.
		subscriptions = new HashMap<>(6);
		
		subscriptions.put("0", new IhesubsDto("patid 0", "20210618102101", "Curl 0", "Adquery 0", "2099-05-01T00:00:00.000Z", "0", "ChangeUrl 0", "Subpol 0"));
		subscriptions.put("1", new IhesubsDto("patid patid 1", "20210618102101", "Curl Curl 1", "Adquery Adquery 1", "2099-05-01T00:00:00.000Z", "1", "ChangeUrl ChangeUrl 1", "Subpol Subpol 1"));
		subscriptions.put("2", new IhesubsDto("patid patid 2", "20210618102102", "Curl Curl 2", "Adquery Adquery 2", "2099-05-02T00:00:00.000Z", "2", "ChangeUrl ChangeUrl 2", "Subpol Subpol 2"));
		subscriptions.put("3", new IhesubsDto("patid patid 3", "20210618102103", "Curl Curl 3", "Adquery Adquery 3", "2099-05-03T00:00:00.000Z", "3", "ChangeUrl ChangeUrl 3", "Subpol Subpol 3"));
		subscriptions.put("4", new IhesubsDto("patid patid 4", "20210618102104", "Curl Curl 4", "Adquery Adquery 4", "2099-05-04T00:00:00.000Z", "4", "ChangeUrl ChangeUrl 4", "Subpol Subpol 4"));
		subscriptions.put("5", new IhesubsDto("patid patid 5", "20210618102105", "Curl Curl 5", "Adquery Adquery 5", "2099-05-05T00:00:00.000Z", "5", "ChangeUrl ChangeUrl 5", "Subpol Subpol 5"));

		// The adquery argument of this entry is Base64 text, which getAdhocQuery decodes into
		// readable output. The adquery values of entries "0" to "5" contain spaces, which the
		// basic decoder rejects, so for them the client gets the failure message.
		subscriptions.put("173ab57d-c13c-4695-9652-aa8c7a1ec79c", new IhesubsDto("IHEBLUE-1014^^^&1.3.6.1.4.1.21367.13.20.3000&ISO", "20220411153050", "https://recipient.example:8444/ihe.server.std.v2017/v12/soap/default/NotificationRecipient", "PEFkaG9jUXVlcnkgeG1sbnM9Imh0dHA6Ly9kb2NzLm9hc2lzLW9wZW4ub3JnL3dzbi9iLTIiIHhtbG5zOm5zNT0iaHR0cDovL2RvY3Mub2FzaXMtb3Blbi5vcmcvd3NyZi9yLTIiIHhtbG5zOm5zMj0iaHR0cDovL3d3dy53My5vcmcvMjAwNS8wOC9hZGRyZXNzaW5nIiB4bWxuczpuczQ9Imh0dHA6Ly9kb2NzLm9hc2lzLW9wZW4ub3JnL3dzbi90LTEiIHhtbG5zOnNvYXA9Imh0dHA6Ly93d3cudzMub3JnLzIwMDMvMDUvc29hcC1lbnZlbG9wZSIgeG1sbnM6bnMzPSJodHRwOi8vZG9jcy5vYXNpcy1vcGVuLm9yZy93c3JmL2JmLTIiIGlkPSJ1cm46dXVpZDphYTIzMzJkMC1mOGZlLTExZTAtYmU1MC0wODAwMjAwYzlhNjYiPgogICAgICAgICAgPFNsb3QgeG1sbnM9InVybjpvYXNpczpuYW1lczp0YzplYnhtbC1yZWdyZXA6eHNkOnJpbTozLjAiIG5hbWU9IiRYRFNEb2N1bWVudEVudHJ5UGF0aWVudElkIj4KICAgICAgICAgICAgPFZhbHVlTGlzdD4KICAgICAgICAgICAgICA8VmFsdWU+J0lIRUJMVUUtMTAxNF5eXiZhbXA7MS4zLjYuMS40LjEuMjEzNjcuMTMuMjAuMzAwMCZhbXA7SVNPJzwvVmFsdWU+CiAgICAgICAgICAgIDwvVmFsdWVMaXN0PgogICAgICAgICAgPC9TbG90PgogICAgICAgICAgPFNsb3QgeG1sbnM9InVybjpvYXNpczpuYW1lczp0YzplYnhtbC1yZWdyZXA6eHNkOnJpbTozLjAiIG5hbWU9IiRYRFNEb2N1bWVudEVudHJ5Q2xhc3NDb2RlIj4KICAgICAgICAgICAgPFZhbHVlTGlzdD4KICAgICAgICAgICAgICA8VmFsdWU+KCdSRVBPUlRTXl4xLjMuNi4xLjQuMS4xOTM3Ni4xLjIuNi4xJyk8L1ZhbHVlPgogICAgICAgICAgICA8L1ZhbHVlTGlzdD4KICAgICAgICAgIDwvU2xvdD4KICAgICAgICAgIDxTbG90IHhtbG5zPSJ1cm46b2FzaXM6bmFtZXM6dGM6ZWJ4bWwtcmVncmVwOnhzZDpyaW06My4wIiBuYW1lPSIkWERTRG9jdW1lbnRFbnRyeVR5cGVDb2RlIj4KICAgICAgICAgICAgPFZhbHVlTGlzdD4KICAgICAgICAgICAgICA8VmFsdWU+KCcxMTUwMi0yXl4yLjE2Ljg0MC4xLjExMzg4My42LjEnKTwvVmFsdWU+CiAgICAgICAgICAgIDwvVmFsdWVMaXN0PgogICAgICAgICAgPC9TbG90PgogICAgICAgICAgPFNsb3QgeG1sbnM9InVybjpvYXNpczpuYW1lczp0YzplYnhtbC1yZWdyZXA6eHNkOnJpbTozLjAiIG5hbWU9IiRYRFNEb2N1bWVudEVudHJ5UHJhY3RpY2VTZXR0aW5nQ29kZSI+CiAgICAgICAgICAgIDxWYWx1ZUxpc3Q+CiAgICAgICAgICAgICAgPFZhbHVlPignUHJhY3RpY2UtQV5eMS4zLjYuMS40LjEuMjEzNjcuMjAxNy4zJyk8L1ZhbHVlPgogICAgICAgICAgICA8L1ZhbHVlTGlzdD4KICAgICAgICAgIDwvU2xvdD4KICAgICAgICAgIDxTbG90IHhtbG5zPSJ1cm46b2FzaXM6bmFtZXM6dGM6ZWJ4bWwtcmVncmVwOnhzZDpyaW06My4wIiBuYW1lPSIkWERTRG9jdW1lbnRFbnRyeUhlYWx0aGNhcmVGYWNpbGl0eVR5cGVDb2RlIj4KICAgICAgICAgICAgPFZhbHVlTGlzdD4KICAgICAgICAgICAgICA8VmFsdWU+KCcyMjU3MjgwMDdeXjIuMTYuODQwLjEuMTEzODgzLjYuOTYnKTwvVmFsdWU+CiAgICAgICAgICAgIDwvVmFsdWVMaXN0PgogICAgICAgICAgPC9TbG90PgogICAgICAgICAgPFNsb3QgeG1sbnM9InVybjpvYXNpczpuYW1lczp0YzplYnhtbC1yZWdyZXA6eHNkOnJpbTozLjAiIG5hbWU9IiRYRFNEb2N1bWVudEVudHJ5Q29uZmlkZW50aWFsaXR5Q29kZSI+CiAgICAgICAgICAgIDxWYWx1ZUxpc3Q+CiAgICAgICAgICAgICAgPFZhbHVlPignTl5eMi4xNi44NDAuMS4xMTM4ODMuNS4yNScpPC9WYWx1ZT4KICAgICAgICAgICAgPC9WYWx1ZUxpc3Q+CiAgICAgICAgICA8L1Nsb3Q+CiAgICAgICAgICA8U2xvdCB4bWxucz0idXJuOm9hc2lzOm5hbWVzOnRjOmVieG1sLXJlZ3JlcDp4c2Q6cmltOjMuMCIgbmFtZT0iJFhEU0RvY3VtZW50RW50cnlGb3JtYXRDb2RlIj4KICAgICAgICAgICAgPFZhbHVlTGlzdD4KICAgICAgICAgICAgICA8VmFsdWU+KCd1cm46aWhlOnJhZDpURVhUXl4xLjMuNi4xLjQuMS4xOTM3Ni4xLjIuMycpPC9WYWx1ZT4KICAgICAgICAgICAgPC9WYWx1ZUxpc3Q+CiAgICAgICAgICA8L1Nsb3Q+CiAgICAgICAgICA8U2xvdCB4bWxucz0idXJuOm9hc2lzOm5hbWVzOnRjOmVieG1sLXJlZ3JlcDp4c2Q6cmltOjMuMCIgbmFtZT0iJFhEU0RvY3VtZW50RW50cnlBdXRob3JQZXJzb24iPgogICAgICAgICAgICA8VmFsdWVMaXN0PgogICAgICAgICAgICAgIDxWYWx1ZT4oJyVeQXV0aG9yLU9uZV5Ec3ViJScpPC9WYWx1ZT4KICAgICAgICAgICAgPC9WYWx1ZUxpc3Q+CiAgICAgICAgICA8L1Nsb3Q+CiAgICAgICAgPC9BZGhvY1F1ZXJ5Pg==", "2099-09-20T00:00:00.000Z"	, "173ab57d-c13c-4695-9652-aa8c7a1ec79c", "http://dsub-server.example:8081/SpiritXDSDsub/Dsub/dsubid/173ab57d-c13c-4695-9652-aa8c7a1ec79c", "ihe:MinimalDocumentEntry"));
		// This entry and the next two carry a null adquery, so getAdhocQuery returns a response
		// with no query set for them.
		subscriptions.put("556f633a-a399-4582-a756-c24c788bcbba", new IhesubsDto("MPQ", "20220315163337", "email://test", null, "2023-05-31T00:00:00.000Z", "556f633a-a399-4582-a756-c24c788bcbba", "http://dsub-server.example:8081/SpiritXDSDsub/Dsub/dsubid/556f633a-a399-4582-a756-c24c788bcbba", "ihe:FullDocumentEntry"));
		subscriptions.put("98385d9d-e00f-496e-89b3-fc70b6b02968", new IhesubsDto("MPQ", "20220315163337", "email://test", null, "2023-05-31T00:00:00.000Z", "98385d9d-e00f-496e-89b3-fc70b6b02968", "http://dsub-server.example:8081/SpiritXDSDsub/Dsub/dsubid/98385d9d-e00f-496e-89b3-fc70b6b02968", "ihe:FullDocumentEntry"));
		subscriptions.put("e537f5e6-9b37-4ff8-b072-b6a2b98d3e1b", new IhesubsDto("IHEBLUE-1014^^^&1.3.6.1.4.1.21367.13.20.3000&ISO", "20220411152752", "https://recipient.example:8444/ihe.server.std.v2017/v12/soap/default/NotificationRecipient", null, "2099-09-20T00:00:00.000Z", "e537f5e6-9b37-4ff8-b072-b6a2b98d3e1b", "http://dsub-server.example:8081/SpiritXDSDsub/Dsub/dsubid/e537f5e6-9b37-4ff8-b072-b6a2b98d3e1b", "ihe:FullDocumentEntry"));
		
		// Adding empty to simulate possible null values
		subscriptions.put("-1", new IhesubsDto(null, null, null, null, null, "-1", null, null));
		
		subscriptions.put("6", new IhesubsDto("PATID", "SDATETIME", "CURL", "ADQUERY", "STOPDT", "6", "CHANGEURL", "SUBPOL"));
	}
	
	/**
	 * Adds twenty hand-written notifications with ids 1 to 20, then 500 random ones. Each
	 * constructor call reads nextNotificationId for its id and labels before addNotification
	 * stores the entry and increments the counter. So notification n has id "n", curl "Curl n" and
	 * key "n".
	 */
	protected static void createNotifications() {
		
		// A fresh map is assigned on each call. Calling this again would start over with the
		// counter where it stands, not at 1.
		notifications = new ConcurrentHashMap<>();

		
		/*
		 * Explanation constructor args:
		 * 1. odatetime
		 * 2. curl
		 * 3. id
		 * 4. reso
		 * 5. adquery
		 * 6. errtxt
		 * 7. errstat
		 * 8. changeurl
		 * 9. subpol
		 * 10. subid
		 * 11. terminationdt
		 * 12. ptime
		 */
		addNotification(new IhesubsorderDto("20220401102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 0, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "1", "2099-05-01T00:00:00.000Z", "20210618102101"));

		// The subids of the hand-written entries are "1", "2", "4", "5", "-1" and two of the UUID
		// ids. Subscriptions "0", "3" and "6" and two UUID subscriptions get only random entries
		// or none, which makes them useful for empty filtered results.
		addNotification(new IhesubsorderDto("20220403102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 0, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "2", "2099-05-02T00:00:00.000Z", "20210618102102"));
		
		// This entry has errstat 1, which is the retrying bucket. None of the twenty hand-written
		// entries has errstat 2 or 3, so failed notifications come only from the 500 random ones.
		addNotification(new IhesubsorderDto("20220305102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 1, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "4", "2099-05-03T00:00:00.000Z", "20210618102103"));
		addNotification(new IhesubsorderDto("20220207102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 0, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "4", "2099-05-04T00:00:00.000Z", "20210618102104"));
		addNotification(new IhesubsorderDto("20220109102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 0, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "5", "2099-05-05T00:00:00.000Z", "20210618102105"));
		addNotification(new IhesubsorderDto("20210610102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 1, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "5", "2099-05-06T00:00:00.000Z", "20210618102106"));
		addNotification(new IhesubsorderDto("20220412102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 1, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "2", "2099-05-07T00:00:00.000Z", "20210618102107"));
		addNotification(new IhesubsorderDto("20220308102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 1, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "2", "2099-05-08T00:00:00.000Z", "20210618102108"));
		addNotification(new IhesubsorderDto("20220414102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 1, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "1", "2099-05-09T00:00:00.000Z", "20210618102109"));
		addNotification(new IhesubsorderDto("20210810102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 1, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "4", "2099-05-10T00:00:00.000Z", "20210618102110"));
		addNotification(new IhesubsorderDto("20210911102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 1, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "4", "2099-05-11T00:00:00.000Z", "20210618102111"));
		addNotification(new IhesubsorderDto("20220216102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 1, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "1", "2099-05-12T00:00:00.000Z", "20210618102112"));
		// This reso is plain text containing spaces, as is every "Reso n" value.
		// getNotificationData therefore returns the decode-failure message for it.
		addNotification(new IhesubsorderDto("20220419202133", "https://recipient.example:8444/ihe.server.std.v2017/v12/soap/default/NotificationRecipient", Integer.toString(nextNotificationId), "Notification Data Notification Data Notification Data", "Adquery " + nextNotificationId, "Error ErRor ErroR errOr eRroR", 1, "http://dsub-server.example:8081/SpiritXDSDsub/Dsub/dsubid/173ab57d-c13c-4695-9652-aa8c7a1ec79c", "ihe:MinimalDocumentEntry", "173ab57d-c13c-4695-9652-aa8c7a1ec79c", "2099-05-13T00:00:00.000Z", "20210618102113"));
		addNotification(new IhesubsorderDto("20220323202133", "https://recipient.example:8444/ihe.server.std.v2017/v12/soap/default/NotificationRecipient", Integer.toString(nextNotificationId), "Notification Data Notification Data Notification Data", "Adquery " + nextNotificationId, "Error ErRor ErroR errOr eRroR error", 1, "http://dsub-server.example:8081/SpiritXDSDsub/Dsub/dsubid/173ab57d-c13c-4695-9652-aa8c7a1ec79c", "ihe:MinimalDocumentEntry", "173ab57d-c13c-4695-9652-aa8c7a1ec79c", "2099-05-14T00:00:00.000Z", "20210618102114"));
		// This entry's subid is one UUID while its changeurl names another. Fields are stored
		// exactly as given, and nothing checks that they agree.
		addNotification(new IhesubsorderDto("20220124202133", "https://recipient.example:8444/ihe.server.std.v2017/v12/soap/default/NotificationRecipient", Integer.toString(nextNotificationId), "Notification Data Notification Data Notification Data", "Adquery " + nextNotificationId, "[spirit:soap.002.3.spirit:soap.002.3.00048] Unable to process the soap request [to 'WSE[https://recipient.example:8444/ihe.server.std.v2017/v12/soap/default/NotificationRecipient] [java.security.PrivilegedActionException: com.sun.xml.messaging.saaj.SOAPExceptionImpl: Message send failed]] at com.lanbelor.susi.soap.SusiSoapClient.parseForSoapFault(SusiSoapClient.java:739)at com.lanbelor.xds.utils.handler.GWHandler.hanldeTransaction(GWHandler.java:46) at com.lanbelor.xds.dsubdaemon.handler.DSubNotifyDaemonHandler2._sendOrder(DSubNotifyDaemonHandler2.java:180) at com.lanbelor.xds.dsubdaemon.handler.DSubNotifyDaemonHandler2._executeDaemon(DSubNotifyDaemonHandler2.java:117) at com.lanbelor.xds.utils.handler.XDSDaemonHandler._execute(XDSDaemonHandler.java:17) at com.lanbelor.xds.utils.handler.XDSHandler.execute(XDSHandler.java:77) at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.execHandler(SusiTransactionInstanceImpl.java:815) at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.filterAndExecHandler(SusiTransactionInstanceImpl.java:675) at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.executeStep(SusiTransactionInstanceImpl.java:554) at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.execute(SusiTransactionInstanceImpl.java:250) at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.execute(SusiTransactionInstanceImpl.java:202) at com.lanbelor.susi.core.service.daemon.SusiDaemon.runTask(SusiDaemon.java:432) at com.lanbelor.susi.core.service.daemon.SusiDaemon$3.run(SusiDaemon.java:313) at java.util.concurrent.Executors$RunnableAdapter.call(Executors.java:511) at java.util.concurrent.FutureTask.runAndReset(FutureTask.java:308) at java.util.concurrent.ScheduledThreadPoolExecutor$ScheduledFutureTask.access$301(ScheduledThreadPoolExecutor.java:180) at java.util.concurrent.ScheduledThreadPoolExecutor$ScheduledFutureTask.run(ScheduledThreadPoolExecutor.java:294) at java.util.concurrent.ThreadPoolExecutor.runWorker(ThreadPoolExecutor.java:1149) at java.util.concurrent.ThreadPoolExecutor$Worker.run(ThreadPoolExecutor.java:624) at java.lang.Thread.run(Thread.java:748)", 1, "http://dsub-server.example:8081/SpiritXDSDsub/Dsub/dsubid/173ab57d-c13c-4695-9652-aa8c7a1ec79c", "ihe:FullDocumentEntry", "e537f5e6-9b37-4ff8-b072-b6a2b98d3e1b", "2099-05-14T00:00:00.000Z", "20210618102115"));
		
		// Add one empty notification
		addNotification(new IhesubsorderDto(null, null, null, null, null, null, 0, null, null, "-1", null, null));
		
		// Big notification errortexts
		addNotification(new IhesubsorderDto("20220314202233", "https://recipient.example:8444/ihe.server.std.v2017/v12/soap/default/NotificationRecipient", Integer.toString(nextNotificationId), "Notification Data Notification Data Notification Data", "Adquery " + nextNotificationId, "[spirit:susi.001.3.001145] http request failed [Read timed out] at com.lanbelor.susi.http.SusiHttpClient.processInt(SusiHttpClient.java:183) at com.lanbelor.susi.http.SusiHttpClient.process(SusiHttpClient.java:100) at com.lanbelor.cdr.handler.CDRHttpBaseHandler.processJSONToElastic(CDRHttpBaseHandler.java:303) at com.lanbelor.cdr.handler.CDRHttpBaseHandler.updateToElastic(CDRHttpBaseHandler.java:279) at com.lanbelor.cdr.handler.CDRHttpHandler.update(CDRHttpHandler.java:411) at com.lanbelor.cdr.handler.CDRHttpBaseHandler.executeInteraction(CDRHttpBaseHandler.java:248) at com.lanbelor.cdr.handler.CDRHttpResourceEnrichHandler.executeInteraction(CDRHttpResourceEnrichHandler.java:57) at com.lanbelor.cdr.handler.CDRHttpBaseHandler.execute(CDRHttpBaseHandler.java:226) at com.lanbelor.cdr.handler.CDRHttpBaseHandler.execute(CDRHttpBaseHandler.java:52) at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.execHandler(SusiTransactionInstanceImpl.java:815) at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.filterAndExecHandler(SusiTransactionInstanceImpl.java:675) at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.executeStep(SusiTransactionInstanceImpl.java:554) at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.execute(SusiTransactionInstanceImpl.java:250) at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.execute(SusiTransactionInstanceImpl.java:202) at com.lanbelor.susi.http.SusiHttpServer.processHttpTransaction(SusiHttpServer.java:840) at com.lanbelor.susi.http.SusiHttpServer.doPost(SusiHttpServer.java:773) at com.lanbelor.susi.http.SusiHttpServer.doPut(SusiHttpServer.java:706) at jakarta.servlet.http.HttpServlet.service(HttpServlet.java:710) at jakarta.servlet.http.HttpServlet.service(HttpServlet.java:790) at io.undertow.servlet.handlers.ServletHandler.handleRequest(ServletHandler.java:85) at io.undertow.servlet.handlers.security.ServletSecurityRoleHandler.handleRequest(ServletSecurityRoleHandler.java:62) at io.undertow.servlet.handlers.ServletDispatchingHandler.handleRequest(ServletDispatchingHandler.java:36) at org.wildfly.extension.undertow.security.SecurityContextAssociationHandler.handleRequest(SecurityContextAssociationHandler.java:78) at io.undertow.server.handlers.PredicateHandler.handleRequest(PredicateHandler.java:43) at io.undertow.servlet.handlers.security.SSLInformationAssociationHandler.handleRequest(SSLInformationAssociationHandler.java:131) at io.undertow.servlet.handlers.security.ServletAuthenticationCallHandler.handleRequest(ServletAuthenticationCallHandler.java:57) at io.undertow.server.handlers.PredicateHandler.handleRequest(PredicateHandler.java:43) at io.undertow.security.handlers.AbstractConfidentialityHandler.handleRequest(AbstractConfidentialityHandler.java:46) at io.undertow.servlet.handlers.security.ServletConfidentialityConstraintHandler.handleRequest(ServletConfidentialityConstraintHandler.java:64) at io.undertow.security.handlers.AuthenticationMechanismsHandler.handleRequest(AuthenticationMechanismsHandler.java:60) at io.undertow.servlet.handlers.security.CachedAuthenticatedSessionHandler.handleRequest(CachedAuthenticatedSessionHandler.java:77) at io.undertow.security.handlers.NotificationReceiverHandler.handleRequest(NotificationReceiverHandler.java:50) at io.undertow.security.handlers.AbstractSecurityContextAssociationHandler.handleRequest(AbstractSecurityContextAssociationHandler.java:43) at io.undertow.server.handlers.PredicateHandler.handleRequest(PredicateHandler.java:43) at org.wildfly.extension.undertow.security.jacc.JACCContextIdHandler.handleRequest(JACCContextIdHandler.java:61) at io.undertow.server.handlers.PredicateHandler.handleRequest(PredicateHandler.java:43) at io.undertow.server.handlers.PredicateHandler.handleRequest(PredicateHandler.java:43) at io.undertow.servlet.handlers.ServletInitialHandler.handleFirstRequest(ServletInitialHandler.java:292) at io.undertow.servlet.handlers.ServletInitialHandler.access$100(ServletInitialHandler.java:81) at io.undertow.servlet.handlers.ServletInitialHandler$2.call(ServletInitialHandler.java:138) at io.undertow.servlet.handlers.ServletInitialHandler$2.call(ServletInitialHandler.java:135) at io.undertow.servlet.core.ServletRequestContextThreadSetupAction$1.call(ServletRequestContextThreadSetupAction.java:48) at io.undertow.servlet.core.ContextClassLoaderSetupAction$1.call(ContextClassLoaderSetupAction.java:43) at io.undertow.servlet.api.LegacyThreadSetupActionWrapper$1.call(LegacyThreadSetupActionWrapper.java:44) at io.undertow.servlet.api.LegacyThreadSetupActionWrapper$1.call(LegacyThreadSetupActionWrapper.java:44) at io.undertow.servlet.api.LegacyThreadSetupActionWrapper$1.call(LegacyThreadSetupActionWrapper.java:44) at io.undertow.servlet.api.LegacyThreadSetupActionWrapper$1.call(LegacyThreadSetupActionWrapper.java:44) at io.undertow.servlet.api.LegacyThreadSetupActionWrapper$1.call(LegacyThreadSetupActionWrapper.java:44) at io.undertow.servlet.handlers.ServletInitialHandler.dispatchRequest(ServletInitialHandler.java:272) at io.undertow.servlet.handlers.ServletInitialHandler.access$000(ServletInitialHandler.java:81) at io.undertow.servlet.handlers.ServletInitialHandler$1.handleRequest(ServletInitialHandler.java:104) at io.undertow.server.Connectors.executeRootHandler(Connectors.java:202) at io.undertow.server.HttpServerExchange$1.run(HttpServerExchange.java:805) at java.util.concurrent.ThreadPoolExecutor.runWorker(ThreadPoolExecutor.java:1142) at java.util.concurrent.ThreadPoolExecutor$Worker.run(ThreadPoolExecutor.java:617) at java.lang.Thread.run(Thread.java:745)Caused by: java.net.SocketTimeoutException: Read timed out at java.net.SocketInputStream.socketRead0(Native Method) at java.net.SocketInputStream.socketRead(SocketInputStream.java:116) at java.net.SocketInputStream.read(SocketInputStream.java:170) at java.net.SocketInputStream.read(SocketInputStream.java:141) at java.io.BufferedInputStream.fill(BufferedInputStream.java:246) at java.io.BufferedInputStream.read1(BufferedInputStream.java:286) at java.io.BufferedInputStream.read(BufferedInputStream.java:345) at sun.net.www.http.HttpClient.parseHTTPHeader(HttpClient.java:704) at sun.net.www.http.HttpClient.parseHTTP(HttpClient.java:647) at sun.net.www.protocol.http.HttpURLConnection.getInputStream0(HttpURLConnection.java:1535) at sun.net.www.protocol.http.HttpURLConnection.getInputStream(HttpURLConnection.java:1440) at java.net.HttpURLConnection.getResponseCode(HttpURLConnection.java:480) at com.lanbelor.susi.http.SusiHttpClient.processInt(SusiHttpClient.java:137) ... 55 more", 1, "http://dsub-server.example:8081/SpiritXDSDsub/Dsub/dsubid/17345433-c13c-4695-9652-aa8c7a1ec79c", "ihe:FullDocumentEntry", "173ab57d-c13c-4695-9652-aa8c7a1ec79c", "2099-05-13T00:00:00.000Z", "20210619102116"));
		addNotification(new IhesubsorderDto("20220425142233", "https://recipient.example:8444/ihe.server.std.v2017/v12/soap/default/NotificationRecipient", Integer.toString(nextNotificationId), "Notification Data Notification Data Notification Data", "Adquery " + nextNotificationId, "com.lanbelor.exception.SException  [spirit:susi.001.3.00016] unable to access configuration entry [CodeSystem with name 'A2R2Codes' not found :/opt/conf/jboss1/spiritCfg/cs/A2R2Codes]   at com.lanbelor.cdr.transformation.ToFHIRValueSet.<init>(ToFHIRValueSet.java:37)   at com.lanbelor.cdr.transformation.ToFHIRCSVSDaemonHandler.execute(ToFHIRCSVSDaemonHandler.java:65)   at com.lanbelor.cdr.transformation.ToFHIRCSVSDaemonHandler.execute(ToFHIRCSVSDaemonHandler.java:32)   at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.execHandler(SusiTransactionInstanceImpl.java:815)   at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.filterAndExecHandler(SusiTransactionInstanceImpl.java:675)   at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.executeStep(SusiTransactionInstanceImpl.java:554)   at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.execute(SusiTransactionInstanceImpl.java:250)   at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.execute(SusiTransactionInstanceImpl.java:202)   at com.lanbelor.susi.core.service.daemon.SusiDaemon.runTask(SusiDaemon.java:407)   at com.lanbelor.susi.core.service.daemon.SusiDaemon$4.run(SusiDaemon.java:331)   at java.util.concurrent.Executors$RunnableAdapter.call(Executors.java:511)   at java.util.concurrent.FutureTask.run(FutureTask.java:266)   at java.util.concurrent.ScheduledThreadPoolExecutor$ScheduledFutureTask.access$201(ScheduledThreadPoolExecutor.java:180)   at java.util.concurrent.ScheduledThreadPoolExecutor$ScheduledFutureTask.run(ScheduledThreadPoolExecutor.java:293)   at java.util.concurrent.ThreadPoolExecutor.runWorker(ThreadPoolExecutor.java:1142)   at java.util.concurrent.ThreadPoolExecutor$Worker.run(ThreadPoolExecutor.java:617)   at java.lang.Thread.run(Thread.java:745)  Caused by: com.lanbelor.codesystem.exception.CodeSystemNotExistsException: CodeSystem with name 'A2R2Codes' not found :/opt/conf/jboss1/spiritCfg/cs/A2R2Codes   at com.lanbelor.cs.reader.CSReaderJDOM.loadCS(CSReaderJDOM.java:231)   at com.lanbelor.cs.store.CSStoreImpl.getCS(CSStoreImpl.java:181)   at com.lanbelor.codesystem.access.CSAccess.<init>(CSAccess.java:91)   at com.lanbelor.cdr.transformation.ToFHIRValueSet.<init>(ToFHIRValueSet.java:35)   ... 16 more", 1, "http://dsub-server.example:8081/SpiritXDSDsub/Dsub/dsubid/173ab57d-c53c-4695-9652-aa8c7a1ec79c", "ihe:FullDocumentEntry", "173ab57d-c13c-4695-9652-aa8c7a1ec79c", "2099-05-14T00:00:00.000Z", "20210615102116"));
		addNotification(new IhesubsorderDto("20220416202233", "https://recipient.example:8444/ihe.server.std.v2017/v12/soap/default/NotificationRecipient", Integer.toString(nextNotificationId), "Notification Data Notification Data Notification Data", "Adquery " + nextNotificationId, "com.lanbelor.exception.SException  [spirit:susi.001.3.001145] http request failed [Read timed out]   at com.lanbelor.susi.http.SusiHttpClient.processInt(SusiHttpClient.java:183)   at com.lanbelor.susi.http.SusiHttpClient.process(SusiHttpClient.java:100)   at com.lanbelor.cdr.handler.CDRHttpBaseHandler.processJSONToElastic(CDRHttpBaseHandler.java:303)   at com.lanbelor.cdr.handler.CDRHttpBaseHandler.updateToElastic(CDRHttpBaseHandler.java:279)   at com.lanbelor.cdr.handler.CDRHttpHandler.update(CDRHttpHandler.java:411)   at com.lanbelor.cdr.handler.CDRHttpBaseHandler.executeInteraction(CDRHttpBaseHandler.java:248)   at com.lanbelor.cdr.handler.CDRHttpResourceEnrichHandler.executeInteraction(CDRHttpResourceEnrichHandler.java:57)   at com.lanbelor.cdr.handler.CDRHttpBaseHandler.execute(CDRHttpBaseHandler.java:226)   at com.lanbelor.cdr.handler.CDRHttpBaseHandler.execute(CDRHttpBaseHandler.java:52)   at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.execHandler(SusiTransactionInstanceImpl.java:815)   at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.filterAndExecHandler(SusiTransactionInstanceImpl.java:675)   at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.executeStep(SusiTransactionInstanceImpl.java:554)   at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.execute(SusiTransactionInstanceImpl.java:250)   at com.lanbelor.susi.core.service.transaction.SusiTransactionInstanceImpl.execute(SusiTransactionInstanceImpl.java:202)   at com.lanbelor.susi.http.SusiHttpServer.processHttpTransaction(SusiHttpServer.java:840)   at com.lanbelor.susi.http.SusiHttpServer.doPost(SusiHttpServer.java:773)   at com.lanbelor.susi.http.SusiHttpServer.doPut(SusiHttpServer.java:706)   at jakarta.servlet.http.HttpServlet.service(HttpServlet.java:710)   at jakarta.servlet.http.HttpServlet.service(HttpServlet.java:790)   at io.undertow.servlet.handlers.ServletHandler.handleRequest(ServletHandler.java:85)   at io.undertow.servlet.handlers.security.ServletSecurityRoleHandler.handleRequest(ServletSecurityRoleHandler.java:62)   at io.undertow.servlet.handlers.ServletDispatchingHandler.handleRequest(ServletDispatchingHandler.java:36)   at org.wildfly.extension.undertow.security.SecurityContextAssociationHandler.handleRequest(SecurityContextAssociationHandler.java:78)   at io.undertow.server.handlers.PredicateHandler.handleRequest(PredicateHandler.java:43)   at io.undertow.servlet.handlers.security.SSLInformationAssociationHandler.handleRequest(SSLInformationAssociationHandler.java:131)   at io.undertow.servlet.handlers.security.ServletAuthenticationCallHandler.handleRequest(ServletAuthenticationCallHandler.java:57)   at io.undertow.server.handlers.PredicateHandler.handleRequest(PredicateHandler.java:43)   at io.undertow.security.handlers.AbstractConfidentialityHandler.handleRequest(AbstractConfidentialityHandler.java:46)   at io.undertow.servlet.handlers.security.ServletConfidentialityConstraintHandler.handleRequest(ServletConfidentialityConstraintHandler.java:64)   at io.undertow.security.handlers.AuthenticationMechanismsHandler.handleRequest(AuthenticationMechanismsHandler.java:60)   at io.undertow.servlet.handlers.security.CachedAuthenticatedSessionHandler.handleRequest(CachedAuthenticatedSessionHandler.java:77)   at io.undertow.security.handlers.NotificationReceiverHandler.handleRequest(NotificationReceiverHandler.java:50)   at io.undertow.security.handlers.AbstractSecurityContextAssociationHandler.handleRequest(AbstractSecurityContextAssociationHandler.java:43)   at io.undertow.server.handlers.PredicateHandler.handleRequest(PredicateHandler.java:43)   at org.wildfly.extension.undertow.security.jacc.JACCContextIdHandler.handleRequest(JACCContextIdHandler.java:61)   at io.undertow.server.handlers.PredicateHandler.handleRequest(PredicateHandler.java:43)   at io.undertow.server.handlers.PredicateHandler.handleRequest(PredicateHandler.java:43)   at io.undertow.servlet.handlers.ServletInitialHandler.handleFirstRequest(ServletInitialHandler.java:292)   at io.undertow.servlet.handlers.ServletInitialHandler.access$100(ServletInitialHandler.java:81)   at io.undertow.servlet.handlers.ServletInitialHandler$2.call(ServletInitialHandler.java:138)   at io.undertow.servlet.handlers.ServletInitialHandler$2.call(ServletInitialHandler.java:135)   at io.undertow.servlet.core.ServletRequestContextThreadSetupAction$1.call(ServletRequestContextThreadSetupAction.java:48)   at io.undertow.servlet.core.ContextClassLoaderSetupAction$1.call(ContextClassLoaderSetupAction.java:43)   at io.undertow.servlet.api.LegacyThreadSetupActionWrapper$1.call(LegacyThreadSetupActionWrapper.java:44)   at io.undertow.servlet.api.LegacyThreadSetupActionWrapper$1.call(LegacyThreadSetupActionWrapper.java:44)   at io.undertow.servlet.api.LegacyThreadSetupActionWrapper$1.call(LegacyThreadSetupActionWrapper.java:44)   at io.undertow.servlet.api.LegacyThreadSetupActionWrapper$1.call(LegacyThreadSetupActionWrapper.java:44)   at io.undertow.servlet.api.LegacyThreadSetupActionWrapper$1.call(LegacyThreadSetupActionWrapper.java:44)   at io.undertow.servlet.handlers.ServletInitialHandler.dispatchRequest(ServletInitialHandler.java:272)   at io.undertow.servlet.handlers.ServletInitialHandler.access$000(ServletInitialHandler.java:81)   at io.undertow.servlet.handlers.ServletInitialHandler$1.handleRequest(ServletInitialHandler.java:104)   at io.undertow.server.Connectors.executeRootHandler(Connectors.java:202)   at io.undertow.server.HttpServerExchange$1.run(HttpServerExchange.java:805)   at java.util.concurrent.ThreadPoolExecutor.runWorker(ThreadPoolExecutor.java:1142)   at java.util.concurrent.ThreadPoolExecutor$Worker.run(ThreadPoolExecutor.java:617)   at java.lang.Thread.run(Thread.java:745)  Caused by: java.net.SocketTimeoutException: Read timed out   at java.net.SocketInputStream.socketRead0(Native Method)   at java.net.SocketInputStream.socketRead(SocketInputStream.java:116)   at java.net.SocketInputStream.read(SocketInputStream.java:170)   at java.net.SocketInputStream.read(SocketInputStream.java:141)   at java.io.BufferedInputStream.fill(BufferedInputStream.java:246)   at java.io.BufferedInputStream.read1(BufferedInputStream.java:286)   at java.io.BufferedInputStream.read(BufferedInputStream.java:345)   at sun.net.www.http.HttpClient.parseHTTPHeader(HttpClient.java:704)   at sun.net.www.http.HttpClient.parseHTTP(HttpClient.java:647)   at sun.net.www.protocol.http.HttpURLConnection.getInputStream0(HttpURLConnection.java:1535)   at sun.net.www.protocol.http.HttpURLConnection.getInputStream(HttpURLConnection.java:1440)   at java.net.HttpURLConnection.getResponseCode(HttpURLConnection.java:480)   at com.lanbelor.susi.http.SusiHttpClient.processInt(SusiHttpClient.java:137)   ... 55 more", 1, "http://dsub-server.example:8081/SpiritXDSDsub/Dsub/dsubid/173ab57d-c13c-4695-5432-aa8c7a1ec79c", "ihe:MinimalDocumentEntry", "173ab57d-c13c-4695-9652-aa8c7a1ec79c", "2099-03-14T00:00:00.000Z", "20210415102116"));
		
		// This is the last hand-written entry, id 20. It belongs to subscription "-1" together
		// with the empty notification at id 16.
		addNotification(new IhesubsorderDto("20220617102133", "Curl " + nextNotificationId, Integer.toString(nextNotificationId), "Reso " + nextNotificationId, "Adquery " + nextNotificationId, "Errortext " + nextNotificationId, 1, "Changeurl " + nextNotificationId, "Subpol " + nextNotificationId, "-1", "2099-05-12T00:00:00.000Z", "20210618102112"));

		System.out.println("EhrRS_DsubManagementGwtModuleMockImpl-createNotifications-Add generated notifications");
		// This loop creates ids 21 to 520. Each call picks a numeric subscription id through
		// createNotification() and draws a random errstat.
		for (int i = 0; i < 500; i++) {
			addNotification(createNotification());
		}
	}
	
	/**
	 * Being static synchronized, this locks the class object, so reading the counter for the key
	 * and incrementing it happen together. The key is taken from the counter, not from
	 * notification.getId(). The two agree only when the caller built the notification from the
	 * same counter value; the empty entry at key 16 has a null id.
	 */
	protected static synchronized void addNotification(IhesubsorderDto notification) {
		System.out.println("EhrRS_DsubManagementGwtModuleMockImpl-addNotification");
		// put overwrites silently if the key exists. The counter only grows, so that does not
		// happen after startup.
		notifications.put(Integer.toString(nextNotificationId), notification);
		nextNotificationId++;
	}
	
	/**
	 * Reads nextNotificationId without taking a lock. Callers must hold the class lock, as
	 * createTestNotifications does, or run before other threads start, as the static initializer
	 * does. Otherwise another addNotification could take that value first, and the stored key and
	 * the id field would differ.
	 */
	protected static IhesubsorderDto createNotification(String subscriptionId) {
		System.out.println("EhrRS_DsubManagementGwtModuleMockImpl-createNotification");

		// The same counter value feeds the id and every numbered label below. For example, a
		// counter of 521 gives id "521", curl "Curl 521" and errtxt "ErrorText 521".
		int currentNotificationId = nextNotificationId;
		
		// Timestamps in yyyyMMddHHmmss with random month and second
		String odatetime = "20220" + (rand.nextInt(4) + 1) + "1210211" + rand.nextInt(10);
		String curl = "Curl " + currentNotificationId;
		String id = Integer.toString(currentNotificationId);
		String reso = "Reso " + currentNotificationId;
		String adquery = "Adquery " + currentNotificationId;
		String errtxt = "ErrorText " + currentNotificationId;
		// errstat is uniform over 0 to 3. On average that gives a quarter open, half retrying (1
		// or 2) and a quarter failed (3).
		int errstat = rand.nextInt(4);
		String changeurl = "Changeurl " + currentNotificationId;
		String subpol = "Subpol " + currentNotificationId;
		String subid = subscriptionId;
		// The random digit is the hour, so the termination time is a fixed day at an hour from 00
		// to 09.
		String terminationdt = "2099-05-12T0" + rand.nextInt(10) + ":00:00.000Z";
		// Uses the same scheme as odatetime: 14 digits, a random month from 01 to 04 and a random
		// last seconds digit, but a different fixed day. Nothing orders ptime relative to
		// odatetime.
		String ptime = "20220" + (rand.nextInt(4) + 1) + "1810211" + rand.nextInt(10);
		
		IhesubsorderDto notification = new IhesubsorderDto(odatetime, curl, id, reso, adquery, errtxt, errstat, changeurl, subpol, subid, terminationdt, ptime);
		System.out.println("EhrRS_DsubManagementGwtModuleMockImpl-createNotification-end: " + notification);
		return notification;
	}
	
	/**
	 * With the twelve subscriptions, nextInt(12) yields 0 to 11. A 0 is replaced by 1, so subid
	 * "1" gets two of the twelve outcomes and the others one each, and the result lies between "1"
	 * and "11". The UUID keys and "-1" are never chosen because the value is numeric.
	 */
	protected static IhesubsorderDto createNotification() {
		// nextInt throws IllegalArgumentException for a bound of 0, so the subscription map must
		// not be empty here.
		int subIdToUse = rand.nextInt(subscriptions.size());
		String subid = Integer.toString(subIdToUse == 0 ? subIdToUse + 1 : subIdToUse);	// Don't use subid 0
		return createNotification(subid);
	}

	/**
	 * Resets each found notification in place: errtxt becomes "Manual retry", errstat 0 moves it
	 * to the open bucket, ptime is cleared, and odatetime is set ten minutes ahead. Null or blank
	 * ids are skipped and unknown ids are only logged. The response is an empty
	 * RetryNotificationsRsp whatever was found.
	 */
	@Override
	public RetryNotificationsRsp retryNotifications(RetryNotificationsRq rq) throws EhrException {
		
		// Artificially sleep to test loading mask
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		List<String> notificationIdsToRetry = rq.getIds();
		if(notificationIdsToRetry != null && !notificationIdsToRetry.isEmpty()) {
			for(String currentId : notificationIdsToRetry) {
				if(currentId != null && !currentId.trim().isEmpty()) {
					// get returns the stored object itself, so the setters below change what every
					// later query and getNotificationData see.
					IhesubsorderDto notifcationToRetry = notifications.get(currentId);
					if(notifcationToRetry != null) {
						System.out.println("EhrRS_DsubManagementGwtModuleMockImpl-retryNotifications-Found notification with id: " + currentId);
						notifcationToRetry.setErrtxt("Manual retry");
						// With errstat 0 the entry now counts as open in queryOverview and matches
						// OPEN in queryNotificationsForStatus, whatever bucket it was in before.
						notifcationToRetry.setErrstat(0);	// TODO: We don't know from here if the notification will keep it's original status or will be reset to retry?
						notifcationToRetry.setPtime(null);
						// 10 minutes become 10 * 60 * 1000 = 600000 ms. A call at hh:00:00
						// therefore stores hh:10:00 in the yyyyMMddHHmmss layout.
						notifcationToRetry.setOdatetime(createDateTimestampNoFormat(10l));
					} else {
						System.out.println("EhrRS_DsubManagementGwtModuleMockImpl-retryNotifications-Notification with id '" + currentId + "' not found -> Nothing to retry");
					}
				}
			}
		} else {
			System.out.println("EhrRS_DsubManagementGwtModuleMockImpl-retryNotifications-No notifiation ids given-> Nothing to retry");
		}
		
		return new RetryNotificationsRsp();
	}
	
	/**
	 * Removes notifications by id. If an id appears twice in the list, it is removed the first
	 * time and logged as not found the second. Removed ids are never reused, because the counter
	 * only grows.
	 */
	@Override
	public DeleteNotificationsRsp deleteNotifications(DeleteNotificationsRq rq) throws EhrException {
		
		// Artificially sleep to test loading mask
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		List<String> notificationIdsToDelete = rq.getIds();
		if(notificationIdsToDelete != null && !notificationIdsToDelete.isEmpty()) {
			for(String currentId : notificationIdsToDelete) {
				// Null and blank ids are skipped without a log line. Only the whole list being
				// null or empty reaches the log message in the else branch.
				if(currentId != null && !currentId.trim().isEmpty()) {
					// remove returns the removed value, or null if the key was absent. That result
					// decides which log line is printed.
					IhesubsorderDto removedNotifcation = notifications.remove(currentId);
					if(removedNotifcation != null) {
						System.out.println("EhrRS_DsubManagementGwtModuleMockImpl-deleteNotifications-Removed notification with id: " + currentId);
					} else {
						System.out.println("EhrRS_DsubManagementGwtModuleMockImpl-deleteNotifications-Notification with id '" + currentId + "' not found -> Nothing to delete");
					}
				}
			}
		} else {
			System.out.println("EhrRS_DsubManagementGwtModuleMockImpl-deleteNotifications-No notification ids given -> Nothing to delete");
		}
		
		return new DeleteNotificationsRsp();
	}
	
	/**
	 * Appends amount generated notifications for the given subscription id, used as is: it may be
	 * null, blank or match no subscription. An amount of 0 or below adds nothing. Unlike the list
	 * handlers, this one does not sleep.
	 */
	@Override
	public CreateTestNotificationsRsp createTestNotifications(CreateTestNotificationsRq rq) throws EhrException {
		int amount = rq.getAmount();
		String subId = rq.getSubscriptionId();
		
		for (int i = 0; i < amount; i++) {
			// Holding the class lock across createNotification and addNotification keeps the id
			// read inside createNotification equal to the key addNotification assigns.
			// addNotification's static synchronized uses the same monitor, so re-entering it does
			// not block. With the counter at 521, the new entry gets id and key "521", and the
			// counter moves to 522.
			synchronized (EhrRS_DsubManagementGwtModuleMockImpl.class) {
				addNotification(createNotification(subId));
			}
		}
		
		return new CreateTestNotificationsRsp();
	}
	
	/**
	 * Returns now plus the given minutes as 14 digits yyyyMMddHHmmss in the default time zone.
	 * Negative minutes go back in time, and 0 skips the multiplication with the same result as
	 * adding nothing. For example, 10 adds 600000 ms.
	 */
	public static String createDateTimestampNoFormat(long minutes) {
		long datetime = System.currentTimeMillis();
		long ext = 0;
		if (minutes != 0) {
			ext = minutes * 60l * 1000l;
		}
		Date d = new Date(datetime + ext);
		// The lock is taken on the shared formatter itself, so any other code that formats with it
		// must lock the same object.
		synchronized (simpleDateFormat) {
			return simpleDateFormat.format(d);
		}
	}
	
	/**
	 * Does the same calculation as createDateTimestampNoFormat and formats with the millisecond
	 * pattern, giving 17 digits. For example, 0 minutes returns the current time down to the
	 * millisecond.
	 */
	public static String createDateTimeMillisTimestampNoFormat(long minutes) {
		long datetime = System.currentTimeMillis();
		long ext = 0l;
		if (minutes != 0) {
			ext = minutes * 60l * 1000l;
		}
		Date d = new Date(datetime + ext);
		return simpleDateFormatMillis.format(d);
	}
	 
	 /**
	  * Maps the requested status to a set of errstat values and returns trimmed copies of the
	  * matching notifications. A null status leaves the response's notifications unassigned. A
	  * recognised status always sets a list, which may be empty.
	  */
	 @Override
	 public QueryNotificationsForStatusRsp queryNotificationsForStatus(QueryNotificationsForStatusRq rq)
	 		throws EhrException {
		// OPEN: newly received or successfully sent notifications (errstat = 0)
		// RETRYING: unsuccessfully sent notifications that will retry (0 < errstat < 3)
		// FAILED: unsuccessfully sent notifications that reached max retries (errstat = 3)
		
		// Artificially sleep 2 seconds to test loading icon while waiting 
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		DsubNotificationStatus status = rq.getStatus();
		
		QueryNotificationsForStatusRsp response = new QueryNotificationsForStatusRsp();
		// The check is needed because a switch on a null enum throws NullPointerException.
		if(status != null) {
			HashSet<Integer> statusToFilter = new HashSet<>(0);
			List<IhesubsorderDto> notificationsToReturn = new ArrayList<>(0);
			switch (status) {
				case OPEN:
					statusToFilter.add(0);
					break;
				case RETRYING:
					statusToFilter.add(1);
					statusToFilter.add(2);
					break;
				case FAILED:
					statusToFilter.add(3);
					break;
				// Leaves the set empty, so a status not listed above returns an empty list rather
				// than an unset field.
				default:
					break;
			}
			
			// contains autoboxes errstat to Integer. For example, errstat 2 matches only RETRYING,
			// and a value outside 0 to 3 matches no status.
			List<IhesubsorderDto> notificationsWithStatus = notifications.values().stream().filter(n -> statusToFilter.contains(n.getErrstat())).collect(Collectors.toList());
			
			// Make copy of notifications without reso's and adhocquery's as this are big
			for(IhesubsorderDto currentNotification : notificationsWithStatus) {
				// Each copy drops reso and adquery. The full values stay reachable through
				// getNotificationData and getAdhocQuery.
				notificationsToReturn.add(cloneNotification(currentNotification));
			}
			
			response.setNotifications(notificationsToReturn);
		}
		
		return response;
	 }	 
	 
	 /**
	  * With maxRetries 3, errstat 0 gives 0, 1 or 2 gives 1, and 3 and above gives 2. A negative
	  * value also gives 2, because the middle branch needs a value above 0. Changing maxRetries
	  * moves only the boundary between 1 and 2.
	  */
	 protected int getNotificationStatus(IhesubsorderDto notification) {
		 int errorstat = notification.getErrstat();
		 if(errorstat == 0) {
			 return 0;
		 } else if(errorstat > 0 && errorstat < maxRetries) {
			 return 1;
		 } else {
			 return 2;
		 }
	 }

	 /**
	  * Looks up the subscription and Base64-decodes its adquery. An unknown, null or blank id, or
	  * a missing or blank adquery, returns an empty response. Text that is not valid Base64
	  * returns the fixed failure message instead of an error. For example, subscription "1" holds
	  * "Adquery Adquery 1", whose spaces the decoder rejects.
	  */
	 @Override
	 public GetAdhocQueryRsp getAdhocQuery(GetAdhocQueryRq rq) throws EhrException {
		
		GetAdhocQueryRsp rsp = new GetAdhocQueryRsp();
		String subscriptionId = rq.getSubscriptionId();
		if(subscriptionId != null && !subscriptionId.trim().isEmpty()) {
			// The lookup uses the id untrimmed, so " 1" finds no subscription even though it
			// passed the blank check.
			IhesubsDto subscription = subscriptions.get(subscriptionId);
			if(subscription != null) {
				String adhocQuery = subscription.getAdquery();
				if(adhocQuery != null && !adhocQuery.trim().isEmpty()) {
					String decodedAdhocQuery = null;
					try {
						decodedAdhocQuery = decodeBase64String(adhocQuery);
					} catch (Exception e) {
						e.printStackTrace();
						decodedAdhocQuery = "Failed to decode base64 string";
					}
					rsp.setAdhocQuery(decodedAdhocQuery);
				}
			}
		}

		return rsp;
	 }
	 
	 /**
	  * Uses the same pattern as getAdhocQuery for a notification's reso, looked up by the decimal
	  * id key. The lookup hits the stored object, so this is the only path by which reso reaches
	  * the client after the filtered lists dropped it. For example, id "1" holds "Reso 1", which
	  * fails to decode, so the failure message comes back.
	  */
	 @Override
	 public GetNotificationDataRsp getNotificationData(GetNotificationDataRq rq) throws EhrException {
		
		GetNotificationDataRsp rsp = new GetNotificationDataRsp();
		String notificationId = rq.getNotificationId();
		if(notificationId != null && !notificationId.trim().isEmpty()) {
			// Ids are the decimal keys assigned by addNotification. An id removed by
			// deleteNotifications returns an empty response.
			IhesubsorderDto notification = notifications.get(notificationId);
			if(notification != null) {
				String notificationData = notification.getReso();
				if(notificationData != null && !notificationData.trim().isEmpty()) {
					String decodedNotificationData = null;
					try {
						decodedNotificationData = decodeBase64String(notificationData);
					} catch (Exception e) {
						e.printStackTrace();
						decodedNotificationData = "Failed to decode base64 string";
					}
					rsp.setNotificationData(decodedNotificationData);
				}
			}
		}

		return rsp;
	 }
	 
	 /**
	  * Null or blank input returns null without touching the decoder. Otherwise the basic decoder
	  * is used, so spaces or line breaks inside the text make it throw IllegalArgumentException,
	  * which propagates to the caller. Both callers catch it.
	  */
	 public static String decodeBase64String(String stringToDecode) {
		 String decodedString = null;
		 if(stringToDecode != null && !stringToDecode.trim().isEmpty()) {			 
			 // getBytes uses the platform charset. The Base64 alphabet is ASCII, so the bytes are
			 // the same under any ASCII-compatible default.
			 byte[] decodedBytes = Base64.getDecoder().decode(stringToDecode.getBytes());
			 // The decoded bytes are read as UTF-8. Byte sequences that are not valid UTF-8 become
			 // replacement characters rather than an exception.
			 decodedString = new String(decodedBytes, StandardCharsets.UTF_8);
		 }
		 return decodedString;
	 }
	 
	/**
	 * Copies every field except adquery into a new DTO; the String values are shared with the
	 * original since Strings are immutable. A null argument gives an empty DTO rather than null,
	 * so querySubscriptions never adds null elements.
	 */
	public static IhesubsDto cloneSubscription(IhesubsDto subscription) {
		// Copy of the subscription without the adhoc query
		IhesubsDto subscriptionToReturn = new IhesubsDto();
		if(subscription != null) {
			subscriptionToReturn.setAdquery(null);	// Don't need this
			subscriptionToReturn.setChangeurl(subscription.getChangeurl());
			subscriptionToReturn.setCurl(subscription.getCurl());
			subscriptionToReturn.setPatid(subscription.getPatid());
			subscriptionToReturn.setSdatetime(subscription.getSdatetime());
			subscriptionToReturn.setStopdt(subscription.getStopdt());
			subscriptionToReturn.setSubid(subscription.getSubid());
			subscriptionToReturn.setSubpol(subscription.getSubpol());
		}
		return subscriptionToReturn;
	}
	 
	/**
	 * Copies every field except adquery and reso into a new DTO, so list responses stay small
	 * while reso is served per id by getNotificationData. A null argument returns a new, unfilled
	 * DTO rather than null.
	 */
	public static IhesubsorderDto cloneNotification(IhesubsorderDto notification) {
		// Copy of the notification without the adhoc query and notification data
		IhesubsorderDto notificationToReturn = new IhesubsorderDto();
		if(notification != null) {
			notificationToReturn.setAdquery(null);	// Don't need this
			notificationToReturn.setChangeurl(notification.getChangeurl());
			notificationToReturn.setCurl(notification.getCurl());
			// errstat is copied so the client can place the copy in the same open, retrying or
			// failed bucket the server uses.
			notificationToReturn.setErrstat(notification.getErrstat());
			notificationToReturn.setErrtxt(notification.getErrtxt());
			notificationToReturn.setId(notification.getId());
			notificationToReturn.setOdatetime(notification.getOdatetime());
			notificationToReturn.setPtime(notification.getPtime());
			notificationToReturn.setReso(null);	// Don't need this
			notificationToReturn.setSubid(notification.getSubid());
			notificationToReturn.setSubpol(notification.getSubpol());
			notificationToReturn.setTerminationdt(notification.getTerminationdt());
		}
		return notificationToReturn;
	}
}
