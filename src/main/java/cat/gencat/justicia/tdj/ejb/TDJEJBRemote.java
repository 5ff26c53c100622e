/*
 * Declares the remote EJB component interface through which clients call the bean's operations;
 * every method can fail with RemoteException from the remote call.
 */
package cat.gencat.justicia.tdj.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

public interface TDJEJBRemote extends EJBObject {

	void descarregaRemesaNotificacions(Integer idLlista, Integer idRemesa) throws RemoteException;

	void ejbCreate() throws RemoteException, CreateException;

	void preparaFitxersLlistesPendents() throws RemoteException;

	int realitzarProcesObtencioEstatsPEEViaProcesCronificat() throws RemoteException;

	/**
	 * Both the input and the result are passed as plain strings.
	 */
	String tractarFitxerResultatEntregaSicerRemot(String resultatIntercanvi) throws RemoteException;

}
