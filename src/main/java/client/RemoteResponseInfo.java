/*
 * A single-method source of a response id whose lookup may throw RemoteException.
 */
package client;

import android.os.RemoteException;

public interface RemoteResponseInfo {
    String getResponseId() throws RemoteException;
}
