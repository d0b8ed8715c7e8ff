/*
 * Tracks running executions by id, storing each id as both key and value so the map size is the
 * running count. Every method locks the tracker, so status reads one consistent state.
 */
package com.lanbelor.ehr.base.plugin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SHandlerExecutionTracker {

    private HashMap<String, String> executionsInProgress = new HashMap<String, String>();

    public synchronized boolean isExecutionInProgress() {
        return (getExecutionCounter() != 0);
    }

    public synchronized int getExecutionCounter() {
        return executionsInProgress.size();
    }

    public synchronized boolean isMethodInProgress(String handlerName_methodName) {
        return (executionsInProgress.get(handlerName_methodName) != null);
    }

    public synchronized String status() {
        StringBuilder sb = new StringBuilder();
        // An empty tracker yields "execInProgress: false (0) : ".
        sb.append("execInProgress: " + isExecutionInProgress() + " (" + getExecutionCounter() + ") : ");
        Set<String> ks = executionsInProgress.keySet();
        Iterator<String> it = ks.iterator();
        while (it.hasNext()) {
            sb.append(it.next() + " | ");
        }
        return sb.toString();
    }

    /**
     * Adding an id already present leaves the count unchanged, and one remove then clears it.
     */
    synchronized void add(String executionId) {
        executionsInProgress.put(executionId, executionId);
    }

    synchronized void remove(String executionId) {
        executionsInProgress.remove(executionId);
    }

}
