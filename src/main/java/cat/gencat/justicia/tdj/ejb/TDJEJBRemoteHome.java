/*
 * EJB remote home interface: clients look it up through JNDI and call create to get a TDJEJBRemote
 * bean.
 */
package cat.gencat.justicia.tdj.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TDJEJBRemoteHome extends EJBHome {

	TDJEJBRemote create() throws RemoteException, CreateException;
}
